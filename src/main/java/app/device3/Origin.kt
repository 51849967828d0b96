package app.device3

/** A running process of this app: its name, pid, importance, and whether it is the app's main process. */
data class Origin(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefault: Boolean
)
