package app.common

/** A tap on a theme tile of the in-keyboard theme list: its group and its place in the group. */
fun interface InKbThemeClickListener {
    fun invoke(groupPosition: Int, themePosition: Int)
}
