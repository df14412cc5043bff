/*
 * Holds one titled, identified group of filter elements, made Parcelable so it can be passed
 * between Android components.
 */
package taldevik.uior.semplice.it.core.common.model.trail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import taldevik.uior.semplice.it.core.common.model.trail.filter.FilterElement

@Parcelize
data class TrailAvailableFilters(
    val title: String,
    val id: String,
    val filters: List<FilterElement>
) : Parcelable
