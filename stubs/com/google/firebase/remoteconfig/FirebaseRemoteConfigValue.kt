// Stand-in for firebase-config's `FirebaseRemoteConfigValue`: one value as FirebaseRemoteConfig
// found it (source: VALUE_SOURCE_REMOTE, _DEFAULT or _STATIC). As in Firebase, asLong, asDouble and
// asBoolean throw IllegalArgumentException for a text they cannot read, and a static value reads as
// 0, 0.0, false or "".
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asDouble(): Double
    fun asBoolean(): Boolean
    val source: Int
}

internal class RemoteConfigValue(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {

    override fun asString(): String = value

    override fun asLong(): Long =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG
        else value.trim().toLongOrNull() ?: throw invalid("Long")

    override fun asDouble(): Double =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE
        else value.trim().toDoubleOrNull() ?: throw invalid("Double")

    override fun asBoolean(): Boolean =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN
        else FirebaseRemoteConfig.parseBoolean(value) ?: throw invalid("Boolean")

    private fun invalid(type: String) = IllegalArgumentException("[Value: $value] cannot be converted to a $type.")
}
