/*
 * These tests drive UiorActivity's onError and onLoading through a minimal subclass. HostActivity
 * sets the app theme and an empty FrameLayout so the dialog and the overlay have a themed window.
 * showError calls onError, flushes fragment transactions and the main looper, then returns the
 * view of the dialog tagged "errorDialog". The tests match each kind of failure to its title,
 * message and buttons, and check when the loading overlay disappears.
 */
package taldevik.uior.semplice.it.core.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import taldevik.uior.semplice.it.core.common.exception.CommunicationException
import taldevik.uior.semplice.it.core.common.exception.ConnectionException
import taldevik.uior.semplice.it.core.ui.base.UiorActivity
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog
import taldevik.uior.semplice.it.core.common.R as CR

class HostActivity : UiorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate, because the theme must be in place before any
        // view is created.
        setTheme(CR.style.Theme_Uior_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}

/** The loading overlay and the error dialog each kind of failure gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiorActivityTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun showError(error: Throwable, retry: (() -> Unit)?): View {
        // A null message is passed on as an empty string.
        activity.onError(error, error.message ?: "", retry)
        // Adds the dialog fragment right away, and idling then runs its view creation, so
        // requireView below has a view.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // The cast throws if no dialog was shown under that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("errorDialog") as SimpleDialog
        return dialog.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `network and connection errors offer retry, other errors no button`() {
        var retries = 0
        val network = showError(CommunicationException("500"), { retries++ })
        assertEquals(activity.getString(CR.string.dialog_network_error_title), network.text(R.id.title))
        assertEquals(activity.getString(CR.string.dialog_network_error_description), network.text(R.id.message))
        assertEquals(activity.getString(CR.string.dialog_retry_button), network.text(R.id.confirmButton))
        // Confirm calls the retry callback once and closes the dialog.
        network.findViewById<View>(R.id.confirmButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, retries)
        assertNull(activity.supportFragmentManager.findFragmentByTag("errorDialog"))

        val connection = showError(ConnectionException("offline"), { retries++ })
        assertEquals(activity.getString(CR.string.dialog_no_connection_title), connection.text(R.id.title))
        assertEquals(activity.getString(CR.string.dialog_retry_button), connection.text(R.id.confirmButton))
        // Dismiss closes the dialog without calling retry, so the count stays at 1.
        connection.findViewById<View>(R.id.dismissButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, retries)

        // A retry callback is passed here too, but a generic error still shows only the dismiss
        // button.
        val generic = showError(IllegalStateException("bad"), { retries++ })
        assertEquals(activity.getString(CR.string.dialog_generic_error_title), generic.text(R.id.title))
        assertEquals(activity.getString(CR.string.dialog_generic_error_description), generic.text(R.id.message))
        assertFalse(generic.findViewById<View>(R.id.confirmButton).isShown)
        assertTrue(generic.findViewById<View>(R.id.dismissButton).isShown)
    }

    @Test
    fun `loading overlay covers the content until loading ends or 10 s pass`() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        fun overlay() = content.findViewById<View>(R.id.loadingSpinner)

        activity.onLoading(true)
        ShadowLooper.idleMainLooper()
        // Adding the overlay takes an idle, but removing it below is checked at once, with no idle
        // in between.
        assertTrue(overlay() != null)
        activity.onLoading(false)
        assertNull(overlay())

        activity.onLoading(true)
        ShadowLooper.idleMainLooper()
        // The overlay is still there after 9 s and gone by 11 s, so the timeout ends it somewhere
        // in that window.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        assertTrue(overlay() != null)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(overlay())
    }
}
