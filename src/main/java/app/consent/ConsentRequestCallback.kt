package app.consent

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent request's other outcomes: a failed update or form load goes on without consent to
 * the remote flags and the start button; a loaded form is shown.
 */
class ConsentRequestCallback(val controller: ConsentController) :
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.e("consentControllerTAG", "onConsentInfoUpdateFailure: ${error.message}")
        goOn()
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        form.show(controller.activity, ConsentFormCallbacks(controller, 0))
    }

    override fun onConsentFormLoadFailure(error: FormError) {
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: ${error.message}")
        goOn()
    }

    private fun goOn() {
        controller.holder?.fragment?.let {
            it.fetchRemoteConfiguration()
            it.handler.post(it.startButtonRunnable)
        }
    }
}
