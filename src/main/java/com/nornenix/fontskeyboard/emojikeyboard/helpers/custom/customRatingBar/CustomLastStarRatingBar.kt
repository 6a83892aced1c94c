package com.nornenix.fontskeyboard.emojikeyboard.helpers.custom.customRatingBar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** The rate-us sheet's star bar: a RatingBar of whole stars. */
class CustomLastStarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle,
) : AppCompatRatingBar(context, attrs, defStyleAttr)
