package app.callback

/** Carries the splash screen that the consent result is relayed back to. */
class SplashCallback(@JvmField val target: Any)
