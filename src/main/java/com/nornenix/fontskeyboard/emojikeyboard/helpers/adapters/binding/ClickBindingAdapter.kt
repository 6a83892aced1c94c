/*
 * Sets a click listener on the view that runs the given action through a debouncer with a 500 ms
 * window.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding

import android.view.View
import app.clicks.DebouncedClickListener

fun setOnRapidSafeClick(view: View, rapidSafeClick: () -> Unit) {
    view.setOnClickListener(
        DebouncedClickListener(500L, {
            rapidSafeClick()
        }, 0)
    )
}
