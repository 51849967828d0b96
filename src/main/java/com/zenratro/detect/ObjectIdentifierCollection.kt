/*
 * Keeps a duplicate-free list of object identifiers and fixes, at construction, flags on its size
 * and on whether either of two listed MX identifiers appears; subset builds a fresh collection
 * from the filtered list.
 */
package com.zenratro.detect

class ObjectIdentifierCollection(objectIdentifiers: List<String>) {
    private val similarMxDocuments = listOf("MX_IDCard_2019", "MX_IDCard_2014")
    /**
     * distinct keeps first occurrences in order, so ["a","b","a"] becomes ["a","b"] and counts as
     * more than one.
     */
    val elements = objectIdentifiers.distinct()

    val containsAnything: Boolean
    val containsOne: Boolean
    val containsMoreThanOne: Boolean
    val containsNothing: Boolean
    val containsSimilarMxDocuments: Boolean

    init {
        val elements = this.elements
        val totalObjects = elements.size

        containsAnything = elements.isNotEmpty()
        containsMoreThanOne = totalObjects > 1
        containsNothing = elements.isEmpty()
        containsOne = totalObjects == 1
        containsSimilarMxDocuments = elements
                .intersect(similarMxDocuments) // intersect is a set operator that favours distinct values
                .isNotEmpty()
    }

    fun subset(identifiers: List<String>): ObjectIdentifierCollection {
        return ObjectIdentifierCollection(elements.filter { it in identifiers })
    }
}
