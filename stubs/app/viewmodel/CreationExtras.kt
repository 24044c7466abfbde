// Stand-in for lifecycle's CreationExtras, CreationExtras.Empty (DefaultExtras) and
// ViewModelInitializer, as app/viewmodel uses them. Only the members it calls.
package app.viewmodel

abstract class CreationExtras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

object DefaultExtras {
    val instance: CreationExtras = object : CreationExtras() {}
}

class ViewModelInitializer(val clazz: Class<*>, val initializer: (MutableCreationExtras) -> Any?)
