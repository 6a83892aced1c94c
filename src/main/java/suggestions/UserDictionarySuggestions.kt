package suggestions

/** The words the last user-dictionary lookup found; each lookup clears and refills it. */
object UserDictionarySuggestions {
    val words: ArrayList<String> = ArrayList()
}
