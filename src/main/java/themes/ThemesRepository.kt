/*
 * Exposes the DAO's observable theme list and records theme unlocks through that same DAO.
 */
package themes

import androidx.lifecycle.LiveData
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import dao.ThemesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemesRepository(val database: ThemesDao){

    val themes : LiveData<List<ItemTheme>>

    init {
        themes = database.getThemes()
    }

    /**
     * Inserts, on the IO dispatcher, a copy flagged unlocked; the theme object passed in is left
     * unchanged.
     */
    suspend fun unlockTheme(theme: ItemTheme) = withContext(Dispatchers.IO) {
        database.insertTheme(theme.copy(isThemeUnlocked = true))
    }
}
