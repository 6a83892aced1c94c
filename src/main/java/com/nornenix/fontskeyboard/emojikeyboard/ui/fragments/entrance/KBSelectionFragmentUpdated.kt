/*
 * Guides the user through two steps: turning this app's keyboard on in system settings, then
 * choosing it as the current input method. titleText handles step one: it opens the input-method
 * settings through settingsLauncher when the app is missing from the enabled list. subtitleText
 * handles step two once the app is enabled: it either opens the system picker or, if the app is
 * already the default, moves on to the main activity. inputMethodReceiver is registered in
 * onResume and unregistered in onPause, so it listens for input-method changes only while the
 * screen is resumed.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.text.TextUtils
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import androidx.core.content.ContextCompat
import app.databinding.EnableKeyboardBinding
import androidx.navigation.ActionOnlyNavDirections
import receivers.InputMethodChangeReceiver
import app.utils.AppUtils

class KBSelectionFragmentUpdated :
    BaseFragment<EnableKeyboardBinding>(R.layout.fragment_k_b_selection_updated) {
    /**
     * The launcher is created in a property initializer so that it is registered before the
     * fragment starts, as the Activity Result API requires. Each result is handed to a
     * DelegatingCallback built with this fragment and 3.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.callbacks.DelegatingCallback(this, 3).onActivityResult(it)
    }

    /**
     * A single instance per fragment, so onPause unregisters the same object that onResume
     * registered.
     */
    private val inputMethodReceiver: BroadcastReceiver = InputMethodChangeReceiver(this, 3)
    /**
     * Called only from the subtitleText handler, after the app has been found in the enabled
     * input-method list.
     */
    private fun onBtnEnableKBClick() {
        val isDefaultInputMethod: Boolean
        val defaultInputMethod =
            Settings.Secure.getString(this.activity?.getContentResolver(), "default_input_method")
        isDefaultInputMethod = if (TextUtils.isEmpty(defaultInputMethod)) false
        else ComponentName.unflattenFromString(defaultInputMethod)?.getPackageName() == this.activity?.getPackageName()

        if (isDefaultInputMethod) {
            // Disabling subtitleText makes its click handler skip this method, so a later tap
            // cannot start the navigation a second time.
            binding.subtitleText.setEnabled(false)
            this.navigateTo(
                R.id.KBSelectionFragmentUpdated,
                ActionOnlyNavDirections(R.id.action_KBSelectionFragmentUpdated_to_mainActivity)
            )
            // The host activity is finished 1000 ms after the navigation call instead of at once.
            FragmentGeneral.runWithDelay(1000L) { this.activity?.finish() }
        } else {
            val imeManager = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showInputMethodPicker returns immediately. Any switch the user makes is broadcast as
            // ACTION_INPUT_METHOD_CHANGED, which inputMethodReceiver listens for while the screen
            // is resumed.
            imeManager.showInputMethodPicker()
        }
    }

    override fun initObservers() {
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        activity?.unregisterReceiver(inputMethodReceiver)

    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED)
        activity?.registerReceiver(inputMethodReceiver, filter)
    }

    override fun setupViews() {

    }


    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("KB_Selection_Screen")

        val imeManager = this.getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        var enabled = false
        // Scans the enabled input methods, which are not necessarily the current one, for an entry
        // whose package equals the app's. Each click handler repeats this scan so that the state
        // is read again at tap time.
        for (imi in imeManager?.getEnabledInputMethodList() as List<InputMethodInfo>) {
            if (imi.getPackageName().equals(this.activity?.getPackageName())) {
                enabled = true
            }
        }
        if (enabled) updateEnabledUi()
        // Step one, debounced at 500 ms. If the app is not enabled yet, it opens the input-method
        // settings; otherwise it only shows a toast.
        binding.titleText.setOnClickListener(
            DebouncedClickListener(
                500L,
                action = {

                    // Check if the IME is enabled
                    val imeManager =
                        this.getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    var enabled = false
                    for (imi in imeManager?.getEnabledInputMethodList() as List<InputMethodInfo>) {
                        if (imi.getPackageName().equals(this.activity?.getPackageName())) {
                            enabled = true
                        }
                    }
                    if (!enabled) {
                        // The IME is not enabled - start settings to enable it

                        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                        // The result of this launch reaches the DelegatingCallback set up in
                        // settingsLauncher.
                        settingsLauncher.launch(intent)
                    } else FragmentGeneral.showToast(this@KBSelectionFragmentUpdated, "'Fonts Art' Keyboard Already Enabled")
                },
                0
            )
        )
        // Step two, with a longer 1500 ms debounce. It acts only after step one is done; until
        // then, it asks by toast for the keyboard to be enabled.
        binding.subtitleText.setOnClickListener(
            DebouncedClickListener(1500L,
                action = {

                    // Check if the IME is enabled
                    val imeManager =
                        this.getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    var enabled = false
                    for (imi in imeManager?.getEnabledInputMethodList() as List<InputMethodInfo>) {
                        if (imi.getPackageName().equals(this.activity?.getPackageName())) {
                            enabled = true
                        }
                    }
                    if (enabled) {

                        // Checking isEnabled lets onBtnEnableKBClick block repeat taps, since that
                        // method disables subtitleText before navigating.
                        if (binding.subtitleText.isEnabled) onBtnEnableKBClick()

                    } else {

                        FragmentGeneral.showToast(this@KBSelectionFragmentUpdated, "Enable 'Fonts Art' Keyboard")


                    }
                },
                0
            )

        )
    }

    /**
     * Marks step one as done: it disables titleText, puts the enable icon on the left and a tick
     * on the right, and recolours the card. The isAdded check keeps requireContext from throwing
     * when the fragment is not attached.
     */
    fun updateEnabledUi() {
        if (isAdded) {
            binding.titleText.isEnabled = false

            var img = ContextCompat.getDrawable(requireContext(), R.drawable.ic_enable_kb)
            val trueImg = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick)
            // setCompoundDrawables draws nothing without bounds, so each drawable is first sized
            // to its intrinsic width and height.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            trueImg?.setBounds(0, 0, trueImg.intrinsicWidth, trueImg.intrinsicHeight)

            binding.titleText.setCompoundDrawables(img, null, trueImg, null)
            val cardColor = ContextCompat.getColor(requireContext(), R.color.kb_enabled_color)
            binding.cardView.setCardBackgroundColor(cardColor)


        }
    }

}
