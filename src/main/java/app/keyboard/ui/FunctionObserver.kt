/*
 * Wraps a one-argument function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers of the same function match when an observer is looked up or removed.
 */
package app.keyboard.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** A function of one value, as a LiveData observer calls it. */
typealias ResultCallback = (Any?) -> Unit

class FunctionObserver(
    val kind: Int,
    val function: ResultCallback
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else false

    override fun hashCode(): Int = function.hashCode()
}
