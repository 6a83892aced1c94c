/*
 * Logs each activity lifecycle callback under one tag and points tracker.currentActivity at the
 * activity of the latest start, resume, pause or stop, clearing it to null on any destroy. When
 * MainActivity starts, the rating dialog may be scheduled; when the recorded activity is
 * MainActivity at a stop, Constants.askForRating is cleared if the user has not reviewed. Both
 * checks read the same "userReviewedApp" preference.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.GeneralUtils
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity

class ActivityTracker(@JvmField val tracker: AppController) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("CheckActivityLifeCycle", "onActivityCreated: " + activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("CheckActivityLifeCycle", "onActivityDestroyed: " + activity.javaClass.simpleName)
        // Clears the reference whichever activity is destroyed, so readers of currentActivity must
        // allow null.
        tracker.currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("CheckActivityLifeCycle", "onActivityPaused: " + activity.javaClass.simpleName)
        tracker.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("CheckActivityLifeCycle", "onActivityResumed: " + activity.javaClass.simpleName)
        tracker.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("CheckActivityLifeCycle", "onActivitySaveInstanceState: " + activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("CheckActivityLifeCycle", "onActivityStarted: " + activity.javaClass.simpleName)
        tracker.currentActivity = activity
        // The rating dialog is scheduled only for MainActivity while Constants.askForRating is set
        // and "userReviewedApp" is false, with a 3000 ms delay.
        if (activity is MainActivity && Constants.askForRating) {
            // A missing key reads as false, so a user with no stored answer is treated as not
            // having reviewed.
            if (!tracker.prefs.preferences().sharedPreferences.getBoolean("userReviewedApp", false)) {
                // The cast holds because currentActivity was set to this MainActivity just above.
                GeneralUtils.openRatingDialog(tracker.currentActivity as MainActivity, 3000)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Tests the previously recorded activity rather than the one stopping, since
        // currentActivity is updated only at the end of this method.
        if (tracker.currentActivity is MainActivity && Constants.askForRating) {
            if (!tracker.prefs.preferences().sharedPreferences.getBoolean("userReviewedApp", false)) {
                // Clearing askForRating stops the dialog from being scheduled again on later starts.
                Constants.askForRating = false
            }
        }
        Log.d("CheckActivityLifeCycle", "onActivityStopped: " + activity.javaClass.simpleName)
        tracker.currentActivity = activity
    }
}
