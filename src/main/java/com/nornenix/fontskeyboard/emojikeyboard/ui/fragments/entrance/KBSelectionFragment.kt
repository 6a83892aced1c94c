/*
 * Guides the user to enable this app's keyboard and make it the default. On first creation it
 * checks whether any enabled input method belongs to this package and sets the switch to match.
 * Turning the switch on opens the system input-method settings through an activity-result
 * launcher. The input-method-changed receiver is registered in onResume and unregistered in
 * onPause. The debounced button goes to the main activity when this keyboard is already the
 * default, and otherwise opens the system picker.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.text.TextUtils
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.SelectKeyboardBindingBase
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import androidx.navigation.ActionOnlyNavDirections
import receivers.InputMethodChangeReceiver
import app.callbacks.DelegatingCallback
import androidx.core.text.HtmlCompat
import app.utils.AppUtils

class KBSelectionFragment :
    BaseFragment<SelectKeyboardBindingBase>(R.layout.fragment_k_b_selection) {

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is started; results go to DelegatingCallback.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DelegatingCallback(this, 17))


    override fun navigateUp() {}

    /**
     * Paired with onResume, so the receiver only gets broadcasts while the fragment is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(receiver)

    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        activity?.registerReceiver(receiver, filter)

    }


    val receiver = InputMethodChangeReceiver(this, 2)


    override fun setupViews() {}
    override fun initOnFirstCreate() {

        // The button label is HTML with the app name inserted; flag 0 selects legacy parsing.
        binding.button.setText(
            HtmlCompat.fromHtml(
                getString(
                    R.string.select_pro_keyboard_design,
                    getString(R.string.app_name)
                ), 0
            )
        )
        AppUtils.logFirebaseEvent("KB_Selection_Screen")

        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        var isThisKeyboardOn = false

        // "Enabled" means listed in the keyboard settings, which is not the same as being the
        // selected default keyboard.
        for (item in inputMethodManager?.enabledInputMethodList as List<InputMethodInfo>) {
            if (item.packageName == activity?.packageName) {
                isThisKeyboardOn = true
            }
        }

        // When the keyboard is already enabled, the switch is locked on and the button is enabled.
        // Otherwise the button keeps whatever enabled state the layout gives it.
        if (isThisKeyboardOn) {
            binding.switchKeyboard.isChecked = true
            binding.switchKeyboard.isEnabled = false
            binding.button.isEnabled = true
        } else {
            binding.switchKeyboard.isChecked = false
        }

        binding.button.setOnClickListener(DebouncedClickListener(
            1500L, {
                proceedWithSelection(this)
            }, 0))

        // Only turning the switch on opens settings; turning it off does nothing.
        binding.switchKeyboard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) launcher.launch(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }
    }


    companion object {

        /**
         * Uses the same default-keyboard check as the entrance screen, but here the activity
         * finishes right after navigating rather than after a delay.
         */
        private fun proceedWithSelection(fragment: KBSelectionFragment) {
            val isDefaultKeyboard =
                Settings.Secure.getString(
                    fragment.activity?.contentResolver,
                    Settings.Secure.DEFAULT_INPUT_METHOD
                )?.let {
                    !TextUtils.isEmpty(it) && ComponentName.unflattenFromString(
                        it
                    )?.packageName == fragment.activity?.packageName
                } ?: false

            if (isDefaultKeyboard) {
                fragment.navigateTo(
                    R.id.KBSelectionFragment,
                    ActionOnlyNavDirections(R.id.action_KBSelectionFragment_to_mainActivity)
                )
                fragment.activity?.finish()
            } else {
                val manager =
                    fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The picker lets the user choose the default keyboard, and the resulting change
                // broadcast reaches the receiver registered in onResume.
                manager.showInputMethodPicker()
            }
        }
    }
}
