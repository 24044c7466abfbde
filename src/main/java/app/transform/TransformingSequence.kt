/*
 * Sequence that pairs a source sequence with a transformer; each iterator() call creates a new
 * TransformingIterator over this instance.
 */
package app.transform

class TransformingSequence<T, R>(sequence: Sequence<T>, transformer: (T) -> R): Sequence<R> {
    val sequence: Sequence<T>
    val transformer: (T) -> R

    init {
        this.sequence = sequence
        this.transformer = transformer
    }

    override fun iterator(): Iterator<R> {
        return TransformingIterator(this)
    }
}
