// Stand-in for the device's MediaStore images provider (authority "media"), which the JVM has not:
// a test or a run registers it, e.g. Robolectric.setupContentProvider(MediaStoreImages::class.java,
// MediaStore.AUTHORITY). It serves one image row per file under the public Pictures folder, whose
// sub-folders are the albums (bucket_display_name), dated by the file's modification time. It
// answers queries with the columns asked for, a "bucket_display_name = ?" selection, and a
// "date_added DESC" (or ASC) order with an optional "LIMIT offset, count"; it writes nothing.
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

class MediaStoreImages : ContentProvider() {

    override fun onCreate() = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        var rows = images()
        if (selection != null && selection.startsWith(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) {
            rows = rows.filter { it.parentFile?.name == selectionArgs?.firstOrNull() }
        }
        val order = sortOrder.orEmpty()
        rows = rows.sortedBy { it.lastModified() }
        if (!order.contains("ASC", ignoreCase = true)) rows = rows.reversed()
        Regex("LIMIT\\s+(\\d+)\\s*,\\s*(\\d+)", RegexOption.IGNORE_CASE).find(order)?.let {
            rows = rows.drop(it.groupValues[1].toInt()).take(it.groupValues[2].toInt())
        }
        val columns = projection?.map { it }?.toTypedArray() ?: ALL_COLUMNS
        val cursor = MatrixCursor(columns)
        rows.forEachIndexed { index, file ->
            cursor.addRow(columns.map { column -> value(column, index, file) })
        }
        return cursor
    }

    private fun value(column: String, index: Int, file: File): Any? = when (column) {
        MediaStore.Images.Media._ID -> index + 1L
        MediaStore.Images.Media.DISPLAY_NAME -> file.name
        MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED -> file.lastModified() / 1000
        MediaStore.Images.Media.MIME_TYPE -> if (file.extension.equals("png", true)) "image/png" else "image/jpeg"
        MediaStore.Images.Media.SIZE -> file.length()
        MediaStore.Images.Media.DATA -> file.absolutePath
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> file.parentFile?.name
        else -> null
    }

    private fun images(): List<File> =
        root().walkTopDown().filter { it.isFile && it.extension.lowercase() in EXTENSIONS }.toList()

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private val EXTENSIONS = setOf("png", "jpg", "jpeg", "webp", "gif")
        private val ALL_COLUMNS = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )

        /** The folder whose sub-folders are the albums: the device's public Pictures folder. */
        @Suppress("DEPRECATION")
        fun root(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    }
}
