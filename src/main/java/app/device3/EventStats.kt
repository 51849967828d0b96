package app.device3

/** One session as it is reported: its id, the first session's id, its index and its start time. */
data class EventStats(
    val eventName: String,
    val schemaVersion: String,
    val sourceType: Int,
    val userData: Long
)
