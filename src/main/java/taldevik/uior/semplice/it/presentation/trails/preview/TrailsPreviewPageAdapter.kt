/*
 * Supplies the ViewPager2 pages of the trails preview as fragments, with a fixed count of two:
 * position 0 is the list page and position 1 is the map page.
 */
package taldevik.uior.semplice.it.presentation.trails.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.TrailsListFragment
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.TrailsMapFragment

/**
 * Provides the list and map pages of the trails preview.
 */
class TrailsPreviewPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Any other position falls back to the list page, although the pager requests only
        // positions below getItemCount.
        return when(position) {
            0 -> TrailsListFragment()
            1 -> TrailsMapFragment()
            else -> TrailsListFragment()
        }
    }

    override fun getItemCount(): Int { return NUM_TABS }

    /**
     * This count has to match tabTexts in TrailsPreviewFragment, which the tab mediator indexes by
     * position.
     */
    companion object { private const val NUM_TABS = 2 }
}
