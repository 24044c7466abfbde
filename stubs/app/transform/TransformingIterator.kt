// Stand-in for the Kotlin standard library's TransformingSequence iterator: maps each element of the
// source sequence as it is reached.
package app.transform

class TransformingIterator<T, R>(private val owner: TransformingSequence<T, R>) : Iterator<R> {
    private val source = owner.sequence.iterator()
    override fun hasNext(): Boolean = source.hasNext()
    override fun next(): R = owner.transformer(source.next())
}
