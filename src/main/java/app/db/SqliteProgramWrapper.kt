package app.db

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Forwards every SupportSQLiteProgram call unchanged to the platform program; members are final so
 * subclasses cannot change binding.
 */
open class SqliteProgramWrapper(val delegate: SQLiteProgram) : SupportSQLiteProgram {

    final override fun close() = delegate.close()

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    final override fun clearBindings() = delegate.clearBindings()
}
