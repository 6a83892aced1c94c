/*
 * Handles dismissal of two UMP forms, chosen by `kind`. For the privacy options form opened from
 * settings, it only reports an error with a toast. For the controller's consent form, it resumes
 * app startup: the remote fetch and the start button runnable run whether or not the form failed,
 * and the status checks that follow only log.
 */
package app.consent

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
import com.google.android.ump.FormError
import android.util.Log
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings.FragmentSettings
import com.google.android.ump.ConsentInformation

// kind 0 handles the consent form result for the controller, any other kind the privacy options form in settings.
class ConsentFormCallbacks(val owner: Any, val kind: Int) : OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) {
        // Any nonzero kind takes the settings path and returns early, so none of the controller
        // logic runs; owner must then be a FragmentSettings.
        if (kind != 0) {
            val fragment: FragmentGeneral = owner as FragmentSettings
            if (error != null) {
                Log.d("ConsentInformation", "showPrivacyOptionsForm, ${error.message}")
                fragment.showToast("Operation failed, Try later")
            }
            return
        }
        val consentController = owner as ConsentController
        val holder = consentController.holder
        holder?.let {
            Log.d("consentControllerTAG", "onConsentFormDismissed, canRequestAds: ${it.controller.canRequestAds()}")
        }
        // fetchRemoteConfiguration is called first, then startButtonRunnable is posted to the
        // fragment's handler, so it runs from that handler's queue rather than inside this
        // callback.
        if (holder != null) {
            val fragment = holder.fragment
            fragment.fetchRemoteConfiguration()
            fragment.handler.post(fragment.startButtonRunnable)
        }
        Log.d("consentControllerTAG", "onConsentFormDismissed")
        // An error does not stop the startup steps above; this branch only logs the failure
        // message.
        if (error != null) {
            val message = error.message
            consentController.holder?.let {
                Log.d("consentControllerTAG", "onConsentFormShowFailure, canRequestAds: ${it.controller.canRequestAds()}")
            }
            Log.e("consentControllerTAG", "onConsentFormShowFailure: $message")
        } else {
            // After a clean dismissal, the statuses are re-read from the controller only for
            // logging; unlike the consent-info callback, nothing here updates the holder.
            Log.d("consentControllerTAG", "check Consent And Privacy Status After Form Dismissed")
            when (consentController.consentInformation?.getConsentStatus()) {
                ConsentInformation.ConsentStatus.REQUIRED -> Log.d("consentControllerTAG", "consentStatus: REQUIRED")
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> Log.d("consentControllerTAG", "consentStatus: NOT_REQUIRED")
                ConsentInformation.ConsentStatus.OBTAINED -> Log.d("consentControllerTAG", "consentStatus: OBTAINED")
                ConsentInformation.ConsentStatus.UNKNOWN -> Log.d("consentControllerTAG", "consentStatus: UNKNOWN")
                else -> Log.d("consentControllerTAG", "consentInformation is null")
            }
            when (consentController.consentInformation?.getPrivacyOptionsRequirementStatus()) {
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: REQUIRED")
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: NOT_REQUIRED")
                ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN -> Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: UNKNOWN")
                else -> Log.d("consentControllerTAG", "consentInformation is null")
            }
        }
    }
}
