package com.nornenix.fontskeyboard.emojikeyboard.helpers.adapters.recyclerview

import app.databinding.RelatedThemeBaseBinding
import app.databinding.ThemeCategoryBaseBinding

/* The names the theme adapters use for their bindings' views. */

val RelatedThemeBaseBinding.ivRelatedThemePic get() = previewImage
val ThemeCategoryBaseBinding.btnSeeAllThemes get() = seeAllButton
