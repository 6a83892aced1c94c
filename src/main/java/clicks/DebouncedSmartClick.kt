package clicks

import android.view.View
import app.clicks.DebouncedClickListener

/** Runs action on a click, ignoring taps that come within debounceInterval ms of the last one. */
fun View.debouncedSmartClickListener(debounceInterval: Long, action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(debounceInterval, action, 0))
}
