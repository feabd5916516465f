/*
 * Presents several iterators as one sequence, draining them in list order and discarding each once
 * it runs out.
 */
package app.activation

import java.util.LinkedList
import java.util.Queue

class ChainedIterator<D>(list: List<Iterator<D>>) : Iterator<D> {
    val iterators: Queue<Iterator<D>>

    override fun hasNext(): Boolean {
        // Drops exhausted iterators from the head until one has elements left
        while (true) {
            if (iterators.isEmpty()) {
                return false
            } else if (iterators.peek() != null && iterators.peek().hasNext()) {
                return true
            } else {
                iterators.poll()
            }
        }
    }

    override fun next(): D {
        if (!hasNext()) throw NoSuchElementException()
        // hasNext has just left an iterator with elements at the head of the queue, so peek is
        // non-null here.
        return iterators.peek()!!.next()
    }

    init {
        // The list is copied into a queue, so polling exhausted iterators leaves the caller's list
        // unchanged.
        iterators = LinkedList<Iterator<D>>(list)
    }
}
