/*
 * Holds a mutable list of untyped items, empty by default.
 */
package app.dispatch4

class ItemList(
    @JvmField val items: ArrayList<Any> = ArrayList<Any>()
)
