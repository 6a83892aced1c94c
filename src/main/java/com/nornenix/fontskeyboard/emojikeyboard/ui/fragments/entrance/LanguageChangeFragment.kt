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
import compat.ColorResUtils
import config.SelectionLayoutConfig
import constants.AppConstants
import app.theme.LanguageList
import databinding.LanguageEntranceBinding
import app.ui.entrance.LanguageItemTouchListener
import app.ui.entrance.LanguageKeyMapper
import app.ui.entrance.LanguageSelectionListener
import navigation.ActionDirections
import providers.AdConfigProvider
import s0.C_2
import s0.D_2
import s0.e_2
import app.utils.AppUtils

/**
 * First-run language picker. Saving also clears "showFirstScreen", which EntranceAdListener reads
 * to decide whether to route here again.
 */
class LanguageChangeFragment :
    BaseFragment<LanguageEntranceBinding>(R.layout.fragment_language_change) {
    private val dpSettings by lazy { LanguageList() }
    private lateinit var adapterLanguageList: ThemeListAdapter
    private var languageListController: e_2<String>? = null
    private var selectedPosition = 0
    private lateinit var languageSelected: String
    override fun initObservers() {

    }

    override fun setupViews() {
    }

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("KB_Language_Screen")
        // Starts as the saved code, so pressing the button without a new choice stores the same
        // code again.
        languageSelected = diComponent.getPreferenceManager().languageCode

        val languageList = dpSettings.languages

        // Index of the saved language in the list, used to pick the code passed to the selection
        // controller.
        selectedPosition  =
            languageList.indexOfFirst { it.langCode == diComponent.getPreferenceManager().languageCode }

        languageList[1].itemSelected = true
        adapterLanguageList = ThemeListAdapter(languageList)
        binding.recyclerView.adapter = adapterLanguageList



        val trackerBuilder = D_2(
            "entrance_language_selection",
            binding.recyclerView,
            LanguageKeyMapper(this, 0),
            LanguageItemTouchListener(this, binding.recyclerView),
            SelectionLayoutConfig(5),
        )
        trackerBuilder.f = C_2(1)
        val controller = trackerBuilder.a()
        languageListController = controller

        controller.a(LanguageSelectionListener(this@LanguageChangeFragment, languageList, 0))
        languageListController?.o(languageList[selectedPosition].langCode)

        adapterLanguageList.listener = languageListController




        binding.button.setOnClickListener(
            DebouncedClickListener(
                500L,
                action = {

                    diComponent.getPreferenceManager().sharedPreferences.edit {
                        putString(
                            "selectedLanguageCode",
                            languageSelected
                        )

                    }
                    diComponent.getPreferenceManager().sharedPreferences.edit {
                        // Once false, the entrance flow no longer sends the user to this screen.
                        putBoolean("showFirstScreen", false)
                    }

                    val isDefaultKB = run {
                        val defaultInputMethod = Settings.Secure.getString(
                            getActivity()?.getContentResolver(),
                            "default_input_method"
                        )
                        // A null or empty setting means no default keyboard. Otherwise only the
                        // package of the flattened ComponentName is compared with this app's.
                        if (TextUtils.isEmpty(defaultInputMethod)) false
                        else ComponentName.unflattenFromString(defaultInputMethod)
                            ?.getPackageName() == getActivity()?.getPackageName()
                    }
                    if (isDefaultKB) {
                        // Already the default keyboard, so keyboard selection is skipped and the
                        // app goes straight to the main activity.
                        navigate(
                            R.id.languageChangeFragment,
                            ActionDirections(R.id.action_languageChangeFragment_to_mainActivity)
                        )
                        // Finishing waits 1.5 s after navigation starts.
                        FragmentGeneral.runWithDelay(1500L) { this.getActivity()?.finish() }
                    } else {


                        getActivity()?.recreate()

                        navigate(
                            R.id.languageChangeFragment,
                            ActionDirections(R.id.action_languageChangeFragment_to_KBSelectionFragmentUpdated)
                        )
                    }


                },
                0
            )
        )


        // These colors style the LARGE_ADJUSTED_WITH_THEME native ad.
        var cardColor = ColorResUtils.getColor(requireContext(), R.color.blue_ribbon_2)
        var white = ColorResUtils.getColor(requireContext(), R.color.white)
        diComponent.getAdmobNativeAdViewBinder()
            .loadNativeWithThemeAds(
                getActivity(), binding.frameLayout,
                getStringById(R.string.admob_native_lang_screen_ids), AppConstants.adIndex,
                AdConfigProvider.adConfigs.nativeConfig.showAd,
                AdConfigProvider.adConfigs.interstitialConfig.showAd,
                NativeType.LARGE_ADJUSTED_WITH_THEME,
                cardColor,
                white, SelectionLayoutConfig(8)


            )


    }




}
