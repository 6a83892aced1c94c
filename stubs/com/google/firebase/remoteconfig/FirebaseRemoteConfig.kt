// Stand-in for firebase-config's `FirebaseRemoteConfig`. The "server" is a properties file:
// the path in the system property `firebase.remoteconfig.file`, or else
// `stubs/remote_config.properties` under the working directory (the repo root for Maven and its
// tests). Every fetch reads the file again (the minimum fetch interval is kept but not enforced),
// so a run or a test switches remote flags by editing or pointing at another file; a missing or
// unreadable file makes the fetch Task fail, and the last activated values stay. Fetched values
// apply after activate (or fetchAndActivate); a key the active values lack takes its default.
// The Tasks are real play-services-tasks Tasks, already complete: their listeners run on the main
// looper (idle it in a Robolectric test).
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> {
        val file = serverFile()
        return try {
            val values = read(file)
            fetched = values
            Log.d(TAG, "fetch: ${values.size} values from $file")
            Tasks.forResult(null)
        } catch (e: Exception) {
            Log.w(TAG, "fetch failed: $file", e)
            Tasks.forException(FirebaseRemoteConfigException("Fetch failed: cannot read $file", e))
        }
    }

    /** True when fetched values were waiting and are now active. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getLong(key: String): Long = parsed(key) { it.trim().toLongOrNull() } ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = parsed(key) { it.trim().toDoubleOrNull() } ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean = parsed(key, ::parseBoolean) ?: DEFAULT_VALUE_FOR_BOOLEAN

    fun getValue(key: String): FirebaseRemoteConfigValue {
        active[key]?.let { return RemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
        defaults[key]?.let { return RemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
        return RemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)
    }

    /** The active value if it parses, else the default if it parses, else null. */
    private fun <T> parsed(key: String, parse: (String) -> T?): T? =
        active[key]?.let(parse) ?: defaults[key]?.let(parse)

    private fun read(file: File): Map<String, String> {
        val properties = Properties()
        file.reader(Charsets.UTF_8).use { properties.load(it) }
        return properties.stringPropertyNames().associateWith { properties.getProperty(it) }
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"

        /** Stand-in only: the system property naming the properties file that plays the server. */
        const val SERVER_FILE_PROPERTY = "firebase.remoteconfig.file"

        /** Stand-in only: the file used when the property is unset, relative to the working directory. */
        const val DEFAULT_SERVER_FILE = "stubs/remote_config.properties"

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        internal fun serverFile() = File(System.getProperty(SERVER_FILE_PROPERTY) ?: DEFAULT_SERVER_FILE)

        private val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)

        internal fun parseBoolean(value: String): Boolean? = when {
            TRUE.matches(value) -> true
            FALSE.matches(value) -> false
            else -> null
        }
    }
}

class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
