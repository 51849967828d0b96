package app.download3

import app.status.ErrorInfo

/**
 * A remote load that ended with an error; [error] tells which.
 */
class LoadException(@JvmField val error: ErrorInfo) : Exception(error.description)
