/*
 * Holds the font styles the keyboard can type in as one read-only list of singleton BaseFont
 * instances. Callers see the styles in the order they are listed here.
 */
package app.fonts

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.alphabet.EnglishAlphabet
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.custom.*

/** Every font style the keyboard types in; the plain alphabet first, as the fallback. */
object FontRegistry {
    // For an object, @JvmField makes Java read this as the static field FontRegistry.fonts, with
    // no getFonts() call.
    @JvmField
    val fonts: List<BaseFont> = listOf(
        EnglishAlphabet.INSTANCE,
        ScriptFont.INSTANCE,
        ScriptBoldFont.scriptBoldInstance,
        SerifFont.INSTANCE,
        SerifItalicFont.INSTANCE,
        SansFont.sansInstance,
        FrakturFont.INSTANCE,
        FrakturBoldFont.INSTANCE,
        OutLinedFont.outlinedInstance,
        ComicFont.INSTANCE,
        SmallCapitalFont.INSTANCE,
        SquaredFont.INSTANCE,
        TinyFont.INSTANCE,
        TypewriterFont.INSTANCE
    )
}
