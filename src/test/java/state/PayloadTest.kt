package state

import org.junit.Assert.assertEquals
import org.junit.Test

class PayloadTest {

    @Test
    fun payloadsWithEqualBytesInSeparateArraysAreEqual() {
        val first = Payload("photo", "image/png", byteArrayOf(1, 2, 3))
        val second = Payload("photo", "image/png", byteArrayOf(1, 2, 3))

        assertEquals(first, second)
        assertEquals(1, setOf(first, second).size)
    }
}
