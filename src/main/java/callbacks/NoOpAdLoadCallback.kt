package callbacks

/** An ad-load callback for a screen that waits for nothing. */
class NoOpAdLoadCallback : AdLoadCallback
