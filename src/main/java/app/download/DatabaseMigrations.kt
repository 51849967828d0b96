package app.download

import app.frames.HttpClient
import app.frames.Request2
import app.frames.UrlSpec
import app.network.Argument
import app.network.CallResponse
import app.network.Callback
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The downloads of one resource group (the token its URLs carry): [child] names a file by its URL and [observe]
 * fetches it on a worker thread, handing the response or the failure to a [Callback].
 */
class DatabaseMigrations private constructor(
    private val client: HttpClient,
    private val request: Request2?,
) : Argument {

    @Throws(AppException::class)
    fun child(url: String): DatabaseMigrations {
        val spec = try {
            UrlSpec.Builder().parse(null, url).build()
        } catch (e: RuntimeException) {
            throw AppException()
        }
        return DatabaseMigrations(client, Request2.Builder().url(spec).build())
    }

    fun observe(callback: Callback) {
        val request = checkNotNull(request)
        executor.execute {
            val response = try {
                client.newCall(request).execute()
            } catch (e: IOException) {
                callback.onFailure(this, e)
                return@execute
            }
            callback.onResponse(this, CallResponse(response, response.body))
        }
    }

    companion object {
        private val groups = ConcurrentHashMap<String, HttpClient>()

        private val executor = Executors.newCachedThreadPool()

        @JvmStatic
        @Throws(AppException::class)
        fun forGroup(group: String): DatabaseMigrations {
            if (group.isBlank()) throw AppException()
            return DatabaseMigrations(groups.getOrPut(group) { HttpClient.Builder().build() }, null)
        }
    }
}
