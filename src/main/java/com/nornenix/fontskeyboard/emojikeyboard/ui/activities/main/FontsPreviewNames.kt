/*
 * Each property only forwards to a view the binding already holds, so both names give the same
 * view object and none of them creates a view.
 */
package com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main

import app.databinding.FontPreviewBaseBinding

// The fonts preview's views under the layout-id names KbPreviewFontsActivity uses.
val FontPreviewBaseBinding.adsBannerPlaceHolderKbPreviewFontsActivity get() = frameLayout
val FontPreviewBaseBinding.toolbarKbPreviewFonts get() = toolbar
val FontPreviewBaseBinding.etPreviewKbFonts get() = titleLayout
val FontPreviewBaseBinding.ivShareFacebook get() = facebookIcon
val FontPreviewBaseBinding.ivShareWhatsapp get() = whatsappIcon
val FontPreviewBaseBinding.ivShareInstagram get() = instagramIcon
