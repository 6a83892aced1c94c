package utils

import android.content.res.TypedArray
import android.util.TypedValue

object AttributeUtils {
    /**
     * The attribute at index as pixels: a dimension as is, a fraction of base (e.g. 10%p of 1080
     * is 108); defValue when the attribute is absent.
     */
    fun getDimensionOrFraction(a: TypedArray, index: Int, base: Int, defValue: Int): Int {
        val value = a.peekValue(index) ?: return defValue
        return when (value.type) {
            TypedValue.TYPE_DIMENSION -> a.getDimensionPixelOffset(index, defValue)
            TypedValue.TYPE_FRACTION -> Math.round(a.getFraction(index, base, base, defValue.toFloat()))
            else -> defValue
        }
    }
}
