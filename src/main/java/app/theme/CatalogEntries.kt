package app.theme

import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory

/*
 * The catalog's own names for the model fields, so ThemeCatalog's entries read as written:
 * catVal is the category key, previewImg the picture name, themeCatColor the category colour.
 */
fun ItemThemeCategory(categoryName: String, catVal: String, previewImg: String, themeCatColor: Int) =
    ItemThemeCategory(categoryID = catVal, categoryName = categoryName, categoryPic = previewImg, themeColor = themeCatColor)

/**
 * A built-in theme: kbBgRes is the background picture, previewImg the keys-preview picture,
 * accentColor the keys, numKeyLabelColor the key text and keyLabelColor the key stroke;
 * isSolidKeysBg draws neon keys, isBoxes gives the special keys the same style, isSpecial is the
 * lavish style, keysOpacity the keys' opacity and suggestionBoxBg the keys' corner rounding, in
 * percent. Built-in themes start locked and unselected; the unlocked ones come from the themes
 * table (ThemesViewModel).
 */
fun ItemTheme(
    name: String,
    catVal: String,
    kbBgRes: String,
    primaryColor: Int,
    accentColor: Int,
    numKeyLabelColor: Int,
    keyLabelColor: Int,
    previewImg: String? = null,
    isSolidKeysBg: Boolean = false,
    isBoxes: Boolean = false,
    isSpecial: Boolean = false,
    keysOpacity: Int = 100,
    suggestionBoxBg: Int = 2,
) = ItemTheme(
    themeName = name,
    themeCategory = catVal,
    themePic = kbBgRes,
    themePrimaryColor = primaryColor,
    themeKeysBgColor = accentColor,
    themeKeysTextColor = numKeyLabelColor,
    themeKeysBgStrokeColor = keyLabelColor,
    isThemeSelected = false,
    themeKeysPreview = previewImg,
    isThemeUnlocked = false,
    themeKeysBgRoundPercent = suggestionBoxBg,
    themeKeysBgOpacityPercent = keysOpacity,
    themeIsNeon = isSolidKeysBg,
    isSpecialKeysSameStyle = isBoxes,
    themeIsLavesh = isSpecial,
)
