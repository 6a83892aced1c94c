/*
 * Builds a toast that shows a custom view. As a Runnable it can be posted to a handler or the UI
 * thread to run.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.nornenix.fontskeyboard.emojikeyboard.R

/** Shows [message] as the app's own toast (custom_toast) for [duration]. */
class ShowMessageRunnable(val activity: Activity, val message: String, val duration: Int) : Runnable {
    override fun run() {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
        // The safe call skips setting the text when the layout has no toast_text view.
        view.findViewById<TextView>(R.id.toast_text)?.text = message
        @Suppress("DEPRECATION")
        Toast(activity).apply {
            this.duration = duration
            this.view = view
        }.show()
    }
}
