package callbacks

/** A one-argument callback of the timer store: gets the looked-up value (a Timer, a list...). */
interface LongCallback : (Any?) -> Unit
