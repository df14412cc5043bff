/*
 * Display model for an optional stage, with a slug, a letter label and a title.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

data class OptionalStageRecyclerData(
    val slug: String,
    val letter: String,
    val title: String,
)
