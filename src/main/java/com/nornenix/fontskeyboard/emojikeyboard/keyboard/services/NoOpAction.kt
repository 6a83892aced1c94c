package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}

/** The sticker icon's action: none yet. */
internal val noOpAction: () -> Unit = NoOpAction
