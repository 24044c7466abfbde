// Stand-in for a lifecycle-viewmodel internal under its shrunk name (library internal,
// app.alarm.ui.LazyInitializer kind 9): f = the owner's view-model store.
package androidx.lifecycle

object L_2 {
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
