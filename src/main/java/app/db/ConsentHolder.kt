package app.db

import app.consent.ConsentController
import android.widget.Toast
import callbacks.AdLoadCallback
import callbacks.Committable
import listeners.ThemeSelectionListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentApplyTheme
import androidx.navigation.ActionOnlyNavDirections
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseNavFragment
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums.CMPStatus
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

/**
 * What a callback needs handed on, by kind. Kind 1: the splash's consent request (owner the
 * controller, payload the splash fragment), with the statuses the platform reported.
 */
class ConsentHolder(val kind: Int, val owner: Any, val payload: Any) : AdLoadCallback, Committable, ThemeSelectionListener {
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

    // Kind 4: the apply screen's rewarded interstitial (owner the apply screen, payload the locked
    // theme). The reward unlocks the theme, kept in the themes table, and applies it; an ad that
    // fails, or closes without the reward, brings the apply button back with a message.
    private var rewarded = false

    override fun onRewarded() {
        rewarded = true
    }

    override fun onAdDismissed() {
        val fragment = owner as FragmentApplyTheme
        val theme = payload as ItemTheme
        if (!rewarded) return onAdFailedToLoad("closed before the reward")
        theme.isThemeUnlocked = true
        fragment.diComponent.themesViewModel().unlockTheme(theme)
        if (fragment.isAdded) fragment.applyTheme(theme, fragment)
    }

    override fun onAdFailedToShow() = onAdFailedToLoad("failed to show")

    override fun onAdFailedToLoad(adError: String) {
        val fragment = owner as FragmentApplyTheme
        fragment.showApplyButton()
        fragment.context?.let {
            Toast.makeText(it, R.string.network_error_check_internet_connectivity, Toast.LENGTH_SHORT).show()
        }
    }

    // Kinds 2 and 3: the set-theme sheet of a photo from the Albums (2) or Photos (3) tab (owner the
    // sheet, payload the tab). Confirm saves the photo as the keyboard's image theme and, as applying
    // a theme does, opens the keyboard preview to try it (the rating prompt may follow).
    override fun onConfirmClicked() {
        if (kind != 2 && kind != 3) return super.onConfirmClicked()
        val sheet = owner as BottomSheetSetTheme
        val tab = payload as BaseNavFragment
        sheet.saveSelectedTheme()
        sheet.dismiss()
        Constants.askForRating = true
        tab.navigateTo(R.id.fragmentCustomizeKB, ActionOnlyNavDirections(R.id.action_fragmentCustomizeKB_to_kbPreviewActivity3))
    }
}
