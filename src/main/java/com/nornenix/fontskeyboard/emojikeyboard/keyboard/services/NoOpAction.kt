package com.nornenix.fontskeyboard.emojikeyboard.keyboard.services

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
