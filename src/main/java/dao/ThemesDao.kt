package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme

/** The unlocked themes: a theme is unlocked once it has a row in themes_table. */
@Dao
interface ThemesDao {

    @Query("SELECT * FROM themes_table")
    fun getThemes(): LiveData<List<ItemTheme>>

    /** Blocking: call it off the main thread (ThemesRepository.unlockTheme does). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(theme: ItemTheme)
}
