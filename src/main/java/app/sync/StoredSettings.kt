package app.sync

import kotlinx.serialization.Serializable

/** The stored settings: sections by category, each with its groups of values by key. */
@Serializable
data class StoredSettings(val sections: List<Section> = listOf()) {

    @Serializable
    data class Section(val category: String, val groups: List<Group> = listOf())

    @Serializable
    data class Group(val key: String, val values: List<Value> = listOf())

    @Serializable
    data class Value(
        val id: String = "",
        val name: String = "",
        val value: String = "",
        val type: String = "",
        val detail: String = ""
    )
}
