package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.state.StartedStateHolder

/**
 * Lifecycle observer whose reaction depends on [kind]:
 *
 *   kind 0: starts the app controller on ON_START   (target is AppController)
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
                    Lifecycle.Event.ON_START -> controller.onStart()
                    else -> {}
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
