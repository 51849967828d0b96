/*
 * Acts as an HttpClient that relays each sendGet or sendPost call to every client in listeners.
 */
package app.net2

import app.http2.EventTracker
import app.http2.HttpClient

object TrackingRouter : HttpClient {
    /**
     * Iterated in insertion order; registering a second client under an existing key replaces the
     * first.
     */
    @JvmField
    val listeners = LinkedHashMap<Any, HttpClient>()

    override fun sendGet(
        eventName: String,
        params: Map<String, String>,
        type: EventTracker
    ) {
        listeners.forEach { (_, client) ->
            client.sendGet(eventName, params, type)
        }
    }

    override fun sendPost(
        eventName: String,
        params: Map<String, String>,
        type: EventTracker
    ) {
        listeners.forEach { (_, client) ->
            client.sendPost(eventName, params, type)
        }
    }
}
