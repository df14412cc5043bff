/*
 * Base activity that implements ResourceInterface by drawing a loading overlay over the content
 * frame, showing error dialogs, asking for runtime permissions and fitting views to the system bar
 * insets. onLoading attaches or detaches one shared overlay and starts a coroutine timer, and
 * every call cancels the timer of the call before. onError picks dialog texts and a retry label
 * from the exception type. Both inset methods install a listener on the given view, so calling
 * both on the same view leaves only the latter in effect. lifecycleOwner must be set through
 * setActivityLifecycleOwner before anything reads it.
 */
package taldevik.uior.semplice.it.core.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taldevik.uior.semplice.it.core.common.exception.CommunicationException
import taldevik.uior.semplice.it.core.common.exception.ConnectionException
import taldevik.uior.semplice.it.core.common.resource.ResourceInterface
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog

abstract class UiorActivity : AppCompatActivity(), ResourceInterface {

    /**
     * Mirrors the last value passed to onLoading; the 10-second timer hides the overlay but leaves
     * this true.
     */
    override var isLoading: Boolean = false
    /**
     * Reading it before setActivityLifecycleOwner throws UninitializedPropertyAccessException.
     */
    override lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Lazy, so the content frame is looked up only on first use, after the window exists.
     */
    private val view by lazy { findViewById<FrameLayout>(android.R.id.content) }
    /**
     * Inflated once with no parent and reused by every onLoading call, so at most one overlay is
     * attached at a time.
     */
    private val loadingView by lazy { layoutInflater.inflate(taldevik.uior.semplice.it.core.ui.R.layout.view_loading, null) }
    private var loadingTimer: Job? = null

    // Permissions requested by requestAppPermission
    private val permissions =
        arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    // Permissions checked by checkAllNecessaryAppPermissions
    private val necessaryPermission = arrayOf<String>()

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. The callback only logs each permission with its grant
     * result.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                Log.d("Permission", "${it.key} = ${it.value}")
            }
        }

    fun requestAppPermission() =
        requestMultiplePermissions.launch(permissions)

    /**
     * Returns true when every listed permission is granted; with the array empty, none returns
     * true.
     */
    fun checkAllNecessaryAppPermissions() =
        necessaryPermission.none {
            ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

    /**
     * Same test for a caller's list; an empty list also gives true.
     */
    fun checkPermission(requiredPermissions: List<String>) = requiredPermissions.none {
        ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }

    fun setActivityLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun changeStatusBarThemeMode(isLightStatusBar: Boolean, statusBarColor: Int) {
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = isLightStatusBar

        // isForceDarkAllowed exists from API 29; a light status bar turns force dark off, and a
        // dark one allows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.decorView.isForceDarkAllowed = !isLightStatusBar
        }

        // The color is written only when it differs from the current one.
        if(window.statusBarColor != statusBarColor)
            window.statusBarColor = statusBarColor
    }

    fun setOnApplyWindowInsetsListener(
        rootView: View,
        onTop: Boolean = true,
        onBottom: Boolean = true,
        onLeft: Boolean = true,
        onRight: Boolean = true,
        extraTopPx: Int = 0,
        extraBottomPx: Int = 0,
        extraLeftPx: Int = 0,
        extraRightPx: Int = 0
    ) {


        // Example: a systemBars top inset of 63px with extraTopPx 12 and onTop true gives
        // topMargin 75; a side whose flag is false keeps its current margin.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
            val insets = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())


            // rootView must carry MarginLayoutParams, or this cast throws ClassCastException on
            // every inset dispatch.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams

            if (onTop) params.topMargin = insets.top + extraTopPx
            if (onLeft) params.leftMargin = insets.left + extraLeftPx
            if (onBottom) params.bottomMargin = insets.bottom + extraBottomPx
            if (onRight) params.rightMargin = insets.right + extraRightPx

            v.layoutParams = params

            // Returned unconsumed so that child views still receive the insets.
            windowInsets
        }

    }

    fun getSystemBarsInsets(rootView: View, callback: (androidx.core.graphics.Insets) -> Unit) {
        // Replaces any listener set on this view before, including one from
        // setOnApplyWindowInsetsListener; the callback also runs on every later inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val insets = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            callback.invoke(insets)

            windowInsets
        }

        // Requests a fresh dispatch so the callback runs without waiting for a layout change.
        ViewCompat.requestApplyInsets(rootView)
    }

    override fun onLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // Each call ends the timer of the call before, so only the latest loading hides the overlay.
        loadingTimer?.cancel()

        if (isLoading) {
            // The timer runs in the activity's lifecycle scope, so it ends with the activity.
            loadingTimer = lifecycleScope.launch {
                // The overlay is removed first because addView throws if it still has a parent
                // from an earlier call.
                view.removeView(loadingView)
                view.addView(loadingView)

                // Hide the loading view after 10 seconds at the latest
                delay(10 * 1000)
                view.removeView(loadingView)
            }
        } else
            view.removeView(loadingView)
    }

    override  fun onError(error: Throwable?, message: String, retryClick: (() -> Unit)?) {
        // Example: a ConnectionException gives the no-connection texts with a retry label, while
        // any other error, null included, gives the generic texts and a null button label.
        val (title, description, buttonLabel) = when (error) {
            is CommunicationException -> Triple(
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_network_error_title),
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_network_error_description),
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_retry_button)
            )

            is ConnectionException -> Triple(
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_no_connection_title),
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_no_connection_description),
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_retry_button)
            )

            else -> Triple(
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_generic_error_title),
                getString(taldevik.uior.semplice.it.core.common.R.string.dialog_generic_error_description),
                null
            )
        }

        // Logs the throwable's message, or the chosen description when the error or its message is
        // null.
        Log.e("onError", error?.message ?: description)


        val dialog = SimpleDialog.newInstance(
            title,
            description,
            buttonLabel,
            onPositiveButtonClick = retryClick,
            showDelete = true,
        )
        // A new dialog instance is shown under the tag "errorDialog" on every call.
        dialog.show(supportFragmentManager, "errorDialog")
    }

}
