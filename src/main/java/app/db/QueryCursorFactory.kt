/*
 * Supplies cursors for an SQLiteDatabase, using the int type to decide how target is used. For
 * type 0, target is a SupportSQLiteQuery whose arguments are bound onto the platform query before
 * a plain SQLiteCursor wraps it. For any other type, target is treated as a function that takes
 * the four newCursor arguments and returns the cursor.
 */
package app.db

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class QueryCursorFactory(
    val target: Any,
    val type: Int
) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase,
        masterQuery: SQLiteCursorDriver,
        editTable: String?,
        query: SQLiteQuery
    ): Cursor = when (type) {
        // Type 0: target must be a SupportSQLiteQuery; its arguments are bound onto the query before the
        // cursor wraps it.
        0 -> {
            val callback = target as SupportSQLiteQuery
            callback.bindTo(SqliteProgramWrapper(query))
            SQLiteCursor(masterQuery, editTable, query)
        }
        else -> {
            // A target that is not a four-argument function fails at this cast.
            val ctor = target as (
                SQLiteDatabase, SQLiteCursorDriver, String?, SQLiteQuery
            ) -> Cursor
            ctor(db, masterQuery, editTable, query)
        }
    }
}
