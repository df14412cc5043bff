/*
 * Shows a full-screen, swipeable pager of the photos passed in the fragment arguments, with a
 * position counter and previous/next controls. onCreateView inflates the binding. onViewCreated
 * reads the gallery model and starting index from the arguments, then either builds the pager or
 * leaves the screen when there is nothing to show. setUpViewPager gives the pager an adapter with
 * this fragment as its zoom listener, so onZoomChange can turn swiping off while an image is being
 * zoomed. The page callback is kept in a field so that onDestroy can unregister it.
 */
package taldevik.uior.semplice.it.presentation.gallery

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY
import taldevik.uior.semplice.it.core.common.model.galleryview.PhotoGalleryModel
import taldevik.uior.semplice.it.core.ui.imageview.ZoomGestureListener
import taldevik.uior.semplice.it.core.ui.imageview.ZoomMode
import taldevik.uior.semplice.it.presentation.gallery.databinding.FragmentGalleryBinding

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(), ZoomGestureListener {

    // region Bindings
    private lateinit var binding: FragmentGalleryBinding
    // endregion
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        // The view is inflated without attaching it to the container. Setting the view lifecycle
        // owner ties data-binding observers to the view rather than to the fragment.
        binding = FragmentGalleryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnApplyWindowInsetsListener(binding.root)
        changeStatusBarThemeMode(false, Color.BLACK)

        // On newer platform levels the typed getParcelable is used. Otherwise the untyped call is
        // used with a safe cast, so a value of another type gives null instead of throwing.
        val photoGallery: PhotoGalleryModel? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(PHOTO_GALLERY_MODEL_KEY, PhotoGalleryModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(PHOTO_GALLERY_MODEL_KEY) as? PhotoGalleryModel
            }
        }

        // getInt returns 0 when the key is absent, and null arguments also fall back to 0, so the
        // gallery starts on the first photo by default.
        val selectedIndex = arguments?.getInt(PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY) ?: 0

        // A missing model or an empty item list leaves the screen at once, so setUpViewPager never
        // runs with nothing to page through.
        if (photoGallery != null && photoGallery.items.isNotEmpty()) {
            setUpViewPager(photoGallery, selectedIndex)
        } else {
            backNavigation()
        }

        binding.backButton.setOnClickListener {
            backNavigation()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.let { binding.imageViewPager.unregisterOnPageChangeCallback(it) }
    }

    /**
     * Paging by swipe stays enabled only in MOTION_DOWN or NONE. Any other zoom mode blocks
     * ViewPager2 input, so drags move the zoomed image instead of changing the page.
     */
    override fun onZoomChange(actualZoomMode: ZoomMode) {
        binding.imageViewPager.isUserInputEnabled =
            (actualZoomMode == ZoomMode.MOTION_DOWN || actualZoomMode == ZoomMode.NONE)
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setUpViewPager(photos: PhotoGalleryModel, selectedImageIndex: Int) {

        // With a single photo the counter and arrow bar are hidden entirely.
        binding.bottomToolsBar.visibility =
            if (photos.items.size > 1) View.VISIBLE else View.GONE
        binding.imageViewPager.isUserInputEnabled = true
        binding.imageViewPager.adapter = ImageViewPagerAdapter(photos.items, this)

        // An index outside the list is ignored: the pager stays on page 0, and the counter and
        // arrows keep whatever the layout sets.
        if (selectedImageIndex in photos.items.indices) {
            binding.imageViewPager.setCurrentItem(selectedImageIndex, false)
            // The counter is one-based. For example, index 2 of 5 shows "3 / 5" with both arrows
            // visible, while index 4 hides the next arrow.
            binding.imagesNumber.text = "${selectedImageIndex + 1} / ${photos.items.size}"
            binding.nextContainer.visibility =
                if (selectedImageIndex + 1 == photos.items.size) View.GONE else View.VISIBLE
            binding.previousContainer.visibility =
                if (selectedImageIndex == 0) View.GONE else View.VISIBLE
        }

        // The callback repeats the counter and arrow logic for every page change, whether it comes
        // from a swipe or a button.
        binding.imageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.imagesNumber.text = "${position + 1} / ${photos.items.size}"
                binding.nextContainer.visibility =
                    if (position + 1 == photos.items.size) View.GONE else View.VISIBLE
                binding.previousContainer.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
            }
        }.also { pageChangeCallback = it })

        binding.nextButton.setOnClickListener {
            // The bound check makes the next button do nothing on the last page. setCurrentItem
            // without a flag scrolls smoothly.
            val nextIndex = binding.imageViewPager.currentItem + 1
            if (nextIndex < photos.items.size) {
                binding.imageViewPager.setCurrentItem(nextIndex)
            }
        }

        binding.previousButton.setOnClickListener {
            // The check keeps the previous button from moving below page 0.
            val previousIndex = binding.imageViewPager.currentItem - 1
            if (previousIndex >= 0) {
                binding.imageViewPager.setCurrentItem(previousIndex)
            }
        }
    }
}
