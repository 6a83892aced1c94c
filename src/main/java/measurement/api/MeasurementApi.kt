package measurement.api

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import executor.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import measurement.api.a_2
import measurement.api.c_2
import measurement.api.d_2

open class MeasurementApi(context: Context) {

    /**
     * Construction throws NullPointerException when getSystemService returns null, because the
     * property type is non-null.
     */
    private val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    open suspend fun getMeasurementApiStatus(): Int {
        // The outcome receiver resumes this call with the reported status, or throws the error the
        // manager reports.
        return suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(
                DirectExecutor(1), continuation.asOutcomeReceiver()
            )
        }
    }

    open suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // Only completion matters here: the result value is dropped, and a reported error is
        // thrown from this call.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                attributionSource, inputEvent, DirectExecutor(1), continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Same pattern as registerSource, without an input event.
     */
    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                trigger, DirectExecutor(1), continuation.asOutcomeReceiver()
            )
        }
    }

    open suspend fun registerWebSource(
        registrationRequest: c_2
    ) {
        suspendCancellableCoroutine<Any> {
            com.google.android.material.color.a_2.z()
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(
        registrationRequest: d_2
    ) {
        suspendCancellableCoroutine<Any> {
            com.google.android.material.color.a_2.A()
            throw NullPointerException()
        }
    }

    open suspend fun deleteRecords(
        deletionRequest: a_2
    ) {
        suspendCancellableCoroutine<Any> {
            com.google.android.material.color.a_2.n()
            throw NullPointerException()
        }
    }
}
