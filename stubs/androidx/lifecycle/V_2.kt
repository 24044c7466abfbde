// Stand-in for lifecycle's ViewModelProvider.Factory as the shrunk build shaped it (create = b, with
// MutableCreationExtras). Only what app/viewmodel calls.
package androidx.lifecycle

interface V_2 {
    fun b(modelClass: Class<*>, extras: app.viewmodel.MutableCreationExtras): ViewModel
}
