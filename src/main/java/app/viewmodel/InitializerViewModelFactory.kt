package app.viewmodel

import androidx.lifecycle.ViewModel as S_2
import androidx.lifecycle.ExtrasViewModelFactory

/**
 * [ExtrasViewModelFactory] that builds an [S_2] with the given [ViewModelInitializer] initializers.
 *
 * The last initializer whose [ViewModelInitializer.clazz] equals the requested class is used;
 * a result that is not an [S_2] counts as no instance. Without an instance an
 * [IllegalArgumentException] is thrown.
 */
class InitializerViewModelFactory(@JvmField vararg val initializers: ViewModelInitializer) : ExtrasViewModelFactory {

    /**
     * Every initializer is visited, so when several match the class the last one wins, even if its
     * result is not an S_2 and an earlier match was.
     */
    override fun create(modelClass: Class<*>, extras: MutableCreationExtras): S_2 = this.initializers
            .fold(null) { instance: S_2?, initializerHolder: ViewModelInitializer ->
                if (initializerHolder.clazz == modelClass) {
                    initializerHolder.initializer(extras) as? S_2
                } else {
                    instance
                }
            }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
}
