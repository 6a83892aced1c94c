package callbacks

/** A result reported as success or failure. */
typealias ResultCallback = (Boolean) -> Unit
