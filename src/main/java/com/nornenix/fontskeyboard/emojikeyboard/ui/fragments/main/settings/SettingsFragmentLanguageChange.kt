/*
 * Lists keyboard languages with single selection and opens with the language stored in preferences
 * already selected. A Next tap saves languageSelected, clears the first-screen flag, pops
 * navigation and recreates the activity. The adapter and LanguageSelectionListener are given the
 * same languageList, and the selection tracker is passed to the adapter as its listener. A native
 * ad is loaded into a placeholder at the end.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.settings

import app.keyboard.ui.ThemeListAdapter
import callbacks.AdLoadCallback
import androidx.core.content.edit
import app.clicks.DebouncedClickListener
import androidx.recyclerview.selection.StorageStrategy
import androidx.core.content.ContextCompat
import constants.AppConstants
import app.theme.LanguageList
import app.databinding.LanguageSettingsBindingBase
import app.ui.entrance.LanguageItemTouchListener
import app.ui.entrance.LanguageKeyMapper
import app.ui.entrance.LanguageSelectionListener
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import app.utils.AppUtils
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment

class SettingsFragmentLanguageChange :
    BaseFragment<LanguageSettingsBindingBase>(R.layout.fragment_settings_language_change) {
    /**
     * Built lazily on first access, which happens in initOnFirstCreate.
     */
    private val allLanguages by lazy { LanguageList() }
    lateinit var adapterLanguageList: ThemeListAdapter
    var selectionTracker: SelectionTracker<String>? = null
    /**
     * Set in initOnFirstCreate before the Next listener exists, so the click handler always finds
     * it initialized.
     */
    lateinit var languageSelected: String
    var selectedIndex = 0
    override fun setupViews() {
        //do nothing
    }

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent(
            "KB_Language_Screen"
        )
        languageSelected =
            diComponent.preferences().languageCode

        // indexOfFirst returns -1 when no language matches the stored code; getOrNull(-1) then
        // gives null, so no item is flagged or preselected.
        selectedIndex =
            allLanguages.languages.indexOfFirst { item -> item.langCode == diComponent.preferences().languageCode }

        // also returns its receiver, so the itemSelected flag is set on the same list handed to
        // the adapter and the selection listener.
        val languageList = allLanguages.languages.also {
            it.getOrNull(selectedIndex)?.itemSelected = true
        }

        adapterLanguageList =
            ThemeListAdapter(languageList)

        binding.rvSettingsLanguages.adapter = adapterLanguageList
        val selectionTrackerBuilder = SelectionTracker.Builder(
            "settings_language_selection",
            binding.rvSettingsLanguages,
            LanguageKeyMapper(this, 1),
            LanguageItemTouchListener(this, binding.rvSettingsLanguages),
            StorageStrategy.createStringStorage()
        )

        // Allows at most one selected key, so selecting another language drops the previous one.
        selectionTrackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())

        // The also block stores the tracker in the field before addObserver runs, so the field is
        // non-null from here on.
        selectionTrackerBuilder.build().also { selectionTracker = it }.addObserver(
            LanguageSelectionListener(
                this,
                languageList,
                1
            )
        )

        // Preselects the stored language so the list opens on it; selectionTracker was assigned
        // in the also block just above.
        languageList.getOrNull(selectedIndex)?.let { selectionTracker?.select(it.langCode) }

        // Assigned after the preselect call above, so the adapter receives the tracker with the
        // stored language already selected.
        adapterLanguageList.listener = selectionTracker

        binding.btnSettingsLangNext.setOnClickListener(
            DebouncedClickListener(
                500,
                action = {
                    diComponent.preferences().sharedPreferences.edit(commit = false) {
                        // commit = false makes edit use apply(), so the write runs asynchronously;
                        // the two edits here are applied separately.
                        putString(
                            "selectedLanguageCode",
                            languageSelected
                        )
                    }


                    diComponent.preferences().sharedPreferences.edit(commit = false) {
                        putBoolean(
                            "showFirstScreen",
                            false
                        )
                    }

                    this.popTo(R.id.settingsFragmentLanguageChange)

                    activity?.recreate()
                },
            )
        )

        // Whether the ad is shown is passed in as two flags: isPremium() feeds
        // isNativeFeatureEnable and current network connectivity feeds isAdEnabled.
        diComponent.adsBinder().loadNativeWithThemeAds(
            activity = activity,
            destination = binding.adsNativePlaceHolderChangeLanguageSettings,
            unitId = getString(R.string.admob_native_lang_screen_ids),
            screenTag = AppConstants.adPosition,
            isNativeFeatureEnable = diComponent.preferences().isPremium(),
            isAdEnabled = diComponent.networkHelper.isConnected(),
            nativeType = NativeType.LARGE_ADJUSTED_WITH_THEME,
            bgColor = ContextCompat.getColor(
                requireContext(),
                R.color.blue_ribbon_2
            ),
            textColor = ContextCompat.getColor(
                requireContext(),
                R.color.white
            ),
            screenState = object : AdLoadCallback {}
        )
    }
}
