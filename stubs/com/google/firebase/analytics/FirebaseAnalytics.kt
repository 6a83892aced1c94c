// Stand-in for firebase-analytics' `FirebaseAnalytics`: logEvent writes the event to the log
// (tag "FirebaseAnalytics") instead of sending it to Google.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "logEvent: $name ${params?.let(::describe) ?: "{}"}")
    }

    @Suppress("DEPRECATION")
    private fun describe(params: Bundle): String =
        params.keySet().sorted().joinToString(prefix = "{", postfix = "}") { "$it=${params.get(it)}" }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        internal val instance by lazy { FirebaseAnalytics() }
    }
}
