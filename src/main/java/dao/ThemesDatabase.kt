/*
 * Room database of ItemTheme rows, built once per process by getInstance, with themesDao giving
 * its queries.
 */
package dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

/**
 * Changing ItemTheme's columns needs a higher version and a migration, or Room fails to open the
 * existing file.
 */
@Database(entities = [ItemTheme::class], version = 1, exportSchema = false)
abstract class ThemesDatabase : RoomDatabase() {

    abstract fun themesDao(): ThemesDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock sees a fully built instance.
         */
        @Volatile
        private var instance: ThemesDatabase? = null

        /** One database per process, opened on the application context. */
        fun getInstance(context: Context): ThemesDatabase =
            instance ?: synchronized(this) {
                // Rechecked under the lock, so threads racing past the first check build only one
                // database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ThemesDatabase::class.java,
                    "themes_database"
                ).build().also { instance = it }
            }
    }
}
