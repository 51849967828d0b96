package app.reports

/** Writes the reports of the sessions into [store]. */
class SessionReporter(@JvmField val store: ReportStore)
