/*
 * Tests the audio player shared by the POI rows under Robolectric, where ShadowMediaPlayer serves
 * the durations and preparation delays registered with addMediaInfo instead of real audio. Each
 * test takes the instance from getInstance and sometimes registers a listener that records
 * callbacks as strings. It then calls initAndroidMediaPlayer with a row position and a URL, and
 * advances the main looper so the asynchronous prepare can finish before it starts, pauses or
 * seeks. The checks ask whether a given row is prepared or playing. After each test the instance
 * is destroyed, so the next test's getInstance call builds a new one.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import android.media.MediaPlayer
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.MediaPlayerListener
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.PoiRecyclerAudioPlayer

/** The audio guide player's states: preparing, prepared for one row, playing, paused, seeking, completion, errors. */
@RunWith(RobolectricTestRunner::class)
class PoiRecyclerAudioPlayerTest {
    /**
     * Used only as the data source key that media() registers with ShadowMediaPlayer.
     */
    private val url = "http://127.0.0.1:9/audio/guide.mp3"
    /**
     * The listener's callbacks, in order; tests compare it with exact lists, so any extra callback
     * fails them.
     */
    private val events = mutableListOf<String>()
    private val listener = object : MediaPlayerListener {
        override fun onPreparedPlayer(forPosition: Int) { events += "prepared $forPosition" }
        // Buffering updates are not recorded, so they never appear in events.
        override fun onBufferingUpdate(forPosition: Int, bufferingPercent: Int, audioProgressPercent: Int) {}
        override fun onTrackCompletion(forPosition: Int) { events += "completed $forPosition" }
        override fun goInBackground() { events += "background" }
    }

    /**
     * MediaInfo(10_000, 0) gives a 10,000 ms track with no preparation delay, so prepare completes
     * on the next idle().
     */
    @Before
    fun media() = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(10_000, 0))

    /**
     * getInstance hands out one shared player, so without this the next test would inherit this
     * test's prepared row and listener.
     */
    @After
    fun release() = PoiRecyclerAudioPlayer.getInstance().destroyAndroidMediaPlayer()

    /**
     * Advances the main looper's clock by ms and runs what falls due; the shadow's playback
     * position moves with that clock, and idle(0) runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun preparesForOneRowThenPlaysPausesSeeksAndCompletes() {
        val player = PoiRecyclerAudioPlayer.getInstance().apply { addMediaPlayerListener(listener) }
        player.initAndroidMediaPlayer(2, url)
        // Preparing is asynchronous: until the looper runs, not even the requested row counts as
        // prepared.
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(2))
        idle()
        assertEquals(listOf("prepared 2"), events)
        assertTrue(player.isMediaPlayerPreparedForCurrentItem(2))
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(3))
        // Equals the duration registered in media().
        assertEquals(10_000, player.getDuration())

        player.startAudio()
        assertTrue(player.isPlayingForCurrentItem(2))
        assertFalse(player.isPlayingForCurrentItem(3))
        // Plays for one second of looper time, then pauses; a further second must leave the
        // position unchanged.
        idle(1_000)
        player.pauseAudio()
        val at = player.getCurrentPosition()
        idle(1_000)
        assertEquals(at, player.getCurrentPosition())
        // 9,000 leaves 1,000 ms to the 10,000 ms end, so the 1,500 ms idle after startAudio passes
        // the end and fires completion.
        player.seekTo(9_000)
        idle() // a seek completes asynchronously
        assertEquals(9_000, player.getCurrentPosition())
        player.startAudio()
        idle(1_500)
        assertEquals("completed 2", events.last())
        // After completion, row 2 stops playing but stays prepared, so it can play again without a
        // new prepare.
        assertFalse(player.isPlayingForCurrentItem(2))
        assertTrue(player.isMediaPlayerPreparedForCurrentItem(2))

        // Going into the background is reported to the listener as "background".
        player.disableMediaPlayerInBackground()
        assertEquals("background", events.last())
    }

    @Test
    fun anotherRowTakesThePlayerAndDestroyGivesAFreshOne() {
        val player = PoiRecyclerAudioPlayer.getInstance()
        player.initAndroidMediaPlayer(1, url)
        idle()
        player.startAudio()
        // Row 4 takes the player while row 1 is playing: after preparing, only row 4 counts as
        // prepared, and it does not inherit the playing state.
        player.initAndroidMediaPlayer(4, url)
        idle()
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(1))
        assertTrue(player.isMediaPlayerPreparedForCurrentItem(4))
        assertFalse(player.isPlayingForCurrentItem(4))

        // Destroying clears the prepared row and drops the shared instance, so getInstance then
        // returns a different object.
        player.destroyAndroidMediaPlayer()
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(4))
        assertNotSame(player, PoiRecyclerAudioPlayer.getInstance())
        // a player no longer held as the singleton still tracks its own row
        player.initAndroidMediaPlayer(4, url)
        idle()
        assertTrue(player.isMediaPlayerPreparedForCurrentItem(4))
        player.destroyAndroidMediaPlayer()
    }

    @Test
    fun aRowTappedWhileAnotherIsPreparingReleasesTheOtherPlayer() {
        // A 500 ms preparation delay keeps this source unprepared through the zero-length idle()
        // below.
        val slow = "http://127.0.0.1:9/audio/slow.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(slow), ShadowMediaPlayer.MediaInfo(10_000, 500))
        val player = PoiRecyclerAudioPlayer.getInstance().apply { addMediaPlayerListener(listener) }
        player.initAndroidMediaPlayer(1, url)
        // Reads the private mediaPlayer field by reflection to keep hold of row 1's MediaPlayer
        // before the second init replaces it.
        val first = PoiRecyclerAudioPlayer::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(player) as MediaPlayer
        player.initAndroidMediaPlayer(4, slow)
        idle()
        // END is the shadow's state after release(), so row 1's player was released rather than
        // left preparing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        // the first row's player is gone before it is prepared: the second row is not taken as prepared
        assertTrue(events.isEmpty())
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(4))
        // Once the 500 ms delay passes, the slow source prepares and row 4 is reported.
        idle(500)
        assertEquals(listOf("prepared 4"), events)
        assertTrue(player.isMediaPlayerPreparedForCurrentItem(4))
    }

    @Test
    fun aSourceThatCannotBeOpenedLeavesNoPreparedRow() {
        val player = PoiRecyclerAudioPlayer.getInstance()
        // No MediaInfo is registered for this URL, so the shadow cannot open it.
        player.initAndroidMediaPlayer(1, "http://127.0.0.1:9/audio/missing.mp3")
        idle()
        assertFalse(player.isMediaPlayerPreparedForCurrentItem(1))
        assertFalse(player.isPlayingForCurrentItem(1))
        // With nothing prepared, the duration reads -1.
        assertEquals(-1, player.getDuration())
        // Starting an unprepared player does not make the row play.
        player.startAudio()
        assertFalse(player.isPlayingForCurrentItem(1))
    }
}
