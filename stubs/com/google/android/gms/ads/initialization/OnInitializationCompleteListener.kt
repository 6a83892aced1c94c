// Stand-in for the Google Mobile Ads SDK's initialization types, which the registry does not serve
// (see ../MobileAds.kt).
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
