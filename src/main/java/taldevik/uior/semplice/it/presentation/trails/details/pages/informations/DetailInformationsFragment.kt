/*
 * Fills the information page of a trail detail screen from trail data held by the parent
 * fragment's view model. On every resume it reads the current detail and, when present, passes
 * pieces to one setter each: base info and description, three point-of-interest lists, the video
 * thumbnail and the image gallery preview. Each setter hides its container when its data is empty
 * or null, and otherwise shows it and binds content. The binding is created in onCreateView and
 * must exist before onResume, since every setter writes through it.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.galleryview.toPhotoGalleryModel
import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.VideoData
import taldevik.uior.semplice.it.core.ui.adjustLayoutWidthForTablet
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.setResizableText
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryPreviewPresenter
import taldevik.uior.semplice.it.presentation.trails.ToolTrailBaseInfoPresenter
import taldevik.uior.semplice.it.presentation.trails.toBaseInfoData
import taldevik.uior.semplice.it.presentation.trails.details.TrailDetailViewModel
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.BotanyStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.OptionalStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.StageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.toListOfBotanyStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.toListOfOptionalStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.toListOfStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.BotanyStageAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.OptionalStageAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler.StageAdapter
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailInformationsBinding

@AndroidEntryPoint
class DetailInformationsFragment : Hilt_DetailInformationsFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailInformationsBinding

    // Shared with the parent trail detail fragment
    private val viewModel: TrailDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentDetailInformationsBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view's lifecycle, so bound values stop updating
        // once the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs on each resume, not just the first, so adapters and click listeners are rebuilt every
     * time the page returns. When the view model has no data yet, nothing is rebound and views
     * keep their previous state.
     */
    override fun onResume() {
        super.onResume()
        // Schedules a fresh measure and layout pass of the page root before content is bound.
        binding.root.requestLayout()
        val data = viewModel.getTrailDetailData()
        if (data != null) {
            setBaseInfo(data)
            setPoiRecycler(data.stagesPoi.toListOfStageRecyclerData())
            setBotanyRecycler(data.botanyPoi.toListOfBotanyStageRecyclerData())
            setOptionalPoiRecycler(data.optionalPoi.toListOfOptionalStageRecyclerData())
            setVideoGallery(data.videoData)
            setImageGallery(data.imageGallery)
        }
    }

    private fun setBaseInfo(trailDetail: TrailDetail) {
        ToolTrailBaseInfoPresenter(
            binding.trailBaseInfo,
            trailDetail.toBaseInfoData()
        )

        // The accessibility text is the HTML parsed to plain text, so screen readers do not read
        // markup, while the visible text is set separately from the raw description.
        binding.descriptionText.contentDescription = HtmlCompat.fromHtml(trailDetail.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.descriptionText.setResizableText(trailDetail.description, 7)
    }


    /**
     * The three list setters share one pattern: an empty list hides the whole section, otherwise
     * the section is shown and a new adapter is handed to the layout through a binding variable
     * rather than set on the RecyclerView directly.
     */
    private fun setPoiRecycler(stages: List<StageRecyclerData>) {
        if (stages.isEmpty()) {
            binding.stagesPoiContainer.visibility = View.GONE
        } else {
            binding.stagesPoiContainer.visibility = View.VISIBLE
            binding.stagesRecycler.apply {
                // Tells the RecyclerView its own size may change with its content.
                setHasFixedSize(false)
                // Disabled so the list scrolls together with the enclosing page instead of on its
                // own.
                isNestedScrollingEnabled = false
                binding.stagesAdapter = StageAdapter(stages)
                adjustLayoutWidthForTablet()
            }
        }
    }

    private fun setOptionalPoiRecycler(optionalStages: List<OptionalStageRecyclerData>) {
        if (optionalStages.isEmpty()) {
            binding.optionalPoiContainer.visibility = View.GONE
        } else {
            binding.optionalPoiContainer.visibility = View.VISIBLE
            binding.optionalStagesRecycler.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                binding.optionalStagesAdapter = OptionalStageAdapter(optionalStages)
                adjustLayoutWidthForTablet()
            }
        }
    }

    private fun setBotanyRecycler(botanyStages: List<BotanyStageRecyclerData>) {
        if (botanyStages.isEmpty()) {
            binding.botanyPoiContainer.visibility = View.GONE
        } else {
            binding.botanyPoiContainer.visibility = View.VISIBLE
            // Unlike the other two lists, setHasFixedSize is not called here, so the RecyclerView
            // keeps its default setting.
            binding.botanyStagesRecycler.apply {
                isNestedScrollingEnabled = false
                binding.botanyStagesAdapter = BotanyStageAdapter(botanyStages)
                adjustLayoutWidthForTablet()
            }
        }
    }

    /**
     * A null video hides the section. Otherwise the thumbnail loads with 8 dp rounded corners,
     * converted to pixels, and falls back to the placeholder image if loading fails.
     */
    private fun setVideoGallery(videoData: VideoData?) {
        if (videoData != null) {
            binding.videoContainer.visibility = View.VISIBLE
            binding.videoThumb.load(videoData.videoThumb) {
                error(R.drawable.img_placeholder)
                transformations(RoundedCornersTransformation(binding.root.dpToPx(8f).toFloat()))
            }
            binding.videoThumb.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(videoData.videoUrl)
                )
                // startActivity throws when no installed app can handle the VIEW intent for the
                // URL; any exception is caught and shown as a short toast instead of crashing.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), getString(R.string.toast_no_browser_found), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            binding.videoContainer.visibility = View.GONE
        }
    }

    /**
     * The button label depends on the count: five images use the multiple-photo string formatted
     * with "5", and a single image uses the one-photo string without a count.
     */
    private fun setImageGallery(imageGallery: List<BlurHash>) {
        if (imageGallery.isNotEmpty()) {
            binding.galleryContainer.visibility = View.VISIBLE
            ImageGalleryPreviewPresenter(binding.galleryPreview, imageGallery)
            if (imageGallery.size > 1) {
                binding.openGalleryButton.text = requireContext().getString(
                    taldevik.uior.semplice.it.presentation.trails.R.string.trail_detail_gallery_button_multiple_photo,
                    imageGallery.size.toString()
                )
            } else {
                binding.openGalleryButton.text = requireContext().getString(
                    taldevik.uior.semplice.it.presentation.trails.R.string.trail_detail_gallery_button_one_photo
                )
            }
            // The listener captures the list bound at this resume and sends it as a Parcelable
            // under PHOTO_GALLERY_MODEL_KEY through a global navigation action, so the gallery
            // screen receives exactly the images shown in the preview.
            binding.openGalleryButton.setOnClickListener {
                findNavController().navigate(
                    taldevik.uior.semplice.it.core.navigation.R.id.action_global_nav_graph_trails_to_gallery,
                    Bundle().apply {
                        putParcelable(PHOTO_GALLERY_MODEL_KEY, imageGallery.toPhotoGalleryModel())
                    }
                )
            }
        } else {
            binding.galleryContainer.visibility = View.GONE
        }
    }
}
