/*
 * Defines a font style as replacement strings for the 26 letters and 10 digits. Subclasses
 * override the getters they change, and every other glyph falls back to plain ASCII. fontText
 * builds a short sample from a few glyphs, and checkIfFontValid asks a Paint whether every one of
 * the 62 strings can be drawn. Parcelling writes a single int and no glyphs, and CREATOR is a
 * ParcelCreator built with 3.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.PaintCompat
import app.parcel.ParcelCreator

/**
 * A font style: each letter is a pair (lower case, upper case) and each digit a string. The base
 * class is the plain English alphabet; each style overrides the glyphs it changes.
 */
open class BaseFont : Parcelable {
    /**
     * These are getters rather than stored fields, so each read builds a new Pair and a subclass
     * can override any one alone.
     */
    open val a: Pair<String, String> get() = Pair("a", "A")
    open val b: Pair<String, String> get() = Pair("b", "B")
    open val c: Pair<String, String> get() = Pair("c", "C")
    open val d: Pair<String, String> get() = Pair("d", "D")
    open val e: Pair<String, String> get() = Pair("e", "E")
    open val f: Pair<String, String> get() = Pair("f", "F")
    open val g: Pair<String, String> get() = Pair("g", "G")
    open val h: Pair<String, String> get() = Pair("h", "H")
    open val i: Pair<String, String> get() = Pair("i", "I")
    open val j: Pair<String, String> get() = Pair("j", "J")
    open val k: Pair<String, String> get() = Pair("k", "K")
    open val l: Pair<String, String> get() = Pair("l", "L")
    open val m: Pair<String, String> get() = Pair("m", "M")
    open val n: Pair<String, String> get() = Pair("n", "N")
    open val o: Pair<String, String> get() = Pair("o", "O")
    open val p: Pair<String, String> get() = Pair("p", "P")
    open val q: Pair<String, String> get() = Pair("q", "Q")
    open val r: Pair<String, String> get() = Pair("r", "R")
    open val s: Pair<String, String> get() = Pair("s", "S")
    open val t: Pair<String, String> get() = Pair("t", "T")
    open val u: Pair<String, String> get() = Pair("u", "U")
    open val v: Pair<String, String> get() = Pair("v", "V")
    open val w: Pair<String, String> get() = Pair("w", "W")
    open val x: Pair<String, String> get() = Pair("x", "X")
    open val y: Pair<String, String> get() = Pair("y", "Y")
    open val z: Pair<String, String> get() = Pair("z", "Z")
    open val zero: String get() = "0"
    open val one: String get() = "1"
    open val two: String get() = "2"
    open val three: String get() = "3"
    open val four: String get() = "4"
    open val five: String get() = "5"
    open val six: String get() = "6"
    open val seven: String get() = "7"
    open val eight: String get() = "8"
    open val nine: String get() = "9"
    /**
     * A subclass that does not override this reports the name "English".
     */
    open val fontName: String get() = "English"
    open val fontType: FontType get() = FontType.DEFAULT

    /** A sample of the style, written in its own glyphs. */
    val fontText: String
        get() = a.second + b.first + c.first + " " + one + two + three

    /** True when the device can draw every glyph of the style. */
    fun checkIfFontValid(): Boolean {
        // A fresh Paint has no typeface set, so the check uses the system default fonts and their
        // fallbacks.
        val paint = Paint()
        // Both cases of every letter plus all ten digits make 62 strings in all; for the base
        // class they are plain ASCII.
        val glyphs = listOf(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z)
            .flatMap { listOf(it.first, it.second) } + listOf(zero, one, two, three, four, five, six, seven, eight, nine)
        // all() stops at the first string the device cannot draw. A style whose capital Z is
        // missing returns false even if the other 61 strings render.
        return glyphs.all { PaintCompat.hasGlyph(paint, it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only a constant marker, with no glyph or name data, so the receiving side cannot
        // rebuild a particular style from the parcel.
        parcel.writeInt(1)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any?> = ParcelCreator(3)
    }
}
