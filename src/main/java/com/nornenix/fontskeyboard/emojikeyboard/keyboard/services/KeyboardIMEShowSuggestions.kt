package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

internal fun KeyboardIME.showSuggestions(suggestions: ArrayList<String>) {
    clearSuggestionViews()
    // Any count other than 1 to 3 leaves every slot cleared.
    when (suggestions.size) {
        1 -> binding?.subtitleText?.text = suggestions[0]
        2 -> {
            binding?.titleText?.text = suggestions[0]
            binding?.footerText?.text = suggestions[1]
        }
        3 -> {
            binding?.subtitleText?.text = suggestions[0]
            binding?.titleText?.text = suggestions[1]
            binding?.footerText?.text = suggestions[2]
        }
    }
}
