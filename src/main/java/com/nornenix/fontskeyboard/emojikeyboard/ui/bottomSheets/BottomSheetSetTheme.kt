/*
 * Shows a preview sheet for applying either a keyboard theme or a custom image, colors its confirm
 * button by how bright the keys background is, and can load a themed native ad. initViews fills
 * the previews from whichever of theme or image is set. It wires a debounced confirm that swaps
 * the button for a progress indicator and calls listener. It then picks the colors, which also go
 * to the ad loader. showConfirmButton reverses that swap, and saveSelectedTheme saves the theme or
 * wraps the image as a theme before saving it. theme, image and listener must be set before
 * initViews runs.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import app.bottomsheet.DialogShowListener
import app.clicks.DebouncedClickListener
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.binding.ThemeImageBindingAdapter
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.enums.NativeType
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.base.BaseBottomSheetFragment
import constants.AppConstants
import app.databinding.SetThemeBottomSheetBaseBinding
import di.AdConfigProvider
import app.handlers.TaggedDelegate
import listeners.ThemeSelectionListener
import app.ui.tasks.TaskRunnable
import app.utils.AppUtils
import java.io.File

class BottomSheetSetTheme : BaseBottomSheetFragment<SetThemeBottomSheetBaseBinding>(
    R.layout.fragment_bottom_sheet_set_theme
) {
    // plain field, so it does not clash with DialogFragment.getTheme()
    @JvmField
    var theme: ItemTheme? = null
    /**
     * The custom image choice; when set, the preview shows its file and the confirm button reads
     * apply.
     */
    var image: ItemImage? = null
    /**
     * Set true here only when no ad load is started, that is for mode 0 or an unrecognized mode.
     */
    var adsFinished: Boolean = false
    var textColor: Int = 0

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val showRunnable = TaskRunnable(this , 10)

    override fun initViews() {
        AppUtils.logFirebaseEvent("Kb_Themes_Set_Bottom_Sheet_Screen")

        var keysTextColor: Int
        var keysBgColor: Int
        var primaryColor: Int

        // Posting, rather than running it directly, makes showRunnable run only after the rest of
        // initViews has finished.
        handler.post(showRunnable)

        //setting views
        theme?.let {
            // Both previews are set only when themePic is present; a theme without it leaves the
            // preview images as they are.
            if (it.themePic != null) {
                ThemeImageBindingAdapter.setThemePic(binding.ivSetThemePreviewPic, it.themePic)
                ThemeImageBindingAdapter.setThemeKeysPreview(binding.ivSetThemePreviewKeysPic, theme?.themeKeysPreview)
            }

            // Locked themes keep the layout's button label and icon; unlocked ones show apply with
            // no icon.
            if (it?.isThemeUnlocked!!){
                val unlockText = getResourceString(R.string.apply)
                binding.btnSetThemeConfirm.text = unlockText
                binding.btnSetThemeConfirm.icon = null
            }
        }

        image?.let {
            if (it.imagePath != null) {
                // Image choices have no keys preview of their own, so the default keys drawable
                // fills that slot.
                ThemeImageBindingAdapter.setImageFile(binding.ivSetThemePreviewPic, File(it.imagePath))

                Glide.with(binding.ivSetThemePreviewKeysPic)
                    .load(R.drawable.ic_default_kb_keys)
                    .into(binding.ivSetThemePreviewKeysPic)

            }

            // Unlike themes, image choices always switch the button to apply, even when imagePath
            // is null.
            val unlockText = getResourceString(R.string.apply)
            binding.btnSetThemeConfirm.text = unlockText
            binding.btnSetThemeConfirm.icon = null
        }

        dialog?.setOnShowListener(DialogShowListener(this , 0))

        //setting listeners
        binding.btnSetThemeConfirm.setOnClickListener(
            DebouncedClickListener(500L , {
                // Hiding the button and showing progress marks the confirm as pending until
                // showConfirmButton restores the button.
                binding.btnSetThemeConfirm.visibility = View.INVISIBLE
                binding.progressIndicator.visibility = View.VISIBLE

                listener?.onConfirmClicked()
            } , 0)
        )

        binding.ivBotSheetSetThemeCloseBtn.setOnClickListener(
            DebouncedClickListener(500L , { dismiss() } , 0)
        )

        // With no theme (image mode), the starting colors are gray keys, white text and a black
        // primary.
        if (theme != null) {
            keysBgColor = theme?.themeKeysBgColor!!
            primaryColor = theme?.themePrimaryColor!!
            keysTextColor = theme?.themeKeysTextColor!!
        }else{
            keysTextColor = Color.WHITE
            keysBgColor = Color.GRAY
            primaryColor = Color.BLACK
        }

        var backgroundColor: Int
        // Masking to the low 24 bits drops alpha, so the string is always #RRGGBB and parses to an
        // opaque color.
        val colorString = String.format("#%06X", 0xFFFFFF and keysBgColor)
        var color = 0.0
        try {
            val intColor = Color.parseColor(colorString)
            // Gives weighted luminance in 0..1. The alpha is 255 after parsing, so the integer
            // factor 255/255 is 1. Example: Color.GRAY has 136 per channel, so 136/255 ≈ 0.53. If
            // parsing throws, color stays 0.0 and the dark branch is taken.
            color = (0.299 * Color.red(intColor)
                    + 0.587 * Color.green(intColor)
                    + 0.114 * Color.blue(intColor)) / 255 *
                    (Color.alpha(intColor) / 255)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        // Branch order matters. Below 0.4 forces white text, and above 0.8 up to 0.95 forces black
        // text. From 0.4 to 0.8 the theme's text color is kept. At 0.95 or brighter the button
        // turns black with white text and a black primary. The gray default at 0.53 keeps white
        // text.
        if (color < 0.4) {
            backgroundColor = keysBgColor // Dark background
            keysTextColor = Color.WHITE
        } else if (color > 0.8 && color < 0.95) {
            backgroundColor = keysBgColor
            keysTextColor = Color.BLACK
        } else if (color < 0.95) {
            backgroundColor = keysBgColor
        } else {
            backgroundColor = Color.BLACK
            primaryColor = Color.BLACK
            keysTextColor = Color.WHITE
        }

        // Skips styling when the fragment is no longer attached.
        if (isAdded) {
            with(binding.btnSetThemeConfirm) {
                setBackgroundColor(backgroundColor)
                setTextColor(keysTextColor)
                iconTint = ColorStateList.valueOf(keysTextColor)
            }
        }


        //setting ads
        when (AppConstants.setThemeAdsMode) {

            0 -> {
                adsFinished = true
            }

            1 -> {
                with(AdConfigProvider.configs) {
                    // The colors passed here are the values after the brightness adjustment, so
                    // the ad matches the confirm button rather than the raw theme.
                    adsManager().loadNativeWithThemeColors(
                        activity,
                        binding.adsBannerPlaceHolderSetThemeBotSheet,
                        getResourceString(R.string.admob_native_set_theme_sheet_ids),
                        AppConstants.setThemeAdsMode,
                        preferences().isPremium(),
                        networkHelper.isConnected(),
                        NativeType.SMALL_WITH_THEME,
                        primaryColor,
                        keysTextColor,
                        TaggedDelegate(this@BottomSheetSetTheme, 9)
                    )
                }
            }

            else -> {
                adsFinished = true
            }
        }

    }

    /**
     * Undoes the confirm-click swap; the isAdded check avoids touching the binding after detach.
     */
    fun showConfirmButton() {
        if (isAdded) {
            binding.btnSetThemeConfirm.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * Called on each accepted confirm click; when null, confirm only shows the progress indicator.
     */
    var listener: ThemeSelectionListener? = null

    fun saveSelectedTheme() {
        // If both theme and image are set, both are saved, theme first and then image.
        theme?.let {
            AppUtils.logFirebaseEvent("Kb_Themes_Set_" + it.themePic)
            AdConfigProvider.configs.themePreferences().saveTheme(it)
        }

        image?.let {
            AppUtils.logFirebaseEvent("Kb_Themes_Set_Image_Theme_Screen")

            // The image is wrapped as an ItemTheme with its path in the first two arguments, an
            // "image" tag, gray, and white, black and black resource colors; the null and boolean
            // arguments are passed as they stand.
            AdConfigProvider.configs.themePreferences().saveTheme(
                ItemTheme(
                    it.imagePath,
                    it.imagePath,
                    "image",
                    null , Color.GRAY ,
                    ContextCompat.getColor(requireContext() , R.color.white) ,
                    ContextCompat.getColor(requireContext() , R.color.black) ,
                    ContextCompat.getColor(requireContext() , R.color.black)
                    , false, null, true
                )
            )
        }
    }

}
