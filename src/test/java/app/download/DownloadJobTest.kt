/*
 * Drives DownloadJob.complete through a DownloadHandler with a stub resolver whose check result is
 * fixed, then reads the batch's matches, the screen's recorded failures and a count of latch
 * callbacks.
 */
package app.download

import app.fetch.FetchError
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** A finished download joins its batch when its file passes the check; the last one ends the batch. */
class DownloadJobTest {

    /**
     * isValid returns the fixed flag and counts its calls, so a test can tell whether the check
     * ran at all.
     */
    private class Resolver(val valid: Boolean) : FileResolver {
        var checked = 0
        override fun resolveFile(identifier: String) = File(identifier)
        override fun isValid(request: DownloadRequest): Boolean {
            checked++
            return valid
        }
        override fun store(request: DownloadRequest, job: DownloadJob) {}
    }

    /**
     * Holds the batch under test and collects each FetchError passed to fail, in call order.
     */
    private class Screen(override val batch: DownloadBatch) : AsyncScreen {
        val failures = ArrayList<FetchError>()
        override fun fail(error: FetchError) {
            failures += error
        }
    }

    private fun request(kind: FileType) = DownloadRequest(1, 2, "token", "path", kind, "hash", 10)

    /**
     * Batch with empty lists and a latch sized to the number of requests; onFinished is the
     * callback the first test counts.
     */
    private fun screen(requests: Int, onFinished: () -> Unit = {}) =
        Screen(DownloadBatch(emptyList(), emptyList(), 0, { }, DownloadBatch.Latch(requests, onFinished)))

    @Test
    fun theLastValidDownloadEndsTheBatch() {
        var finished = 0
        val screen = screen(2) { finished++ }
        val handler = DownloadHandler(Resolver(true))

        DownloadJob(request(FileType.RESOURCES), handler, screen).complete(ResourceSource("a", CacheKeys.RESOURCES_FETCHED))
        // After one of two completions, onFinished has not run.
        assertEquals(0, finished)
        DownloadJob(request(FileType.INITIAL_CONFIGS), handler, screen).complete(ResourceSource("b", CacheKeys.INITIAL_CONFIGS_CACHED))

        assertEquals(1, finished)
        assertEquals(2, screen.batch.matches.size)
        assertEquals(0, screen.failures.size)
    }

    @Test
    fun aFileFailingItsCheckFailsTheBatchByKind() {
        val screen = screen(2)
        val handler = DownloadHandler(Resolver(false))

        DownloadJob(request(FileType.RESOURCES), handler, screen).complete(ResourceSource("a", CacheKeys.RESOURCES_FETCHED))
        DownloadJob(request(FileType.INITIAL_CONFIGS), handler, screen).complete(ResourceSource("b", CacheKeys.INITIAL_CONFIGS_FETCHED))

        // Failures arrive in completion order; the resources file maps to SECONDARY_INVALID and
        // the initial configs to INVALID.
        assertEquals(listOf(FetchError.SECONDARY_INVALID, FetchError.INVALID), screen.failures)
        assertEquals(0, screen.batch.matches.size)
    }

    @Test
    fun deltasAreNotChecked() {
        val resolver = Resolver(false)
        val screen = screen(1)

        DownloadJob(request(FileType.DYNAMIC_CONFIGS), DownloadHandler(resolver), screen)
            .complete(ResourceSource("c", CacheKeys.DYNAMIC_CONFIGS))

        // The resolver would reject the file, yet it is never asked and the dynamic-configs result
        // still joins the batch.
        assertEquals(0, resolver.checked)
        assertEquals(1, screen.batch.matches.size)
    }
}
