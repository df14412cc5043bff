/*
 * Binds one point-of-interest row in a trail list: its title, number and collapsible description,
 * plus an audio guide, image gallery, botany preview and insights list that are built only while
 * the item's isExpanded flag is set. Audio goes through the PoiRecyclerAudioPlayer returned by
 * getInstance(). Each holder registers a MediaPlayerListener with it and sorts the callbacks by
 * comparing the reported position with its own adapterPosition. Playback state (isPlaying,
 * audioProgress, audioMaxValue) is written back into the item's AudioGuideRecyclerData, so a
 * holder that is bound again can restore the seekbar and button. While audio plays, a Runnable
 * posted on the given Handler refreshes the progress every 250 ms until the pause state removes
 * it.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.text.Html
import android.view.View
import android.webkit.URLUtil
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.setResizableText
import taldevik.uior.semplice.it.core.ui.tools.BotanyGalleryPreviewPresenter
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryListener
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryPreviewPresenter
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemPoiBinding
import taldevik.uior.semplice.it.presentation.trails.details.START_POI_SLUG
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.AudioGuideRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.PoiRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.MediaPlayerListener
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.PoiRecyclerAudioPlayer

/**
 * The adapter is used only to request a rebind after an expand toggle, and the handler only runs
 * the audio progress loop.
 */
class PoiViewHolder(
    private val binding: ItemPoiBinding,
    private val adapter: PoiAdapter,
    private val listener: PoiItemClickListener,
    private val imageGalleryListener: ImageGalleryListener,
    private val handler: Handler,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read through getInstance() on every access; the holder keeps no reference of its own to the
     * player.
     */
    private val poiRecyclerAudioPlayer: PoiRecyclerAudioPlayer
        get() = PoiRecyclerAudioPlayer.getInstance()
    /**
     * Stays null until onPreparedMediaPlayer builds it. The play and pause state methods post or
     * remove it only when it is non-null, so no progress loop runs before this holder's first
     * prepare.
     */
    private var audioUIUpdater: Runnable? = null
    /**
     * Holds the listener this holder registered last. It lambdas over the audioGuide of the item
     * bound at that time, so it has to be unregistered before the holder shows a different item.
     */
    private var mediaPlayerListener: MediaPlayerListener? = null

    /**
     * Runs on every rebind, including the one requested by the expand button. isFirstItem and
     * isLastItem select the start and end decorations instead of the regular connector lines.
     */
    fun bind(item: PoiRecyclerData, isFirstItem: Boolean, isLastItem: Boolean) {
        // Removal comes first so a recycled holder stops reacting to player callbacks with the
        // previous item's audio data. A collapsed bind removes the listener without adding a new
        // one.
        mediaPlayerListener?.let { poiRecyclerAudioPlayer.removeMediaPlayerListener(it) }
        with(binding) {
            poiTitle.text = item.title
            poiNumber.text = item.number.toString()
            poiDescription.visibility = if (item.description != "") View.VISIBLE else View.GONE
            // The accessibility text gets the HTML parsed into plain text so screen readers don't
            // read tags, while the visible text goes through setResizableText with the raw string.
            poiDescription.contentDescription = HtmlCompat.fromHtml(
                item.description,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            poiDescription.setResizableText(item.description, 7)

            // Expanded sections are rebuilt on each expanded bind. A collapsed bind leaves them
            // untouched and only hides their container below.
            if (item.isExpanded) {
                setPoiAudioGuide(item)
                setPoiImageGallery(item)
                setPoiBotany(item.botany)
                setPoiInsights(item.insights)
            } else if (poiRecyclerAudioPlayer.isMediaPlayerPreparedForCurrentItem(adapterPosition)) {
                poiRecyclerAudioPlayer.destroyAndroidMediaPlayer()
                item.audioGuide?.isPlaying = false
            }

            // adapterPosition is read when the click happens, not when bind runs.
            // notifyItemChanged makes bind run again with the toggled flag.
            expandButton.setOnClickListener {
                item.isExpanded = !item.isExpanded
                this@PoiViewHolder.adapter.notifyItemChanged(adapterPosition)
            }
            // These views are reset here because the start-point branch below hides them, and a
            // recycled holder would otherwise keep them hidden.
            expandImage.isVisible = true
            expandButton.isVisible = true
            poiDescription.isVisible = item.description != ""
            expandedContainer.isVisible = item.isExpanded
            // The arrow points one way collapsed (270°) and turns to 90° when expanded.
            expandImage.rotation = if (item.isExpanded) 90f else 270f

            // Both inner blocks can run for the same item. In a one-item list whose slug contains
            // START_POI_SLUG, the start icon is set first and then replaced by the last-point
            // icon.
            if (isFirstItem || isLastItem) {
                // The slug match ignores case, so any capitalisation of START_POI_SLUG inside the
                // slug qualifies.
                if (isFirstItem && item.slug.contains(START_POI_SLUG, true)) {
                    poiTitle.text = root.context.getText(TrailsR.string.trail_detail_start_poi_title)
                    poiNumberImage.setImageResource(TrailsR.drawable.ic_start_poi_green)
                    bottomLine.setBackgroundColor(root.context.getColor(R.color.transparent))
                    expandButton.isGone = true
                    expandImage.isGone = true
                    poiNumber.isGone = true
                    poiNumberImage.isVisible = true
                }
                if (isLastItem) {
                    poiNumberImage.setImageResource(TrailsR.drawable.ic_last_poi_green)
                    bottomLine.setBackgroundColor(root.context.getColor(R.color.transparent))
                    // On the last row the bottom line shows only while collapsed and the left line
                    // only while expanded.
                    bottomLine.isVisible = !item.isExpanded
                    leftLine.isVisible = item.isExpanded
                    poiNumber.isGone = true
                    poiNumberImage.isVisible = true
                }
            } else {
                // Middle rows restore the lines, the number and the grey line colour that the
                // first and last branches hide or make transparent.
                bottomLine.isVisible = true
                leftLine.isVisible = true
                poiNumber.isVisible = true
                poiNumberImage.isGone = true
                bottomLine.setBackgroundColor(root.context.getColor(R.color.light_gray))
            }
        }
    }

    /**
     * The image source is picked in order: a non-empty gallery list, then a thumbUrl ending in
     * ".jpg", otherwise the container is hidden. For example, a null gallery with thumbUrl "a.png"
     * hides the section.
     */
    private fun setPoiImageGallery(item: PoiRecyclerData) {
        val hasImageGalleryList = item.imageGallery?.items?.isNotEmpty() ?: false
        // endsWith is case-sensitive here, so a URL ending in ".JPG" does not count as a traveler
        // image.
        val hasTravelerImage = item.thumbUrl.isNotEmpty() && item.thumbUrl.endsWith(".jpg")
        with(binding) {
            if (hasImageGalleryList) {
                poiImageGalleryContainer.isVisible = true
                ImageGalleryPreviewPresenter(
                    poiImageGalleryPreview,
                    item.imageGallery!!.items,
                    imageGalleryListener
                )
                // imageGallery cannot be null in this branch, because hasImageGalleryList is true
                // only when imageGallery and its items are present.
                val imageNote = item.imageGallery!!.note
                poiImageNoteContainer.isVisible = imageNote.isNotEmpty()
                // The text is set even when the note is empty; only its container is hidden.
                poiImageNote.text = Html.fromHtml(imageNote, Html.FROM_HTML_MODE_COMPACT)
            } else if (hasTravelerImage) {
                poiImageGalleryContainer.isVisible = true
                poiImageNoteContainer.isVisible = false
                // The thumbnail becomes the single entry of the preview list, so it is shown
                // through the same gallery presenter.
                val blurHashList = listOf(
                    BlurHash(item.thumbUrl, "0000000")
                )
                ImageGalleryPreviewPresenter(poiImageGalleryPreview, blurHashList, imageGalleryListener)
            } else {
                poiImageGalleryContainer.isVisible = false
            }
        }
    }

    private fun setPoiAudioGuide(item: PoiRecyclerData) {
        val audioGuide = item.audioGuide
        with(binding) {
            // A missing audio guide hides the whole audio block. A present guide with an invalid
            // URL keeps the block for the note but hides the player.
            poiAudioContainer.isVisible = audioGuide != null
            if (audioGuide != null) {
                audioPlayer.isVisible = URLUtil.isValidUrl(audioGuide.audioUrl)
                if (URLUtil.isValidUrl(audioGuide.audioUrl)) {
                    // A new listener is added on every expanded bind; bind has removed the one
                    // this holder added for the item it showed before.
                    poiRecyclerAudioPlayer.addMediaPlayerListener(object : MediaPlayerListener {
                        // The spinner shows only when the callback is for this row and the
                        // buffered percent trails the playback percent. For example, 40 buffered
                        // against 55 played shows it. Callbacks for other positions always hide it
                        // here.
                        override fun onBufferingUpdate(
                            forPosition: Int,
                            bufferingPercent: Int,
                            audioProgressPercent: Int
                        ) {
                            if (forPosition == adapterPosition && bufferingPercent < audioProgressPercent)
                                showAudioLoading(true)
                            else
                                showAudioLoading(false)
                        }

                        // When another row's audio becomes prepared, this row falls back to the
                        // paused UI at its stored progress, because the player now serves that
                        // other position.
                        override fun onPreparedPlayer(forPosition: Int) {
                            if (forPosition == adapterPosition) {
                                onPreparedMediaPlayer(audioGuide)
                                showAudioLoading(false)
                            } else {
                                audioSeekbar.progress = audioGuide.audioProgress
                                showUiPauseState(audioGuide)
                                showAudioLoading(false)
                            }
                        }

                        // On completion this row resets to zero. Completions reported for other
                        // rows only refresh the paused UI from the stored values.
                        override fun onTrackCompletion(forPosition: Int) {
                            if (forPosition == adapterPosition) {
                                onTrackCompletion(audioGuide)
                            } else {
                                audioSeekbar.progress = audioGuide.audioProgress
                                showUiPauseState(audioGuide)
                            }
                        }

                        // This callback carries no position, so every registered holder switches
                        // to the paused UI and stops its progress loop.
                        override fun goInBackground() {
                            showUiPauseState(audioGuide)
                            showAudioLoading(false)
                        }
                    }.also { mediaPlayerListener = it })
                    if (audioGuide.thumb.isEmpty())
                        audioImage.isGone = true
                    else
                        audioImage.isVisible =
                            true.also {
                                // Coil loads the thumbnail with an 8 dp corner radius, converted
                                // to pixels, and shows the placeholder if loading fails.
                                audioImage.load(audioGuide.thumb) {
                                    error(R.drawable.img_placeholder)
                                    transformations(
                                        RoundedCornersTransformation(binding.root.dpToPx(8f).toFloat())
                                    )
                                }
                            }

                    (if (audioGuide.audioTitle != "") audioGuide.audioTitle else item.title).also {
                        // The guide's own title is used unless it is empty, in which case the item
                        // title is used. The same string fills the player's accessibility label.
                        audioTitle.text = it
                        audioPlayer.contentDescription =
                            root.context.getString(R.string.content_description_audio_player, it)
                    }

                    // The stored isPlaying flag decides the icon. The start state also posts the
                    // progress updater if this holder already has one.
                    if (audioGuide.isPlaying)
                        showUiStartPlayingState(audioGuide)
                    else
                        showUiPauseState(audioGuide)

                    // The seekbar and the time labels come from stored millisecond values, so they
                    // show the last known state before the player reports anything.
                    audioSeekbar.max = audioGuide.audioMaxValue
                    audioSeekbar.progress = audioGuide.audioProgress
                    progressTime.text = createTimeLabel(audioGuide.audioProgress)
                    maxTime.text = createTimeLabel(audioGuide.audioMaxValue)
                    audioSeekbar.contentDescription = ""

                    // Only user drags act. If the player isn't prepared for this row, the thumb
                    // snaps back to 0, so seeking before the first play has no effect. That
                    // programmatic reset arrives with fromUser false and does nothing more.
                    audioSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                if (poiRecyclerAudioPlayer.isMediaPlayerPreparedForCurrentItem(
                                        adapterPosition
                                    )
                                ) {
                                    poiRecyclerAudioPlayer.seekTo(progress)
                                    audioGuide.audioProgress = progress
                                    audioSeekbar.progress = progress
                                } else
                                    audioSeekbar.progress = 0
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    })
                    // The tap has three outcomes: start if prepared and paused, pause if prepared
                    // and playing, otherwise show the spinner and initialise the player. In the
                    // last case playback begins later, when onPreparedPlayer calls
                    // onPreparedMediaPlayer.
                    audioPlayerButton.setOnClickListener {
                        if (poiRecyclerAudioPlayer.isMediaPlayerPreparedForCurrentItem(adapterPosition)) {
                            if (!poiRecyclerAudioPlayer.isPlayingForCurrentItem(adapterPosition)) {
                                poiRecyclerAudioPlayer.startAudio()
                                showUiStartPlayingState(audioGuide)
                            } else {
                                poiRecyclerAudioPlayer.pauseAudio()
                                showUiPauseState(audioGuide)
                            }
                        } else {
                            showAudioLoading(true)
                            poiRecyclerAudioPlayer.initAndroidMediaPlayer(
                                adapterPosition,
                                audioGuide.audioUrl
                            )
                        }
                    }
                }
                val note = audioGuide.audioNote
                // Unlike the player controls, the note is shown whenever it is non-empty, whatever
                // the URL check found.
                poiAudioNoteContainer.isVisible = note.isNullOrEmpty().not()
                poiAudioNote.text = Html.fromHtml(note, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    private fun setPoiBotany(botany: Botany?) {
        with(binding) {
            poiBotanyContainer.isVisible = botany != null

            if (botany != null) {
                if (botany.items.isNotEmpty()) {
                    botanyPreviewContainer.isVisible = true
                    val blurHashList = botany.items.map { image ->
                        BlurHash(
                            image.imageUrl,
                            image.blurHash
                        )
                    }
                    // The preview gets one BlurHash per botany image. Tapping the preview hands
                    // the whole Botany object to the click listener.
                    BotanyGalleryPreviewPresenter(botanyImagePreview, blurHashList)
                    botanyPreviewContainer.setOnClickListener {
                        listener.onBotanyClicked(botany)
                    }
                } else {
                    botanyPreviewContainer.isGone = true
                }

                botanyNoteContainer.isVisible = botany.note.isNotEmpty()
                botanyNote.text = Html.fromHtml(botany.note, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    private fun setPoiInsights(insights: List<AdditionalInfo>?) {
        // A null list and an empty list both hide the section. A new InsightsAdapter is passed
        // through the binding on each expanded bind.
        binding.insightsContainer.isVisible = insights.isNullOrEmpty().not()
        if (!insights.isNullOrEmpty()) {
            binding.setAdapter(InsightsAdapter(insights, listener))
        }
    }

    /**
     * Builds the progress loop and starts playback once the player reports it is prepared for this
     * row. The duration becomes the stored maximum, and playback resumes from audioProgress.
     */
    private fun onPreparedMediaPlayer(audioGuide: AudioGuideRecyclerData) {
        audioUIUpdater = Runnable {
            if (poiRecyclerAudioPlayer.isPlayingForCurrentItem(adapterPosition)) {
                binding.audioSeekbar.max = poiRecyclerAudioPlayer.getDuration()
                binding.audioSeekbar.progress = poiRecyclerAudioPlayer.getCurrentPosition()
                audioGuide.audioProgress = poiRecyclerAudioPlayer.getCurrentPosition()
                binding.progressTime.text = createTimeLabel(audioGuide.audioProgress)
                // The Runnable posts itself again every 250 ms and stops by itself once the player
                // is no longer playing for this position. showUiPauseState also removes it.
                handler.postDelayed(audioUIUpdater!!, 250)
            }
        }
        with(binding) {
            audioGuide.audioMaxValue = poiRecyclerAudioPlayer.getDuration()
            maxTime.text = createTimeLabel(audioGuide.audioMaxValue)
            maxTime.visibility = View.VISIBLE
            progressTime.visibility = View.VISIBLE

            // Seeking to the stored progress lets a re-initialised player continue from the last
            // value the loop saved. For example, 42000 ms resumes at 0:42.
            poiRecyclerAudioPlayer.seekTo(audioGuide.audioProgress)
            poiRecyclerAudioPlayer.startAudio()
            showUiStartPlayingState(audioGuide)
        }
    }

    /**
     * Resets both the seekbar and the stored progress to 0, so the next prepare starts the track
     * from the beginning.
     */
    private fun onTrackCompletion(audioGuide: AudioGuideRecyclerData) {
        with(binding.audioSeekbar) {
            progress = 0
            audioGuide.audioProgress = 0
            showUiPauseState(audioGuide)
        }
    }

    private fun showUiStartPlayingState(audioGuide: AudioGuideRecyclerData) {
        val audioManager: AudioManager =
            binding.root.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A zero music-stream volume only triggers a reminder toast. The state still switches to
        // playing.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0)
            Toast.makeText(
                binding.root.context,
                binding.root.context.getString(R.string.toast_turn_up_volume),
                Toast.LENGTH_SHORT
            ).show()
        audioGuide.isPlaying = true
        binding.audioPlayerButton.setImageResource(R.drawable.ic_pause)
        binding.audioPlayerButton.contentDescription =
            binding.root.context.getString(R.string.content_description_pause)
        // The first progress refresh runs 250 ms after the play state is shown. The Runnable then
        // keeps posting itself.
        audioUIUpdater?.let { handler.postDelayed(it, 250) }
    }

    private fun showUiPauseState(audioGuide: AudioGuideRecyclerData) {
        audioGuide.isPlaying = false
        binding.audioPlayerButton.setImageResource(R.drawable.ic_play)
        binding.audioPlayerButton.contentDescription =
            binding.root.context.getString(R.string.content_description_play)
        // Removing the callbacks stops the progress loop, so the seekbar freezes at its last
        // value.
        audioUIUpdater?.let { handler.removeCallbacks(it) }
    }

    private fun showAudioLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.audioLoading.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the layout while the spinner shows, whereas
            // GONE on the spinner frees its space.
            binding.audioPlayerButton.visibility = View.INVISIBLE
        } else {
            binding.audioLoading.visibility = View.GONE
            binding.audioPlayerButton.visibility = View.VISIBLE
        }
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds, with no hour part. For example,
     * 75500 gives "1:15", 65000 gives "1:05", and 3723000 gives "62:03".
     */
    private fun createTimeLabel(time: Int): String {
        // Whole seconds; integer division drops the leftover milliseconds.
        val timeSeconds = time / 1000
        val min = timeSeconds / 60
        val sec = timeSeconds % 60
        var timeLabel = "$min:"
        timeLabel += if (sec < 10) "0" + sec else sec
        return timeLabel
    }
}
