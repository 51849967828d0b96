/*
 * Pulls one string field out of a JSON response body held by a ListenerHub's store. readField
 * calls readBody to decode the stored bytes as UTF-8, parses them into a JSONObject and returns
 * the value under fieldName. Every failure surfaces as an ApiException2: a missing body or a
 * missing field becomes a SimpleApiException, and a JSON parse error becomes a WrappedApiException
 * holding the JSONException.
 */
package app.network2

import app.codec6.TextCodecs.DecryptingIdSource
import app.listeners.ListenerHub
import app.measurement.Strings2.ConfigurationProcessor
import app.measurement.Strings2.StringDecoder
import app.network2.ApiException2.SimpleApiException
import app.network2.ApiException2.WrappedApiException
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.nio.charset.StandardCharsets

/**
 * Reads a string field from the JSON body of a response.
 */
class JsonBodyReader(
    val message: ListenerHub,
) {
    /**
     * Computed once when the reader is built and reused by every readField call.
     */
    val fieldName: String = ConfigurationProcessor.key().let { key ->
        ConfigurationProcessor.decode(
            5,
            122,
            if (key * 4 % key != 0) `BodyPartReference$1`.startsWith(97, "") else ""
        )
    }

    fun readBody(): String {
        val data = message.store.data
        // With no stored bytes there is nothing to parse, so this throws before any decoding is
        // attempted.
        if (data == null) {
            val key = DecryptingIdSource.key()
            throw SimpleApiException(
                DecryptingIdSource.decode(
                    106,
                    2,
                    if (key * 2 % key == 0) "" else DecryptingIdSource.decode(106, 88, "")
                )
            )
        }
        return String(data, StandardCharsets.UTF_8)
    }

    fun readField(): String {
        val field = fieldName
        return try {
            val body = readBody()
            val root = JSONObject(body)
            // Checked before getString so that an absent field raises SimpleApiException rather
            // than the library's JSONException.
            if (!root.has(field)) {
                val split = `HashSP800DRBG$1`.split()
                throw SimpleApiException(
                    `HashSP800DRBG$1`.split(
                        if (split * 5 % split == 0) "" else DecryptingIdSource.decode(57, 23, ""),
                        2
                    )
                )
            }
            root.getString(field)
        } catch (exception: JSONException) {
            val startsWith = `BodyPartReference$1`.startsWith()
            throw WrappedApiException(
                `BodyPartReference$1`.startsWith(
                    1,
                    if (startsWith * 2 % startsWith == 0) "" else StringDecoder.decode(29, 61, "")
                ),
                exception
            )
        }
    }
}
