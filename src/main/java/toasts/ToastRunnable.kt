package toasts

import android.app.Activity
import android.widget.Toast

/** Shows [message] as a toast of [duration] (Toast.LENGTH_SHORT = 0, LENGTH_LONG = 1). */
class ToastRunnable(
    private val activity: Activity,
    private val message: String,
    private val duration: Int,
) : Runnable {
    override fun run() {
        Toast.makeText(activity, message, duration).show()
    }
}
