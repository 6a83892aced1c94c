/*
 * Lets the user pick a keyboard language from a single-choice list and confirm it. On first
 * creation it finds the saved language code in LanguageList, marks that row, and attaches
 * ThemeListAdapter. It also builds a SelectionTracker keyed by language code, observed by
 * LanguageSelectionListener, and selects the saved entry in it. Confirming stores
 * languageSelected, clears showFirstScreen, and routes the user depending on whether the app is
 * the default input method. A themed large native ad is loaded into frameLayout.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance

import app.keyboard.ui.ThemeListAdapter
import android.content.ComponentName
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.edit
import app.clicks.DebouncedClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.FragmentGeneral
import androidx.core.content.ContextCompat
import callbacks.NoOpAdLoadCallback
import constants.AppConstants
import app.theme.LanguageList
import app.databinding.LanguageEntranceBinding
import app.ui.entrance.LanguageItemTouchListener
import app.ui.entrance.LanguageKeyMapper
import app.ui.entrance.LanguageSelectionListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.utils.AppUtils

class LanguageChangeFragment :
    BaseFragment<LanguageEntranceBinding>(R.layout.fragment_language_change) {
    /**
     * Built lazily, on first access in initOnFirstCreate.
     */
    private val allLanguages by lazy { LanguageList() }
    lateinit var adapterLanguageList: ThemeListAdapter
    /**
     * Stays null until initOnFirstCreate builds it; it is also given to the adapter as its
     * listener.
     */
    var selectionTracker: SelectionTracker<String>? = null
    var selectedIndex = 0
    lateinit var languageSelected: String
    override fun initObservers() {

    }

    override fun setupViews() {
    }

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("KB_Language_Screen")
        // Starts as the stored code, so confirming without a new pick writes this starting code.
        languageSelected = diComponent.preferences().languageCode

        val languageList = allLanguages.languages

        // indexOfFirst returns -1 when the saved code is not in the list. coerceAtLeast(0) turns
        // that -1 into 0, so the first row is marked and selected instead.
        selectedIndex  =
            languageList.indexOfFirst { it.langCode == diComponent.preferences().languageCode }.coerceAtLeast(0)

        languageList[selectedIndex].itemSelected = true
        adapterLanguageList = ThemeListAdapter(languageList)
        binding.recyclerView.adapter = adapterLanguageList



        // Keys are language-code strings, kept with string storage. The id string names the
        // tracker's saved selection state.
        val trackerBuilder = SelectionTracker.Builder(
            "entrance_language_selection",
            binding.recyclerView,
            LanguageKeyMapper(this, 0),
            LanguageItemTouchListener(this, binding.recyclerView),
            StorageStrategy.createStringStorage(),
        )
        // The single-select predicate allows at most one selected language; selecting another row
        // replaces the previous selection.
        trackerBuilder.withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
        val controller = trackerBuilder.build()
        selectionTracker = controller

        controller.addObserver(LanguageSelectionListener(this@LanguageChangeFragment, languageList, 0))
        // This select comes after addObserver, so LanguageSelectionListener is also told about the
        // initial selection.
        selectionTracker?.select(languageList[selectedIndex].langCode)

        adapterLanguageList.listener = selectionTracker




        binding.button.setOnClickListener(
            DebouncedClickListener(
                500L,
                action = {

                    diComponent.preferences().sharedPreferences.edit {
                        putString(
                            "selectedLanguageCode",
                            languageSelected
                        )

                    }
                    diComponent.preferences().sharedPreferences.edit {
                        // Once this is false, EntranceAdListener no longer sends the user to this
                        // screen.
                        putBoolean("showFirstScreen", false)
                    }

                    val isDefaultKB = run {
                        val defaultInputMethod = Settings.Secure.getString(
                            getActivity()?.getContentResolver(),
                            "default_input_method"
                        )
                        if (TextUtils.isEmpty(defaultInputMethod)) false
                        else ComponentName.unflattenFromString(defaultInputMethod)
                            ?.getPackageName() == getActivity()?.getPackageName()
                    }
                    if (isDefaultKB) {
                        navigateTo(
                            R.id.languageChangeFragment,
                            ActionOnlyNavDirections(R.id.action_languageChangeFragment_to_mainActivity)
                        )
                        // As the default keyboard, the user goes to the main activity, and the
                        // host activity finishes 1500 ms later.
                        FragmentGeneral.runWithDelay(1500L) { this.getActivity()?.finish() }
                    } else {


                        // Not default: the host activity is recreated, and then the keyboard
                        // selection screen is requested.
                        getActivity()?.recreate()

                        navigateTo(
                            R.id.languageChangeFragment,
                            ActionOnlyNavDirections(R.id.action_languageChangeFragment_to_KBSelectionFragmentUpdated)
                        )
                    }


                },
                0
            )
        )


        // Both colours are passed to the themed native ad as its card colour and second colour.
        var cardColor = ContextCompat.getColor(requireContext(), R.color.blue_ribbon_2)
        var white = ContextCompat.getColor(requireContext(), R.color.white)
        // Loads into frameLayout using the language-screen unit ids and AppConstants.adIndex. The
        // premium and connectivity flags are read once, at this call, and NoOpAdLoadCallback
        // receives the load result.
        diComponent.adsBinder()
            .loadNativeWithThemeAds(
                getActivity(), binding.frameLayout,
                getStringRes(R.string.admob_native_lang_screen_ids), AppConstants.adIndex,
                diComponent.preferences().isPremium(),
                diComponent.networkHelper.isConnected(),
                NativeType.LARGE_ADJUSTED_WITH_THEME,
                cardColor,
                white, NoOpAdLoadCallback()


            )


    }




}
