/*
 * Adapts an ActionCallback to Runnable; whatever the kind value, run simply invokes the action
 * once.
 */
package app.ui

import app.callbacks.ActionCallback

/** Runnable that invokes the given action. */
class LambdaRunnable(@JvmField val action: ActionCallback, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
