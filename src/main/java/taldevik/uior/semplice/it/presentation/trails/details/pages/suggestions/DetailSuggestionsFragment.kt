/*
 * Shows the weather forecast and a list of related links for a trail, reading the trail data from
 * the view model that belongs to the parent fragment. The view is inflated in onCreateView and
 * filled again on every onResume, so the binding must exist before onResume runs. Missing weather
 * shows an empty-state text instead. An empty related list hides its section. A tapped item opens
 * its URL in another app, or shows a toast if none can.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.Weather
import taldevik.uior.semplice.it.core.ui.adjustLayoutWidthForTablet
import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailSuggestionsBinding
import taldevik.uior.semplice.it.presentation.trails.details.TrailDetailViewModel
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model.RelatedContentRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model.toListOfRelatedContentRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler.RelatedContentAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler.RelatedContentItemClickListener

class DetailSuggestionsFragment : UiorFragment(), RelatedContentItemClickListener {
    /**
     * Scoped to the parent fragment, so this page shares the parent's TrailDetailViewModel
     * instance rather than getting a fresh, empty one.
     */
    private val viewModel by viewModels<TrailDetailViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentDetailSuggestionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentDetailSuggestionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        val trailDetailData = viewModel.getTrailDetailData()
        // When getTrailDetailData returns null nothing is rebound, and the views keep whatever
        // they showed before.
        trailDetailData?.run {
            setWeather(trailDetailData.weather)
            setRelatedContent(relatedContentList.toListOfRelatedContentRecyclerData())
        }
    }

    /**
     * A null weather only makes emptyWeatherText visible; the date, time, temperature, description
     * and icon views keep their earlier values.
     */
    private fun setWeather(weather: Weather?) {
        weather?.let {
            binding.emptyWeatherText.isVisible = false
            binding.weatherDate.text = weather.readableDay
            binding.weatherTime.text = weather.readableTime
            binding.weatherTemperature.text = weather.temperature
            binding.weatherDescription.text = weather.weatherDescription
            binding.weatherIcon.setImageResource(weather.iconResId)
        } ?: run {
            binding.emptyWeatherText.isVisible = true
        }
    }

    private fun setRelatedContent(relatedContentList: List<RelatedContentRecyclerData>) {
        // For an empty list the separator line is made transparent and the whole section is
        // hidden.
        if (relatedContentList.isEmpty()) {
            binding.line.setBackgroundColor(requireContext().getColor(R.color.transparent))
            binding.relatedContentContainer.isVisible = false
        } else {
            binding.relatedContentContainer.isVisible = true
            binding.relatedContentRecycler.setHasFixedSize(false)
            // With nested scrolling off, the list scrolls together with its parent instead of on
            // its own.
            binding.relatedContentRecycler.isNestedScrollingEnabled = false
            binding.relatedContentRecycler.adjustLayoutWidthForTablet()
            // A new adapter is built on each resume, so the list always reflects the latest data.
            binding.adapter = RelatedContentAdapter(relatedContentList, this)
        }
    }

    override fun onRelatedContentItemClicked(externalUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.toast_no_browser_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
