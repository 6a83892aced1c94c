/*
 * A keyboard panel view that opens on a tools menu and swaps in a themes picker or a sound and
 * vibration panel. The init block inflates the binding, then initViews shows the tools group,
 * hides both included panels and wires the buttons. Each screen change also records the screen
 * through Constants.setCurrentScreen. The feedback switches and sliders load their state from the
 * keyboard preferences. The themes adapter is rebuilt each time the themes panel opens, and every
 * copy shares the theme objects held by the lazy catalog.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main

import base.BaseKeyboardView
import di.AdConfigProvider
import clicks.debouncedSmartClickListener
import app.databinding.MainActionKeyboardBinding
import app.keyboard.settings.FeedbackSwitchListener
import app.keyboard.settings.SoundDurationListener
import app.keyboard.settings.VibrateDurationListener
import app.keyboard.ui.ThemeListAdapter
import app.theme.ThemeCatalog
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.services.setCurrentScreen
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.main.enums.KBCurrentScreen
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity

 class MainActionKeyboard(context : Context, attrs : AttributeSet?) : BaseKeyboardView<MainActionKeyboardBinding>(context, attrs){
     /**
      * Created on first use in showThemes and then reused, so isThemeSelected flags set on theme
      * objects persist between openings of the themes panel.
      */
     private val dpThemes by lazy { ThemeCatalog(context) }
     /**
      * Assigned in showThemes before its click callback can run; reading it before the first
      * showThemes throws UninitializedPropertyAccessException.
      */
     lateinit var adapterInKBThemesCategories : ThemeListAdapter
    init {
        // Inflation must come before initViews, because every binding?.apply block there does
        // nothing while binding is null.
        binding = MainActionKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    /**
     * Public, so calling it again resets to the tools screen, registers the click listeners again
     * and rereads the preferences.
     */
    fun initViews(){
        binding?.apply {
            groupKbTools.visibility = VISIBLE
            incLayoutInKbThemes.root.visibility = GONE
            incLayoutSoundVibration.root.visibility = GONE
            toolbarKbAction.title = context.getString(R.string.tools)
        }
        Constants.setCurrentScreen(KBCurrentScreen.Tools)
        binding?.apply {
            context?.let { mContext ->
                btnActionKbThemes.debouncedSmartClickListener(debounceInterval = 500L) {
                    showThemes(this@MainActionKeyboard)
                }
                btnActionKbFonts.debouncedSmartClickListener(debounceInterval = 500L) {
                    openAppWithSource("Fonts")
                }
                btnActionKbSoundVibration.debouncedSmartClickListener(debounceInterval = 500L) {
                    binding?.apply {
                        // INVISIBLE hides the tools group but keeps its layout space, while the
                        // sub-panels start as GONE and take none.
                        groupKbTools.visibility = INVISIBLE
                        incLayoutSoundVibration.root.visibility = VISIBLE
                        toolbarKbAction.title = btnActionKbSoundVibration.text
                        Constants.setCurrentScreen(KBCurrentScreen.SoundAndVibration)
                    }
                }
                btnActionKbFontSize.debouncedSmartClickListener(debounceInterval = 500L) {
                    Toast.makeText(mContext, "btnActionKbFontSize", Toast.LENGTH_SHORT).show()
                }
                btnActionKbHeight.debouncedSmartClickListener(debounceInterval = 500L) {
                    Toast.makeText(mContext, "btnActionKbHeight", Toast.LENGTH_SHORT).show()
                }
                btnActionKbNumberRow.debouncedSmartClickListener(debounceInterval = 500L) {
                    Toast.makeText(mContext, "btnActionKbNumberRow", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding?.apply {
            incLayoutSoundVibration.apply {
                // The stored values are vibration off and a duration of 100, stored as a Long. The
                // duration is turned into a Float because the slider takes Float values.
                val vibrationOn: Boolean =  AdConfigProvider.getKeyboardPreferences().prefs.getBoolean("shouldDeviceVibrate", false)
                vibrationSwitch.isChecked =  vibrationOn
                // The slider's enabled state matches the switch as stored at load time; later
                // changes to it are left to FeedbackSwitchListener, which gets this included
                // binding and 0 here and 1 for sound.
                vibrationSlider.isEnabled =  AdConfigProvider.getKeyboardPreferences().prefs.getBoolean("shouldDeviceVibrate", false)
                vibrationSlider.value =  AdConfigProvider.getKeyboardPreferences().prefs.getLong("shouldDeviceVibrateDuration",100).toFloat()
                vibrationSwitch.setOnCheckedChangeListener(FeedbackSwitchListener(this, 0))
                // Labels drop the fraction, so 99.7 shows as "99".
                vibrationSlider.setLabelFormatter { value -> value.toInt().toString() }
                vibrationSlider.addOnSliderTouchListener(VibrateDurationListener())
                val soundOn : Boolean =  AdConfigProvider.getKeyboardPreferences().prefs.getBoolean("shouldDeviceSound", false)
                soundSwitch.isChecked =  soundOn
                soundSlider.isEnabled =  AdConfigProvider.getKeyboardPreferences().prefs.getBoolean("shouldDeviceSound", false)
                // Unlike vibration, the sound duration is stored as a Float, with 1 when it is
                // missing.
                soundSlider.value =  AdConfigProvider.getKeyboardPreferences().prefs.getFloat("shouldDeviceSoundDuration",1F)
                soundSwitch.setOnCheckedChangeListener(FeedbackSwitchListener(this, 1))
                soundSlider.addOnSliderTouchListener(SoundDurationListener())
            }

        }
    }

    private fun showThemes(mainActionKeyboard: MainActionKeyboard) {
        // Marks the currently applied theme inside the second category.
        val themesList =  mainActionKeyboard.dpThemes.themeGroups[defaultIndex + 1].inKBThemesList
        // Only tiles in this one group are compared against the current theme's themePic; other
        // groups keep whatever flags earlier taps left.
        themesList.map {
            it.isThemeSelected = AdConfigProvider.getKeyboardPreferences().currentTheme()?.themePic == it.themePic
        }
        // The callback gets group and tile positions that index straight back into dpThemes. For
        // example, tapping group 2, tile 3 while group 1, tile 0 is marked notifies group 2, then
        // clears group 1 and notifies index 1.
        mainActionKeyboard.adapterInKBThemesCategories = ThemeListAdapter(mainActionKeyboard.dpThemes.themeGroups.toList(),{ groupPosition, themePosition ->
            mainActionKeyboard.dpThemes.themeGroups[groupPosition].inKBThemesList[themePosition].let { selectedTheme ->
                AdConfigProvider.getKeyboardPreferences().setCurrentTheme(selectedTheme)
                selectedTheme.isThemeSelected = true
                // The tapped group is redrawn here, and each group that loses the mark below.
                mainActionKeyboard.adapterInKBThemesCategories.notifyItemChanged(groupPosition)
                // The mark moves: no other tile keeps it.
                mainActionKeyboard.dpThemes.themeGroups.forEachIndexed { index, group ->
                    if (group.inKBThemesList.any { it !== selectedTheme && it.isThemeSelected }) {
                        // The identity check (!==) keeps the tapped object marked even if another
                        // tile is equal to it; a group holding the tapped tile plus another marked
                        // tile is notified twice.
                        group.inKBThemesList.forEach { if (it !== selectedTheme) it.isThemeSelected = false }
                        mainActionKeyboard.adapterInKBThemesCategories.notifyItemChanged(index)
                    }
                }
            }
        },1)
        // Replaces any adapter set by an earlier call.
        mainActionKeyboard.binding?.incLayoutInKbThemes?.themesList?.adapter = mainActionKeyboard.adapterInKBThemesCategories
        mainActionKeyboard.binding?.apply {
            groupKbTools.visibility = INVISIBLE
            incLayoutInKbThemes.root.visibility = VISIBLE
            mainActionKeyboard.binding?.toolbarKbAction?.title =  mainActionKeyboard.binding?.btnActionKbThemes?.text
            Constants.setCurrentScreen(KBCurrentScreen.Themes)
        }
   }
    // Opens the main screen when the app runs in the foreground, otherwise launches the app.
    private fun openAppWithSource(source: String) {
        // runningAppProcesses may be null; the trailing == true turns that into false, which leads
        // to the launch-intent path.
        val isForeground = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            ?.any { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == context.packageName } == true
        val intent = if (isForeground) {
            // Set only in the foreground branch, before MainActivity starts.
            Constants.sectionFromKeyboard = source
            Intent(context, MainActivity::class.java)
        } else {
            // getLaunchIntentForPackage can return null, which falls through to the toast below.
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        intent?.apply {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // removes the activities already in that task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("OpenFromKB", source)
            context.startActivity(this)
        } ?: Toast.makeText(context, "No Link to Open", Toast.LENGTH_SHORT).show()
    }
    companion object {
        /**
         * showThemes reads group defaultIndex + 1, which is index 1.
         */
        const val defaultIndex = 0
    }

}
