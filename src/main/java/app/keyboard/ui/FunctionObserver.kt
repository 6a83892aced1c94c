package app.keyboard.ui

import androidx.lifecycle.Observer
import app.functions.ResultCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a ResultCallback as a LiveData Observer.
 */
class FunctionObserver(
    val kind: Int,
    val function: ResultCallback
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal to any observer wrapping the same function, so removeObserver works with a fresh
     * wrapper. kind is ignored.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else false

    override fun hashCode(): Int = function.hashCode()
}
