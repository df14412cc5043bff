/*
 * Lists the points of interest of a trail's stages, read from a view model shared with the parent
 * fragment, or shows a placeholder label when there are none. The list's adapter is rebuilt on
 * every resume and receives this fragment as its click listener. Gallery and botany clicks
 * navigate with a parcelable bundle, and link clicks open an external viewer. A main-thread
 * handler is given to the adapter and its queue is cleared when the view is destroyed, at which
 * point the audio player from PoiRecyclerAudioPlayer.getInstance() is also destroyed.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.poi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import taldevik.uior.semplice.it.core.common.BOTANY_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.galleryview.toBotanyGalleryModel
import taldevik.uior.semplice.it.core.common.model.galleryview.toPhotoGalleryModel
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany
import taldevik.uior.semplice.it.core.navigation.R
import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryListener
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentDetailPoiBinding
import taldevik.uior.semplice.it.presentation.trails.details.TrailDetailViewModel
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.PoiAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.PoiItemClickListener
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.PoiRecyclerAudioPlayer

class DetailPoiFragment : UiorFragment(), PoiItemClickListener, ImageGalleryListener {

    /**
     * Owned by the parent fragment, so this page reads the same TrailDetailViewModel instance the
     * parent holds instead of creating its own.
     */
    private val viewModel: TrailDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: FragmentDetailPoiBinding

    /**
     * Bound to the main looper and passed to each PoiAdapter created here; its queue is emptied in
     * onDestroyView so no posted work runs after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentDetailPoiBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a fresh adapter is built each time from the view model's
        // current data.
        binding.root.requestLayout()
        setUpPoiRecycler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message.
        handler.removeCallbacksAndMessages(null)
        PoiRecyclerAudioPlayer.getInstance().destroyAndroidMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        PoiRecyclerAudioPlayer.getInstance().disableMediaPlayerInBackground()
    }

    private fun setUpPoiRecycler() {
        val poiRecyclerData = viewModel.getStagesPoiRecyclerData()

        // Both branches set both visibilities because this runs on each resume and the data may go
        // from empty to filled or back.
        if (poiRecyclerData.isEmpty()) {
            binding.run {
                noPoiLabel.visibility = View.VISIBLE
                poiRecycler.visibility = View.GONE
            }
        } else {
            binding.run {
                noPoiLabel.visibility = View.GONE
                poiRecycler.visibility = View.VISIBLE
                poiRecycler.setHasFixedSize(false)
                // Stops the list from taking part in nested scrolling with its parent.
                poiRecycler.isNestedScrollingEnabled = false
                // The fragment is passed as both listener arguments since it implements both
                // callback interfaces.
                adapter = PoiAdapter(poiRecyclerData, this@DetailPoiFragment, this@DetailPoiFragment, handler)
            }
        }
    }

    override fun onImageGalleryClicked(photosGallery: List<BlurHash>, clickedPosition: Int) {
        val bundle = Bundle().apply {
            putParcelable(PHOTO_GALLERY_MODEL_KEY, photosGallery.toPhotoGalleryModel())
            // The gallery uses this index to pick which photo is selected when it opens.
            putInt(PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY, clickedPosition)
        }

        findNavController().navigate(R.id.action_global_nav_graph_trails_to_gallery, bundle)
    }

    override fun onBotanyClicked(botany: Botany) {
        val bundle = Bundle().apply {
            putParcelable(BOTANY_GALLERY_MODEL_KEY, botany.toBotanyGalleryModel())
        }

        findNavController().navigate(R.id.action_global_nav_graph_trails_to_botany, bundle)
    }

    override fun onInsightsLinkClicked(link: String) {
        // Links without a scheme are opened over https
        val formattedLink = if (!link.startsWith("http://") && !link.startsWith("https://")) {
            "https://$link"
        } else {
            link
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedLink))
        // startActivity throws when no app can handle the intent; any exception here shows a toast
        // instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(taldevik.uior.semplice.it.core.common.R.string.toast_no_browser_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
