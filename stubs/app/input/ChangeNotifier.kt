// Stand-in for a library's edit listener under a short name: TimeZoneTextWatcher kind 1 tells it
// that the watched text changed. No app screen builds that kind.
package app.input

interface ChangeNotifier {
    fun notifyChanged()
}
