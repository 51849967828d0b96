package app.cache3

import org.json.JSONObject

/** Receives the JSON object a settings fetch returned. */
fun interface JsonHandler {
    suspend operator fun invoke(json: JSONObject)
}
