package app.consent

import app.consentform.Executable
import android.util.Log
import android.view.View
import app.databinding.ThemeBottomSheetBaseBinding
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums.CMPStatus
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSearchTheme
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import kotlin.jvm.internal.Ref
import java.util.Date

// Shared callback class; `kind` selects which of the callbacks an instance serves.
class ConsentCallbacks(val kind: Int, val owner: Any, val payload: Any) : Executable, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, ChipGroup.OnCheckedStateChangeListener {

    /**
     * Kind 1 needs an Iterable payload and every other kind needs a HashMap, so a kind that does
     * not match its payload fails here with a ClassCastException. The owner must be an Uploader in
     * both cases.
     */
    override fun execute(): Any? {
        val uploader = owner as Uploader
        return when (kind) {
            1 -> Uploader.e(uploader, payload as Iterable<*>)
            else -> Uploader.h(uploader, payload as HashMap<*, *>)
        }
    }

    /**
     * The owner must be a BottomSheetSearchTheme. The payload is a shared Ref box, so whatever
     * holds the same box sees the chip written here.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        val bottomSheetSearchTheme = owner as BottomSheetSearchTheme
        val checkedChip = payload as Ref.ObjectRef<View?>
        if (checkedIds.isNotEmpty()) {
            (bottomSheetSearchTheme.binding as ThemeBottomSheetBaseBinding).closeButton.text = bottomSheetSearchTheme.getResourceString(R.string.your_choice_is_amazing)
            // Only the first checked id is kept; any other checked chips are ignored.
            checkedChip.element = group.findViewById(checkedIds.first())
        } else {
            // An empty selection clears the box so no stale chip stays selected.
            checkedChip.element = null
            (bottomSheetSearchTheme.binding as ThemeBottomSheetBaseBinding).closeButton.text = bottomSheetSearchTheme.getResourceString(R.string.pick_one_from_these_options)
        }
    }

    /**
     * The owner must be a ConsentController and the payload the consent info object whose form
     * availability is read below.
     */
    override fun onConsentInfoUpdateSuccess() {
        val consentController = owner as ConsentController
        val holder = consentController.holder
        holder?.let {
            Log.d("consentControllerTAG", "onInitializationSuccess, canRequestAds: ${it.controller.canRequestAds()}")
        }
        val consentInformation = payload as zzj
        if (holder != null) {
            val isConsentFormAvailable = consentInformation.isConsentFormAvailable()
            Log.d("consentControllerTAG", "onConsentFormAvailability, canRequestAds: ${holder.controller.canRequestAds()}")
            // With no form to show, no dismissal callback will start the remote configuration
            // fetch, so it is started here.
            if (!isConsentFormAvailable) {
                holder.fragment.fetchRemoteConfiguration()
            }
        }
        Log.d("consentControllerTAG", "onInitializationSuccess")
        Log.d("consentControllerTAG", "onConsentFormAvailability, available: ${consentInformation.isConsentFormAvailable()}")
        // The log text gives the status codes: 2 required, 1 not required, 3 obtained, 0 unknown.
        if (consentInformation.isConsentFormAvailable()) {
            // The else branch runs when consentInformation is null and also for any code outside
            // 0..3. The holder's status is then left unchanged.
            when (consentController.consentInformation?.getConsentStatus()) {
                2 -> {
                    holder?.setConsentStatus(CMPStatus.REQUIRED)
                    Log.d("consentControllerTAG", "consentStatus: REQUIRED")
                    val loadSuccessCallback = ConsentRequestCallback(consentController)
                    val loadFailureCallback = ConsentRequestCallback(consentController)
                    // Only the required status loads a form. Each callback is a separate instance
                    // bound to this controller.
                    zza.zza(consentController.activity).zzc().zzb(loadSuccessCallback, loadFailureCallback)
                }
                1 -> {
                    holder?.setConsentStatus(CMPStatus.NOT_REQUIRED)
                    Log.d("consentControllerTAG", "consentStatus: NOT_REQUIRED")
                }
                3 -> {
                    holder?.setConsentStatus(CMPStatus.OBTAINED)
                    Log.d("consentControllerTAG", "consentStatus: OBTAINED")
                }
                0 -> {
                    holder?.setConsentStatus(CMPStatus.UNKNOWN)
                    Log.d("consentControllerTAG", "consentStatus: UNKNOWN")
                }
                else -> Log.d("consentControllerTAG", "consentInformation is null")
            }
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

    /**
     * Kinds 3 and 4 need a ConfigFetchHandler owner with a Date or HashMap payload. Any other kind
     * needs a ConfigRealtimeHttpClient owner and a Task payload. The delegated call's result
     * becomes the continuation result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            3 -> {
                val configFetchHandler = owner as ConfigFetchHandler
                val date = payload as Date
                ConfigFetchHandler.c(configFetchHandler, date, task)
            }
            4 -> {
                val configFetchHandler = owner as ConfigFetchHandler
                val hashMap = payload as HashMap<*, *>
                ConfigFetchHandler.d(configFetchHandler, hashMap, task)
            }
            else -> {
                val configRealtimeHttpClient = owner as ConfigRealtimeHttpClient
                ConfigRealtimeHttpClient.a(configRealtimeHttpClient, payload as Task<*>, task)
            }
        }
    }
}
