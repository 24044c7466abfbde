package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ExtrasViewModelFactory

/**
 * [ExtrasViewModelFactory] that builds a [ViewModel] with the given [ViewModelInitializer] initializers.
 *
 * The last initializer whose [ViewModelInitializer.clazz] equals the requested class is used;
 * a result that is not a [ViewModel] counts as no instance. Without an instance an
 * [IllegalArgumentException] is thrown.
 */
class InitializerViewModelFactory(@JvmField vararg val initializers: ViewModelInitializer) : ExtrasViewModelFactory {

    /**
     * Every initializer is visited, so when several match the class the last one wins, even if its
     * result is not a ViewModel and an earlier match was.
     */
    override fun create(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel = this.initializers
            .fold(null) { instance: ViewModel?, initializerHolder: ViewModelInitializer ->
                if (initializerHolder.clazz == modelClass) {
                    initializerHolder.initializer(extras) as? ViewModel
                } else {
                    instance
                }
            }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
}
