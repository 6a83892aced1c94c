package app.state

/** Whether its owner is between ON_START and ON_STOP. */
class StartedStateHolder {
    var isStarted = false
}
