/*
 * Shows a preview of one keyboard theme and lets the user apply it, putting locked themes behind a
 * rewarded ad. initOnFirstCreate binds the theme from the navigation args into
 * selectedPreviewTheme, which every later step reads, so bindTheme must run first. It then derives
 * button and ad colors from the keys background luminance, requests a native ad, wires the confirm
 * and cancel buttons, and lists related themes of the same category. Confirming either starts a
 * rewarded interstitial for a locked theme or calls applyTheme, which saves the theme to keyboard
 * preferences and navigates to the keyboard preview.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ThemeImageBindingAdapter
import app.themes.ApplyThemeAdCallback
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview.AdapterThemesListRelatedThemes
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.base.BaseFragment
import constants.AppConstants
import adstate.AdState
import app.utils.AppUtils
import app.databinding.ApplyThemeBaseBinding
import app.db.ConsentHolder
import androidx.core.content.ContextCompat
import app.themes.ApplyThemeArgs
import app.themes.ApplyThemeCallbacks
import app.clicks.DebouncedClickListener
import androidx.navigation.ActionOnlyNavDirections
import java.io.File

class FragmentApplyTheme : BaseFragment<ApplyThemeBaseBinding>(R.layout.fragment_apply_theme) {
    /**
     * Set true here when no native ad is requested for this screen, that is when nativeAdType is
     * anything other than 1.
     */
    var adDone = false
    private val args by navArgs<ApplyThemeArgs>()
    /**
     * Main-thread handler used to defer applyThemeTask until after initOnFirstCreate has returned.
     */
    private val handler = Handler(Looper.getMainLooper())
    var lastIndex = 0
    lateinit var selectedPreviewTheme: ItemTheme
    override fun setupViews() {}
    override fun initOnFirstCreate() {
        bindTheme(args.itemTheme)
        AppUtils.logFirebaseEvent("Kb_Themes_Apply_Theme_Screen")
        // Posted rather than called directly, so the interstitial check runs on a later main-loop
        // pass after the rest of this method has set up the views.
        handler.post(applyThemeTask)

        // Pick readable button colors from the luminance of the keys background
        var bgColor = selectedPreviewTheme.themeKeysBgColor
        // Worked example: a keys background of 0xFF808080 gives hex "ff808080". Dropping the first
        // two characters leaves "#808080", with luminance 128/255 ≈ 0.50. That hits the final
        // branch and keeps the theme's own key text color.
        val colorString = Integer.toHexString(bgColor)
        val luminance = calculateLuminance("#" + colorString.substring(2))
        var primaryColor = selectedPreviewTheme.themePrimaryColor
        // Below 0.4 uses white text and 0.8 to 0.95 uses black. At 0.95 and above (near white),
        // background and primary color switch to black with white text. The 0.4 to 0.8 band keeps
        // the theme's text color.
        var textColor = if (luminance < 0.4) {
            Color.WHITE
        } else if (luminance > 0.8 && luminance < 0.95) {
            Color.BLACK
        } else if (luminance >= 0.95) {
            bgColor = Color.BLACK
            primaryColor = Color.BLACK
            Color.WHITE
        } else {
            selectedPreviewTheme.themeKeysTextColor
        }
        if (isAdded) {
            binding.btnApplyThemeConfirm.setBackgroundColor(bgColor)
            binding.btnApplyThemeConfirm.setTextColor(textColor)
            binding.btnApplyThemeConfirm.iconTint = ColorStateList.valueOf(textColor)
        }

        // Only type 1 requests a native ad, passing the computed primary and text colors so the ad
        // matches the confirm button; other types mark the ad step done immediately.
        when (AppConstants.nativeAdType) {
            0 -> {
                adDone = true
            }

            1 -> {
                appDiComponent.nativeAdBinder.loadNativeWithThemeAds(
                    activity,
                    binding.adsBannerPlaceHolderApplyTheme,
                    getStringRes(R.string.admob_native_set_theme_sheet_ids),
                    AppConstants.nativeAdType,
                    appDiComponent.premiumPreferences.isPremium(),
                    appDiComponent.networkHelper.isConnected(),
                    NativeType.SMALL_WITH_THEME,
                    primaryColor,
                    textColor,
                    ApplyThemeCallbacks(this)
                )
            }

            else -> {
                adDone = true
            }
        }


        // Each accepted click hides the button and shows the progress indicator; showApplyButton
        // reverses this once the theme is applied.
        binding.btnApplyThemeConfirm.setOnClickListener(DebouncedClickListener(500) {
            binding.btnApplyThemeConfirm.visibility = View.INVISIBLE
            binding.progressIndicator.visibility = View.VISIBLE
            // While a rewarded ad is already loading, the click only logs and starts no second
            // request.
            if (!AdState.isRewardedAdLoading) {
                if (!selectedPreviewTheme.isThemeUnlocked) {
                    if (isAdded) {
                        // Locked themes go through the rewarded interstitial, with this fragment
                        // and the previewed theme handed over in ConsentHolder.
                        appDiComponent.interstitialAds.loadRewardedInterstitial(
                            activity,
                            getStringRes(R.string.admob_rewarded_inter_themes_ids),
                            AppConstants.rewardedAdType,
                            appDiComponent.premiumPreferences.isPremium(),
                            appDiComponent.networkHelper.isConnected(),
                            ConsentHolder(4, this, selectedPreviewTheme)
                        )
                    }

                } else {
                    // Unlocked themes are applied at once without any ad.
                    applyTheme(selectedPreviewTheme, this)
                }
            } else {
                logMessage("Rewarded AD Loading In progress")
            }
        })


        binding.btnApplyThemeCancel.setOnClickListener(DebouncedClickListener(500) {
            navigateUp()
        })

        //Related
        val themesAdapter = AdapterThemesListRelatedThemes(
            ApplyThemeCallbacks(this@FragmentApplyTheme), selectedPreviewTheme
        )
        binding.relatedThemesList.adapter = themesAdapter
        val relatedThemeCategory = selectedPreviewTheme.themeCategory
        // Re-filters the whole theme list on every emission. The selected theme matches its own
        // category, so it appears among the related ones.
        appDiComponent.themesViewModel.themes.observe(viewLifecycleOwner) {
            val tempThemes = ArrayList<ItemTheme>()
            for (theme in it) {
                if (theme.themeCategory == relatedThemeCategory) {
                    tempThemes.add(theme)
                }
            }
            themesAdapter.submitList(tempThemes)
            // Forces every row to rebind in addition to submitting the new list.
            themesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads selectedPreviewTheme when it runs, so it uses whichever theme was bound last.
     */
    private val applyThemeTask = Runnable {
        showAdForTheme(selectedPreviewTheme, this@FragmentApplyTheme)
    }

    private fun showAdForTheme(theme: ItemTheme, fragment: FragmentApplyTheme) {
        // An interstitial is shown only when rewarded ads are enabled (type not 0) and one is
        // already loaded in AdState; otherwise nothing happens.
        if (AppConstants.rewardedAdType != 0) {
            if (AdState.interstitialAd != null) {
                appDiComponent.interstitialAds.showInterstitial(activity, ApplyThemeAdCallback(theme, fragment))
            }
        }
    }

    /**
     * Guarded by isAdded so a call arriving after the fragment is detached does not touch its
     * binding.
     */
    fun showApplyButton() {
        if (isAdded) {
            binding.btnApplyThemeConfirm.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.GONE
        }
    }

    fun applyTheme(
        theme: ItemTheme, fragment: FragmentApplyTheme
    ) {
        // Built-in themes are saved as they are. An image-backed theme is saved as a new ItemTheme
        // named after its file path, with white keys, black text and stroke, a gray primary color,
        // category "image", and marked unlocked.
        if (theme.imagePath == null) {
            AppUtils.logFirebaseEvent("Kb_Themes_Set_${theme.themePic}")
            appDiComponent.keyboardPreferences.saveTheme(theme)
        } else {
            AppUtils.logFirebaseEvent("Kb_Themes_Set_Image_Theme_Screen")
            appDiComponent.keyboardPreferences.saveTheme(
                ItemTheme(
                    themeName = theme.imagePath.toString(),
                    themeKeysBgColor = ContextCompat.getColor(requireContext(), R.color.white),
                    themeKeysTextColor = ContextCompat.getColor(requireContext(), R.color.black),
                    themeKeysBgStrokeColor = ContextCompat.getColor(requireContext(), R.color.black),
                    themePrimaryColor = Color.GRAY,
                    themeCategory = "image",
                    imagePath = theme.imagePath
                    , isThemeSelected = false, isThemeUnlocked = true
                )
            )
        }
        // Resets the button to a plain Apply label with no ad icon when the previewed theme is
        // unlocked.
        if (selectedPreviewTheme.isThemeUnlocked && fragment.isAdded) {
            binding.btnApplyThemeConfirm.text = getStringRes(R.string.apply)
            binding.btnApplyThemeConfirm.icon = null
        }
        // Makes the confirm button visible again before navigating to the keyboard preview
        // activity.
        showApplyButton()
        navigateTo(
            R.id.fragmentApplyTheme,
            ActionOnlyNavDirections(R.id.action_fragmentApplyTheme_to_kbPreviewActivity2)
        )
        // Sets the shared Constants.askForRating flag after every apply.
        Constants.askForRating = true
    }

    /**
     * Replaces selectedPreviewTheme and redraws the preview pictures, button label and button
     * colors from it. It also re-shows an already cached native ad tinted with the new colors.
     */
    fun bindTheme(itemTheme: ItemTheme) {
        selectedPreviewTheme = itemTheme
        selectedPreviewTheme.apply {

            // Themes without an image path show their bundled preview pictures, and only these can
            // show the locked "watch ad" label. Image themes always use the default keys picture
            // and an Apply label.
            if (imagePath == null) {
                themePic?.let {
                    ThemeImageBindingAdapter.setThemePic(binding.ivApplyThemePreviewPic, it)
                    ThemeImageBindingAdapter.setThemeKeysPreview(binding.ivApplyThemePreviewKeysPic, selectedPreviewTheme.themeKeysPreview)
                }
                if (selectedPreviewTheme.isThemeUnlocked) {
                    binding.btnApplyThemeConfirm.text = getStringRes(R.string.apply)
                    binding.btnApplyThemeConfirm.icon = null
                } else {
                    binding.btnApplyThemeConfirm.text = getStringRes(R.string.watch_ad_to_apply)
                    binding.btnApplyThemeConfirm.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_ad)
                }
            } else {
                ThemeImageBindingAdapter.setImageFile(binding.ivApplyThemePreviewPic, File(imagePath))
                Glide.with(binding.ivApplyThemePreviewKeysPic).load(R.drawable.ic_default_kb_keys)
                    .into(binding.ivApplyThemePreviewKeysPic)
                binding.apply {
                    btnApplyThemeConfirm.text = getStringRes(R.string.apply)
                    btnApplyThemeConfirm.icon = null
                }
            }


            // Same luminance rule as in initOnFirstCreate, recomputed for the theme just bound.
            var bgColor = selectedPreviewTheme.themeKeysBgColor
            val colorString = Integer.toHexString(bgColor)
            val luminance = calculateLuminance("#" + colorString.substring(2))
            var primaryColor = selectedPreviewTheme.themePrimaryColor
            var textColor = if (luminance < 0.4) {
                Color.WHITE
            } else if (luminance > 0.8 && luminance < 0.95) {
                Color.BLACK
            } else if (luminance >= 0.95) {
                bgColor = Color.BLACK
                primaryColor = Color.BLACK
                Color.WHITE
            } else {
                selectedPreviewTheme.themeKeysTextColor
            }
            if (isAdded) {
                binding.btnApplyThemeConfirm.setBackgroundColor(bgColor)
                binding.btnApplyThemeConfirm.setTextColor(textColor)
                binding.btnApplyThemeConfirm.iconTint = ColorStateList.valueOf(textColor)
            }
            // Only an ad already cached in AdState is displayed here, tinted with the derived
            // colors; with no activity the placeholder is left as it is.
            if (AdState.nativeAd != null) {
                binding.adsBannerPlaceHolderApplyTheme.apply {
                    activity?.let {
                        if (AdState.nativeAd != null) {
                            isVisible = true
                            appDiComponent.nativeAdBinder.displayNativeAdWithTheme(
                                it,
                                this,
                                NativeType.SMALL_WITH_THEME,
                                primaryColor,
                                textColor
                            )
                        } else {
                            isVisible = false
                        }
                    }

                }
            }


        }

    }


    /**
     * Returns a weighted brightness from 0.0 to 1.0, using weights 0.299, 0.587 and 0.114 for red,
     * green and blue. A six-digit color parses as opaque, so alpha is 255 and the integer division
     * alpha / 255 gives 1. For example, white gives 255 × 1.0 / 255 = 1.0.
     */
    private fun calculateLuminance(color: String): Double {
        var luminance = 0.0
        var luminanceWithAlpha = 0.0
        try {
            val pixel = Color.parseColor(color)
            val alpha = Color.alpha(pixel) / 255
            val red = Color.red(pixel) * 0.299
            val green = Color.green(pixel) * 0.587
            val blue = Color.blue(pixel) * 0.114
            luminance = (red + green + blue) / 255
            luminanceWithAlpha = luminance * alpha
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return luminanceWithAlpha
    }
}
