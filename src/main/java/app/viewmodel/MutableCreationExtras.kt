package app.viewmodel

/**
 * Mutable [GuideAdapter]
 *
 * @param initialExtras [GuideAdapter] with initial state of [GuideAdapter]
 */
class MutableCreationExtras(initialExtras: GuideAdapter = DefaultExtras.instance) : GuideAdapter() {

    /**
     * Entries are copied once at construction, so later writes to initialExtras are not seen here.
     */
    init {
        this.map.putAll(initialExtras.map)
    }
}
