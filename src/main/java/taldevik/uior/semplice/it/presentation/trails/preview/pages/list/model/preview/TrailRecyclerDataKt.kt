/*
 * Maps TrailPreview domain objects to trail list rows, capitalising the first letter of the title
 * and description and splitting the thumbnail into URL and blur hash fields. The list and Resource
 * overloads reuse the single-item mapper.
 */
@file:JvmName("TrailRecyclerDataKt")

package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview

import java.util.Locale

import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.common.resource.map
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler.TrailRecyclerData
import taldevik.uior.semplice.it.presentation.trails.toBaseInfoData

fun List<TrailPreview>.toListOfTrailRecyclerData(): List<TrailRecyclerData> {
    return this.map { it.toTrailRecyclerData() }
}

fun Resource<List<TrailPreview>>.toListOfTrailRecyclerData(): Resource<List<TrailRecyclerData>> =
    this.map { it.toListOfTrailRecyclerData() }

fun TrailPreview.toTrailRecyclerData(): TrailRecyclerData {

    // Only a lowercase first character changes, using root-locale rules: "lakeside loop" becomes
    // "Lakeside loop", while "3 peaks" and an empty title stay as they are.
    val processedTitle = if(this.title.isNotEmpty()) {
        this.title.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
    } else {
        this.title
    }

    // The description follows the same capitalisation rule as the title.
    val processedDescription = if(this.description.isNotEmpty()) {
        this.description.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
    } else {
        this.description
    }

    return TrailRecyclerData(
        slug = this.slug,
        baseInfoData = this.toBaseInfoData(),
        title = processedTitle,
        description = processedDescription,
        thumbUrl = this.thumb.imageUrl,
        thumbBlurHash = this.thumb.blurHash,
        isFavorite = this.isFavorite,
        availableFilters = this.availableFilters
    )
}
