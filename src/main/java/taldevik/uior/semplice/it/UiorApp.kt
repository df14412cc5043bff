/*
 * On start, turns Crashlytics collection off when the version name contains "-alpha" and on for
 * every other build.
 */
package taldevik.uior.semplice.it

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class UiorApp : Hilt_UiorApp() {

    override fun onCreate() {
        super.onCreate()
        val isAlpha = BuildConfig.VERSION_NAME.contains("-alpha")
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(!isAlpha)
    }


}
