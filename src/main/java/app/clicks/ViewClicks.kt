/*
 * Holds the one timestamp every DebouncedClickListener checks and updates, and attaches such
 * listeners to views or a toolbar's navigation button.
 */
package app.clicks

import android.view.View
import app.callbacks.ActionCallback
import com.google.android.material.appbar.MaterialToolbar

/** Convenience hooks for attaching debounce protection to views. */
object ViewClicks {
    /**
     * Zero lets the first click through once uptime exceeds the interval.
     */
    @JvmField
    var lastClickTime = 0L

    fun setDebouncedClickListener(
        view: View,
        minIntervalMs: Long,
        action: ActionCallback,
    ) {
        view.setOnClickListener(DebouncedClickListener(minIntervalMs, action, 0))
    }

    fun setDebouncedNavigationClickListener(
        toolbar: MaterialToolbar,
        action: ActionCallback,
    ) {
        toolbar.setNavigationOnClickListener(DebouncedClickListener(500, action, 1))
    }
}
