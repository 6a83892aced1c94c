package app.db

import app.sqlite.SqlBinder
import app.sqlite.SqlQuery
import java.util.TreeMap

/**
 * Pooled holder for a query's SQL and bound arguments, reused so repeated queries skip allocating
 * the value arrays.
 */
class PooledQuery(
    @JvmField val capacity: Int,
) : SqlQuery, SqlBinder {
    @Volatile @JvmField var sql: String? = null
    @JvmField var argCount = 0
    /**
     * Arrays take capacity + 1 slots because bind indices start at 1, so slot 0 is never used.
     */
    @JvmField val types = IntArray(capacity + 1)
    @JvmField val longValues = LongArray(capacity + 1)
    @JvmField val doubleValues = DoubleArray(capacity + 1)
    @JvmField val stringValues = arrayOfNulls<String>(capacity + 1)
    @JvmField val blobValues = arrayOfNulls<ByteArray>(capacity + 1)

    /**
     * Throws IllegalStateException if no SQL was set by acquire.
     */
    override fun getSql(): String = checkNotNull(sql)

    override fun close() {}

    override fun bindTo(binder: SqlBinder) {
        // Only the first argCount slots are bound. A reused query may have more capacity than this
        // use needs.
        for (i in 1..argCount) {
            when (types[i]) {
                TYPE_NULL -> binder.bindNull(i)
                TYPE_LONG -> binder.bindLong(i, longValues[i])
                TYPE_DOUBLE -> binder.bindDouble(i, doubleValues[i])
                TYPE_STRING -> binder.bindString(i, requireNotNull(stringValues[i]))
                TYPE_BYTES -> binder.bindBlob(i, requireNotNull(blobValues[i]))
            }
        }
    }

    override fun bindString(index: Int, value: String) {
        types[index] = TYPE_STRING
        stringValues[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        types[index] = TYPE_DOUBLE
        doubleValues[index] = value
    }

    override fun bindLong(index: Int, value: Long) {
        types[index] = TYPE_LONG
        longValues[index] = value
    }

    override fun bindNull(index: Int) {
        types[index] = TYPE_NULL
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        types[index] = TYPE_BYTES
        blobValues[index] = value
    }

    /** Return this query to the pool for reuse. */
    fun release() {
        synchronized(POOL) {
            // Keyed by capacity, so releasing a query replaces any pooled one with the same
            // capacity.
            POOL.put(capacity, this)

            // Past 15 entries, the largest capacities are dropped until 10 remain. With 16
            // entries, the 6 largest go.
            if (POOL.size > POOL_MAX_ITEMS) {
                val deleteCount = POOL.size - POOL_TRIM_TO
                val keys = POOL.descendingKeySet().iterator()
                repeat(deleteCount) {
                    keys.next()
                    keys.remove()
                }
            }
        }
    }

    companion object {
        private const val TYPE_NULL = 1
        private const val TYPE_LONG = 2
        private const val TYPE_DOUBLE = 3
        private const val TYPE_STRING = 4
        private const val TYPE_BYTES = 5
        private const val POOL_MAX_ITEMS = 15
        private const val POOL_TRIM_TO = 10

        @JvmField
        val POOL = TreeMap<Int, PooledQuery>()

        /** Reuse the smallest pooled query with at least [capacity] slots, or create a new one. */
        @JvmStatic
        fun acquire(capacity: Int, sql: String): PooledQuery {
            synchronized(POOL) {
                // Takes the smallest pooled capacity at or above the request. A capacity-8 query
                // reused for 5 arguments gets argCount 5 and binds slots 1..5.
                val entry = POOL.ceilingEntry(capacity)
                if (entry != null) {
                    POOL.remove(entry.key)
                    return entry.value.apply {
                        this.sql = sql
                        this.argCount = capacity
                    }
                }
            }

            // Built outside the lock, since a new instance is not yet shared.
            return PooledQuery(capacity).apply {
                this.sql = sql
                this.argCount = capacity
            }
        }
    }
}
