/*
 * Hosts the app's main navigation graph under a toolbar. On start it may jump to a section named
 * in Constants.sectionFromKeyboard, and when AppConstants.forceUpdate is non-zero it may start an
 * immediate Play in-app update. onCreate must set navController before navigateTo or
 * handleBackPress run. setVisibilityAnimated stores exitOnBack, which handleBackPress reads to
 * pick between the exit dialog and restarting the activity. Update results and update-info
 * failures both go to MainActivityResultListener.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.base.BaseActivity
import constants.AppConstants
import com.google.android.play.core.install.model.AppUpdateType
import app.databinding.ActivityMainBaseBinding
import ui.listeners.MainActivityResultListener
import ui.listeners.MainNavigationListener

class MainActivity : BaseActivity<ActivityMainBaseBinding>(R.layout.activity_main) {
    /**
     * Set only in onCreate, so calling navigateTo or handleBackPress before that throws an
     * uninitialized-property exception.
     */
    private lateinit var navController: NavController
    /**
     * Written only by setVisibilityAnimated, whose default argument resets it to false on any call
     * that omits the flag.
     */
    private var exitOnBack = false

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val updateLauncher =
        registerForActivityResult(StartIntentSenderForResult()) { MainActivityResultListener(this).onResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = binding.fragmentContainer.let {
            supportFragmentManager.findFragmentById(it.id)
        } as NavHostFragment

        navController = navHostFragment.navController

        // Only "Themes", "Fonts" and "Custom" trigger a jump; any other string keeps the start
        // destination. The value is not cleared here, so handleBackPress later sees it still set.
        Constants.sectionFromKeyboard?.let {
            when (it) {
                "Themes" -> navigateTo(R.id.nav_graph_main_themes)
                "Fonts" -> navigateTo(R.id.nav_graph_main_fonts)
                "Custom" -> navigateTo(R.id.nav_graph_main_customize_kb)
            }
        }


        navController.addOnDestinationChangedListener(MainNavigationListener(this))

        // A value of 0 skips the update check entirely; any other value runs it.
        if (AppConstants.forceUpdate == 0) return


        // Catches only exceptions thrown while creating the manager or attaching listeners; errors
        // in the asynchronous lookup reach the failure listener instead.
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(this)

            val task = appUpdateManager.appUpdateInfo

            // Listen for app update availability
            task.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2 &&
                    appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                ) {
                    val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    // Start the update flow only once per update info
                    if (appUpdateInfo.isUpdateTypeAllowed(options)) {
                        // The flag is set before launching, so a repeated success callback for the
                        // same info object cannot start the flow twice.
                        // (The library keeps that flag: it starts the flow once per info object.)
                        try {
                            // The flow starts only when the availability code equals 2 and
                            // IMMEDIATE is allowed. The Play update screen is launched through
                            // updateLauncher, whose callback passes the result to
                            // MainActivityResultListener.onResult.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options)
                        } catch (e: Exception) {
                            // If the exception has a null message, toString logs the text "null".
                            Log.e("ForceUpdateError", e.message.toString())
                        }
                    }
                }
            }.addOnFailureListener(MainActivityResultListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun handleBackPress() {
        // exitOnBack takes priority over sectionFromKeyboard. While it is set, back only opens the exit
        // dialog, and only on fragmentHome; on other destinations back does nothing.
        when {
            // If neither branch matches, back does nothing.
            exitOnBack -> {
                val currentDestination = navController.currentDestination
                if (currentDestination?.id == R.id.fragmentHome) {
                    val args = Bundle()
                    navController.navigate(
                        R.id.action_fragmentHome_to_dialogFragmentExit2,
                        args
                    )
                }
            }

            Constants.sectionFromKeyboard != null -> {
                // Clearing sectionFromKeyboard first makes the restarted instance open at its default
                // destination. The flags drop the current task stack.
                Constants.sectionFromKeyboard = null
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                // Called right after startActivity, so the slide animations apply to this
                // transition.
                overridePendingTransition(
                    R.anim.slide_left_to_current,
                    R.anim.slide_current_to_right
                )
            }
        }


    }

    /**
     * The toolbar animates only when the requested visibility differs from the current one.
     * Example: with a 120 px toolbar, VISIBLE slides it from y = -120 to 0 over 500 ms. Values
     * other than VISIBLE and GONE change visibility without any animation.
     */
    fun setVisibilityAnimated(visibility: Int, exitOnBack: Boolean = false){
        this.exitOnBack = exitOnBack
        if (binding.toolbar.visibility != visibility){
            when(visibility){
                View.VISIBLE -> {
                    val anim = TranslateAnimation(
                        0f, 0f, - binding.toolbar.height.toFloat(), 0f)
                    anim.duration = 500
                    // Keeps the end position of the animation, which is the toolbar's normal
                    // place, after it finishes.
                    anim.fillAfter = true
                    binding.toolbar.startAnimation(anim)
                }
                View.GONE -> {
                    val anim = TranslateAnimation(
                        0f, 0f, 0f, - binding.toolbar.height.toFloat())
                    anim.duration = 500
                    binding.toolbar.startAnimation(anim)
                }
            }

        }
        // Applied even when unchanged, so the final visibility always equals the argument.
        binding.toolbar.visibility = visibility
    }


    fun navigateTo(idRes: Int){
        // Pops everything above the root graph's entry before navigating, so repeated calls do not
        // pile destinations onto the back stack.
        navController.popBackStack(navController.graph.id, false)
        navController.navigate(idRes, null)

    }
    companion object {
        const val REQUEST_CODE = 0
    }

}
