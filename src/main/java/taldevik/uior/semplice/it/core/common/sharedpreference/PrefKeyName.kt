/*
 * Holds the string keys under which preference values are stored and read.
 */
package taldevik.uior.semplice.it.core.common.sharedpreference

object PrefKeyName {
    const val IS_SHOWED_ONBOARDING = "IS_SHOWED_ONBOARDING"
    const val TRAILS_STORING_TYPE = "TRAILS_STORING_TYPE"
}
