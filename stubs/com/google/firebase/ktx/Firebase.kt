// Stand-in for firebase-common-ktx's `com.google.firebase.ktx.Firebase`: the receiver of the
// Firebase Kotlin accessors (Firebase.analytics, Firebase.remoteConfig). Firebase cannot run here
// (no Firebase project, no Google servers), so the accessors return the stand-ins beside it.
package com.google.firebase.ktx

object Firebase
