package callbacks

/** What an ad load reports: loaded, failed with a message, or closed (finished) after showing. */
interface AdLoadCallback {
    fun onAdLoaded() {}
    fun onAdFailedToLoad(adError: String) {}
    fun onAdClosed() {}
}
