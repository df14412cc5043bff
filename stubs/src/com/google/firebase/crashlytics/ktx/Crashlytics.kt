// Stand-in for Firebase Crashlytics' KTX API (com.google.firebase:firebase-crashlytics-ktx), which is not
// served here: only the members the app calls. It keeps the collection switch and reports nothing.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase

/** The app's crash reporter, as `Firebase.crashlytics` returns it. */
object FirebaseCrashlytics {
    /** Whether crash collection is on; the real library starts uploading reports when it is. */
    var isCrashlyticsCollectionEnabled = false
        /**
         * Off here; real Crashlytics defaults on.
         */
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics
