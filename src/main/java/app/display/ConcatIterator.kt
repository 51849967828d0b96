/*
 * Chains several iterators into one that yields each iterator's elements in list order. hasNext
 * drops exhausted or null iterators from the head of a queue, and next reads from the iterator
 * hasNext left there.
 */
package app.display

import java.util.LinkedList
import java.util.NoSuchElementException

class ConcatIterator<T> (list: List<Iterator<T>>): Iterator<T> {

    /**
     * A copy of the caller's list, so polling finished iterators leaves that list untouched.
     */
    val iterators= LinkedList(list)

    override fun hasNext(): Boolean {
        // Drops exhausted iterators until one with elements left is at the head
        var searching = true
        while(searching&& iterators.isNotEmpty()){
            val current= iterators.peek()
            if(current==null || !current.hasNext())
                iterators.poll()
            else searching=false
        }
        return searching==false
    }

    override fun next(): T {
        if(!hasNext())
            throw NoSuchElementException()
        return iterators.peek()!!.next()
    }

}
