package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.V_2

/**
 * [V_2] that builds a [ViewModel] with the given [Symbol] initializers.
 *
 * The last initializer whose [Symbol.clazz] equals the requested class is used;
 * a result that is not a [ViewModel] counts as no instance. Without an instance an
 * [IllegalArgumentException] is thrown.
 */
class InitializerViewModelFactory(@JvmField vararg val initializers: Symbol) : V_2 {

    /**
     * Every initializer is visited, so when several match the class the last one wins, even if its
     * result is not a ViewModel and an earlier match was.
     */
    override fun b(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel = this.initializers
            .fold(null) { instance: ViewModel?, initializerHolder: Symbol ->
                if (initializerHolder.clazz == modelClass) {
                    initializerHolder.initializer(extras) as? ViewModel
                } else {
                    instance
                }
            }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
}
