package app.list2

import app.model8.ModelHolder

class ItemList : MutableList<ModelHolder> {

    val items = mutableListOf<ModelHolder>()
    override val size: Int
        get() = items.size

    override fun contains(element: ModelHolder): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<ModelHolder>): Boolean {
        return items.containsAll(elements)
    }

    override fun get(index: Int): ModelHolder {
        return items[index]
    }

    override fun indexOf(element: ModelHolder): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<ModelHolder> {
        return items.iterator()
    }

    override fun lastIndexOf(element: ModelHolder): Int {
        return items.lastIndexOf(element)
    }

    override fun add(element: ModelHolder): Boolean {
        return items.add(element)
    }

    override fun add(index: Int, element: ModelHolder) {
        items.add(index, element)
    }

    override fun addAll(elements: Collection<ModelHolder>): Boolean {
        return items.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<ModelHolder>): Boolean {
        return items.addAll(index, elements)
    }

    override fun clear() {
        items.clear()
    }

    override fun listIterator(): MutableListIterator<ModelHolder> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<ModelHolder> {
        return items.listIterator(index)
    }

    override fun remove(element: ModelHolder): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<ModelHolder>): Boolean {
        return items.removeAll(elements)
    }

    override fun removeAt(index: Int): ModelHolder {
        return items.removeAt(index)
    }

    override fun retainAll(elements: Collection<ModelHolder>): Boolean {
        return items.retainAll(elements)
    }

    override fun set(index: Int, element: ModelHolder): ModelHolder {
        return items.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ModelHolder> {
        return items.subList(fromIndex, toIndex)
    }
}
