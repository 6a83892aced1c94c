package receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.navigation.ActionOnlyNavDirections
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseNavFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral

/**
 * Hears the input method change on an enable-keyboard screen: once this keyboard is the default,
 * the screen goes on to the main activity and its activity finishes. Kind 2 is the older screen.
 */
class InputMethodChangeReceiver(val fragment: BaseNavFragment, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val defaultInputMethod = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        val isDefault = !TextUtils.isEmpty(defaultInputMethod) &&
            ComponentName.unflattenFromString(defaultInputMethod)?.packageName == context.packageName
        if (!isDefault || !fragment.isAdded) return
        if (kind == 2) {
            fragment.navigateTo(R.id.KBSelectionFragment, ActionOnlyNavDirections(R.id.action_KBSelectionFragment_to_mainActivity))
        } else {
            fragment.navigateTo(
                R.id.KBSelectionFragmentUpdated,
                ActionOnlyNavDirections(R.id.action_KBSelectionFragmentUpdated_to_mainActivity)
            )
        }
        FragmentGeneral.runWithDelay(1000L) { fragment.activity?.finish() }
    }
}
