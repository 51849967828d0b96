package app.crypto

import org.junit.Assert.assertEquals
import org.junit.Test

/** The MAC processors that [MacProviderFactory] makes: HMAC over SHA3-256. */
class Sha3HmacProviderTest {

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    @Test
    fun theFactoryMakesAnHmacSha3Processor() {
        val mac = MacProviderFactory().convert(CacheKeys.HMacSha3)

        val tag = mac.process("key".toByteArray(), "The quick brown fox jumps over the lazy dog".toByteArray())

        assertEquals("8c6e0683409427f8931711b10ca92a506eb1fafa48fadd66d76126f47ac2c333", hex(tag))
    }

    @Test
    fun aReusedProcessorStartsAfreshWithEachKey() {
        val mac = Sha3HmacProvider()
        mac.process("key".toByteArray(), "The quick brown fox jumps over the lazy dog".toByteArray())

        val tag = mac.process("other".toByteArray(), "abc".toByteArray())

        assertEquals("c316559b2a94a33ca156e66955622c0028c20f8ececf33a6e6bc9a3f4aa20f86", hex(tag))
    }
}
