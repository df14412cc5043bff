/*
 * Shows one trail preview in a dialog. newInstance stores the TrailPreview in the fragment
 * arguments and keeps an optional listener in a field; onCreate reads the preview back, and
 * onViewCreated fills in the title, HTML description and a rounded thumbnail. onStart sizes the
 * window. The details button sends the trail's slug to the listener and then closes the dialog.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import coil.load
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.presentation.trails.databinding.DialogTrailBinding

class TrailDialog : DialogFragment() {
    private lateinit var binding: DialogTrailBinding
    private var trailDialogListener: TrailDialogListener? = null
    /**
     * Set in onCreate from the arguments and read in onViewCreated, so it depends on onCreate
     * having found a preview.
     */
    private lateinit var trail: TrailPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trail =
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TRAILS_PREVIEW, TrailPreview::class.java)
            } else {
                arguments?.getParcelable(TRAILS_PREVIEW) as? TrailPreview
            }

        // If no preview is found, the dialog is dismissed instead of assigning trail.
        if (trail != null) this.trail = trail else dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogTrailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px screen width gives a 918 px dialog, whose height then follows its
        // content.
        val width = (displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.radius_purple60_18dp)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(width, WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.trailDetailsButton.setOnClickListener {
            // The listener is optional; if it is null, the dialog still closes.
            trailDialogListener?.onSeeDetailClicked(trail.slug)
            dismiss()
        }

        binding.trailTitle.text = trail.title

        binding.trailDescription.text =
            Html.fromHtml(trail.description, Html.FROM_HTML_MODE_COMPACT)
        // A blank or whitespace-only description hides its view entirely.
        binding.trailDescription.isGone = trail.description.isBlank()

        // A blank URL skips both the blurhash decoding and the network load.
        if (trail.thumb.imageUrl.isBlank()) {
            binding.trailImage.setImageResource(R.drawable.img_placeholder)
        } else {
            // Blurred preview shown while the image loads and if it fails
            val defaultBlurHash =
                BlurHashDecoder.blurHashBitmap(requireContext().resources, trail.thumb.blurHash)
            val radius = requireContext().dpToPx(18f)

            binding.trailImage.load(trail.thumb.imageUrl) {
                crossfade(600)
                placeholder(defaultBlurHash)
                error(defaultBlurHash)
                // Only the top-left and top-right corners are rounded, by 18dp converted to
                // pixels.
                transformations(RoundedCornersTransformation(radius.toFloat(),radius.toFloat(), 0f, 0f))
            }
        }
    }

    companion object {
        /**
         * The same key is used by newInstance to write the preview and by onCreate to read it.
         */
        private const val TRAILS_PREVIEW = "trailPreview"

        fun newInstance(
            trail: TrailPreview,
            trailDialogListener: TrailDialogListener? = null,
        ): TrailDialog {
            val fragment = TrailDialog()
            val args = Bundle()
            args.putParcelable(TRAILS_PREVIEW, trail)
            fragment.arguments = args
            // The listener is held in a field, not in the arguments Bundle.
            fragment.trailDialogListener = trailDialogListener
            return fragment
        }
    }
}
