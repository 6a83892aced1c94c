/*
 * Describes a language; itemSelected is mutable and is left out of equals and hashCode.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.models

data class ItemLanguage(
    val langName: String,
    val langLocalName: String,
    val langCode: String,
    val langFlag: String
){
    var itemSelected = false
}
