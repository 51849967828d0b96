package app.device3

/** A session as it is reported: its details, what collects data, and the installation it was recorded on. */
data class EventPayload(
    val event_name: String,
    val event_schema_version: String,
    val source_type: Int,
    val user_data: Long,
    val data_verification: Transition,
    val install_id: String,
    val project_token: String
)
