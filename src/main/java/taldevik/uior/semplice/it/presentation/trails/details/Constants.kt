/*
 * Declares one top-level string constant for the trail details package.
 */
package taldevik.uior.semplice.it.presentation.trails.details

const val START_POI_SLUG = "start-"
