/*
 * Lazily walks a GeneratorSequence. The first element comes from getInitialValue, and each later
 * one comes from getNextValue applied to the previous element. A null result ends the iteration
 * for good.
 */
package app.sequence

import java.util.NoSuchElementException

internal class SequenceIterator<T : Any>(val source: GeneratorSequence<T>) : Iterator<T> {
    var nextValue: T? = null

    // -2: not started, -1: next item not computed yet, 0: exhausted, 1: item ready
    var state: Int = -2

    fun calcNext() {
        // Later steps are given the last returned item, which next() leaves in nextValue.
        val item = if (state == -2) source.getInitialValue() else source.getNextValue(nextValue!!)
        nextValue = item
        state = if (item == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        state = -1
        return result
    }
}
