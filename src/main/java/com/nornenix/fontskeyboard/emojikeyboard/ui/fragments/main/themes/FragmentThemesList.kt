/*
 * Shows the themes of one category and decides what happens once a theme is picked. The category
 * comes from the navigation arguments. It sets the toolbar title and filters each emission of the
 * themes view model. A tap hands the theme to a TaggedDelegate. The companion functions either
 * show an interstitial first or save the theme and open the preview at once.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import adapters.AdapterThemesList
import androidx.navigation.fragment.navArgs
import app.themes.ThemeAdCallbacks as ThemeAdCallback
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import constants.AppConstants
import app.databinding.ThemesListBinding
import adstate.AdState
import androidx.navigation.ActionOnlyNavDirections
import app.handlers.TaggedDelegate
import app.themes.ThemeListArgs
import app.utils.AppUtils

class FragmentThemesList: BaseFragment<ThemesListBinding>(R.layout.fragment_themes_list) {

    override fun setupViews() {}

    override fun initOnFirstCreate() {
        AppUtils.logFirebaseEvent("Kb_Themes_List_Screen")
        (activity as MainActivity).binding.toolbar.title = "${navArgs.themeCategory} Themes"

        adapterThemesList = AdapterThemesList(::onClick)
        binding.recyclerView.adapter = adapterThemesList

        diComponent.themesViewModel().themes.observe(viewLifecycleOwner) {
            // it!! throws if the LiveData emits null, and only themes whose category equals the
            // argument are kept.
            val list = it!!.filter { itemTheme ->
                itemTheme.themeCategory == navArgs.themeCategory
            }
            // Emptying the adapter before submitting makes each emission replace the rows rather
            // than be diffed against the previous list.
            adapterThemesList.submitList(null)
            adapterThemesList.submitList(list)
        }
    }

    private val navArgs by navArgs<ThemeListArgs>()

   /**
    * Set in initOnFirstCreate before the observer is registered, so reading it earlier throws.
    */
   lateinit var adapterThemesList: AdapterThemesList

    //clicks
    private fun onClick(itemTheme: ItemTheme) {
        TaggedDelegate(this, 15).onThemeSelected(itemTheme)
    }

    companion object {
        /**
         * Exactly one branch acts. With ads off, or ads on and no loaded ad, the theme is applied
         * now. With ads on and a loaded ad, the interstitial is shown with a ThemeAdCallback
         * holding the theme, fragment and sheet.
         */
        fun showAdThenApply(
            itemTheme: ItemTheme,
            themeList: FragmentThemesList,
            bottomSheetSetTheme: BottomSheetSetTheme
        ) {
            // Without an interstitial to show, the theme is applied at once.
            if (AppConstants.adsStatus == 0 || AdState.interstitialAd == null) {
                applyThemeAndNavigate(bottomSheetSetTheme, themeList)
            }
            // Only shows the interstitial when ads are enabled and one is loaded
            if (AppConstants.adsStatus != 0) {
                val adManager = themeList.diComponent.interstitialAds()
                // With no loaded interstitial the theme was applied above.
                if (AdState.interstitialAd != null) {
                    adManager.showInterstitial(
                        themeList.activity,
                        ThemeAdCallback(itemTheme, themeList, bottomSheetSetTheme)
                    )
                }
            }
        }

        /**
         * Saves the sheet's theme before navigating to the preview, then sets the rating flag.
         */
        fun applyThemeAndNavigate(
            bottomSheetSetTheme: BottomSheetSetTheme,
            themeList: FragmentThemesList
        ) {
            bottomSheetSetTheme.saveSelectedTheme()
            themeList.navigateTo(
                R.id.fragmentThemesList,
                ActionOnlyNavDirections(R.id.action_fragmentThemesList_to_kbPreviewActivity2)
            )
            Constants.askForRating = true
        }
    }
}
