/*
 * Display model for a numbered stage, with its slug and title.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

data class StageRecyclerData(
    val slug: String,
    val number: Int,
    val title: String,
)
