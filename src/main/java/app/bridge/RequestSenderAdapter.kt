package app.bridge

import app.device3.RequestSender
import app.net2.EventPayload
import com.google.android.datatransport.Transformer
import org.json.JSONObject

/** Encodes the events a RequestSender sends as JSON (name, path, params), UTF-8. */
class RequestSenderAdapter(@JvmField val sender: RequestSender) : Transformer<EventPayload, ByteArray> {

    override fun apply(event: EventPayload): ByteArray {
        val json = JSONObject()
        json.put("name", event.name)
        json.put("path", event.path)
        json.put("params", JSONObject(event.params as Map<*, *>))
        return json.toString().toByteArray(Charsets.UTF_8)
    }
}
