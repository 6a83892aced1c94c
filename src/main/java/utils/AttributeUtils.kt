package utils

import android.content.res.TypedArray
import app.utils.AppUtils

object AttributeUtils {
    /**
     * The attribute at index as pixels: a dimension as is, a fraction of base (e.g. 10%p of 1080
     * is 108); defValue when the attribute is absent. The keyboard XML's reading, kept in AppUtils.
     */
    fun getDimensionOrFraction(a: TypedArray, index: Int, base: Int, defValue: Int): Int =
        AppUtils.getDimensionOrFraction(a, index, base, defValue)
}
