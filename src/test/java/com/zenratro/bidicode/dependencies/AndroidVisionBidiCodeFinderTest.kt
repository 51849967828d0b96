package com.zenratro.bidicode.dependencies

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenratro.bidicode.entities.RawBidiCode
import com.zenratro.lib.entities.resources.bidicode.BidiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AndroidVisionBidiCodeFinderTest {
    // What the manifest's MlKitInitProvider does when the app starts.
    @Before
    fun startMlKit() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
    }

    private fun codeBitmap(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    // The finder waits on its task, which is not allowed on the main thread.
    private fun searchOffMain(bitmap: Bitmap, types: List<BidiType>): ArrayList<RawBidiCode>? =
        Executors.newSingleThreadExecutor().submit<ArrayList<RawBidiCode>?> { AndroidVisionBidiCodeFinder().search(bitmap, types) }.get()

    @Test
    fun findsTheQrCodeOfAnImage() {
        val found = searchOffMain(codeBitmap("VT-4711"), listOf(BidiType.QR_CODE))!!
        assertEquals(1, found.size)
        assertEquals(BidiType.QR_CODE, found[0].type)
        // The name that the capture's metadata gives the code.
        assertEquals("qrcode", BidiType.getNameFrom(found[0].type.ordinal))
        assertEquals("VT-4711", found[0].data)
    }

    @Test
    fun findsNothingOfAnotherType() {
        assertNull(searchOffMain(codeBitmap("VT-4711"), listOf(BidiType.PDF_417)))
    }

    @Test
    fun findsACodabarCode() {
        val found = searchOffMain(codeBitmap("A4711B", BarcodeFormat.CODABAR), listOf(BidiType.CODABAR))!!
        assertEquals(BidiType.CODABAR, found[0].type)
        assertEquals("4711", found[0].data)
    }
}
