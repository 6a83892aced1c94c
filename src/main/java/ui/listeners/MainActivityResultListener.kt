package ui.listeners

import androidx.activity.result.ActivityResult
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.google.android.gms.tasks.OnFailureListener
import launcher.ResultCallback

class MainActivityResultListener(private val activity: MainActivity) : ResultCallback,
    OnFailureListener {
    /**
     * An argument that is not an ActivityResult throws ClassCastException.
     */
    override fun onResult(result: Any) {
        // The result is only checked to be an ActivityResult; it is not used further.
        result as ActivityResult
    }

    /**
     * Failures are dropped without logging.
     */
    override fun onFailure(e: Exception) {
    }
}
