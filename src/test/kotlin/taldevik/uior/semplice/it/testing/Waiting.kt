package taldevik.uior.semplice.it.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (background work such as network calls goes on meanwhile), for 15 s at most. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The condition is checked before the looper first runs. After 15 s, check throws
    // IllegalStateException.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
