// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), which is not
// served here: only the members the app calls. Crash reports are not sent anywhere.
package com.google.firebase.ktx

/** The receiver of the Firebase product extensions, as in the real KTX API. */
object Firebase
