/*
 * Supplies a ViewPager2 with three trail-detail pages, where positions 0, 1 and 2 map to
 * informations, POI and suggestions fragments, and the page count comes from a fixed constant.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.DetailInformationsFragment
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.DetailPoiFragment
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.DetailSuggestionsFragment

class DetailPageAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  companion object {
    private const val NUM_TABS = 3
  }

  override fun createFragment(position: Int): Fragment {
    // Each call builds a new fragment, and any position outside 0 to 2, such as 3, falls back to
    // the informations page.
    return when (position) {
      0 -> DetailInformationsFragment()
      1 -> DetailPoiFragment()
      2 -> DetailSuggestionsFragment()
      else -> DetailInformationsFragment()
    }
  }

  override fun getItemCount() = NUM_TABS
}
