package app.download

import app.fetch.FetchError

/** What a download is done for: the [batch] it belongs to, and where its failure is reported. */
interface AsyncScreen {
    val batch: DownloadBatch

    fun fail(error: FetchError)
}
