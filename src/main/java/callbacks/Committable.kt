package callbacks

/** What showing a rewarded ad reports. */
interface Committable {
    fun onRewarded() {}
    fun onAdDismissed() {}
    fun onAdFailedToShow() {}
}
