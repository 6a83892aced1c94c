package com.nornenix.fontskeyboard.emojikeyboard.ui.dialogs

import app.databinding.RewardedAdDialogBindingBase

/* The names the rewarded-ad dialog uses for its binding's views. */

val RewardedAdDialogBindingBase.layoutContent get() = group
val RewardedAdDialogBindingBase.layoutLoading get() = progressIndicator
val RewardedAdDialogBindingBase.ivCloseDialog get() = imageView
val RewardedAdDialogBindingBase.btnWatchAd get() = button
