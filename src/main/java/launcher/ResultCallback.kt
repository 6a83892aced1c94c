package launcher

/**
 * An activity result (or task failure) handed on untyped; the registering screen knows which
 * contract it used, so the implementation casts it (a Boolean, a Map or an ActivityResult).
 */
interface ResultCallback {
    fun onResult(result: Any)
}
