package app.codec4

import app.codec6.DecryptingIdSource
import app.converters.Converter
import app.frames.ByteStringRequestBody
import app.frames.MediaType
import app.fs.BufferSinkStream
import app.fs.BufferedSource
import app.signin2.ContextJsonParser
import com.google.gson.TypeAdapter
import app.measurement.ConstantTable
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class RequestBodyConverter<T>(
    val writerFactory: ContextJsonParser,
    val typeAdapter: TypeAdapter<T>
): Converter<T, ByteStringRequestBody> {

    override fun convert(value: T): ByteStringRequestBody {
        val buffer = BufferedSource()
        val writer = OutputStreamWriter(BufferSinkStream(buffer), CHARSET)
        val w = writerFactory.newJsonWriter(writer)
        typeAdapter.write(w, value)
        w.close()
        return ByteStringRequestBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType

        @JvmField
        val CHARSET: Charset

        init {
            val mediaTypeText = `HashSP800DRBG$1`.split().let { seed ->
                `HashSP800DRBG$1`.split(if (seed * 3 % seed == 0) "" else ConstantTable.decode(13, 118, ""), 1)
            }
            MEDIA_TYPE = MediaType.Companion.get(mediaTypeText)
            CHARSET = `HashSP800DRBG$1`.split().let { seed ->
                Charset.forName(`HashSP800DRBG$1`.split(if (seed * 4 % seed == 0) "" else DecryptingIdSource.decode(116, 88, ""), 5))
            }
        }
    }
}
