package taldevik.uior.semplice.it.core.common.model.trail.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One choice of a filter section; id is the backend's numeric id, slug the value trails carry.
 */
@Parcelize
data class FilterElement(
    val slug: String,
    val title: String,
    val id: Int
) : Parcelable
