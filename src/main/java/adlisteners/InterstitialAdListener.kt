package adlisteners

/** The splash's interstitial listener: the show events plus the two ways on from the splash. */
interface InterstitialAdListener : callbacks.InterstitialAdListener {
    fun navigateNext()
    fun openKbSelection()
}
