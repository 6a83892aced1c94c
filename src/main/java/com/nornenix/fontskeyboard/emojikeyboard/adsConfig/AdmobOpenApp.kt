package com.nornenix.fontskeyboard.emojikeyboard.adsConfig

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.entrance.EntranceActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.GeneralUtils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import di.AdConfigs
import constants.AppConstants
import adstate.AdState
import listeners.AppOpenLoadCallback
import android.os.Bundle
import java.util.Date

class AdmobOpenApp(val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    val prefs = AdConfigs()

    /**
     * Activity most recently reported by the activity lifecycle callbacks.
     */
    var currentActivity: Activity? = null

    /**
     * Initialize the AdmobOpenApp.
     *
     * @param application the enclosing application
     */
    init {
        // Both registrations are needed: activity callbacks track the current activity, process
        // lifecycle drives onStart; more than one instance would duplicate both.
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Time when AdmobOpenApp was loaded.
     */
    var loadTime: Long = 0

    /**
     * Shows the loaded AppOpenAd when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // not execute this function, when user subscribe go pro version!
            if (prefs.preferences().isPremium() || AppConstants.adsMode == 0) return

            if (!isAdAvailable()) {
                loadAd()
            } else {
                // An ad is never shown over an ad activity or the entrance screen, and needs a
                // tracked activity.
                if (currentActivity !is AdActivity && currentActivity !is EntranceActivity && currentActivity != null) {
                    AdState.appOpenAd?.show(currentActivity!!)
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Request an AdmobOpenApp Ad
     */
    fun loadAd() {

        //Check if an AdmobOpenApp Ad is already loaded
        if (isAdAvailable()) {
            return
        }

        val loadCallback = AppOpenLoadCallback(this)

        // not execute this function, when user subscribe go pro version!
        if (prefs.preferences().isPremium() || AppConstants.adsMode == 0) return

        // Only request if no request is already in progress; an ad still stored here is stale
        if (!AdState.isLoadingAd) {
            // Set before the request so a second loadAd call during loading sees it and returns.
            AdState.isLoadingAd = true

            try {
                AppOpenAd.load(
                    application,
                    application.getString(R.string.admob_open_app_ids), AdRequest.Builder().build(),
                    loadCallback
                )
            } catch (e: Exception) {
                return
            }

        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(LOG_TAG, "onActivityCreated: " + activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(LOG_TAG, "onActivityDestroyed: " + activity.javaClass.simpleName)
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(LOG_TAG, "onActivityPaused: " + activity.javaClass.simpleName)
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(LOG_TAG, "onActivityResumed: " + activity.javaClass.simpleName)
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(LOG_TAG, "onActivitySaveInstanceState: " + activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(LOG_TAG, "onActivityStarted: " + activity.javaClass.simpleName)
        currentActivity = activity

        // Shows the rating dialog after 3000 ms only if MainActivity starts with askForRating set and
        // userReviewedApp is false.
        if (currentActivity is MainActivity && Constants.askForRating) {
            if (!prefs.preferences().sharedPreferences.getBoolean("userReviewedApp", false)) {
                GeneralUtils.openRatingDialog(
                    currentActivity as MainActivity,
                    3000L
                )
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Runs before currentActivity is updated, so it tests the previously tracked activity.
        if (currentActivity is MainActivity && Constants.askForRating) {
            if (!prefs.preferences().sharedPreferences.getBoolean("userReviewedApp", false)) {
                // Clearing the flag on stop limits the prompt to one showing per time the flag is
                // set.
                Constants.askForRating = false
            }
        }

        Log.d(LOG_TAG, "onActivityStopped: " + activity.javaClass.simpleName)
        currentActivity = activity
    }

    /**
     * Utility method to check if an AdmobOpenApp Ad was loaded more than n hours ago.
     */
    /** Shows the loaded open-app ad over the current activity; with none loaded, loads one. */
    fun showAd() {
        val activity = currentActivity
        if (isAdAvailable() && activity != null) AdState.appOpenAd?.show(activity) else loadAd()
    }

    /** After the open ad closes, the next one is loaded for the next return to the app. */
    fun onAdDismissesFullScreenContent() {
        AdState.isLoadingAd = false
        loadAd()
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: loaded 3 hours ago gives 10,800,000 ms, under 4 × 3,600,000 = 14,400,000, so
        // true; with loadTime at 0 the result is false.
        val dateDifference: Long = Date().time - this.loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // Needs both a stored ad and a load time less than four hours old.
        return AdState.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    companion object {
        private const val LOG_TAG = "CheckActivityLifeCycle"
    }
}
