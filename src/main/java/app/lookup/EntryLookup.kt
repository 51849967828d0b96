package app.lookup

import org.json.JSONObject

/**
 * Reads a push project's services file (the JSON a push project hands out for its apps) and picks the entry of one
 * application package: its API key ([Entry.path]), application id ([Entry.tag]), project id ([Entry.owner]) and
 * storage bucket ([Entry.label]). Values the file does not hold are null.
 */
object EntryLookup {

    class Entry(
        @JvmField val path: String?,
        @JvmField val tag: String?,
        @JvmField val owner: String?,
        @JvmField val label: String?
    )

    @JvmStatic
    fun findEntry(json: String, packageName: String): Entry {
        val root = JSONObject(json)
        val project = root.optJSONObject("project_info")
        val projectId = project?.optString("project_id")?.takeIf { it.isNotEmpty() }
        val bucket = project?.optString("storage_bucket")?.takeIf { it.isNotEmpty() }
        val clients = root.optJSONArray("client")
        if (clients != null) {
            for (i in 0 until clients.length()) {
                val client = clients.optJSONObject(i) ?: continue
                val info = client.optJSONObject("client_info") ?: continue
                val pkg = info.optJSONObject("android_client_info")?.optString("package_name")
                if (pkg != packageName) continue
                val appId = info.optString("mobilesdk_app_id").takeIf { it.isNotEmpty() }
                val apiKey = client.optJSONArray("api_key")?.optJSONObject(0)?.optString("current_key")
                    ?.takeIf { it.isNotEmpty() }
                return Entry(apiKey, appId, projectId, bucket)
            }
        }
        return Entry(null, null, projectId, bucket)
    }
}
