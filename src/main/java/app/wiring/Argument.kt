package app.wiring

/** A stored setting value of a group: its id, name, value, type and detail. */
data class Argument(
    val id: String,
    val name: String,
    val value: String,
    val type: String,
    val detail: String
)
