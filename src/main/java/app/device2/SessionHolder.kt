/*
 * Shared state for SessionSyncJob: a store, the active session id (null when idle) and an IO
 * dispatcher.
 */
package app.device2

import app.work.ParameterConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SessionHolder(val store: ParameterConverter) {
    var sessionId: String? = null
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
