package model

/** A group of properties under an id. */
data class PropertyGroup(
    @JvmField val id: String,
    @JvmField val properties: List<ThemePropertyData>
)
