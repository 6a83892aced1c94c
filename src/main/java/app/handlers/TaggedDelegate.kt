/*
 * Bundles unrelated roles behind one object, with an untyped delegate and an integer kind: byte
 * reading from an InputStream, a Room migration registry, copying a stream to a file with a pooled
 * buffer, ad callbacks, theme sheet launching and profile-installer result reporting. Each method
 * casts delegate to the type it needs, so it must be called only on an instance built for that
 * role or a ClassCastException follows. The kind picks the target in the ad callbacks and
 * showImageThemeSheet.
 */
package app.handlers

import callbacks.AdLoadCallback
import app.db.ConsentHolder
import app.themes.ThemeAdCallbacks
import androidx.fragment.app.DialogFragment
import androidx.profileinstaller.ProfileInstallReceiver
import android.content.Context
import android.util.Log
import java.io.EOFException
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.DialogFragmentExit
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomAlbums
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomPhotos
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.themes.FragmentThemesList
import com.bumptech.glide.load.Options
import listeners.ThemeSelectionListener
import androidx.room.migration.Migration
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantLock

class TaggedDelegate(
    var delegate: Any?,
    val kind: Int
) : AdLoadCallback, ThemeSelectionListener {

    /**
     * Derives the delegate from kind through createDelegate, so TaggedDelegate(13) starts with an
     * empty migration map and a kind with no case there starts with null.
     */
    constructor(kind: Int) : this(createDelegate(kind), kind)

    /**
     * Returns the number of bytes actually skipped, and 0 for a negative request. InputStream.skip
     * may return 0 before the end, so a single-byte read tells a stall from EOF. For example, a
     * request of 5 where skip gives 3, then 0, and read hits EOF returns 5 - 2 = 3.
     */
    fun skip(progress: Long): Long {
        if (progress < 0) return 0
        var remaining = progress
        while (remaining > 0L) {
            val skippedIn = (delegate as InputStream).skip(remaining)
            if (skippedIn > 0L) {
                remaining -= skippedIn
                continue
            }
            // skip made no progress: read a single byte instead
            if ((delegate as InputStream).read() == -1) {
                // EOF
                break
            } else {
                remaining--
            }
        }
        return progress - remaining
    }

    /**
     * Turns the -1 end-of-stream value into EOFException, so a returned value is always 0..255.
     */
    fun readUInt8(): Short {
        val ch = (delegate as InputStream).read()
        if (ch == -1) throw EOFException()
        return ch.toShort()
    }

    // Big-endian: high byte first
    fun readUInt16(): Int {
        // The left operand is evaluated first, so bytes 0x12 then 0x34 give (0x12 shl 8) or 0x34 =
        // 0x1234 = 4660.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    /**
     * Reads until length bytes are in buffer, which must hold that many, or until the stream ends.
     * A short stream returns a partial count, such as 5 of 8. EOFException is thrown only when
     * nothing was read, and a length of 0 returns 0.
     */
    fun read(length: Int, buffer: ByteArray): Int {
        var bytesRead = 0
        var result = 0
        while (bytesRead < length) {
            result = (delegate as InputStream).read(buffer, bytesRead, length - bytesRead)
            if (result == -1) break
            bytesRead += result
        }
        if (bytesRead == 0 && result == -1) {
            throw EOFException()
        }
        return bytesRead
    }

    fun onProfileCompressed() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    fun addMigrations(vararg migrations: Migration) {
        // Valid only when the delegate is the kind 13 map, keyed by start version, whose inner
        // TreeMap is sorted by end version and holds one migration per pair.
        val mapStartToMigration = delegate as LinkedHashMap<Int, TreeMap<Int, Migration>>
        for (migration in migrations) {
            val startVersion = migration.startVersion
            var map = mapStartToMigration[startVersion]

            // Get or create the inner map for this start version
            if (map == null) {
                map = TreeMap<Int, Migration>()
                mapStartToMigration[startVersion] = map
            }

            // If a migration for the same starting and ending versions already exists, warn about the override
            if (map.containsKey(migration.endVersion)) {
                Log.w(
                    "ROOM",
                    "Overriding migration ${map[migration.endVersion]} with $migration"
                )
            }

            // Put the new migration. If a migration with the same endVersion already exists,
            // it will be replaced, keeping only the last addMigration.
            map[migration.endVersion] = migration
        }
    }

    /**
     * Kind 9 flags a BottomSheetSetTheme and any other kind a DialogFragmentExit. onAdClosed and
     * onAdFailedToLoad set the same flag, so load, close and failure all mark the ad as done.
     */
    override fun onAdLoaded() {
        when (kind) {
            9     -> (delegate as BottomSheetSetTheme).adsFinished = true
            else  -> (delegate as DialogFragmentExit).adsFinished = true
        }
    }

    /**
     * Copies the whole input into file through a buffer borrowed from the delegate ArrayPool. It
     * returns true only if every write and the close succeed, and any IOException yields false.
     */
    fun encode(data: Any, file: File, options: Options): Boolean {
        var fos: FileOutputStream? = null
        val data: InputStream = data as InputStream
        var success = false
        val arrayPool = delegate as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        try {
            fos = FileOutputStream(file)
            var n: Int
            while ((data.read(buffer).also { n = it }) != -1) {
                fos.write(buffer, 0, n)
            }
            // Closing inside the try reports a failed close as failure. The second close in
            // finally then has no effect on an already closed stream.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            success = false
        } finally {
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
            // The buffer is returned to the pool on every path, success or failure.
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Returns early while a dialog tagged setDefaultTheme is showing, so repeated selections do
     * not stack a second sheet. Otherwise the new sheet gets a ThemeAdCallbacks tied to this
     * fragment and theme.
     */
    override fun onThemeSelected(itemTheme: ItemTheme) {
        val fragment = delegate as FragmentThemesList
        val existingFragment =
            fragment.parentFragmentManager?.findFragmentByTag("setDefaultTheme") as? DialogFragment
        if (existingFragment?.dialog?.isShowing == true) return

        val bottomSheetSetTheme = BottomSheetSetTheme()
        bottomSheetSetTheme.theme = itemTheme
        bottomSheetSetTheme.listener = ThemeAdCallbacks(itemTheme, fragment, bottomSheetSetTheme)
        bottomSheetSetTheme.show(fragment.parentFragmentManager, "setDefaultTheme")
    }

    override fun onAdClosed() {
        when (kind) {
            9     -> (delegate as BottomSheetSetTheme).adsFinished = true
            else  -> (delegate as DialogFragmentExit).adsFinished = true
        }
    }

    override fun onAdFailedToLoad(adError: String) {
        when (kind) {
            9     -> (delegate as BottomSheetSetTheme).adsFinished = true
            else  -> (delegate as DialogFragmentExit).adsFinished = true
        }
    }

    /**
     * Names the code for logging, then forwards the raw code to the receiver. For example, 7 logs
     * RESULT_IO_EXCEPTION at error level with ex attached.
     */
    fun onResultReceived(code: Int, ex: Serializable?) {
        val resultMessage:String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 cast ex to Throwable. Every other code, including 9 and unknown
        // values, logs at debug level, with an empty message when unnamed.
        if (code == 6
            || code == 7
            || code == 8
        ) {
            Log.e(
                "ProfileInstaller", resultMessage, ex as Throwable?
            )
        } else {
            Log.d(
                "ProfileInstaller", resultMessage
            )
        }
        (delegate as ProfileInstallReceiver).setResultCode(
            code
        )
    }

    /**
     * Kind 14 opens the sheet over FragmentCustomAlbums with ConsentHolder type 2 and tag
     * setImageTheme. Any other kind uses FragmentCustomPhotos, type 3 and tag SetImageTheme.
     */
    fun showImageThemeSheet(itemImage: ItemImage) {
        return when (kind) {
            14 -> {
                val fragment = delegate as FragmentCustomAlbums
                val bottomSheetSetTheme = BottomSheetSetTheme().apply {
                    listener = ConsentHolder(2, this, fragment)
                    image = itemImage
                }
                bottomSheetSetTheme.show(fragment.parentFragmentManager, "setImageTheme")
            }
            else -> {
                val fragment = delegate as FragmentCustomPhotos
                val bottomSheetSetTheme = BottomSheetSetTheme().apply {
                    listener = ConsentHolder(3, this, fragment)
                    image = itemImage
                }
                bottomSheetSetTheme.show(
                    fragment.parentFragmentManager,
                    "SetImageTheme"
                )
            }
        }
    }
    companion object {
        /**
         * kind 6 nests a kind 4 TaggedDelegate, kind 13 holds the migrations; other kinds
         * leave the delegate null.
         */
        private fun createDelegate(kind: Int): Any? {
            return when (kind) {
                6 -> TaggedDelegate(4)
                13 -> LinkedHashMap<Int, TreeMap<Int, Migration>>()
                else -> null
            }
        }
    }
}
