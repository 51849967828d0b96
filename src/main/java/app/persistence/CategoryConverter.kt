package app.persistence

import app.measurement.ValueProvider
import app.payload.ItemGroup
import com.dorlevan.configuration.infrastructure.storage.proto.Category

/** Converter of the stored catalogue's categories into their groups; [source] is the value source it is built with. */
class CategoryConverter(@JvmField val source: ValueProvider) {

    /** The group of [category]: the storage Category message carries no fields yet, so an unnamed group without items. */
    fun convert(category: Category): ItemGroup = ItemGroup()
}
