package app.image.download

import android.graphics.Bitmap
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.imagecache.FileImageCache
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image loader of the started program: an image not yet cached is downloaded as WorkManager work. */
@RunWith(RobolectricTestRunner::class)
class BitmapImageLoaderTest {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun imageFromAServerIsDownloadedThroughWorkManager() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val requests = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/logo.png") { exchange ->
            requests.incrementAndGet()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            // WorkManager is started once per test JVM (a static instance), with the Application of the first test
            // that started the program: its worker writes into that Application's cache, where the loader then reads.
            val context = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).applicationContext
            val url = "http://127.0.0.1:${server.address.port}/logo.png"
            val download = CoroutineScope(Dispatchers.Main).async { BitmapImageLoader(FileImageCache()).createClient(url, context) }
            val deadline = System.currentTimeMillis() + 30_000
            while (!download.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(download.isCompleted)
            download.getCompletionExceptionOrNull()?.let { throw AssertionError("download failed", it) }
            assertEquals(1, requests.get())
            assertNotNull(download.getCompleted())
        } finally {
            server.stop(0)
        }
    }

    /** A finished download stops observing its work: pruning the finished work afterwards reaches the loader no more. */
    @Test
    fun aFinishedDownloadStopsObservingItsWork() {
        val context = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).applicationContext
        val download = CoroutineScope(Dispatchers.Main).async { BitmapImageLoader(FileImageCache()).createClient("http://127.0.0.1:1/gone.png", context) }
        val deadline = System.currentTimeMillis() + 30_000
        while (!download.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(download.isCompleted)
        WorkManager.getInstance(context).pruneWork().result.get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A copy into the cache that breaks off still closes the image stream and the cache file. */
    @Test
    fun aBrokenCopyClosesItsStreams() {
        var closed = false
        val image = object : InputStream() {
            override fun read(): Int = throw IOException()
            override fun close() { closed = true }
        }
        assertThrows(IOException::class.java) { FileImageCache.writeToCache(RuntimeEnvironment.getApplication(), "http://127.0.0.1/broken.png", image) }
        assertTrue(closed)
        assertTrue(File("/proc/self/fd").listFiles()!!.none { runCatching { Files.readSymbolicLink(it.toPath()).toString().endsWith("broken.png") }.getOrDefault(false) })
    }
}
