package callbacks

/** What showing a full-screen ad reports. */
interface InterstitialAdListener {
    fun onAdImpression() {}
    fun onAdShown() {}
    fun onAdDismissed() {}
    fun onAdFailedToShow() {}
}
