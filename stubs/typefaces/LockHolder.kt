// Stand-in for a library holder (library internal, app.transform.DispatchLambda
// kinds 4 and 20): lock, and content = its cache or the dialog it shows.
package typefaces

class LockHolder(@JvmField val lock: Any?) {
    @JvmField var content: Any? = null
}
