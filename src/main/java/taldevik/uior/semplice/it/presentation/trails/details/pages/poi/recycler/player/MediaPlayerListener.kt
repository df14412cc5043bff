package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player

/**
 * Every forPosition is the adapter position passed to initAndroidMediaPlayer, so listeners can
 * tell which row an event belongs to.
 */
interface MediaPlayerListener {
    /**Called when the media player is prepared*/
    fun onPreparedPlayer(forPosition: Int)

    /**Called when the buffer is updated*/
    fun onBufferingUpdate(forPosition: Int, bufferingPercent: Int, audioProgressPercent: Int)

    /**Called when the audio track is complete*/
    fun onTrackCompletion(forPosition: Int)

    /***
     * Called when the view associated with this PoiRecyclerAudioPlayer instance goes into the onPause state
     * */
    fun goInBackground()
}
