/*
 * Publishes the theme catalog in themes, marking a theme unlocked when the repository's unlocked
 * list holds one with the same name. setAllUnlockedThemesInList must run before themes has a
 * value. After that, every emission from repository.themes reruns the marking.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.ThemeCatalog
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemTheme
import kotlinx.coroutines.launch
import themes.ThemesRepository

class ThemesViewModel(val repository: ThemesRepository) : ViewModel() {

    val themes = MutableLiveData<List<ItemTheme>>()

    /** The repository observer of the latest setAllUnlockedThemesInList call. */
    private var unlockedThemesObserver: Observer<List<ItemTheme>>? = null

    fun setAllUnlockedThemesInList(context: Context) {
        viewModelScope.launch {
            val dpThemes by lazy { ThemeCatalog(context) }
            val themeAppList: MutableList<ItemTheme> = dpThemes.themes
            // Marking only ever sets flags to true, and it changes the catalog's items in place. A
            // theme that leaves the unlocked list keeps its flag.
            val LL = Observer<List<ItemTheme>> { unlockedThemes ->
                for (i in themeAppList.indices) {
                    if (unlockedThemes.any { it.themeName == themeAppList[i].themeName }) {
                        themeAppList[i].isThemeUnlocked = true
                        themeAppList[i] = themeAppList[i]
                    }
                }
                // This runs on the main thread, where LiveData observers are called, which
                // setValue requires.
                themes.value = themeAppList
            }
            // Observed without a lifecycle owner, so updates keep arriving after this coroutine
            // ends; a later call replaces it.
            unlockedThemesObserver?.let { repository.themes.removeObserver(it) }
            unlockedThemesObserver = LL
            repository.themes.observeForever(LL)
        }
    }

    /**
     * The call is launched in viewModelScope, so it is cancelled if the ViewModel is cleared
     * first.
     */
    fun unlockTheme(theme: ItemTheme) {
        viewModelScope.launch {
            repository.unlockTheme(theme)
        }
    }
}
