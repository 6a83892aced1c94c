package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main

import app.databinding.CustomThemeBaseBinding

/* The names the theme keyboard preview uses for its binding's views. */

val CustomThemeBaseBinding.adsBannerPlaceHolderKbPreviewActivity get() = frameLayout
val CustomThemeBaseBinding.toolbarKbPreview get() = toolbar
val CustomThemeBaseBinding.etActivityPreviewKbCustomTheme get() = titleLayout
