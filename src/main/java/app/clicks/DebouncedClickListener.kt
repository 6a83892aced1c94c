/*
 * Runs the action on a click only when minIntervalMs have passed since the last accepted click,
 * read from the shared ViewClicks.lastClickTime, so one accepted tap blocks taps on every
 * debounced view.
 */
package app.clicks

import android.os.SystemClock
import android.view.View
import app.callbacks.ActionCallback

/** Click listener that ignores rapid repeat taps. */
class DebouncedClickListener(@JvmField val minIntervalMs: Long, @JvmField val action: ActionCallback, @JvmField val kind: Int) : View.OnClickListener {
    // The usual kind-0 listener, as DebouncedClickListener(500) { ... }
    constructor(minIntervalMs: Long, action: ActionCallback) : this(minIntervalMs, action, 0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // With an interval of 500 and the last accepted click at 10000, a tap at 10400 is
                // ignored and one at 10500 runs.
                if (SystemClock.elapsedRealtime() - ViewClicks.lastClickTime >= minIntervalMs) {
                    action.invoke()
                    ViewClicks.lastClickTime = SystemClock.elapsedRealtime()
                }
            }
            else -> {
                if (SystemClock.elapsedRealtime() - ViewClicks.lastClickTime >= minIntervalMs) {
                    action.invoke()
                    ViewClicks.lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }
}
