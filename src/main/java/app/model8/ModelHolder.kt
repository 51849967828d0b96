/*
 * Wraps a LoadResult and prints itself as that value's name.
 */
package app.model8

class ModelHolder(val kind: LoadResult) {
    override fun toString(): String = kind.name
}
