package themes

import androidx.navigation.NavDirections

/** Where the search sheet navigates from: its host screen. */
interface ThemeNavigator {
    val host: ThemeHost
}

/** Navigates with directions while the screen [currentId] is still the current destination. */
fun interface ThemeHost {
    fun navigate(currentId: Int, directions: NavDirections)
}
