package app.reports

import java.util.concurrent.Executor

/** The executor that the reports' work runs on. */
class BackgroundWorker(@JvmField val executor: Executor)
