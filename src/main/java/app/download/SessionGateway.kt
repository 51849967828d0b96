/*
 * Declares a gateway that sends a keyed request or receives a response for Credentials, reporting
 * through a ValueCallback2 and possibly throwing GatewayException or JSONException.
 */
package app.download

import app.callbacks.ValueCallback2
import app.gateway.GatewayException
import org.json.JSONException

interface SessionGateway {
  @Throws(GatewayException::class, JSONException::class)
  fun sendRequest(key: String, value: ValueCallback2)

  @Throws(GatewayException::class, JSONException::class)
  fun receiveResponse(credentials: Credentials, callback: ValueCallback2)

  data class Credentials(
    val userName: String,
    val enabled: Boolean,
    val verified: Boolean,
  )
}
