/*
 * Converts one character code into its styled glyph string, using the font named in shared
 * preferences and falling back to the first registered font. Digits and ASCII upper- and
 * lower-case letters get glyphs, and every other code yields an empty string.
 */
package app.fonts

import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.alphabet.EnglishAlphabet
import di.AdConfigs

object GlyphResolver {
    @JvmStatic
    fun glyphFor(ch: Int): String {
        // A new AdConfigs is created on each call, so the stored selection is looked up every time
        // a glyph is requested.
        val adConfigs = AdConfigs()
        val fonts = FontRegistry.fonts
        // Indexing element 0 needs at least one registered font, so an empty registry throws here
        // before any lookup.
        var font: BaseFont = fonts[0]
        // The stored selection wins; otherwise the first registered font is used
        fonts.map {
            if (it.fontName == adConfigs.preferences().sharedPreferences.getString("selectedFont", EnglishAlphabet.fontName)) {
                font = it
            }
        }

        // The ranges 48..57, 65..90 and 97..122 do not overlap, so each code reaches at most one
        // branch. For example, 'B' (66) gives font.b.second, 'b' (98) gives font.b.first, and a
        // space (32) gives the empty string.
        return when (ch) {
            in '0'.code..'9'.code -> {
                // The inner else branches cannot be reached for codes inside their range, but they
                // keep each when exhaustive for its String result.
                when (ch.toChar()) {
                    '0' -> font.zero
                    '1' -> font.one
                    '2' -> font.two
                    '3' -> font.three
                    '4' -> font.four
                    '5' -> font.five
                    '6' -> font.six
                    '7' -> font.seven
                    '8' -> font.eight
                    '9' -> font.nine
                    else -> ""
                }
            }

            // Each letter is a pair of (lower case, upper case)
            in 'A'.code..'Z'.code -> {
                when (ch.toChar()) {
                    'A' -> font.a.second
                    'B' -> font.b.second
                    'C' -> font.c.second
                    'D' -> font.d.second
                    'E' -> font.e.second
                    'F' -> font.f.second
                    'G' -> font.g.second
                    'H' -> font.h.second
                    'I' -> font.i.second
                    'J' -> font.j.second
                    'K' -> font.k.second
                    'L' -> font.l.second
                    'M' -> font.m.second
                    'N' -> font.n.second
                    'O' -> font.o.second
                    'P' -> font.p.second
                    'Q' -> font.q.second
                    'R' -> font.r.second
                    'S' -> font.s.second
                    'T' -> font.t.second
                    'U' -> font.u.second
                    'V' -> font.v.second
                    'W' -> font.w.second
                    'X' -> font.x.second
                    'Y' -> font.y.second
                    'Z' -> font.z.second
                    else -> ""
                }
            }

            in 'a'.code..'z'.code -> {
                when (ch.toChar()) {
                    'a' -> font.a.first
                    'b' -> font.b.first
                    'c' -> font.c.first
                    'd' -> font.d.first
                    'e' -> font.e.first
                    'f' -> font.f.first
                    'g' -> font.g.first
                    'h' -> font.h.first
                    'i' -> font.i.first
                    'j' -> font.j.first
                    'k' -> font.k.first
                    'l' -> font.l.first
                    'm' -> font.m.first
                    'n' -> font.n.first
                    'o' -> font.o.first
                    'p' -> font.p.first
                    'q' -> font.q.first
                    'r' -> font.r.first
                    's' -> font.s.first
                    't' -> font.t.first
                    'u' -> font.u.first
                    'v' -> font.v.first
                    'w' -> font.w.first
                    'x' -> font.x.first
                    'y' -> font.y.first
                    'z' -> font.z.first
                    else -> ""
                }
            }

            else -> ""
        }

    }

}
