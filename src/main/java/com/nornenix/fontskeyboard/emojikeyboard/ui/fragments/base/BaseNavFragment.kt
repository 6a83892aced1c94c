/*
 * A base for navigation-graph screens: it sends the toolbar home button to navigateUp, and each
 * resume swaps in a new back-press callback tied to this fragment. popTo and navigateTo run in
 * lifecycleScope and wait for at least the CREATED state. They act only while the fragment is
 * added and the NavController is still on the expected destination, so a late or repeated call
 * after the screen has changed does nothing.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.navigation.BackPressCallback
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import kotlinx.coroutines.launch

abstract class BaseNavFragment : FragmentGeneral() {

    var backCallback: BackPressCallback? = null

    /**
     * The block runs once the lifecycle is at least RESUMED, at once if it already is; it is
     * dropped if lifecycleScope is cancelled first.
     */
    fun launchWhenResumed(block: () -> Unit) {
        lifecycleScope.launch {
            lifecycle.withResumed(block)
        }
    }

    /**
     * Without setHasOptionsMenu(true) this fragment would not receive onOptionsItemSelected, so
     * home clicks would never reach onHomeClicked.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onHomeClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun onHomeClicked() {
        navigateUp()
    }

    open fun navigateUp() {
        // A section opened from the keyboard has nothing under it: MainActivity's back restarts
        // it at home, as the themes screen does.
        val main = activity as? MainActivity
        if (main != null && Constants.sectionFromKeyboard != null && findNavController().previousBackStackEntry == null) return main.handleBackPress()
        // Passing the current id lets popTo skip the pop if another navigation has happened before
        // its coroutine runs.
        findNavController().currentDestination?.let { current ->
            popTo(current.id)
        }
    }

    override fun onResume() {
        super.onResume()

        // Remove previously held callback, if any
        backCallback?.remove()

        // Register a fresh back callback bound to this fragment's lifecycle
        val callback = BackPressCallback(this, 3)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback
    }

    // Pops the back stack only while the given destination is still the current one
    fun popTo(destinationId: Int) {
        lifecycleScope.launch {
            lifecycle.withCreated {
                // Skips all work once the fragment is no longer attached to its activity.
                val isInState = isAdded
                if (isInState) {
                    findNavController().apply {
                        val isTargetDestination = currentDestination?.id == destinationId
                        if (isTargetDestination) {
                            popBackStack()
                        }
                    }
                }
            }
        }
    }


    /**
     * Guards against double navigation: if two fast taps both call this with destination A, the
     * first moves to B, and the second then finds B current and does nothing.
     */
    fun navigateTo(
        currentDestinationId: Int,
        directions: NavDirections
    ) {
        lifecycleScope.launch {
            lifecycle.withCreated {
                val isInState = isAdded
                if (isInState) {
                    val navigationController = findNavController()

                    // Ensure navigation is triggered on current destination location
                    val isCurrentDestination =
                        navigationController.currentDestination?.id == currentDestinationId
                    if (isCurrentDestination) {
                        navigationController.navigate(directions.actionId, directions.arguments)
                    }
                }
            }
        }
    }
}
