/*
 * Connects a Play services Task to a ResultCallback. On success, the callback goes to
 * RemoteConfiguration.applyFetchedValues to be answered there. On every failure path, the listener
 * logs the error and passes false to the callback.
 */
package app.remoteconfig

import android.util.Log
import app.utils.AppUtils.Companion.logException
import callbacks.ResultCallback
import com.nornenix.fontskeyboard.emojikeyboard.commons.firebase.RemoteConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class RemoteConfigListener(val firebaseConfig: RemoteConfiguration, val callback: ResultCallback) : OnCompleteListener<Any>, OnFailureListener {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // An exception thrown while applying values is recorded through logException and
            // turned into callback(false), so the caller still gets an answer.
            try {
                firebaseConfig.applyFetchedValues(callback)
            } catch (e: Exception) {
                "RemoteConfiguration > fetchRemoteValues".logException(e)
                // The task succeeded here, so task.exception is normally null, and this line
                // records little.
                Log.d("TAG_REMOTE_CONFIG", "fetchRemoteValues: ${task.exception}")
                callback.invoke(false)
            }
        } else {
            Log.d("TAG_REMOTE_CONFIG", "fetchRemoteValues: ${task.exception}")
            callback.invoke(false)
        }
    }

    /**
     * Runs with the task's failure exception; only its message is logged before false is reported.
     */
    override fun onFailure(exception: Exception) {
        Log.d("TAG_REMOTE_CONFIG", "fetchRemoteValues: ${exception.message}")
        callback.invoke(false)
    }
}
