/*
 * Sets a two-second minimum fetch interval on a Remote Config settings builder passed in untyped;
 * any other argument fails the cast.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettings : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val builder = arg as FirebaseRemoteConfigSettings.Builder
        builder.setMinimumFetchIntervalInSeconds(2)
    }
}
