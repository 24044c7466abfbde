// Stand-in for lifecycle's CreationExtras (GuideAdapter), CreationExtras.Empty (DefaultExtras) and
// ViewModelInitializer (Symbol) under the shrunk names app/viewmodel uses. Only the members it calls.
package app.viewmodel

abstract class GuideAdapter {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

object DefaultExtras {
    val instance: GuideAdapter = object : GuideAdapter() {}
}

class Symbol(val clazz: Class<*>, val initializer: (MutableCreationExtras) -> Any?)
