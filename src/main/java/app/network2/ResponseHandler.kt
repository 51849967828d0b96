/*
 * Turns the outcome of a session request either into a FaceScanSession stored on the client or
 * into a result code posted to the activity's UI thread. onComplete reads a string field from the
 * response through JsonBodyReader and sets the client's sessionInfo from the endpoint or a random
 * UUID. It then stores the new session as sessionRequest. onFailure, and any exception inside
 * onComplete, instead post a ClientMessage that carries the config's keyStore, a ResultCode and
 * the current sessionInfo value.
 */
package app.network2

import app.config9.AppComponents
import app.expression.lookup.ErrorCodes
import app.jalvolia.JalvoLiaResults
import app.jalvolia.SessionConfig
import app.jalvolia.capture.ConnectionMode
import app.jalvolia.capture.FaceScanSession
import app.httpcall.Listener
import app.insets.ClientMessage
import app.listeners.ListenerHub
import app.measurement.Strings2.ConfigurationProcessor
import app.status.CodedIOException
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import logging.LogHub
import java.util.UUID

/**
 * Handles the outcome of a session request.
 *
 * On success the token is read from the response body and a [FaceScanSession] is started;
 * failures are reported to the UI thread through a [ClientMessage].
 */
class ResponseHandler(
    val mode: ConnectionMode,
    val config: SessionConfig,
) : Listener {

    /**
     * Taken from the shared AppComponents instance when the handler is created, and used only to
     * log exceptions caught in onComplete.
     */
    val logger: LogHub = AppComponents.instance.logHub

    /**
     * Progress updates are ignored; only completion and failure produce a result.
     */
    override fun onProgress(hub: ListenerHub) {
        // No-op.
    }

    override fun onComplete(hub: ListenerHub) {
        try {
            val body = JsonBodyReader(hub).readField()
            // The mode used below comes from config.cache. The handler's own mode property is read
            // only by onFailure.
            val activity = config.client.activity
            val identifier = config.endpoint
            val callback = config.keyStore
            val sessionMode = config.cache
            // An identified session needs an identifier, so an empty endpoint ends the flow with
            // MISSING_IDENTIFIER and no session is stored.
            if (sessionMode == ConnectionMode.IDENTIFIED && identifier.isEmpty()) {
                activity.runOnUiThread(
                    ClientMessage(
                        callback,
                        JalvoLiaResults.ResultCode.MISSING_IDENTIFIER,
                        "",
                        1
                    )
                )
                return
            }
            if (sessionMode == ConnectionMode.ANONYMOUS && identifier.isEmpty()) {
                // Without an identifier a random one is generated.
                val key = ConfigurationProcessor.key()
                // The identifier becomes a decoded prefix followed by a fresh random UUID, so each
                // anonymous call without an endpoint gets a distinct value.
                config.client.sessionInfo.value =
                    ConfigurationProcessor.decode(
                        4,
                        61,
                        if (key * 3 % key != 0) XorStrings.valueOf("", 5, 71) else ""
                    ) + UUID.randomUUID()
            } else {
                // Covers a non-empty endpoint in any mode, as well as any other mode with an empty
                // endpoint, which is stored as the empty string.
                config.client.sessionInfo.value = identifier
            }
            // Set last, after sessionInfo already holds its value.
            config.client.sessionRequest = FaceScanSession(body, config.client, sessionMode, callback)
        } catch (exception: Exception) {
            // This catches the ApiException2 errors from readField and anything thrown while
            // building the session. Each one is logged at ERROR and reported as GENERAL_ERROR.
            logger.logException(exception, ErrorCodes.LogLevel3.ERROR)
            config.client.activity.runOnUiThread(
                ClientMessage(
                    config.keyStore,
                    JalvoLiaResults.ResultCode.GENERAL_ERROR,
                    config.client.sessionInfo.value as String,
                    1
                )
            )
        }
    }

    override fun onFailure(hub: ListenerHub) {
        val throwable = hub.error
        // Coded I/O errors get a specific result code; any other throwable falls through to
        // GENERAL_ERROR.
        if (throwable is CodedIOException) {
            // A protocol failure is mapped by the handler's mode, and ANONYMOUS gets its own code.
            // Any other coded error is matched to the first ResultCode whose code equals the
            // exception's code, so an exception with code 42 yields the ResultCode carrying 42, or
            // null if no code matches.
            val resultStatus: JalvoLiaResults.ResultCode? = when (throwable) {
                is CodedIOException.ProtocolFailure -> when (mode) {
                    ConnectionMode.ANONYMOUS -> JalvoLiaResults.ResultCode.ANONYMOUS_PROTOCOL_FAILURE
                    else -> JalvoLiaResults.ResultCode.PROTOCOL_FAILURE
                }

                else -> JalvoLiaResults.ResultCode.values().firstOrNull { it.code == throwable.code }
            }
            // A null from the lookup, meaning no matching ResultCode, is reported as
            // UNMAPPED_ERROR.
            config.client.activity.runOnUiThread(
                ClientMessage(
                    config.keyStore,
                    resultStatus ?: JalvoLiaResults.ResultCode.UNMAPPED_ERROR,
                    config.client.sessionInfo.value as String,
                    1
                )
            )
        } else {
            config.client.activity.runOnUiThread(
                ClientMessage(
                    config.keyStore,
                    JalvoLiaResults.ResultCode.GENERAL_ERROR,
                    config.client.sessionInfo.value as String,
                    1
                )
            )
        }
    }
}
