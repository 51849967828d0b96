package app.reports

import app.files.FileStore

/** The reports kept on disk, in the folders of [fileStore]. */
class ReportStore(@JvmField val fileStore: FileStore)
