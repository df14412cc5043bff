/*
 * Hosts a two-tab trails screen: a ViewPager2 whose pages come from TrailsPreviewPageAdapter,
 * linked to a TabLayout labelled with the list and map strings. Swiping between pages is turned
 * off, so the page changes through tab selection. As a TrailsPreviewNavigateListener, it turns a
 * trail slug into navigation to the trail details destination, passing the slug in the arguments
 * bundle.
 */
package taldevik.uior.semplice.it.presentation.trails.preview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsPreviewBinding

@AndroidEntryPoint
class TrailsPreviewFragment :
    Hilt_TrailsPreviewFragment(), TrailsPreviewNavigateListener {

    private lateinit var binding: FragmentTrailsPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentTrailsPreviewBinding.inflate(inflater, container, false).apply {
            // The binding follows the view lifecycle rather than the fragment's, so data-bound
            // observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnApplyWindowInsetsListener(binding.root, onBottom = false)
        changeStatusBarThemeMode(isLightStatusBar = true, Color.TRANSPARENT)
        setViewPager()
    }

    private fun setViewPager() {
        val tabTexts = arrayOf(
            requireContext().getString(R.string.trails_list),
            requireContext().getString(R.string.trails_map)
        )

        // An adapter is created only when none is set, so a pager that already has one keeps it
        // and its page fragments.
        if (binding.trailsPreviewViewPager.adapter == null) {
            binding.trailsPreviewViewPager.adapter = TrailsPreviewPageAdapter(
                childFragmentManager,
                lifecycleOwner.lifecycle
            )
        }
        binding.trailsPreviewViewPager.isUserInputEnabled = false
        // The mediator labels tab N with tabTexts[N], so position 0 is the list text and position
        // 1 is the map text. This matches the page order in TrailsPreviewPageAdapter.
        TabLayoutMediator(
            binding.trailsPreviewTabLayout,
            binding.trailsPreviewViewPager
        ) { tab, position ->
            tab.text = tabTexts[position]
        }.attach()
    }

    override fun onNavigateToTrailsDetails(trailSlug: String) {
        // The slug is stored under the key trailSlug, and the details destination has to read that
        // same key.
        val bundle = bundleOf("trailSlug" to trailSlug)
        findNavController().navigate(
            resId = R.id.action_trailsPreviewFragment_to_trailsDetailFragment,
            args = bundle
        )
    }

}
