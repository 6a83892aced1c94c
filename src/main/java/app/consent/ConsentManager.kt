package app.consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Whether the user still has to be asked for consent before ads are requested. */
class ConsentManager(private val context: Context) {
    fun isConsentRequired(): Boolean =
        UserMessagingPlatform.getConsentInformation(context).getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED
}
