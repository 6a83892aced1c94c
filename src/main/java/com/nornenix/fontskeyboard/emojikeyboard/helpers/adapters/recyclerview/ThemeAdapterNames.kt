package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview

import app.databinding.RelatedThemeBaseBinding
import app.databinding.ThemeCategoryBaseBinding
import di.AdConfigProvider

/* The names the theme adapters use for their bindings' views and the themes they list. */

val RelatedThemeBaseBinding.ivRelatedThemePic get() = previewImage
val ThemeCategoryBaseBinding.btnSeeAllThemes get() = seeAllButton

/** The themes with their lock state (ThemesViewModel; its LiveData is themes). */
fun AdConfigProvider.themeRepository() = configs.themesViewModel()
