/*
 * Offers two activity helpers: a delayed rate-us dialog and a plain-text share aimed at one named
 * app. openRatingDialog skips if a dialog tagged RateUsDialog is already showing, else posts an
 * OpenRatingDialogAction to the main looper after the delay. shareApp builds an ACTION_SEND
 * intent, confirms the target package is installed, and only then pins the intent to it and starts
 * it.
 */
package com.nornenix.fontskeyboard.emojikeyboard.commons.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object GeneralUtils {
    fun openRatingDialog(activity: FragmentActivity?, delay: Long) {
        val existing = activity?.supportFragmentManager?.findFragmentByTag("RateUsDialog")
        if (existing is DialogFragment && existing.dialog?.isShowing == true) return
        // The showing check is repeated inside the action because a dialog may appear during the
        // delay; a null activity still posts, and the action then does nothing.
        val runnable = Runnable(OpenRatingDialogAction(activity))
        Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
    }

    fun shareApp(context: Context, application: String, message: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            val pm = context.packageManager
            try {
                // API 33 and above take the PackageInfoFlags overload; older releases use the
                // deprecated int flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(application, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
                } else {
                    @Suppress("DEPRECATION")
                    pm.getPackageInfo(application, PackageManager.GET_ACTIVITIES)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Log.d("PackageName", "shareApp: ${context.packageName}")
                Toast.makeText(context, "This sharing app is not installed on this device", Toast.LENGTH_SHORT).show()
                // Returning skips startActivity, so a missing app only shows the toast.
                return
            }
            intent.setPackage(application)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Error Opening The Sharing App", Toast.LENGTH_SHORT).show()
        }
    }
}
