/*
 * Serves two roles chosen by constructor. As an ad load callback (type 0 for interstitial, any
 * other type for native), it sets the matching done flag on the entrance fragment and logs load
 * times. As a type 2 bit bucket, it forms a chain of 64-bit words linked through child, which acts
 * as a growable bit list. Bit operations handle an index below 64 in the local word. Larger
 * indexes go to the next bucket as index minus 64. Insert and remove carry the top or bottom bit
 * between neighbouring buckets.
 */
package app.ui.entrance

import android.util.Log
import android.view.View
import callbacks.AdLoadCallback
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.entrance.EntranceFragment

class EntranceAdCallback private constructor(
    @JvmField val type: Int,
    @JvmField var child: Any?,
    @JvmField var bits: Long
) : AdLoadCallback {

    // Ad callback: child holds the fragment, bits holds the load start time
    constructor(fragment: EntranceFragment, startTime: Long, type: Int) : this(type, fragment, startTime)

    // Bit bucket: no next bucket, all bits clear
    constructor() : this(2, null, 0L)

    /**
     * Any failure counts as done, so the entrance flow can stop waiting. For native ads, the empty
     * ad frame is also hidden.
     */
    override fun onAdFailedToLoad(adError: String) {
        when (type) {
            0 -> {
                // Interstitial ad
                val fragment = child as EntranceFragment
                fragment.adInterstitialDone = true
            }
            else -> {
                // Native ad
                val child = child as EntranceFragment
                child.adNativeDone = true
                // Logs elapsed whole seconds since the start time, truncated: a start 2500 ms
                // earlier logs 2s.
                Log.d("AdsInformation", "NativeLoadingTime: " + ((System.currentTimeMillis() - bits) / 1000).toInt() + "s")
                // Hides the frame only while the fragment is added, because the binding is read
                // here. The write is skipped when the frame is already GONE.
                if (child.isAdded && child.binding.frameLayout.visibility != View.GONE) {
                    child.binding.frameLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onAdClosed() {
        when (type) {
            0 -> {
                val fragment = child as EntranceFragment
                fragment.adInterstitialDone = true
            }
            else -> {
                val child = child as EntranceFragment
                child.adNativeDone = true
            }
        }
    }

    /**
     * Loading, failing and closing all set the same done flag. Only this interstitial success path
     * logs its load time.
     */
    override fun onAdLoaded() {
        when (type) {
            0 -> {
                val fragment = child as EntranceFragment
                fragment.adInterstitialDone = true
                val time = (System.currentTimeMillis() - bits) / 1000
                Log.d("AdsInformation", "InterLoadingTime: " + time.toInt() + "s")
            }
            else -> {
                val child = child as EntranceFragment
                child.adNativeDone = true
            }
        }
    }

    /**
     * Does nothing past the end of the chain, because buckets that do not exist yet are created
     * empty when read.
     */
    fun clearBit(index: Int) {
        if (index >= 64) {
            val nextChild = child as? EntranceAdCallback
            nextChild?.clearBit(index - 64)
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    /**
     * Counts the set bits at positions below index across the chain. With bits 0b1011 and index 3,
     * the mask 0b111 leaves 0b011, giving 2. An index of 64 or more adds this whole word's count
     * to the next bucket's count.
     */
    fun countBitsBefore(index: Int): Int {
        val nextChild = child as? EntranceAdCallback
        if (nextChild == null) {
            return if (index >= 64) {
                bits.countOneBits()
            } else {
                ((1L shl index) - 1L and bits).countOneBits()
            }
        }
        return if (index < 64) {
            ((1L shl index) - 1L and bits).countOneBits()
        } else {
            (bits.countOneBits() + nextChild.countBitsBefore(index - 64))
        }
    }

    fun ensureChild() {
        if (child == null) {
            child = EntranceAdCallback()
        }
    }

    /**
     * Reading past the chain creates empty buckets, so the result there is false.
     */
    fun getBit(index: Int): Boolean {
        return if (index >= 64) {
            ensureChild()
            (child as EntranceAdCallback).getBit(index - 64)
        } else {
            (bits and (1L shl index)) != 0L
        }
    }

    /**
     * Shifts the bits at index and above up by one, as an insert into a list does. For example,
     * bits 0b101 with insertBit(1, true) becomes 0b1011.
     */
    fun insertBit(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureChild()
            (child as EntranceAdCallback).insertBit(index - 64, value)
        } else {
            // Bit 63 would fall off in the shift, so it is saved and inserted at position 0 of the
            // next bucket.
            val carryOut = (bits and Long.MIN_VALUE).let { it != 0L }
            val mask = (1L shl index) - 1L
            val shifted = (bits and mask.inv()).shl(1)
            bits = shifted or (bits and mask)

            if (value) setBit(index) else clearBit(index)

            // An existing next bucket must shift too, even when the carried bit is false, or its
            // bits would not move up.
            if (carryOut || child != null) {
                ensureChild()
                (child as EntranceAdCallback).insertBit(0, carryOut)
            }
        }
    }

    /**
     * Deletes the bit at index, returns its old value, and moves every higher bit down by one. Bit
     * 0 of the next bucket is pulled into bit 63.
     */
    fun removeBit(index: Int): Boolean {
        return if (index >= 64) {
            ensureChild()
            (child as EntranceAdCallback).removeBit(index - 64)
        } else {
            val bitMask = 1L shl index
            val oldBit = (bits and bitMask) != 0L
            bits = bits and bitMask.inv()
            val lowerMask = bitMask - 1L
            // The removed bit is cleared and upper holds no bits below index, so the rotate below
            // always brings a zero into bit 63.
            val upper = bits and lowerMask.inv()
            val lower = bits and lowerMask
            // Only the bits above the removed one shift down
            bits = lower or upper.rotateRight(1)

            (child as? EntranceAdCallback)?.let {
                // Refills bit 63 from the next bucket's lowest bit, then removes that bit there,
                // so the whole chain moves down.
                if (it.getBit(0)) setBit(63)
                (child as EntranceAdCallback).removeBit(0)
            }
            oldBit
        }
    }

    /**
     * Zeroes every bucket but keeps the chain length.
     */
    fun clearAll() {
        bits = 0L
        (child as? EntranceAdCallback)?.clearAll()
    }

    fun setBit(index: Int) {
        if (index >= 64) {
            ensureChild()
            (child as EntranceAdCallback).setBit(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    /**
     * Bit buckets print the highest bucket first, joined by "xx". toBinaryString drops leading
     * zeros, so the words are not padded to 64 digits.
     */
    override fun toString(): String {
        return when (type) {
            2 -> {
                val nextChild = child as? EntranceAdCallback
                if (nextChild == null) {
                    java.lang.Long.toBinaryString(bits)
                } else {
                    nextChild.toString() + "xx" + java.lang.Long.toBinaryString(bits)
                }
            }
            else -> super.toString()
        }
    }
}
