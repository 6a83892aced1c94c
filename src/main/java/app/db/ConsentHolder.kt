package app.db

import app.consent.ConsentController
import androidx.navigation.ActionOnlyNavDirections
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseNavFragment
import listeners.ThemeSelectionListener
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums.CMPStatus
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

/**
 * What a callback needs handed on, by kind. Kind 1: the splash's consent request (owner the
 * controller, payload the splash fragment), with the statuses the platform reported.
 */
class ConsentHolder(val kind: Int, val owner: Any, val payload: Any) : ThemeSelectionListener {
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

    // --- custom keyboard (issue 9) ---
    // Kinds 2 and 3: the set-theme sheet of a photo from the Albums (2) or Photos (3) tab (owner the
    // sheet, payload the tab). Confirm saves the photo as the keyboard's image theme and, as applying
    // a theme does, opens the keyboard preview to try it (the rating prompt may follow).
    override fun onConfirmClicked() {
        if (kind != 2 && kind != 3) return super.onConfirmClicked()
        val sheet = owner as BottomSheetSetTheme
        val tab = payload as BaseNavFragment
        sheet.saveSelectedTheme()
        sheet.dismiss()
        Constants.dirtyFlag = true
        tab.navigateTo(R.id.fragmentCustomizeKB, ActionOnlyNavDirections(R.id.action_fragmentCustomizeKB_to_kbPreviewActivity3))
    }
}
