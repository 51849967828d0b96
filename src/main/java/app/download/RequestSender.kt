package app.download

import app.callbacks.ExportFileSet
import app.callbacks.ValueCallback2
import app.fetch.FetchError
import app.status.ErrorInfo
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The download component's gateway ([ConfigStore.sessionGateway]): reads the manifest (a [ResourceManifest] in JSON,
 * its fields under their own names) from the address it is given, picks its last list of files, and has the [task]
 * fetch what the installed content lacks: the deltas after the installed revision when the installed version is the
 * list's, else the whole package (always when a fresh one is asked for). The version and revision in place are stored
 * in the [processorHost] once the files are in place. It works on its own thread; the outcome goes to the callback.
 */
class RequestSender(
    @JvmField val processorHost: ProcessorHost,
    @JvmField val requestBuilder: RequestBuilder,
    @JvmField val task: Task2
) : SessionGateway {

    override fun sendRequest(key: String, value: ValueCallback2) {
        receiveResponse(SessionGateway.Credentials(key, false, false), value)
    }

    override fun receiveResponse(credentials: SessionGateway.Credentials, callback: ValueCallback2) {
        Thread {
            val manifest = try {
                readManifest(credentials.userName)
            } catch (e: Exception) {
                callback.onSource(TaskRunner.Failure(if (e is IOException) FetchError.IO_ERROR else FetchError.INVALID))
                return@Thread
            }
            val list = manifest.resources.lastOrNull()
            if (list == null) {
                callback.onSource(TaskRunner.Failure(FetchError.NOT_FOUND))
                return@Thread
            }
            val state = processorHost.getState()
            val plan = if (!credentials.enabled && state.ver == list.maxIndex) {
                requestBuilder.buildWithId(list, state.lastValue)
            } else {
                requestBuilder.build(list)
            }
            task.execute(plan, object : ValueCallback2 {
                override fun onState(files: ExportFileSet) {
                    // The whole package brings the list's revision; deltas the last one fetched.
                    val fetched = plan.entries
                    val revision = when {
                        plan.dataItem != null -> list.index
                        !fetched.isNullOrEmpty() -> fetched.maxOf { it.downloadId }
                        else -> state.lastValue
                    }
                    processorHost.setPosition(list.maxIndex, revision)
                    callback.onState(files)
                }

                override fun onSource(source: ErrorInfo) {
                    callback.onSource(source)
                }

                override fun onScale(scale: Float) {
                    callback.onScale(scale)
                }
            })
        }.start()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readManifest(address: String): ResourceManifest {
            val connection = URL(address).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException(connection.responseCode.toString())
                }
                val text = connection.inputStream.bufferedReader().use { it.readText() }
                return parseManifest(JSONObject(text))
            } finally {
                connection.disconnect()
            }
        }

        @JvmStatic
        fun parseManifest(json: JSONObject): ResourceManifest {
            val lists = ArrayList<EntryList>()
            val resources = json.optJSONArray("resources") ?: JSONArray()
            for (i in 0 until resources.length()) {
                val item = resources.getJSONObject(i)
                val entries = ArrayList<ListEntry>()
                val files = item.optJSONArray("entries") ?: JSONArray()
                for (j in 0 until files.length()) {
                    val file = files.getJSONObject(j)
                    entries.add(
                        ListEntry(file.getInt("index"), file.getInt("revision"), file.getString("fileName"), file.optInt("priority"))
                    )
                }
                lists.add(
                    EntryList(
                        item.getInt("maxIndex"), item.getInt("index"), item.getString("name"), item.optInt("size"),
                        item.getString("label"), entries, item.optBoolean("enabled"), item.optBoolean("active")
                    )
                )
            }
            return ResourceManifest(
                json.optInt("version", 1), json.optInt("revision"), json.optString("path"), json.optInt("size", -1),
                json.optString("resourcesListHash"), lists
            )
        }
    }
}
