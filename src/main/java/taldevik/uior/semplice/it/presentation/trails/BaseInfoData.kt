/*
 * Holds preformatted trail summary values that the base-info presenter writes into its views.
 */
package taldevik.uior.semplice.it.presentation.trails

data class BaseInfoData(
    val difficulty: String,
    val distance: String,
    val stages: Int,
    val dogInfo: String
)
