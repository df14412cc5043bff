package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log

/**
 * Controls an Android MediaPlayer within a Singleton obtained with getInstance().
 * The Singleton reference becomes null after [destroyAndroidMediaPlayer].
 *
 *
 * Usage (example):
 * enum class MediaState{
 *      NEVERPLAYED,
 *      PLAYING,
 *      PAUSED
 *  }
 * val isPlaying = currentState == MediaState.PLAYING
 * val mediaPlayer = PoiRecyclerAudioPlayer.getInstance()
 * if (mediaPlayer.isMediaPlayerPreparedForCurrentItem(position))
 * {
 *      if (isPlaying) mediaPlayer.pauseAudio() else mediaPlayer.startAudio()
 * }
 * else
 * {
 *      mediaPlayer.initAndroidMediaPlayer(position, item.mediaUrl)
 * }
 *
 */
class PoiRecyclerAudioPlayer {
    /**
     * Holds -100 whenever no item is loaded; no adapter position is negative, so it never matches
     * a row.
     */
    private var currentMediaPlayerInitializedItemPosition: Int = emptyPosition

    /**
     * A single shared player means starting audio for one row always tears down the player of
     * another.
     */
    companion object{
        private var instance: PoiRecyclerAudioPlayer? = null
        fun getInstance(): PoiRecyclerAudioPlayer{
            return synchronized(this){
                instance ?: PoiRecyclerAudioPlayer().also { instance = it }
            }
        }
        private var emptyPosition = -100
    }

    /**Media player is initialized in initAndroidMediaPlayer
     * @see initAndroidMediaPlayer*/

    private var mediaPlayer: MediaPlayer? = null

    /**Used for know the state of mediaPlayer*/
    private var isPlayerPrepared: Boolean = false

    /**
     * A listener stays until it is removed; destroyAndroidMediaPlayer drops them all together with
     * the instance.
     */
    private val listeners = mutableListOf<MediaPlayerListener>()

    fun addMediaPlayerListener(mediaPlayerListener: MediaPlayerListener) {
        listeners.add(mediaPlayerListener)
    }

    fun removeMediaPlayerListener(mediaPlayerListener: MediaPlayerListener) {
        listeners.remove(mediaPlayerListener)
    }

    /**Checks whether the audio of the given item is currently playing*/
    fun isPlayingForCurrentItem(itemPosition: Int): Boolean {
        if (mediaPlayer == null) return false

        return mediaPlayer?.let {
            if (itemPosition == currentMediaPlayerInitializedItemPosition) {
                it.isPlaying
            } else {
                false
            }
        } ?: false
    }

    /**Used to check if the media player is in the correct state according to the current item is equal to the one in the mediaPlayer instance
     * @return true or false*/
    fun isMediaPlayerPreparedForCurrentItem(currentPlayingItemPosition: Int): Boolean {
        return isPlayerPrepared && currentMediaPlayerInitializedItemPosition == currentPlayingItemPosition
    }

    /**
     * Creates a new MediaPlayer for the given item and prepares the audio asynchronously.
     * On error the player is reset and the current item position is cleared.
     * */
    fun initAndroidMediaPlayer(
        currentPlayingItemPosition: Int,
        audioPath: String
    ) {
        try {
            //reset the mediaplayer if is already in memory
            if (mediaPlayer != null){
                // A player that is paused or still preparing skips stop and reset; every old
                // player is released, so none of its callbacks reach the new one.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.apply {
                        stop()
                        reset()
                    }
                }
                mediaPlayer?.release()
                mediaPlayer = null
                isPlayerPrepared = false
            }

            //initialize the new mediaPlayer
            MediaPlayer().also {
                mediaPlayer = it
                // The position is recorded before prepareAsync, so until prepared fires it already
                // matches while isPlayerPrepared is still false.
                currentMediaPlayerInitializedItemPosition = currentPlayingItemPosition

                val streamAudio = AudioAttributes
                    .Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()

                it.setAudioAttributes(streamAudio)
                it.setDataSource(audioPath)
                // The callbacks below are registered after prepareAsync starts; preparing finishes
                // asynchronously, and a failure in setDataSource falls through to the catch below.
                it.prepareAsync()
                it.setOnBufferingUpdateListener { mediaPlayer, percent: Int ->

                    val actualTrackTotalSeekBarProgress: Int =
                        if (isPlayerPrepared && mediaPlayer.duration != 0) {
                            // Playback progress is a percentage of the whole track, for example
                            // 30000 ms of 120000 ms gives 25; it is -1 before preparation or when
                            // the duration is 0.
                            val percentProgress: Int =
                                mediaPlayer.currentPosition * 100 / mediaPlayer.duration
                            Log.d(
                                "PoiRecyclerAudioPlayer",
                                "Actual audio progress: $percentProgress% of total, for item at position $currentPlayingItemPosition"
                            )
                            percentProgress
                        } else {
                            -1
                        }

                    Log.d(
                        "PoiRecyclerAudioPlayer",
                        "MediaPlayer buffered: $percent% of file, for item at position $currentPlayingItemPosition"
                    )

                    listeners.onEach { listener ->
                        listener.onBufferingUpdate(
                            currentPlayingItemPosition,
                            percent,
                            actualTrackTotalSeekBarProgress
                        )
                    }


                }
                it.setOnPreparedListener { _ ->
                    isPlayerPrepared = true
                    // Looping stays off so the completion callback always fires at the end of the
                    // track.
                    mediaPlayer?.isLooping = false
                    Log.d(
                        "PoiRecyclerAudioPlayer",
                        "MediaPlayer prepared, for item at position $currentPlayingItemPosition"
                    )

                    listeners.onEach { listener ->
                        listener.onPreparedPlayer(currentPlayingItemPosition)
                    }
                }

                it.setOnCompletionListener { mediaPlayer: MediaPlayer ->
                    Log.d(
                        "PoiRecyclerAudioPlayer",
                        "MediaPlayer complete the audio track, for item at position $currentPlayingItemPosition"
                    )

                    // Pausing rather than stopping keeps the player prepared, so the same row can
                    // start again without preparing.
                    pauseAudio()

                    listeners.onEach { listener ->
                        listener.onTrackCompletion(currentPlayingItemPosition)
                    }
                }
            }
        } catch (e: Exception) {
            // On any failure the player is released and it and its position are cleared so the
            // next tap prepares from scratch.
            mediaPlayer?.let {
                it.reset()
                it.release()
                mediaPlayer = null
            }
            isPlayerPrepared = false
            currentMediaPlayerInitializedItemPosition = emptyPosition
            Log.w(
                "PoiRecyclerAudioPlayer",
                "Media player error on initAndroidMediaPlayer in PoiRecyclerAudioPlayer:",
                e
            )
        }
    }

    /**
     * Seeks the MediaPlayer Instance; on error the player is reset
     * @param progress The position to seek to, in milliseconds
     * @see initAndroidMediaPlayer The initialized MediaPlayer Instance
     * */
    fun seekTo(progress: Int) {
        try {
            // The progress is in milliseconds of the track, not the percentage reported to the
            // listeners.
            mediaPlayer?.seekTo(progress)

        } catch (e: Exception) {
            mediaPlayer?.let {
                it.reset()
                mediaPlayer = null
            }
            isPlayerPrepared = false
            currentMediaPlayerInitializedItemPosition = emptyPosition
            Log.w(
                "PoiRecyclerAudioPlayer",
                "Media player error on seekTo in PoiRecyclerAudioPlayer:",
                e
            )
        }
    }

    /**
     * Get the MediaPlayer Instance total duration
     * @return Int duration of the mediaPlayer, -1 if there is no mediaPlayer
     * @see initAndroidMediaPlayer The initialized MediaPlayer Instance
     * */
    fun getDuration(): Int {
        // -1 tells callers there is no player; a player that is not prepared can still answer
        // here.
        return mediaPlayer?.duration ?: -1
    }

    /**
     * Get the MediaPlayer Instance currentPosition
     * @return Int current position of the progress, 0 if there is no mediaPlayer
     * @see initAndroidMediaPlayer The initialized MediaPlayer Instance
     * */
    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    /** Starts the MediaPlayer audio in initAndroidMediaPlayer
     * @see initAndroidMediaPlayer*/
    fun startAudio() {
        try {
            // Starting when already playing is skipped; with no player this does nothing.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            mediaPlayer?.let {
                it.reset()
                it.release()
                mediaPlayer = null
            }
            isPlayerPrepared = false

            currentMediaPlayerInitializedItemPosition =
                emptyPosition

            Log.w(
                "PoiRecyclerAudioPlayer",
                "Media player error on startAudio in PoiRecyclerAudioPlayer:",
                e
            )
        }
    }

    /**Pauses the MediaPlayer audio if it is playing; on error the player is reset */
    fun pauseAudio() {
        try {
            //make a safe call
            mediaPlayer?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying == true) {
                    mediaPlayer.pause()
                }
            }
        } catch (e: Exception) {
            mediaPlayer?.let {
                it.reset()
                mediaPlayer = null
            }
            isPlayerPrepared = false
            currentMediaPlayerInitializedItemPosition =
                emptyPosition
            Log.w(
                "PoiRecyclerAudioPlayer",
                "Media player error on pauseAudio in PoiRecyclerAudioPlayer:",
                e
            )
        }

    }

    /***
     * Pauses the audio and notifies the listeners that the associated view has gone into the background
     *
     * */
    fun disableMediaPlayerInBackground() {
        // Pausing comes first so the audio has stopped before listeners update their views.
        pauseAudio()
        Log.d(
            "PoiRecyclerAudioPlayer",
            "The view associated with this PoiRecyclerAudioPlayer instance has gone into the onPause state"
        )
        listeners.onEach {listener ->
            listener.goInBackground()
        }
    }

    /**Stops and releases the MediaPlayer and clears the Singleton instance;
     * call getInstance() again to obtain a new one.
     * */
    fun destroyAndroidMediaPlayer() {
        // stop can fail when the player was never prepared, so it alone may fail and the player is
        // still released; finally clears every reference either way.
        try {
            mediaPlayer?.run {
                runCatching { stop() }
                reset()
                release()
            }
        } catch (e: Exception) {
            Log.w(
                "PoiRecyclerAudioPlayer",
                "Media player error on destroyAndroidMediaPlayer in PoiRecyclerAudioPlayer:",
                e
            )
        } finally {
            isPlayerPrepared = false
            mediaPlayer = null
            // Clearing the singleton makes the next getInstance build a fresh player with no
            // listeners.
            instance = null
        }
    }
}
