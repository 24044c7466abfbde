package app.viewmodel

/**
 * Mutable [CreationExtras]
 *
 * @param initialExtras [CreationExtras] with initial state of [CreationExtras]
 */
class MutableCreationExtras(initialExtras: CreationExtras = DefaultExtras.instance) : CreationExtras() {

    /**
     * Entries are copied once at construction, so later writes to initialExtras are not seen here.
     */
    init {
        this.map.putAll(initialExtras.map)
    }
}
