package com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets

import app.databinding.FragmentDialogRateUsBinding
import app.databinding.FragmentDialogExitBaseBinding

// The exit and rate-us sheets' views under the layout-id names their code uses.
val FragmentDialogExitBaseBinding.btnExitCancel get() = secondaryButton
val FragmentDialogExitBaseBinding.btnExitConfirm get() = primaryButton
val FragmentDialogExitBaseBinding.adsBannerPlaceHolderExitDialog get() = container
val FragmentDialogRateUsBinding.btnRateDialogRateUs get() = rateButton
