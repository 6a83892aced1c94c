/*
 * Keeps up to maxPoolSize reusable objects in an array used as a stack: slots below size are
 * filled and the rest are null. release and addUnchecked push onto the top, acquire pops the most
 * recent one, and only release first rejects an instance already present.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool @JvmOverloads constructor(maxPoolSize: Int = 256) : Pool<Any> {
    @JvmField
    val elements: Array<Any?>

    @JvmField
    var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxPoolSize)
    }

    /**
     * Add element to pool if pool is not full. This version doesn't check to ensure the element is
     * not already in the pool, which would corrupt the pool.
     */
    fun addUnchecked(instance: Any?) {
        // When full, the instance is dropped without notice.
        if (size < elements.size) {
            elements[size] = instance
            size += 1
        }
    }

    override fun acquire(): Any? {
        val result: Any?
        if (size > 0) {
            size -= 1
            result = elements[size]
            // Clearing the slot drops the pool's reference to the handed-out object.
            elements[size] = null
            return result
        } else {
            return null
        }
    }

    override fun release(instance: Any): Boolean {
        checkNotCacheContains(instance, "Already in the pool!")
        if (size < elements.size) {
            elements[size] = instance
            size += 1
            return true
        }
        return false
    }

    private fun checkNotCacheContains(instance: Any, errorMessage: String) {
        var i = 0
        var found = false
        while (i < size) {
            // Compares by identity, so equal but distinct objects may both be pooled.
            if (elements[i] === instance) {
                found = true
                break
            }
            i++
        }
        if (found) {
            throw IllegalStateException(errorMessage)
        }
    }
}
