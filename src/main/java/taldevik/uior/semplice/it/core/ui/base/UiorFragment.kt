/*
 * Base fragment that implements ResourceInterface by forwarding loading, error, permission, status
 * bar and inset calls to its host when that host is a UiorActivity. When the fragment is detached
 * or hosted elsewhere, most calls do nothing and the permission checks return false, while
 * getSystemBarsInsets throws. isLoading and lifecycleOwner are kept per fragment, apart from the
 * activity's own.
 */
package taldevik.uior.semplice.it.core.ui.base

import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import taldevik.uior.semplice.it.core.common.resource.ResourceInterface

abstract class UiorFragment : Fragment(), ResourceInterface {
    /**
     * It is set here before forwarding, so the fragment's value is updated even when no
     * UiorActivity gets the call.
     */
    override var isLoading: Boolean = false
    /**
     * Reading it before setFragmentLifecycleOwner throws UninitializedPropertyAccessException.
     */
    override lateinit var lifecycleOwner: LifecycleOwner

    fun requestAppPermission() {
        (activity as? UiorActivity)?.requestAppPermission()
    }

    /**
     * Returns false, not true, when no UiorActivity is reachable.
     */
    fun checkAllNecessaryAppPermissions() =
        (activity as? UiorActivity)?.checkAllNecessaryAppPermissions() ?: false

    fun checkPermission(requiredPermissions: List<String>) = (activity as? UiorActivity)?.checkPermission(requiredPermissions) ?: false


    fun setFragmentLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun changeStatusBarThemeMode(isLightStatusBar: Boolean, statusBarColor: Int) {
        (activity as? UiorActivity)?.changeStatusBarThemeMode(isLightStatusBar, statusBarColor)
    }

    override fun onLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        (activity as? UiorActivity)?.onLoading(isLoading)
    }

    override fun onError(error: Throwable?, message: String, retryClick: (() -> Unit)?) {
        (activity as? UiorActivity)?.onError(error, message, retryClick)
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
        val activity = activity as? UiorActivity

        activity?.setOnApplyWindowInsetsListener(
            rootView,
            onTop,
            onBottom,
            onLeft,
            onRight,
            extraTopPx,
            extraBottomPx,
            extraLeftPx,
            extraRightPx
        )
    }

    fun getSystemBarsInsets(rootView: View, callback: (Insets) -> Unit) {
        // Unlike the other forwarders, this one fails loudly. Example: with the fragment detached,
        // the message ends in "null".
        when (val activity = activity) {
            is UiorActivity -> activity.getSystemBarsInsets(rootView, callback)
            else -> throw IllegalStateException("Unknown base activity: ${activity?.javaClass?.simpleName}")
        }
    }
}
