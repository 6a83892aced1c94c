package app.ads.listeners

import adstate.AdState
import callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Ends a native ad load that threw: the load flag is cleared and the caller told. */
class AdErrorHandler(val callback: AdLoadCallback, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AdState.isNativeLoading = false
        callback.onAdFailedToLoad(exception.message.toString())
    }
}
