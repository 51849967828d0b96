package app.codec4

import app.codec6.DecryptingIdSource
import app.converters.Converter
import app.frames.ResponseBody
import app.signin2.ContextJsonParser
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader as JsonReader2
import com.google.gson.stream.JsonToken as TokenKind
import app.measurement.ConstantTable
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.nio.charset.Charset
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ResponseBodyConverter<T>(
    val charsetSource: ContextJsonParser,
    val typeAdapter: TypeAdapter<T>
): Converter<ResponseBody, T> {

    override fun convert(responseBody: ResponseBody): T {
        var reader = responseBody.cachedReader
        if (reader == null) {
            val source = responseBody.source()
            val contentType = responseBody.contentType()
            var charset: Charset? = null
            if (contentType != null) {
                charset = Charsets.UTF_8
                val parameterName = ConstantTable.seed().let { seed ->
                    ConstantTable.decode(2, 114, if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(2, "") else "")
                }
                // parameters holds names and values in alternating order
                val parameters = contentType.parameters
                var parameterValue: String? = null
                for (i in parameters.indices step 2) {
                    if (parameters[i].equals(parameterName, ignoreCase = true)) {
                        parameterValue = parameters[i + 1]
                        break
                    }
                }
                if (parameterValue != null) {
                    try {
                        charset = Charset.forName(parameterValue)
                    } catch (e: IllegalArgumentException) {
                        // unknown charset name: UTF-8 stays in use
                    }
                }
            }
            reader = ResponseBody.CharsetReader(source, charset ?: Charsets.UTF_8)
            responseBody.cachedReader = reader
        }
        val jsonReader = JsonReader2(reader)
        jsonReader.isLenient = false
        val result = try {
            val value = typeAdapter.read(jsonReader)
            if (jsonReader.peek() != TokenKind.END_DOCUMENT) {
                throw JsonIOException(XorStrings.valueOf().let { seed ->
                    XorStrings.valueOf(if (seed * 5 % seed != 0) DecryptingIdSource.decode(118, 99, "") else "", 54, 1)
                })
            }
            value
        } finally {
            responseBody.close()
        }
        return result
    }
}
