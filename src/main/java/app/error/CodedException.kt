/*
 * Wraps another exception as its cause, adding an integer error code.
 */
package app.error

class CodedException(
    val errorCode: Int,
    e: Exception,
) : Exception(e)
