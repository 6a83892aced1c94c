package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import app.databinding.SetThemeBottomSheetBaseBinding
import app.databinding.ThemeBottomSheetBaseBinding
import com.google.android.material.chip.Chip

/* The names the theme sheets use for their bindings' views. */

val SetThemeBottomSheetBaseBinding.btnSetThemeConfirm get() = confirmButton
val SetThemeBottomSheetBaseBinding.ivSetThemePreviewPic get() = previewPic
val SetThemeBottomSheetBaseBinding.ivSetThemePreviewKeysPic get() = previewKeysPic
val SetThemeBottomSheetBaseBinding.ivBotSheetSetThemeCloseBtn get() = closeIcon
val SetThemeBottomSheetBaseBinding.adsBannerPlaceHolderSetThemeBotSheet get() = adsBannerContainer

val ThemeBottomSheetBaseBinding.btnBotSheetClose get() = closeButton
val ThemeBottomSheetBaseBinding.btnBotSheetPickOneOption get() = pickOneButton

/** Whether the chip keeps the minimum touch target size (Material's setEnsureMinTouchTargetSize). */
var Chip.isEnsureMinTouchTargetSize: Boolean
    get() = shouldEnsureMinTouchTargetSize()
    set(value) = setEnsureMinTouchTargetSize(value)
