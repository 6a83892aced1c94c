package app.callbacks

/** An action to run, such as a click's. */
typealias ActionCallback = () -> Unit
