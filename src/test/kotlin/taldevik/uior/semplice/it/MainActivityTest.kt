/*
 * These tests run the real MainActivity against the backend that each test starts in @Before.
 * tapStart presses Start and waits until the trails preview fragment has a view, then returns that
 * fragment so tests can drive it. The tests check the start screen and the Crashlytics flag, the
 * popped back stack after Start, and an error dialog that replaces itself on retry.
 */
package taldevik.uior.semplice.it

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.ktx.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewFragment
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.core.common.R as CommonR
import taldevik.uior.semplice.it.core.ui.R as UiR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR
import taldevik.uior.semplice.it.testing.waitUntil

/** The app's own start: UiorApp, MainActivity with Hilt, the nav graph, the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navController by lazy {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
    }

    @Before
    fun backend() {
        TestBackend.start()
    }

    private fun tapStart(): TrailsPreviewFragment {
        activity.findViewById<View>(TrailsR.id.startButton).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        var preview: TrailsPreviewFragment? = null
        waitUntil("the trails screen") {
            // The fragment is looked up again on each poll, so preview holds the one found by the
            // last, successful check.
            preview = host.childFragmentManager.fragments.filterIsInstance<TrailsPreviewFragment>().firstOrNull()
            navController.currentDestination?.id == TrailsR.id.trailsPreviewFragment && preview?.view != null
        }
        // If waitUntil returns without the fragment having been found, this throws a
        // NullPointerException.
        return preview!!
    }

    @Test
    fun startsOnTheOnboardingWithABackgroundAndStart() {
        // The graph's start destination is the onboarding.
        assertEquals(TrailsR.id.onboardingFragment, navController.currentDestination?.id)
        assertNotNull(activity.findViewById<ImageView>(TrailsR.id.backgroundImage).drawable)
        assertTrue(activity.findViewById<View>(TrailsR.id.startButton).isShown)
        // UiorApp: a release version name (no "-alpha") turns crash collection on.
        assertTrue(FirebaseCrashlytics.isCrashlyticsCollectionEnabled)
    }

    @Test
    fun startGoesToTheTrailsAndBackLeavesTheApp() {
        tapStart()
        // The trails screen lives in the main graph, not in a nested one.
        assertEquals(R.id.nav_graph_main, navController.graph.id)
        // the onboarding is popped: nothing is left behind the trails screen
        assertEquals(null, navController.previousBackStackEntry)
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorDialogWhoseRetryLoadsAgain() {
        val preview = tapStart()
        // the stand-in answers 404 for a trail it does not hold
        preview.onNavigateToTrailsDetails("no-such-trail")
        // This looks the dialog up afresh on every call, because a retry shows a new fragment
        // under the same tag.
        fun errorDialog() = activity.supportFragmentManager.findFragmentByTag("errorDialog") as? SimpleDialog
        waitUntil("the error dialog") { errorDialog()?.view != null }
        val first = errorDialog()!!
        assertEquals(
            activity.getString(CommonR.string.dialog_network_error_title),
            first.requireView().findViewById<TextView>(UiR.id.title).text.toString()
        )
        // On this dialog, confirm is the retry button, so clicking it loads the failing trail
        // again.
        first.requireView().findViewById<View>(UiR.id.confirmButton).performClick()
        // A different instance with a view proves that a second failure replaced the first dialog;
        // the == true check turns a missing dialog into false.
        waitUntil("the retried load to fail again") { errorDialog()?.let { it !== first && it.view != null } == true }
        assertNotSame(first, errorDialog())
    }
}
