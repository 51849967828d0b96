package app.download

/**
 * The downloads of one plan: its [requests] with one [Counter] each (bytes so far), the expected [totalSize], where
 * the overall percentage goes, the files in place so far ([matches]) and the [latch] that ends the batch.
 */
class DownloadBatch(
    @JvmField val requests: List<DownloadRequest>,
    @JvmField val counters: List<Counter>,
    @JvmField val totalSize: Int,
    @JvmField val progressListener: ProgressListener,
    @JvmField val latch: Latch,
) {
    @JvmField
    val matches: MutableList<ResourceSource> = ArrayList()

    /** Counts the requests still pending; [onFinished] runs when none is left. */
    class Latch(@JvmField var remaining: Int, @JvmField var onFinished: (() -> Unit)?)

    fun interface ProgressListener {
        fun onProgress(percent: Int)
    }
}
