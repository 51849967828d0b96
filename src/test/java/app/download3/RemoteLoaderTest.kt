package app.download3

import app.download.ConfigStore
import app.download.ContextHolder
import app.download.DownloadRequest
import app.download.FileResolver
import app.download.FileType
import app.download.ResourceStore
import app.download.CacheKeys
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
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
 * Loading the configuration package as the app does it: the loader is given the address that the configuration's
 * setting holds (here a server on this machine), reads the manifest there, and has the download component put the
 * package's files in place; a manifest that can't be read ends the load with an error.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteLoaderTest {

    private lateinit var server: HttpServer
    private var manifest = ""

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.appContext = app
        ConfigStore.prefsStore = app.getSharedPreferences("store", 0)
        // the install id the download component requires before it looks for files
        (ConfigStore.resourceStore.value as ResourceStore).putString2(`SignerLocation$1`.lastIndexOf("", 1), "install")
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/manifest") { exchange ->
            val body = manifest.toByteArray()
            exchange.sendResponseHeaders(if (manifest.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private val address get() = "http://127.0.0.1:${server.address.port}/manifest"

    private fun placed(kind: FileType, content: String): Pair<File, String> {
        val file = (ConfigStore.fileResolver.value as FileResolver).resolveFile(DownloadRequest(3, 7, "", "", kind, "", 0).key())
        file.writeText(content)
        val hash = MessageDigest.getInstance("SHA-256").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }
        return file to hash
    }

    @Test
    fun thePackageNamedByTheServedManifestIsPutInPlace() {
        val (list, listHash) = placed(FileType.RESOURCES, "list")
        val (pack, packHash) = placed(FileType.INITIAL_CONFIGS, "package")
        manifest = """{"resources":[{"maxIndex":3,"index":7,"name":"$listHash","label":"$packHash","size":100,"entries":[]}]}"""
        val progress = ArrayList<Float>()

        val files = RemoteLoader(ConfigStore, address).fetch(true) { progress += it }

        assertEquals(list, files.sourceFile)
        assertEquals(pack, files.targetFile)
        assertNull(files.files)
        assertEquals(CacheKeys.INITIAL_CONFIGS_CACHED, files.kind)
        assertTrue(progress.isNotEmpty())
    }

    @Test
    fun anAddressWithoutAManifestEndsTheLoadWithAnError() {
        manifest = ""
        try {
            RemoteLoader(ConfigStore, address).fetch(true) {}
            throw AssertionError("expected LoadException")
        } catch (e: LoadException) {
            assertEquals("IO_ERROR", e.error.name)
        }
    }
}
