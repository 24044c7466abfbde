// Stand-in for lifecycle's ViewModelProvider.Factory (create, with
// MutableCreationExtras). Only what app/viewmodel calls.
package androidx.lifecycle

interface ExtrasViewModelFactory {
    fun create(modelClass: Class<*>, extras: app.viewmodel.MutableCreationExtras): ViewModel
}
