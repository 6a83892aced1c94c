package app.db

import app.consent.ConsentController
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums.CMPStatus
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

/**
 * What a callback needs handed on, by kind. Kind 1: the splash's consent request (owner the
 * controller, payload the splash fragment), with the statuses the platform reported.
 */
class ConsentHolder(val kind: Int, val owner: Any, val payload: Any) {
    var consent = CMPStatus.UNKNOWN
    var privacy = CMPStatus.UNKNOWN

    val controller: ConsentController get() = owner as ConsentController
    val fragment: EntranceFragment get() = payload as EntranceFragment

    fun setConsentStatus(status: CMPStatus) {
        consent = status
    }

    fun setPrivacyStatus(status: CMPStatus) {
        privacy = status
    }
}
