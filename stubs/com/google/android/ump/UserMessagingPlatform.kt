// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which the
// registry does not serve. It holds only the members the app calls and follows its inputs: consent
// is required (with privacy options) where the device is in the EEA, i.e. the default locale's
// country, or where the request's debug geography says EEA; a debug geography, when a request
// passes one, wins. Callbacks come on the main thread; a
// required form loads, shows and is dismissed as obtained, as a user agreeing would. The state is
// kept in the app's SharedPreferences, as the SDK keeps it across launches.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Locale

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = StoredConsentInformation(context)

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener,
    ) {
        val info = StoredConsentInformation(context)
        postToMain {
            if (info.isConsentFormAvailable()) {
                onSuccess.onConsentFormLoadSuccess(StandInConsentForm(info))
            } else {
                onFailure.onConsentFormLoadFailure(
                    FormError(FormError.ErrorCode.INVALID_OPERATION, "No consent form is available."))
            }
        }
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, onDismissed: ConsentForm.OnConsentFormDismissedListener) {
        val info = StoredConsentInformation(activity)
        postToMain {
            if (info.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                info.status = ConsentInformation.ConsentStatus.OBTAINED
                onDismissed.onConsentFormDismissed(null)
            } else {
                onDismissed.onConsentFormDismissed(
                    FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options are not required."))
            }
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }
}

interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )

    fun getConsentStatus(): Int
    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus
    fun isConsentFormAvailable(): Boolean
    fun canRequestAds(): Boolean

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

interface ConsentForm {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String) {
    object ErrorCode {
        const val INVALID_OPERATION = 3
    }
}

class ConsentDebugSettings private constructor(val debugGeography: Int) {
    /** Test device ids are taken and not checked: every device counts as a test device here. */
    class Builder(context: Context) {
        private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED

        fun setDebugGeography(geography: Int) = apply { debugGeography = geography }
        fun addTestDeviceHashedId(hashedId: String) = this
        fun build() = ConsentDebugSettings(debugGeography)
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }
}

class ConsentRequestParameters private constructor(
    val isTagForUnderAgeOfConsent: Boolean,
    val consentDebugSettings: ConsentDebugSettings?,
) {
    class Builder {
        private var tagForUnderAgeOfConsent = false
        private var consentDebugSettings: ConsentDebugSettings? = null

        fun setTagForUnderAgeOfConsent(underAge: Boolean) = apply { tagForUnderAgeOfConsent = underAge }
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { consentDebugSettings = settings }
        fun build() = ConsentRequestParameters(tagForUnderAgeOfConsent, consentDebugSettings)
    }
}

/** Consent state in the app's preferences: the consent status and whether privacy options apply. */
private class StoredConsentInformation(context: Context) : ConsentInformation {
    private val prefs = context.applicationContext.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

    var status: Int
        get() = prefs.getInt("consent_status", ConsentInformation.ConsentStatus.UNKNOWN)
        set(value) = prefs.edit().putInt("consent_status", value).apply()

    private var privacyOptions: ConsentInformation.PrivacyOptionsRequirementStatus
        get() = ConsentInformation.PrivacyOptionsRequirementStatus.valueOf(
            prefs.getString("privacy_options", null) ?: ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN.name)
        set(value) = prefs.edit().putString("privacy_options", value.name).apply()

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        val inEea = when (params.consentDebugSettings?.debugGeography) {
            ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA -> true
            ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA -> false
            else -> Locale.getDefault().country in EEA_COUNTRIES
        }
        if (inEea) {
            if (status != ConsentInformation.ConsentStatus.OBTAINED) {
                status = ConsentInformation.ConsentStatus.REQUIRED
            }
            privacyOptions = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        } else {
            status = ConsentInformation.ConsentStatus.NOT_REQUIRED
            privacyOptions = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
        }
        postToMain { onSuccess.onConsentInfoUpdateSuccess() }
    }

    override fun getConsentStatus() = status

    override fun getPrivacyOptionsRequirementStatus() = privacyOptions

    /** A form exists where consent applies: the consent form, and later the privacy options form. */
    override fun isConsentFormAvailable() =
        privacyOptions == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    override fun canRequestAds() = status == ConsentInformation.ConsentStatus.OBTAINED ||
        status == ConsentInformation.ConsentStatus.NOT_REQUIRED
}

private class StandInConsentForm(private val info: StoredConsentInformation) : ConsentForm {
    override fun show(activity: Activity, onDismissed: ConsentForm.OnConsentFormDismissedListener) = postToMain {
        info.status = ConsentInformation.ConsentStatus.OBTAINED
        onDismissed.onConsentFormDismissed(null)
    }
}

/** The EU's countries with Iceland, Liechtenstein and Norway, and the UK and Switzerland. */
private val EEA_COUNTRIES = setOf("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
    "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH")

private fun postToMain(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post { action() }
}
