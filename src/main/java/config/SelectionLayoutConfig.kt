package config

import callbacks.AdLoadCallback

/** An ad-load callback for a screen that waits for nothing; kind tells the screens apart. */
class SelectionLayoutConfig(val kind: Int) : AdLoadCallback
