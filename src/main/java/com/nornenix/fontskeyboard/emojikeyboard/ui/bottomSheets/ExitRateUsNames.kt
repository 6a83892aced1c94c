package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import app.databinding.FragmentDialogRateUsBinding
import app.databinding.ThemeProgressBaseBinding

// The exit and rate-us sheets' views under the layout-id names their code uses.
val ThemeProgressBaseBinding.btnExitCancel get() = secondaryButton
val ThemeProgressBaseBinding.btnExitConfirm get() = primaryButton
val ThemeProgressBaseBinding.adsBannerPlaceHolderExitDialog get() = container
val FragmentDialogRateUsBinding.btnRateDialogRateUs get() = rateButton
