/*
 * Parses a ResponseFactory protobuf into a ConfigPayload, and also offers file deletion with
 * logging and random integer generation. All three rely on the single field random, which each
 * method casts to a different type. A caller must therefore set random to the type the next method
 * expects. getInstance lazily creates one shared instance whose field holds a SecureRandom, which
 * by itself suits only nextRandomInt.
 */
package app.config6

import app.codec6.DecryptingIdSource
import app.expression.lookup.ErrorCodes
import app.messaging3.ConfigPayload
import app.text.TextCodec
import app.wiring.ElementMapper
import com.dorlevan.configuration.infrastructure.messaging.proto.ResponseFactory
import logging.LogHolder
import org.spongycastle.asn1.esf.`SignerLocation$1`
import app.error2.BytesParser
import java.io.File
import java.nio.ByteBuffer
import java.security.SecureRandom

class ResourceParser : BytesParser<Any> {
    // Holds a SecureRandom, a LogHolder.LogHub or an ElementMapper, depending on which member uses it
    @JvmField
    var random: Any? = null

    /**
     * Returns true when the file is absent afterwards: a missing file counts as deleted. A failed
     * delete returns false after a warning, and any exception is logged and returns false.
     */
    fun deleteFile(file: File): Boolean {
        var deleted = false
        // This cast runs before the try, so a random that is not a LogHub throws
        // ClassCastException to the caller instead of being logged.
        val logger = random as LogHolder.LogHub
        try {
            if (file.exists()) {
                deleted = file.delete()
                if (deleted) {
                        val guard = DecryptingIdSource.randomInt()
                        logger.log(Exception("${DecryptingIdSource.decryptString(61, 5,
                            if (guard * 4 % guard != 0) `SignerLocation$1`.lastIndexOf("", 74) else "")}${file.absolutePath}"),
                        ErrorCodes.LogLevel3.INFO)
                } else {
                        val guard = DecryptingIdSource.randomInt()
                        logger.log(Exception("${DecryptingIdSource.decryptString(30, 3,
                            if (guard * 4 % guard == 0) "" else DecryptingIdSource.decryptString(10, 23, ""))}${file.absolutePath}"),
                        ErrorCodes.LogLevel3.WARNING)
                }
            } else {
                deleted = true
            }
        } catch (e: Exception) {
                val guard = DecryptingIdSource.randomInt()
                logger.log(Exception("${DecryptingIdSource.decryptString(61, 3,
                    if (guard * 3 % guard != 0) TextCodec.decode(108, 89, "") else "")}${file.absolutePath}"
                ,e),
                ErrorCodes.LogLevel3.WARNING)
                return false
        }
        return deleted
    }

    override fun parse(input: ByteArray): Any {
        val payload = ResponseFactory.parseFrom(input)
        val type = payload.name
        // This follows the same casting rule, so on the instance from getInstance, which holds a
        // SecureRandom, this cast throws ClassCastException.
        val mapper = random as ElementMapper
        val elements = payload.elementsList.map {
            mapper.mapElement(it)
        }
        // Element order follows elementsList, and attributesMap is passed through without mapping.
        return ConfigPayload(type, elements, payload.attributesMap)
    }

    fun nextRandomInt(): Int {
        val bytes = ByteArray(4)
        (random as SecureRandom).nextBytes(bytes)
        // The four bytes are read big-endian, so the result spans the full Int range, negatives
        // included.
        return ByteBuffer.wrap(bytes).int
    }

    companion object {
        @JvmField
        var cache: ResourceParser? = null

        @JvmStatic
        fun getInstance(): ResourceParser? {
            // The first call creates the instance and seeds it with a SecureRandom. Later calls
            // return that same object, even after its field has been reassigned.
            if (null == cache) {
                cache = ResourceParser()
                cache!!.random = SecureRandom()
           }
            return cache
        }
    }
}
