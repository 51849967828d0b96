package app.callbacks3

import android.app.Activity
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.File
import java.io.SequenceInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun readsTheWholeFileWhenTheStreamGivesItInParts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File.createTempFile("picked", ".txt").apply { writeText("abcd") }
        val uri = Uri.parse("content://picker/picked.txt")
        shadowOf(activity.contentResolver).registerInputStream(uri,
            SequenceInputStream(ByteArrayInputStream("ab".toByteArray()), ByteArrayInputStream("cd".toByteArray())))

        assertArrayEquals("abcd".toByteArray(), UriFileHelper(activity).readUriBytes(uri, file.path))
    }
}
