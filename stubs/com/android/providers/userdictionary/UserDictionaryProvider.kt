// Stand-in for the host's user dictionary (android.provider.UserDictionary, authority
// "user_dictionary"), which a device provides and the JVM does not: the words table in an
// in-memory database, for the keyboard's suggestions. Registered under UserDictionary.AUTHORITY
// where the keyboard runs off a device (Robolectric.setupContentProvider in the tests).
package com.android.providers.userdictionary

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.UserDictionary

class UserDictionaryProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, frequency INTEGER, " +
                "locale TEXT, appid INTEGER, shortcut TEXT)"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor = db.query("words", projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(UserDictionary.Words.CONTENT_URI, db.insert("words", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update("words", values, selection, selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete("words", selection, selectionArgs)

    override fun getType(uri: Uri): String = "vnd.android.cursor.dir/vnd.google.userword"
}
