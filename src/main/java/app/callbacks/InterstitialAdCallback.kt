package app.callbacks

/** A show listener to extend, overriding only the events a caller needs. */
abstract class InterstitialAdCallback : callbacks.InterstitialAdListener
