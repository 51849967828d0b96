package app.download

import app.callbacks.ExportFileSet
import app.callbacks.ValueCallback2
import app.fetch.FetchError
import app.status.ErrorInfo

/**
 * Carries out a download plan ([ConfigStore.task]): each of its files (the resources list, the initial package, the
 * deltas) is put in place by a [DownloadHandler] of the [fileResolver] (taken from the cache or fetched); the overall
 * percentage goes to [ValueCallback2.onScale]. When all are in place the files go to [ValueCallback2.onState]; the first
 * failure goes to [ValueCallback2.onSource] and ends the plan.
 */
class TaskRunner(@JvmField val fileResolver: FileResolver) : Task2 {

    override fun execute(request: ResourcePlan, callback: ValueCallback2) {
        val attachment = request.attachment!!
        val dataItem = request.dataItem
        val entries = request.entries ?: ArrayList()
        val requests = ArrayList<DownloadRequest>()
        requests.add(attachment)
        dataItem?.let { requests.add(it) }
        requests.addAll(entries)

        val handlers = requests.map { DownloadHandler(fileResolver) }
        var totalSize = 0
        for (item in requests) {
            if (item.retryCount > 0) totalSize += item.retryCount
        }
        var ended = false
        val latch = DownloadBatch.Latch(requests.size, null)
        val batch = DownloadBatch(requests, handlers, totalSize, { percent -> callback.onScale(percent.toFloat()) }, latch)
        latch.onFinished = {
            synchronized(batch) {
                if (!ended) {
                    ended = true
                    callback.onState(result(batch, attachment, dataItem, entries))
                }
            }
        }
        val screen = object : AsyncScreen {
            override val batch: DownloadBatch = batch

            override fun fail(error: FetchError) {
                synchronized(batch) {
                    if (ended) return
                    ended = true
                }
                callback.onSource(Failure(error))
            }
        }
        try {
            for (i in requests.indices) {
                handlers[i].process(requests[i], screen)
            }
        } catch (e: Exception) {
            screen.fail(FetchError.UNKNOWN)
        }
    }

    /** Nothing to prepare: the files are looked up and fetched when a plan is carried out. */
    override fun run() {
    }

    // The files in place: the resources list, the initial package (the list again when the plan has none) and the
    // deltas; the kind tells how the package came (deltas, or the initial package cached or fetched).
    private fun result(
        batch: DownloadBatch,
        attachment: DownloadRequest,
        dataItem: DownloadRequest?,
        entries: List<DownloadRequest>
    ): ExportFileSet {
        val source = fileResolver.resolveFile(attachment.key())
        val target = if (dataItem != null) fileResolver.resolveFile(dataItem.key()) else source
        val files = if (entries.isEmpty()) null else ArrayList(entries.map { fileResolver.resolveFile(it.key()) })
        val kind = when {
            files != null -> CacheKeys.DYNAMIC_CONFIGS
            dataItem != null && batch.matches.any { it.name == dataItem.key() && it.kind == CacheKeys.INITIAL_CONFIGS_CACHED } ->
                CacheKeys.INITIAL_CONFIGS_CACHED
            dataItem != null -> CacheKeys.INITIAL_CONFIGS_FETCHED
            batch.matches.any { it.kind == CacheKeys.RESOURCES_CACHED } -> CacheKeys.RESOURCES_CACHED
            else -> CacheKeys.RESOURCES_FETCHED
        }
        return ExportFileSet(source, target, files, kind)
    }

    /** A failed download as the callers read it: the fetch error's number and name. */
    class Failure(private val error: FetchError) : ErrorInfo {
        override val code: Int
            get() = error.ordinal

        override val description: String
            get() = error.name

        override val name: String
            get() = error.name
    }
}
