package com.nornenix.fontskeyboard.emojikeyboard.adsConfig.consent.enums

/** A consent or privacy-options status as the consent platform reports it. */
enum class CMPStatus {
    REQUIRED, NOT_REQUIRED, OBTAINED, UNKNOWN
}
