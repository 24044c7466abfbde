// Stand-in for a library holder under its shrunk name (library internal, app.transform.DispatchLambda
// kinds 4 and 20): b = its lock, c = its cache or the dialog it shows.
package G3

class e_2(@JvmField val b: Any?) {
    @JvmField var c: Any? = null
}
