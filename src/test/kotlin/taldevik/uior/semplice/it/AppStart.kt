/*
 * A single Robolectric test starts the backend, builds MainActivity through its full setup, and
 * then moves through the app screen by screen. settle runs main-thread tasks in rounds until a
 * readiness check holds or 20 s pass. show prints every visible text of the window and saves a PNG
 * of it. texts collects those strings depth-first.
 */
package taldevik.uior.semplice.it

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`), not part of the test run: starts the
 * backend stand-in, starts the app through its manifest (UiorApp, then MainActivity), prints what
 * each screen shows and writes a PNG of it under target/: the onboarding, then the trails after Start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        TestBackend.start()
        // setup() takes the activity through create, start and resume, so its views and the nav
        // host exist afterwards.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The onboarding counts as ready once the start button has been inflated.
        settle { activity.findViewById<View>(TrailsR.id.startButton) != null }
        show("onboarding", activity.window.decorView)
        activity.findViewById<View>(TrailsR.id.startButton).performClick()
        settle {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
            // The trails screen is ready once the navigation destination has switched and the list
            // adapter holds at least one item; a missing view or adapter counts as zero items.
            host.navController.currentDestination?.id == TrailsR.id.trailsPreviewFragment &&
                (activity.findViewById<RecyclerView>(TrailsR.id.trailsRecyclerView)?.adapter?.itemCount ?: 0) > 0
        }
        show("trails", activity.window.decorView)
    }

    private fun settle(condition: () -> Boolean) {
        // On the 20 s deadline the loop just stops and nothing fails; show then captures whatever
        // is on screen.
        val end = System.currentTimeMillis() + 20_000
        do {
            // idle runs the queued main-thread work, and the sleep gives background work time to
            // post results. The do-while runs at least one round even if the condition already
            // holds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (!condition() && System.currentTimeMillis() < end)
        // Runs tasks posted after the last check, so the capture includes them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(name: String, root: View) {
        println("== screen: $name")
        texts(root).forEach { println("   $it") }
        // A root with zero width or height would be rejected by createBitmap, so each side is at
        // least 1 px.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/app-start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree. A Button is a TextView, so its label is included.
        !view.isShown -> emptyList()
        // Null, empty or whitespace-only text is dropped, and the rest is trimmed.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
