/*
 * Display model for a botany stage, identified by its slug and shown by its title.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

data class BotanyStageRecyclerData(
    val slug: String,
    val title: String,
)
