package app.list3

import app.session.model.CacheMatch

/**
 * Holds a list of items; DEFAULT is a shared instance.
 */
class ItemList : CacheMatch {
    val items: ArrayList<Any> = ArrayList()

    companion object {
        val DEFAULT: ItemList = ItemList()
    }
}
