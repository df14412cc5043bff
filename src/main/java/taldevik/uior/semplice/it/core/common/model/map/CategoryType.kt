/*
 * Names one category by its slug, which the point filters match on.
 */
package taldevik.uior.semplice.it.core.common.model.map

data class CategoryType(
    val slug: String,
)
