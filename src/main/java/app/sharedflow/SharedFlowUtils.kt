package app.sharedflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.internal.c_2
import markers.Marker
import streams.DataStream

@JvmField
val EMPTY_SLOTS = arrayOfNulls<Continuation<Unit>>(0)

fun createSharedFlow(
    flow: ReconfigurableFlow,
    context: CoroutineContext = EmptyCoroutineContext,
    bufferCapacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): DataStream {
    return flow.reconfigure(context, bufferCapacity, onBufferOverflow)
}

@JvmField
val NULL_VALUE = Marker("NULL", 6, false)

suspend fun <R> executeWithContext(
    context: CoroutineContext,
    value: Any?, // passed to block
    oldValue: Any?, // passed to the context update
    block: suspend (Any?) -> R
): R = suspendCoroutineUninterceptedOrReturn { uCont ->
    val updateContext = c_2.c(context, oldValue) // init ctx
    // The finally block hands the value from c_2.c back to c_2.a. It runs when block throws, and
    // also when block suspends and returns early.
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextBoundContinuation(uCont, context)) // run operation
    } finally {
        // cleanup
        c_2.a(context, updateContext)
    }
}
