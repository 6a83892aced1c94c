/*
 * Routes five kinds of callback (chip selection, activity result, tab setup, task success and
 * earned ad reward) through one class, and each handler casts [target] to the type it needs. A
 * chip change stores the chosen font name in shared preferences, posts true to the key-change
 * LiveData and redraws the keyboard. An activity result checks whether this app's package is among
 * the enabled input methods and updates one of two selection fragments, picked by [kind]. The tab,
 * success and reward handlers label tabs or hand the call to [target], and [kind] is read only in
 * onActivityResult.
 */
package app.callbacks

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import callbacks.Committable
import app.fonts.FontRegistry
import app.functions.ResultCallback
import androidx.activity.result.ActivityResultCallback
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.KeyboardIME
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.KBSelectionFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.KBSelectionFragmentUpdated
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.FragmentCustomizeKB
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Callback shared by several listeners: [kind] picks the body that runs and
 * [target] is the object that body acts on.
 */
class DelegatingCallback(
    val target: Any?,
    val kind: Int
) :
    ChipGroup.OnCheckedStateChangeListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy,
    OnUserEarnedRewardListener
{
    // Only the first checked id counts; its chip's text is matched against the names in
    // FontRegistry.fonts, and with no checked id or no matching font nothing is stored or redrawn.
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val keyboardIME = target as KeyboardIME
        if (checkedIds.isNotEmpty()) {
            val selectedChipId = checkedIds.first()
            val selectedChip = group.findViewById<Chip>(selectedChipId)
            val selectedFont = FontRegistry.fonts.find { it.fontName == selectedChip?.text }
            selectedFont?.let {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so code in this process that reads "selectedFont" afterwards already
                // sees the new name.
                val preferences = keyboardIME.dependencies.preferences()
                val fontName = it.fontName
                val editor = preferences.sharedPreferences.edit()
                editor.putString("selectedFont", fontName)
                editor.apply()
                (Constants.keyChangesLiveData.value as MutableLiveData<Boolean>).postValue(true)
                keyboardIME.keyboardBinding?.keyboard?.invalidateAllKeys()
            }
        }
    }


    // kind 17 drives KBSelectionFragment and every other value drives KBSelectionFragmentUpdated;
    // both branches look for an enabled input method whose package name equals the activity's
    // package name.
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            17 -> {
                val fragment = target as KBSelectionFragment
                val ctx = fragment.activity
                val imm = ctx?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val enabledInputMethods = imm?.enabledInputMethodList as List<InputMethodInfo>
                var enabled = false

                // The loop does not stop at a match, but once enabled is true nothing sets it back
                // to false.
                for (inputMethodInfo in enabledInputMethods) {
                    if (inputMethodInfo.packageName == ctx?.packageName) {
                        enabled = true
                    }
                }
                // When the keyboard is not enabled the switch is turned back off so it does not
                // show a state the system lacks; when it is enabled the next button is unlocked
                // and the switch is frozen.
                if (!enabled) {
                    fragment.binding.switchKeyboard.isChecked = false
                    fragment.showToast("Keyboard Not Enabled")
                } else {
                    // Views are touched only while the fragment is still attached, since the
                    // result can arrive after it has left its activity.
                    if (fragment.isAdded) {
                        fragment.binding.button.isEnabled = true
                        fragment.binding.switchKeyboard.isEnabled =
                            false
                    }
                }

            }

            else -> {
                val fragment = target as KBSelectionFragmentUpdated
                val ctx = fragment.activity
                val imm = ctx?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val enabledInputMethods = imm?.enabledInputMethodList as List<InputMethodInfo>
                var enabled = false

                for (inputMethodInfo in enabledInputMethods) {
                    if (inputMethodInfo.packageName == ctx?.packageName) {
                        enabled = true
                    }
                }
                // Unlike the kind 17 branch, a failure here only shows the toast, and a success
                // hands the UI update to updateEnabledUi.
                if (!enabled) {
                    fragment.showToast("Keyboard Not Enabled")
                } else {
                    if (fragment.isAdded) {
                        fragment.updateEnabledUi()
                    }
                }

            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: FragmentGeneral = target as FragmentCustomizeKB
        // Position 0 gets the albums label and 1 the photos label; any other position keeps
        // whatever text the tab already has.
        when (position) {
            0 -> tab.text = fragment.getStringRes(R.string.albums)
            1 -> tab.text = fragment.getStringRes(R.string.photos)
        }
    }

    // The result is passed on unchanged to the ResultCallback held in target.
    override fun onSuccess(result: Any?) {
        (target as ResultCallback).invoke(result)
    }

    // The reward's type and amount are not read; the call is logged and then handed to target's
    // onRewarded.
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("AdsInformation", "admob Rewarded onUserEarnedReward")
        (target as Committable).onRewarded()
    }
}
