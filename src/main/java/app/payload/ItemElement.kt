package app.payload

import kotlinx.serialization.Serializable

/** An entry of a category of the stored catalogue (the storage proto's StorageRecord). */
@Serializable
data class ItemElement(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val group: String = "",
    val hash: String = ""
)
