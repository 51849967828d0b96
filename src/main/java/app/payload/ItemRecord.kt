package app.payload

import kotlinx.serialization.Serializable

/** A module of the stored catalogue with its categories (the storage proto's Module). */
@Serializable
data class ItemRecord(
    val module: String = "",
    val categories: List<ItemGroup> = listOf()
)
