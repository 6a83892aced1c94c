/*
 * Builds a fixed, in-memory catalog of keyboard themes for a theme picker from hard-coded entries.
 * It resolves every color to an int right away through the Context it is given. It holds three
 * lists. The categories list carries one catVal per category. Each entry in themes points back to
 * a category by carrying the same catVal string. The themeGroups list bundles separate ItemTheme
 * instances under two titled sections. All work happens during construction, so the lists are
 * ready as soon as the constructor returns, and no method needs to be called first.
 */
package app.theme

import android.content.Context
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemInKBThemeCategories
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemThemeCategory
import androidx.core.content.ContextCompat as ColorResUtils

/**
 * The context is a plain constructor parameter, not a property, so it is only used while the three
 * property initializers run and is not kept afterwards. Those initializers make 220 color lookups:
 * 12 for categories, 46 themes times 4 for themes, and 6 entries times 4 for themeGroups.
 * ContextCompat.getColor resolves each lookup against the context's current resources and theme.
 * An instance therefore keeps the colors that applied when it was built. A missing color id makes
 * the lookup throw, which aborts construction of the whole catalog.
 */
class ThemeCatalog(context: Context) {

    /**
     * Twelve categories, and in each one categoryName and catVal hold the same text. catVal is the
     * value that the catVal of entries in themes and themeGroups repeats, so renaming it here
     * without renaming it there leaves those themes with no matching category. previewImg is
     * stored as a string rather than a resource id, so nothing at compile time checks that an
     * image of that name exists. Neon and Lavish both reuse the "colors" preview. themeCatColor is
     * already an ARGB int when the list is built. The list is a mutable ArrayList behind a val, so
     * the reference is fixed but callers can still add or remove entries.
     */
    val categories: ArrayList<ItemThemeCategory> = arrayListOf(
        ItemThemeCategory(
            categoryName = "Spring",
            catVal = "Spring",
            previewImg = "spring",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_spring_color)
        ),
        ItemThemeCategory(
            categoryName = "Animals",
            catVal = "Animals",
            previewImg = "animals",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_animals_color)
        ),
        ItemThemeCategory(
            categoryName = "Colors",
            catVal = "Colors",
            previewImg = "colors",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_colors_color)
        ),
        ItemThemeCategory(
            categoryName = "Character",
            catVal = "Character",
            previewImg = "character",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_character_color)
        ),
        ItemThemeCategory(
            categoryName = "Foods",
            catVal = "Foods",
            previewImg = "foods",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_foods_color)
        ),
        ItemThemeCategory(
            categoryName = "Shape",
            catVal = "Shape",
            previewImg = "shape",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_shape_color)
        ),
        ItemThemeCategory(
            categoryName = "Festivals",
            catVal = "Festivals",
            previewImg = "festivals",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_festivals_color)
        ),
        ItemThemeCategory(
            categoryName = "Love",
            catVal = "Love",
            previewImg = "love",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_love_color)
        ),
        ItemThemeCategory(
            categoryName = "Cute",
            catVal = "Cute",
            previewImg = "cute",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_cute_color)
        ),
        ItemThemeCategory(
            categoryName = "Neon",
            catVal = "Neon",
            previewImg = "colors",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_neons_color)
        ),
        ItemThemeCategory(
            categoryName = "Lavish",
            catVal = "Lavish",
            previewImg = "colors",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_lavesh_color)
        ),
        ItemThemeCategory(
            categoryName = "RGB",
            catVal = "RGB",
            previewImg = "rgb",
            themeCatColor = ColorResUtils.getColor(context, R.color.theme_halloween_color)
        )
    )

    /**
     * Forty-six themes grouped by catVal: four each for Spring, Animals, Colors, Character, Foods,
     * Shape, Festivals, Love, Cute, Neon and Lavish, and two for RGB. Every catVal here matches a
     * catVal in categories. kbBgRes and previewImg are unchecked string names, while the four
     * color fields are resolved ints. Only some entries pass the optional flags, and the rest take
     * the ItemTheme defaults. The four Neon themes share the kb_theme_blank_black background and
     * set isSolidKeysBg and isBoxes. The Lavish themes set keysOpacity 18, isBoxes and isSpecial.
     * The RGB themes set isBoxes and suggestionBoxBg 10, as Character 3 also does. Both RGB
     * entries use the theme_rgb_1 colors and differ only in name, kbBgRes and previewImg.
     */
    val themes: ArrayList<ItemTheme> = arrayListOf(
        ItemTheme(
            name = "Theme Spring 1",
            catVal = "Spring",
            kbBgRes = "spring_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_spring_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_spring_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "spring_theme_1"
        ),
        ItemTheme(
            name = "Theme Spring 2",
            catVal = "Spring",
            kbBgRes = "spring_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_spring_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_spring_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "spring_theme_2"
        ),
        ItemTheme(
            name = "Theme Spring 3",
            catVal = "Spring",
            kbBgRes = "spring_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_spring_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_spring_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "spring_theme_3"
        ),
        ItemTheme(
            name = "Theme Spring 4",
            catVal = "Spring",
            kbBgRes = "spring_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_spring_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_spring_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "spring_theme_4"
        ),

        ItemTheme(
            name = "Theme Animal 1",
            catVal = "Animals",
            kbBgRes = "animal_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_animals_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_animals_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "animal_theme_1"
        ),
        ItemTheme(
            name = "Theme Animal 2",
            catVal = "Animals",
            kbBgRes = "animal_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_animals_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_animals_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "animal_theme_2"
        ),
        ItemTheme(
            name = "Theme Animal 3",
            catVal = "Animals",
            kbBgRes = "animal_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_animals_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_animals_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "animal_theme_3"
        ),
        ItemTheme(
            name = "Theme Animal 4",
            catVal = "Animals",
            kbBgRes = "animal_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_animals_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_animals_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "animal_theme_4"
        ),

        ItemTheme(
            name = "Theme Color 1",
            catVal = "Colors",
            kbBgRes = "color_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_color_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_color_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "color_theme_1"
        ),
        ItemTheme(
            name = "Theme Color 2",
            catVal = "Colors",
            kbBgRes = "color_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_color_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_color_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "color_theme_2"
        ),
        ItemTheme(
            name = "Theme Color 4",
            catVal = "Colors",
            kbBgRes = "color_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_color_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_color_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "color_theme_4"
        ),
        ItemTheme(
            name = "Theme Color 5",
            catVal = "Colors",
            kbBgRes = "color_theme_5",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_color_5),
            accentColor = ColorResUtils.getColor(context, R.color.theme_color_5_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "color_theme_5"
        ),
        ItemTheme(
            name = "Theme Character 1",
            catVal = "Character",
            kbBgRes = "character_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_character_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_character_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_1),
            previewImg = "character_theme_1"
        ),
        ItemTheme(
            name = "Theme Character 2",
            catVal = "Character",
            kbBgRes = "character_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_character_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_character_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "character_theme_2"
        ),
        ItemTheme(
            name = "Theme Character 3",
            catVal = "Character",
            kbBgRes = "character_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_character_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_character_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_3),
            previewImg = "character_theme_3",
            suggestionBoxBg = 10
        ),
        ItemTheme(
            name = "Theme Character 4",
            catVal = "Character",
            kbBgRes = "character_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_character_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_character_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.white),
            previewImg = "character_theme_4"
        ),
        ItemTheme(
            name = "Theme Foods 1",
            catVal = "Foods",
            kbBgRes = "foods_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_foods_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "foods_theme_1"
        ),
        ItemTheme(
            name = "Theme Foods 2",
            catVal = "Foods",
            kbBgRes = "foods_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_foods_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "foods_theme_2"
        ),
        ItemTheme(
            name = "Theme Foods 3",
            catVal = "Foods",
            kbBgRes = "foods_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_foods_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.white),
            previewImg = "foods_theme_3"
        ),
        ItemTheme(
            name = "Theme Foods 4",
            catVal = "Foods",
            kbBgRes = "foods_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_foods_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.white),
            previewImg = "foods_theme_4"
        ),
        ItemTheme(
            name = "Theme Shape 1",
            catVal = "Shape",
            kbBgRes = "shape_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_shape_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "shape_theme_1"
        ),
        ItemTheme(
            name = "Theme Shape 2",
            catVal = "Shape",
            kbBgRes = "shape_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_shape_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "shape_theme_2"
        ),
        ItemTheme(
            name = "Theme Shape 3",
            catVal = "Shape",
            kbBgRes = "shape_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_shape_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "shape_theme_3"
        ),
        ItemTheme(
            name = "Theme Shape 4",
            catVal = "Shape",
            kbBgRes = "shape_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_shape_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "shape_theme_4"
        ),
        ItemTheme(
            name = "Theme Festival 1",
            catVal = "Festivals",
            kbBgRes = "festival_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_festival_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_festival_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "festival_theme_1"
        ),
        ItemTheme(
            name = "Theme Festival 2",
            catVal = "Festivals",
            kbBgRes = "festival_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_festival_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_festival_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "festival_theme_2"
        ),
        ItemTheme(
            name = "Theme Festival 3",
            catVal = "Festivals",
            kbBgRes = "festival_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_festival_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_festival_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "festival_theme_3"
        ),
        ItemTheme(
            name = "Theme Festival 4",
            catVal = "Festivals",
            kbBgRes = "festival_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_festival_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_festival_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "festival_theme_4"
        ),
        ItemTheme(
            name = "Theme Love 1",
            catVal = "Love",
            kbBgRes = "love_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_love_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_love_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "love_theme_1"
        ),
        ItemTheme(
            name = "Theme Love 2",
            catVal = "Love",
            kbBgRes = "love_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_love_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_love_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "love_theme_2"
        ),
        ItemTheme(
            name = "Theme Love 3",
            catVal = "Love",
            kbBgRes = "love_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_love_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_love_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "love_theme_3"
        ),
        ItemTheme(
            name = "Theme Love 4",
            catVal = "Love",
            kbBgRes = "love_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_love_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_love_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.white),
            previewImg = "love_theme_4"
        ),
        ItemTheme(
            name = "Theme Cute 1",
            catVal = "Cute",
            kbBgRes = "cute_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_cute_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_cute_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "cute_theme_1"
        ),
        ItemTheme(
            name = "Theme Cute 2",
            catVal = "Cute",
            kbBgRes = "cute_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_cute_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_cute_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "cute_theme_2"
        ),
        ItemTheme(
            name = "Theme Cute 3",
            catVal = "Cute",
            kbBgRes = "cute_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_cute_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_cute_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.black),
            previewImg = "cute_theme_3"
        ),
        ItemTheme(
            name = "Theme Cute 4",
            catVal = "Cute",
            kbBgRes = "cute_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_cute_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_cute_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.white),
            previewImg = "cute_theme_4"
        ),
        ItemTheme(
            name = "Theme Neon 1",
            catVal = "Neon",
            kbBgRes = "kb_theme_blank_black",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_neon_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_neon_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_neon_1),
            previewImg = "neon_theme_1",
            isSolidKeysBg = true,
            isBoxes = true
        ),
        ItemTheme(
            name = "Theme Neon 2",
            catVal = "Neon",
            kbBgRes = "kb_theme_blank_black",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_neon_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_neon_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_neon_2),
            previewImg = "neon_theme_2",
            isSolidKeysBg = true,
            isBoxes = true
        ),
        ItemTheme(
            name = "Theme Neon 3",
            catVal = "Neon",
            kbBgRes = "kb_theme_blank_black",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_neon_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_neon_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_neon_3),
            previewImg = "neon_theme_3",
            isSolidKeysBg = true,
            isBoxes = true
        ),
        ItemTheme(
            name = "Theme Neon 4",
            catVal = "Neon",
            kbBgRes = "kb_theme_blank_black",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_neon_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_neon_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_neon_4),
            previewImg = "neon_theme_4",
            isSolidKeysBg = true,
            isBoxes = true
        ),
        ItemTheme(
            name = "Theme Lavesh 1",
            catVal = "Lavish",
            kbBgRes = "lavesh_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_lavesh_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_lavesh_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_1_key_text),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_1_stroke_center),
            previewImg = "lavesh_theme_1",
            keysOpacity = 18,
            isBoxes = true,
            isSpecial = true
        ),
        ItemTheme(
            name = "Theme Lavesh 2",
            catVal = "Lavish",
            kbBgRes = "lavesh_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_lavesh_2),
            accentColor = ColorResUtils.getColor(context, R.color.theme_lavesh_2_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_2_key_text),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_2_stroke_center),
            previewImg = "lavesh_theme_2",
            keysOpacity = 18,
            isBoxes = true,
            isSpecial = true
        ),
        ItemTheme(
            name = "Theme Lavesh 3",
            catVal = "Lavish",
            kbBgRes = "lavesh_theme_3",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_lavesh_3),
            accentColor = ColorResUtils.getColor(context, R.color.theme_lavesh_3_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_3_key_text),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_3_stroke_center),
            previewImg = "lavesh_theme_3",
            keysOpacity = 18,
            isBoxes = true,
            isSpecial = true
        ),
        ItemTheme(
            name = "Theme Lavesh 4",
            catVal = "Lavish",
            kbBgRes = "lavesh_theme_4",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_lavesh_4),
            accentColor = ColorResUtils.getColor(context, R.color.theme_lavesh_4_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_4_key_text),
            keyLabelColor = ColorResUtils.getColor(context, R.color.theme_lavesh_4_stroke_center),
            previewImg = "lavesh_theme_4",
            keysOpacity = 18,
            isBoxes = true,
            isSpecial = true
        ),

        ItemTheme(
            name = "Theme RBG 1",
            catVal = "RGB",
            kbBgRes = "rgb_theme_1",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_rgb_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_rgb_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.color_transparent),
            previewImg = "rgb_theme_1",
            isBoxes = true,
            suggestionBoxBg = 10
        ),
        ItemTheme(
            name = "Theme RBG 2",
            catVal = "RGB",
            kbBgRes = "rgb_theme_2",
            primaryColor = ColorResUtils.getColor(context, R.color.theme_rgb_1),
            accentColor = ColorResUtils.getColor(context, R.color.theme_rgb_1_keys),
            numKeyLabelColor = ColorResUtils.getColor(context, R.color.white),
            keyLabelColor = ColorResUtils.getColor(context, R.color.color_transparent),
            previewImg = "rgb_theme_2",
            isBoxes = true,
            suggestionBoxBg = 10
        )

    )

    /**
     * Two titled sections: "Customized Themes" with one entry and "Saved themes" with five. These
     * ItemTheme objects are built separately from those in themes, so changing one list does not
     * affect the other. None of them passes previewImg or the optional flags, so all of those come
     * from the ItemTheme defaults. The two entries named "Custom Theme 1" share kbBgRes
     * custom_theme_1 and primary and accent colors. They differ only in catVal (CustomCustomize
     * versus CustomSaved) and keyLabelColor, so code that tells them apart has only those fields
     * to go on. The three shape entries take keyLabelColor from theme_character_1, whereas the
     * matching entries in themes use black.
     */
    val themeGroups: ArrayList<ItemInKBThemeCategories> = arrayListOf(
        ItemInKBThemeCategories(
            "Customized Themes",
            arrayListOf(
                ItemTheme(
                    name = "Custom Theme 1",
                    catVal = "CustomCustomize",
                    kbBgRes = "custom_theme_1",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_color),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_foods_color),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.black)
                ),
            )
        ),
        ItemInKBThemeCategories(
            "Saved themes",
            arrayListOf(
                ItemTheme(
                    name = "Custom Theme 1",
                    catVal = "CustomSaved",
                    kbBgRes = "custom_theme_1",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_foods_color),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_foods_color),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.theme_foods_color)
                ),
                ItemTheme(
                    name = "character_theme_1",
                    catVal = "Character",
                    kbBgRes = "character_theme_1",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_character_1),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_character_1_keys),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_1)
                ),
                ItemTheme(
                    name = "shape Theme 1",
                    catVal = "Shape",
                    kbBgRes = "shape_theme_1",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_1),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_shape_1_keys),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_1)
                ),
                ItemTheme(
                    name = "shape Theme 2",
                    catVal = "Shape",
                    kbBgRes = "shape_theme_2",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_2),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_shape_2_keys),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_1)
                ),
                ItemTheme(
                    name = "shape Theme 3",
                    catVal = "Shape",
                    kbBgRes = "shape_theme_3",
                    primaryColor = ColorResUtils.getColor(context, R.color.theme_shape_3),
                    accentColor = ColorResUtils.getColor(context, R.color.theme_shape_3_keys),
                    numKeyLabelColor = ColorResUtils.getColor(context, R.color.black),
                    keyLabelColor = ColorResUtils.getColor(context, R.color.theme_character_1)
                ),
            )
        )
    )
}
