package prefs

import org.json.JSONException
import org.json.JSONObject

/** Settings the app keeps in its preferences as one JSON text; [data] is that text parsed, null when none is stored. */
class StoredSettings(@JvmField var data: JSONObject?) {

    companion object {
        /** The stored text as an object; null for an empty or unreadable text. */
        @JvmStatic
        fun parse(text: String): JSONObject? {
            if (text.isEmpty()) {
                return null
            }
            return try {
                JSONObject(text)
            } catch (e: JSONException) {
                null
            }
        }
    }
}
