/*
 * Serves two unrelated listeners from one class, casting `owner` and `payload` to whatever each
 * callback needs. As a chip-group listener, it writes the first checked chip into a shared
 * reference and switches the pick button's prompt text on a BottomSheetSearchTheme. As a
 * consent-info listener, it reads the ConsentController's statuses and copies them into the holder
 * as CMPStatus values. It then either loads the consent form (status REQUIRED) or calls
 * fetchRemoteConfiguration on the holder's fragment directly. If owner or payload is not the
 * expected type, the cast throws ClassCastException.
 */
package app.consent

import android.util.Log
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums.CMPStatus
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSearchTheme
import com.google.android.material.chip.ChipGroup
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

// Shared callback class; `kind` selects which of the callbacks an instance serves.
class ConsentCallbacks(val kind: Int, val owner: Any, val payload: Any) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ChipGroup.OnCheckedStateChangeListener {

    /**
     * Only the first checked id is kept, so any other checked chips are ignored. The chosen View
     * goes into the shared Ref, so any code holding the same ObjectRef sees the current choice
     * without a return value.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        val bottomSheetSearchTheme = owner as BottomSheetSearchTheme
        val checkedChip = payload as Ref.ObjectRef<View?>
        if (checkedIds.isNotEmpty()) {
            bottomSheetSearchTheme.binding.pickOneButton.text = bottomSheetSearchTheme.getResourceString(R.string.your_choice_is_amazing)
            checkedChip.element = group.findViewById(checkedIds.first())
        } else {
            // An empty list means the selection was cleared, so the reference is reset to null and
            // the original prompt text comes back.
            checkedChip.element = null
            bottomSheetSearchTheme.binding.pickOneButton.text = bottomSheetSearchTheme.getResourceString(R.string.pick_one_from_these_options)
        }
    }

    /**
     * owner must be the ConsentController and payload the ConsentInformation that was updated.
     * Holder-based steps are skipped when the holder is null, but a REQUIRED status still loads
     * the form.
     */
    override fun onConsentInfoUpdateSuccess() {
        val consentController = owner as ConsentController
        val holder = consentController.holder
        holder?.let {
            Log.d("consentControllerTAG", "onInitializationSuccess, canRequestAds: ${it.controller.canRequestAds()}")
        }
        val consentInformation = payload as ConsentInformation
        if (holder != null) {
            val isConsentFormAvailable = consentInformation.isConsentFormAvailable()
            Log.d("consentControllerTAG", "onConsentFormAvailability, canRequestAds: ${holder.controller.canRequestAds()}")
            // With no form available, there is nothing to show, so the remote fetch starts here;
            // the block below checks the same availability flag and is skipped.
            if (!isConsentFormAvailable) {
                holder.fragment.fetchRemoteConfiguration()
            }
        }
        Log.d("consentControllerTAG", "onInitializationSuccess")
        Log.d("consentControllerTAG", "onConsentFormAvailability, available: ${consentInformation.isConsentFormAvailable()}")
        if (consentInformation.isConsentFormAvailable()) {
            // The status is read from the controller's own consentInformation, not from payload.
            // If that field is null, only the else branch logs, and the REQUIRED check further
            // down sees null and still triggers the fetch.
            when (consentController.consentInformation?.getConsentStatus()) {
                ConsentInformation.ConsentStatus.REQUIRED -> {
                    holder?.setConsentStatus(CMPStatus.REQUIRED)
                    Log.d("consentControllerTAG", "consentStatus: REQUIRED")
                    // Both listeners are the same type, built on the controller; the loader calls
                    // one on success and the other on failure.
                    val loadSuccessCallback = ConsentRequestCallback(consentController)
                    val loadFailureCallback = ConsentRequestCallback(consentController)
                    UserMessagingPlatform.loadConsentForm(consentController.activity, loadSuccessCallback, loadFailureCallback)
                }
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                    holder?.setConsentStatus(CMPStatus.NOT_REQUIRED)
                    Log.d("consentControllerTAG", "consentStatus: NOT_REQUIRED")
                }
                ConsentInformation.ConsentStatus.OBTAINED -> {
                    holder?.setConsentStatus(CMPStatus.OBTAINED)
                    Log.d("consentControllerTAG", "consentStatus: OBTAINED")
                }
                ConsentInformation.ConsentStatus.UNKNOWN -> {
                    holder?.setConsentStatus(CMPStatus.UNKNOWN)
                    Log.d("consentControllerTAG", "consentStatus: UNKNOWN")
                }
                else -> Log.d("consentControllerTAG", "consentInformation is null")
            }
            // Only a required status loads a form, whose dismissal fetches the remote flags; every
            // other status goes on to the fetch here.
            if (consentController.consentInformation?.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                holder?.fragment?.fetchRemoteConfiguration()
            }
            // The privacy status is recorded whenever a form is available, including the REQUIRED
            // case where the consent form is still loading asynchronously; a null holder skips it.
            when (consentController.consentInformation?.getPrivacyOptionsRequirementStatus()) {
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> {
                    holder?.setPrivacyStatus(CMPStatus.REQUIRED)
                    Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: REQUIRED")
                }
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> {
                    holder?.setPrivacyStatus(CMPStatus.NOT_REQUIRED)
                    Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: NOT_REQUIRED")
                }
                ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN -> {
                    holder?.setPrivacyStatus(CMPStatus.UNKNOWN)
                    Log.d("consentControllerTAG", "privacyOptionsRequirementStatus: UNKNOWN")
                }
                else -> Log.d("consentControllerTAG", "consentInformation is null")
            }
        }
    }
}
