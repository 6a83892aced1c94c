package app.functions

/** A function that takes one result. */
typealias ResultCallback = (Any?) -> Unit
