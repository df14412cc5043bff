/*
 * Shows a paged gallery of botany items, passed in as a parcelable model in the fragment
 * arguments. onCreateView inflates the binding, and onViewCreated reads the model. The fragment
 * either pops back or installs a BotanyViewPagerAdapter with a page callback that updates the
 * counter and the next/previous buttons. The fragment itself is the adapter's zoom listener, so
 * image zoom gestures can switch ViewPager2 swiping on and off. The page callback is kept in a
 * field so that onDestroy can unregister it.
 */
package taldevik.uior.semplice.it.presentation.botany

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import taldevik.uior.semplice.it.core.common.BOTANY_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.model.galleryview.BotanyGalleryModel
import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.core.ui.imageview.ZoomGestureListener
import taldevik.uior.semplice.it.core.ui.imageview.ZoomMode
import taldevik.uior.semplice.it.presentation.botany.databinding.FragmentBotanyBinding

/**
 * Fragment class implementing the botany page.
 */
class BotanyFragment : UiorFragment(), ZoomGestureListener {
    private lateinit var binding: FragmentBotanyBinding
    /**
     * Holds the registered page callback so onDestroy can remove it; it stays null if
     * setUpViewPager never ran.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the view lifecycle owner rather than the fragment's, so observers tied to it stop
        // when the view is torn down.
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentBotanyBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnApplyWindowInsetsListener(binding.root)

        changeStatusBarThemeMode(true, Color.TRANSPARENT)

        val botanyGalleryModel: BotanyGalleryModel? = arguments?.run {
            // Only API levels strictly above TIRAMISU use the typed overload; TIRAMISU and lower
            // fall back to the untyped call with a safe cast, which yields null on a type
            // mismatch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable(BOTANY_GALLERY_MODEL_KEY, BotanyGalleryModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getParcelable(BOTANY_GALLERY_MODEL_KEY) as? BotanyGalleryModel
            }
        }

        // A missing model or an empty item list leaves nothing to show, so the fragment pops
        // itself off the back stack instead of building the pager.
        if (botanyGalleryModel == null || botanyGalleryModel.items.isEmpty()) {
            backNavigation()
        } else {
            setUpViewPager(botanyList = botanyGalleryModel)
        }

        binding.backButton.setOnClickListener {
            backNavigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The binding must already be initialized here, which holds once onCreateView has run.
        pageChangeCallback?.let { binding.imageViewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun onZoomChange(actualZoomMode: ZoomMode) {
        // Swiping between pages is allowed only in the MOTION_DOWN and NONE modes; every other
        // zoom mode locks the pager so a drag goes to the image instead.
        binding.imageViewPager.isUserInputEnabled =
            (actualZoomMode == ZoomMode.MOTION_DOWN || actualZoomMode == ZoomMode.NONE)
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setUpViewPager(botanyList: BotanyGalleryModel) {
        with(binding) {
            // The counter and arrow bar are hidden for a single item, since there is nothing to
            // page through.
            bottomToolsBar.visibility =
                if (botanyList.items.size > 1) View.VISIBLE else View.GONE
            imageViewPager.isUserInputEnabled = true
            imageViewPager.adapter = BotanyViewPagerAdapter(botanyList = botanyList.items,
                zoomGestureListener = this@BotanyFragment)

            imageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions are zero-based, so position 0 of 3 items shows "1 / 3".
                    binding.imagesNumber.text = "${position + 1} / ${botanyList.items.size}"
                    binding.nextButton.visibility =
                        if (position + 1 == botanyList.items.size) View.GONE else View.VISIBLE
                    binding.previousButton.visibility =
                        if (position == 0) View.GONE else View.VISIBLE
                }
            }.also { pageChangeCallback = it })

            binding.nextButton.setOnClickListener {
                val nextItem = binding.imageViewPager.currentItem + 1
                if (nextItem < botanyList.items.size) {
                    binding.imageViewPager.setCurrentItem(nextItem)
                }
            }

            binding.previousButton.setOnClickListener {
                val currentItem = binding.imageViewPager.currentItem
                if (currentItem > 0) {
                    binding.imageViewPager.setCurrentItem(currentItem - 1)
                }
            }
        }
    }
}
