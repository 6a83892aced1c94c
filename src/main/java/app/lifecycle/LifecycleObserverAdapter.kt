package app.lifecycle

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.b_2
import androidx.navigation.d_2
import androidx.navigation.fragment.FragmentNavigator
import app.state.StartedStateHolder

/**
 * Lifecycle observer whose reaction depends on [kind]:
 *
 *   kind 0: starts the app controller on ON_START   (target is AppController)
 *   kind 1: passes the target state to the back stack entries   (target is d_2)
 *   kind 2: marks a fragment's entry transition complete   (target is FragmentNavigator)
 *   other:  tracks whether the owner is started   (target is StartedStateHolder)
 */
class LifecycleObserverAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    /**
     * The cast in each branch assumes target matches kind; a mismatch throws ClassCastException on
     * the first event delivered.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as AppController
                when (event) {
                    // Only ON_START reaches the controller; every other event is ignored.
                    Lifecycle.Event.ON_START -> controller.onAppStart()
                    else -> {}
                }
            }
            1 -> {
                val navController = target as d_2
                // The event's target state, e.g. CREATED for ON_STOP, is stored before the null
                // check, so it is kept even when entries are not updated.
                navController.q_3 = event.getTargetState()
                if (navController.c != null) {
                    // Every entry gets the same target state before its c() runs.
                    for (entry in navController.g as Iterable<b_2>) {
                        entry.d = event.getTargetState()
                        entry.c()
                    }
                }
            }
            2 -> {
                // When the tracked fragment is destroyed, finish its entry transition.
                val navigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Only reached on ON_DESTROY, so source must be a Fragment here or the cast
                    // throws.
                    val fragment = source as Fragment
                    var entry: b_2? = null
                    for (existing in navigator.b().f.a.value as Iterable<*>) {
                        val candidate = existing as b_2
                        // There is no break, so if several entries share the fragment's tag, the
                        // last match wins.
                        if (candidate.f == fragment.tag) entry = candidate
                    }
                    if (entry != null) {
                        // The log is gated on the "FragmentManager" tag's verbose level, although
                        // it is written under "FragmentNavigator".
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $source lifecycle reaching DESTROYED")
                        }
                        navigator.b().a(entry)
                    }
                }
            }
            else -> {
                val stateHolder = target as StartedStateHolder
                // Only ON_START and ON_STOP change the flag; other events leave it as is.
                if (event == Lifecycle.Event.ON_START) {
                    stateHolder.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    stateHolder.isStarted = false
                }
            }
        }
    }
}
