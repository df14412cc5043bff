/*
 * Shows the details of one point of interest in a bottom sheet: title, HTML description, an image
 * gallery or single thumbnail, an audio guide with its own player, a botany preview and a list of
 * insights. newInstance stores the POI data in the arguments and keeps the listeners and callback
 * as plain fields. onCreate reads the data back, and onViewCreated fills the sections one after
 * another, hiding those whose data is absent or empty. Gallery and botany taps are forwarded to
 * the listeners, mark the sheet for reopening and dismiss it; onDestroy reports that mark. The
 * audio player prepares asynchronously, and a main-thread handler refreshes the seek bar and time
 * label every 250 ms while playing, writing the position back into the audio guide.
 */
package taldevik.uior.semplice.it.presentation.map.details

import android.app.Dialog
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.text.HtmlCompat

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.trail.poi.AudioGuide
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.setResizableText
import taldevik.uior.semplice.it.core.ui.tools.BotanyGalleryPreviewPresenter
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryListener
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryPreviewPresenter
import taldevik.uior.semplice.it.presentation.map.R
import taldevik.uior.semplice.it.presentation.map.databinding.DialogTrailsDetailBinding
import taldevik.uior.semplice.it.presentation.map.model.DialogPoiData
import taldevik.uior.semplice.it.core.common.R as CommonR

/**
 * Registers itself as the gallery presenters' listener, so gallery taps pass through
 * onImageGalleryClicked before they reach the outer listener.
 */
class PoiDetailDialogFragment : BottomSheetDialogFragment(), ImageGalleryListener {

    private lateinit var poiDetails: DialogPoiData
    private var poiDetailsClickListener: PoiDetailsClickListener? = null
    /**
     * Called exactly once, from onDestroy, with the current value of
     * needToBeReopenedOnBackNavigation.
     */
    private var needToBeReopenedOnBackNavigationCallback: ((Boolean) -> Unit)? = null
    /**
     * Becomes true only through a gallery tap or a botany tap, each of which dismisses the sheet
     * straight afterwards.
     */
    private var needToBeReopenedOnBackNavigation = false
    private var imageGalleryListener: ImageGalleryListener? = null

    /**
     * Created only in setAudioPlayer, which runs only for a valid audio URL, so every use first
     * checks isInitialized.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Stays false until the prepared listener has finished; the buffering listener computes
     * playback progress only once it is true.
     */
    private var isMediaPlayerPrepared: Boolean = false
    /**
     * Bound to the main looper, so audioUIUpdater always touches the views on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Null until the player is prepared; startAudio posts it, while pauseAudio and onDestroy
     * remove it.
     */
    var audioUIUpdater: Runnable? = null
    lateinit var binding: DialogTrailsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val details =
            arguments?.let {
                // Above TIRAMISU the typed getParcelable is used; otherwise the untyped call
                // followed by a safe cast, which yields null for any other type.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(POI_DETAILS, DialogPoiData::class.java)
                } else {
                    it.getParcelable<Parcelable>(POI_DETAILS) as? DialogPoiData
                }
            }
        // With missing or wrong arguments the sheet dismisses itself and poiDetails stays
        // uninitialised.
        if (details != null) {
            poiDetails = details
        } else {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.Theme_Uior_BottomSheetDialogPoiDetails

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onDestroy() {
        super.onDestroy()
        // Runs before the player is torn down; the value is true only when a gallery or botany tap
        // caused the dismissal.
        needToBeReopenedOnBackNavigationCallback?.invoke(needToBeReopenedOnBackNavigation)
        // Clears the pending updater, which would otherwise keep rescheduling itself and reading
        // the player after it is released.
        handler.removeCallbacksAndMessages(null)
        // Only exists if the audio URL was valid. Calling stop on a player that never finished
        // preparing throws, so stop alone is allowed to fail and the player is still released.
        if (::mediaPlayer.isInitialized) {
            try {
                mediaPlayer.apply {
                    runCatching { stop() }
                    reset()
                    release()
                }
            } catch (e: Exception) {
                Log.w("PoiDetailDialogFragment", "Media player error onDestroy:", e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogTrailsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the sheet before the content is filled in.
        setBottomSheet()

        binding.poiDetailTitle.text = poiDetails.title
        setPoiDescription()
        setPoiImage()
        setAudioGuide()
        setPoiBotany()
        setPoiInsights()

        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onImageGalleryClicked(
        photosGallery: List<BlurHash>,
        clickedPosition: Int,
    ) {
        imageGalleryListener?.onImageGalleryClicked(photosGallery, clickedPosition)
        // The flag must be set before dismiss, because onDestroy reads it to tell the caller to
        // reopen the sheet.
        needToBeReopenedOnBackNavigation = true
        dismiss()
    }

    private fun setBottomSheet() {
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // The sheet takes 90% of the screen height, e.g. 1800 px on a 2000 px screen, and the
            // peek height is the full screen height, larger than the sheet, so the collapsed state
            // shows the whole sheet.
            sheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            behavior.peekHeight = resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setPoiDescription() {
        binding.poiDescription.visibility =
            if (poiDetails.description != "") View.VISIBLE else View.GONE
        binding.poiDescription.contentDescription =
            HtmlCompat.fromHtml(poiDetails.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.poiDescription.setResizableText(
            fullText = poiDetails.description,
            maxLines = 7,
        )
    }

    private fun setPoiImage() {
        // A non-empty gallery takes priority; the single thumbnail is used only when there is no
        // gallery.
        val hasGallery = poiDetails.imageGallery?.items?.isNotEmpty() == true
        val hasLegacyThumb =
            poiDetails.thumbUrl.isNotEmpty() && poiDetails.thumbUrl.endsWith(".jpg")

        when {
            hasGallery -> {
                binding.poiImageGalleryContainer.visibility = View.VISIBLE
                // The presenter's result is not stored; passing this as the listener routes taps
                // to onImageGalleryClicked.
                ImageGalleryPreviewPresenter(
                    binding = binding.detailsImageGalleryPreview,
                    galleryItems = poiDetails.imageGallery?.items ?: emptyList(),
                    listener = this,
                )
                val note = poiDetails.imageGallery?.note
                binding.poiImageNoteContainer.visibility =
                    if (!note.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.poiImageNote.text =
                    Html.fromHtml(note, Html.FROM_HTML_MODE_COMPACT)
            }

            hasLegacyThumb -> {
                binding.poiImageGalleryContainer.visibility = View.VISIBLE
                binding.poiImageNoteContainer.visibility = View.GONE
                ImageGalleryPreviewPresenter(
                    binding = binding.detailsImageGalleryPreview,
                    galleryItems = listOf(
                        // Legacy BlurHash is not provided, fallback to fixed value
                        BlurHash(imageUrl = poiDetails.thumbUrl, blurHash = "0000000"),
                    ),
                    listener = this,
                )
            }

            else -> {
                binding.poiImageGalleryContainer.visibility = View.GONE
            }
        }
    }

    private fun setAudioGuide() {
        val audioGuide = poiDetails.audioGuide
        // The section appears whenever a guide exists, even when its URL is invalid, so that the
        // note below can still be shown.
        binding.poiAudioContainer.visibility = if (audioGuide != null) View.VISIBLE else View.GONE
        if (audioGuide != null) {
            binding.audioPlayer.visibility =
                if (URLUtil.isValidUrl(audioGuide.audioUrl)) View.VISIBLE else View.GONE
            // The player, thumbnail and title are set up only for a valid URL, so mediaPlayer is
            // never created otherwise.
            if (URLUtil.isValidUrl(audioGuide.audioUrl)) {
                if (audioGuide.thumb.isEmpty()) {
                    binding.audioImage.visibility = View.GONE
                } else {
                    binding.audioImage.visibility = View.VISIBLE
                    val loader = Coil.imageLoader(binding.audioImage.context)
                    val request =
                        ImageRequest.Builder(binding.audioImage.context)
                            .data(audioGuide.thumb)
                            .target(binding.audioImage)
                            .error(CommonR.drawable.img_placeholder)
                            .transformations(
                                RoundedCornersTransformation(binding.root.dpToPx(8f).toFloat()),
                            )
                            .build()
                    loader.enqueue(request)
                }
                val audioTitle =
                    if (audioGuide.audioTitle != "") audioGuide.audioTitle else poiDetails.title
                binding.audioTitle.text = audioTitle
                binding.audioPlayer.contentDescription =
                    binding.root.context.getString(
                        CommonR.string.content_description_audio_player,
                        audioTitle,
                    )
                // Passing the same guide object lets the player resume from its saved
                // audioProgress and write the position back into it.
                setAudioPlayer(audioGuide.audioUrl, poiDetails.audioGuide)
            }
            // The note is shown independently of whether the audio URL was valid.
            binding.poiAudioNoteContainer.visibility =
                if (audioGuide.audioNote == "") View.GONE else View.VISIBLE
            binding.poiAudioNote.text =
                Html.fromHtml(audioGuide.audioNote, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun setPoiBotany() {
        val botanyCluster = poiDetails.botany
        binding.poiBotanyContainer.visibility = if (botanyCluster != null) View.VISIBLE else View.GONE
        if (botanyCluster != null) {
            // With an empty item list the botany container still shows, but only with its note and
            // without a preview.
            if (botanyCluster.items.isNotEmpty()) {
                binding.botanyPreviewContainer.visibility = View.VISIBLE
                BotanyGalleryPreviewPresenter(
                    binding = binding.botanyImagePreviewLayout,
                    // Previous calls ensure that items collection is not null here
                    galleryItems =
                    poiDetails
                        .botany
                        ?.items
                        ?.map { BlurHash(imageUrl = it.imageUrl, blurHash = it.blurHash) }
                        ?.toList() ?: listOf(),
                )
                // Follows the same pattern as a gallery tap: forward the cluster, flag the sheet
                // for reopening, then dismiss.
                binding.botanyPreviewContainer.setOnClickListener {
                    poiDetailsClickListener?.onBotanyClicked(botanyCluster)
                    needToBeReopenedOnBackNavigation = true
                    dismiss()
                }
            } else {
                binding.botanyPreviewContainer.visibility = View.GONE
            }
            binding.botanyNoteContainer.visibility =
                if (botanyCluster.note == "") View.GONE else View.VISIBLE
            binding.botanyNote.text =
                Html.fromHtml(botanyCluster.note, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun setPoiInsights() {
        val additionalInfo = poiDetails.additionalInfo
        binding.insightsContainer.visibility =
            if (poiDetails.additionalInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!additionalInfo.isNullOrEmpty()) {
            binding.setAdapter(
                InsightsAdapter(
                    items = additionalInfo,
                    listener = poiDetailsClickListener,
                ),
            )
        }
    }

    private fun setAudioPlayer(
        audioUrl: String,
        audioGuide: AudioGuide?,
    ) {
        // The spinner replaces the play button until the prepared listener hides it again.
        showAudioLoading(true)
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.run {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(),
                )
                setDataSource(audioUrl)
                prepareAsync()
                // Progress is in percent of the file. Example: with duration 200000 ms and
                // position 50000 ms, playedPercent is 25; a buffered value of 20 shows the
                // spinner, while 30 hides it.
                setOnBufferingUpdateListener { mediaPlayer, progress ->
                    val actualProgress =
                        if (isMediaPlayerPrepared &&
                            mediaPlayer.duration != 0
                        ) {
                            val playedPercent = mediaPlayer.currentPosition * 100 / mediaPlayer.duration
                            Log.d(
                                "PoiDetailDialogFragment",
                                "Actual audio progress: $playedPercent% of total, for POI ${poiDetails.title}",
                            )
                            playedPercent
                        } else {
                            -1
                        }
                    Log.d(
                        "PoiDetailDialogFragment",
                        "MediaPlayer buffered: $progress% of file, for POI ${poiDetails.title}",
                    )
                    if (progress <
                        actualProgress
                    ) { // Playback is ahead of the buffered data
                        showAudioLoading(true)
                    } else {
                        showAudioLoading(false)
                    }
                }
                setOnPreparedListener {
                    isLooping = false
                    // The seek bar's range is the duration in milliseconds, so its progress and
                    // seekTo use the same unit.
                    binding.audioSeekbar.max = mediaPlayer.duration
                    binding.maxTime.text =
                        createTimeLabel(mediaPlayer.duration)
                    binding.maxTime.visibility = View.VISIBLE
                    binding.progressTime.visibility = View.VISIBLE
                    if (audioGuide != null) {
                        // Resumes from the position saved in the guide, e.g. from an earlier
                        // opening of the sheet, and shows it on the bar and the time label.
                        mediaPlayer.seekTo(audioGuide.audioProgress)
                        binding.audioSeekbar.progress = audioGuide.audioProgress
                        binding.progressTime.text =
                            createTimeLabel(mediaPlayer.currentPosition)
                    } else {
                        mediaPlayer.seekTo(0)
                    }
                    audioUIUpdater =
                        object : Runnable { // updates mediaPlayer info (currentTime and seekBar) each 250 ms
                            override fun run() {
                                if (::mediaPlayer.isInitialized) {
                                    binding.audioSeekbar.progress = mediaPlayer.currentPosition
                                    binding.progressTime.text =
                                        createTimeLabel(
                                            mediaPlayer.currentPosition,
                                        )
                                    // Storing the position on every tick keeps the guide's
                                    // progress current even if the sheet is destroyed during
                                    // playback.
                                    audioGuide?.audioProgress = mediaPlayer.currentPosition
                                    handler.postDelayed(this, 250) // Try again after 250 ms
                                }
                            }
                        }
                    binding.audioSeekbar.setOnSeekBarChangeListener(
                        object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar,
                                progress: Int,
                                fromUser: Boolean,
                            ) {
                                // Only user drags seek the player; programmatic progress updates
                                // from the updater are ignored, which avoids seeking in a loop.
                                if (fromUser) {
                                    mediaPlayer.seekTo(progress)
                                    binding.audioSeekbar.progress = progress
                                    audioGuide?.audioProgress = mediaPlayer.currentPosition
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {}

                            override fun onStopTrackingTouch(seekBar: SeekBar) {}
                        },
                    )
                    binding.audioPlayerButton.setOnClickListener {
                        // The button starts playback when the player is idle and pauses it
                        // otherwise.
                        if (::mediaPlayer.isInitialized && !mediaPlayer.isPlaying) {
                            startAudio()
                        } else {
                            pauseAudio()
                        }
                    }
                    showAudioLoading(false)
                    // Set last, after the listeners and UI are ready, so the buffering listener
                    // reports progress only for a fully set up player.
                    isMediaPlayerPrepared = true
                    Log.d(
                        "PoiDetailDialogFragment",
                        "MediaPlayer prepared, for POI ${poiDetails.title}",
                    )
                }
                setOnCompletionListener {
                    Log.d(
                        "PoiDetailDialogFragment",
                        "MediaPlayer complete the audio track, for POI ${poiDetails.title}",
                    )
                    // pauseAudio resets the button icon and stops the updater, so the next tap
                    // starts the track from the beginning.
                    pauseAudio()
                    // The saved position goes back to the start with the seek bar.
                    audioGuide?.audioProgress = 0
                    binding.audioSeekbar.progress = 0
                }
            }
        } catch (e: Exception) {
            // The guide can't be played: the player is hidden, as for an invalid URL.
            binding.audioPlayer.visibility = View.GONE
            Log.w("PoiDetailDialogFragment", "Media player error on prepared:", e)
        }
    }

    private fun startAudio() {
        try {
            if (::mediaPlayer.isInitialized) {
                if (!mediaPlayer.isPlaying) {
                    val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // A muted music stream only triggers a reminder toast; playback still starts.
                    if (volume == 0) {
                        Toast
                            .makeText(
                                requireContext(),
                                getString(CommonR.string.toast_turn_up_volume),
                                Toast.LENGTH_SHORT,
                            ).show()
                    }
                    binding.audioPlayerButton.setImageResource(CommonR.drawable.ic_pause)
                    binding.audioPlayerButton.contentDescription =
                        requireContext().getString(CommonR.string.content_description_pause)
                    mediaPlayer.start()
                    // The first UI refresh comes 250 ms after the start, and after that the
                    // runnable re-posts itself.
                    audioUIUpdater?.let {
                        handler.postDelayed(
                            it,
                            250,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("PoiDetailDialogFragment", "Media player error on start audio:", e)
        }
    }

    private fun pauseAudio() {
        try {
            if (::mediaPlayer.isInitialized) {
                binding.audioPlayerButton.setImageResource(CommonR.drawable.ic_play)
                binding.audioPlayerButton.contentDescription =
                    requireContext().getString(CommonR.string.content_description_play)
                // A track that has ended no longer plays and has nothing to pause.
                if (mediaPlayer.isPlaying) mediaPlayer.pause()
                // Removes only the updater; other messages on the handler are left alone.
                audioUIUpdater?.let { handler.removeCallbacks(it) }
            }
        } catch (e: Exception) {
            Log.w("PoiDetailDialogFragment", "Media player error on pause audio:", e)
        }
    }

    private fun showAudioLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.audioLoading.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the spinner is visible.
            binding.audioPlayerButton.visibility = View.INVISIBLE
        } else {
            binding.audioLoading.visibility = View.GONE
            binding.audioPlayerButton.visibility = View.VISIBLE
        }
    }

    /**
     * Converts milliseconds to m:ss without an hours field. For example, 125000 gives 125 s, which
     * is 2 minutes and 5 seconds, shown as "2:05"; 3725000 gives "62:05".
     */
    fun createTimeLabel(time: Int): String {
        val totalSeconds = time / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        var timeLabel = ""
        timeLabel += "$minutes:"
        if (seconds < 10) timeLabel += "0"
        timeLabel += seconds
        return timeLabel
    }

    companion object {
        private const val POI_DETAILS = "poiDetails"
        /**
         * Only the POI data goes into the arguments; the listeners and callback are plain fields,
         * so a fragment the system recreates from its arguments alone has them set to null.
         */
        fun newInstance(
            poiDetails: DialogPoiData,
            poiDetailsClickListener: PoiDetailsClickListener? = null,
            imageGalleryListener: ImageGalleryListener? = null,
            needToBeReopenedOnBackNavigationCallback: ((Boolean) -> Unit)? = null,
        ): PoiDetailDialogFragment =
            PoiDetailDialogFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putParcelable(POI_DETAILS, poiDetails)
                        }
                }.apply {
                    this.poiDetailsClickListener = poiDetailsClickListener
                    this.imageGalleryListener = imageGalleryListener
                    this.needToBeReopenedOnBackNavigationCallback =
                        needToBeReopenedOnBackNavigationCallback
                }
    }
}
