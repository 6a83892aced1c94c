/*
 * Rebuilds parcelled values in one of two shapes, chosen by the kind given at construction: kind 1
 * yields an ActivityResult, and any other kind yields a fresh BaseFont. The read order in
 * createFromParcel must match the order in which the values were written.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.utilshelpers.font.base.BaseFont

class ParcelCreator : Parcelable.Creator<Any?> {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }


    @Suppress("DEPRECATION")
    override fun createFromParcel(source: Parcel): Any? {
        when (kind) {
            1 -> {
                // Reads the result code, then an int flag: 0 means no Intent follows; any other
                // value means an Intent is read next from the same parcel.
                return ActivityResult(
                    source.readInt(), if (source.readInt() == 0) null else
                        Intent.CREATOR.createFromParcel(
                            source
                        )
                )
            }

            else -> {
                // Consumes one int so the parcel position advances past it; the value itself does
                // not reach the new BaseFont.
                source.readInt()
                return BaseFont()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            1 -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
            else -> return arrayOfNulls<BaseFont>(size) as Array<Any?>
        }
    }
}
