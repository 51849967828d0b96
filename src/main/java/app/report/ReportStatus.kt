package app.report

/** How a tracked report fetch ended, as its tracking parameter says. */
enum class ReportStatus(@JvmField val value: String) {
    SUCCESS("success"),
    FAILURE("failure")
}
