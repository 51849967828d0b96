package app.download

import app.callbacks.ExportFileSet
import app.callbacks.ValueCallback2
import app.status.ErrorInfo
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * The download component's task as the app's container makes it: the files of a plan that are not in place are
 * fetched from their addresses (a server on this machine) and checked, the overall progress is reported, and the
 * first failure ends the plan.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {

    private lateinit var server: HttpServer
    private val bodies = mapOf("/list" to "the list", "/delta" to "a delta")

    private class Outcome : ValueCallback2 {
        val done = CountDownLatch(1)
        var files: ExportFileSet? = null
        var error: ErrorInfo? = null
        val progress = ArrayList<Float>()
        override fun onState(state: ExportFileSet) { files = state; done.countDown() }
        override fun onSource(source: ErrorInfo) { error = source; done.countDown() }
        override fun onScale(scale: Float) { synchronized(progress) { progress += scale } }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.appContext = app
        ConfigStore.prefsStore = app.getSharedPreferences("store", 0)
        (ConfigStore.resourceStore.value as ResourceStore).putString2(`SignerLocation$1`.lastIndexOf("", 1), "install")
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        for ((path, body) in bodies) {
            server.createContext(path) { exchange ->
                exchange.sendResponseHeaders(200, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun request(id: Int, path: String, kind: FileType, size: Int): DownloadRequest {
        val hash = MessageDigest.getInstance("SHA-256").digest((bodies[path] ?: "").toByteArray())
            .joinToString("") { "%02x".format(it) }
        val request = DownloadRequest(id, 1, "group", "http://127.0.0.1:${server.address.port}$path", kind, hash, size)
        (ConfigStore.fileResolver.value as FileResolver).resolveFile(request.key()).delete()
        return request
    }

    private fun run(plan: ResourcePlan): Outcome {
        val outcome = Outcome()
        (ConfigStore.task.value as Task2).execute(plan, outcome)
        assertTrue("plan did not end", outcome.done.await(10, TimeUnit.SECONDS))
        return outcome
    }

    @Test
    fun theFilesOfAPlanAreFetchedAndPutInPlace() {
        val list = request(41, "/list", FileType.RESOURCES, -1)
        val delta = request(42, "/delta", FileType.DYNAMIC_CONFIGS, 10)

        val outcome = run(ResourcePlan(list, null, arrayListOf(delta)))

        assertNull(outcome.error)
        val files = outcome.files!!
        assertEquals("the list", files.sourceFile.readText())
        assertEquals(files.sourceFile, files.targetFile)
        assertEquals(listOf("a delta"), files.files!!.map { it.readText() })
        assertEquals(CacheKeys.DYNAMIC_CONFIGS, files.kind)
        assertTrue(outcome.progress.isNotEmpty())
    }

    @Test
    fun aFileThatIsNotServedFailsThePlan() {
        val list = request(43, "/list", FileType.RESOURCES, -1)
        val missing = request(44, "/absent", FileType.INITIAL_CONFIGS, 10)

        val outcome = run(ResourcePlan(list, missing, arrayListOf()))

        assertNull(outcome.files)
        assertEquals("NOT_FOUND", outcome.error!!.name)
    }
}
