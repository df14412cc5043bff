package taldevik.uior.semplice.it.core.common.model.trail.filter

/**
 * A filter section: type is "radio" or "checkbox", filterId the section's id.
 */
data class Filter(
    val label: String,
    val type: String,
    val filterId: String,
    val filtersList: List<FilterElement>
)
