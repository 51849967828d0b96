package app.callbacks3

import android.app.Activity
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A picked file is read through its address and given as base64 text without line breaks. */
@RunWith(RobolectricTestRunner::class)
class UriFileHelperTest {

    @Test
    fun encodesTheWholeFileWithItsPadding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File.createTempFile("picked", ".txt").apply { writeText("abcd") }

        val encoded = UriFileHelper(activity).encodeUriToBase64(Uri.fromFile(file))

        assertEquals("YWJjZA==", encoded)
    }
}
