package app.network

import app.json.PayloadJsonAdapter
import app.measurement.StringDecoder
import model.Payload
import app.reflect.util.Transformer
import java.nio.charset.Charset
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider
import org.spongycastle.asn1.esf.`SignerLocation$1`
import app.codec6.TextCodecs

/** Serializes a [Payload] with [PayloadJsonAdapter] and encodes the text in a decoded charset. */
class ProviderEncoder : Transformer<Any?, Any> {
    override fun apply(input: Any?): Any {
        val json = PayloadJsonAdapter
            .instance.toJson(input as Payload)
        val seed = StringDecoder.seed()
        return json
            .toByteArray(Charset.forName(StringDecoder.decode(27, 2,
                if (seed * 2 % seed != 0) TextCodecs.decode(6, 92, "") else "")))
    }

    companion object {
        /** Throws if [value] is null, naming it by the decoded [encoded] text, and returns a new key. */
        @JvmStatic
        fun checkDecodedNotNull(key: Int, encoded: String?, value: String?): Int {
            Intrinsics.checkNotNullParameter(value, `SignerLocation$1`.lastIndexOf(encoded, key))
            return `SignerLocation$1`.lastIndexOf()
        }

        /** Appends the decoded [encoded] text to [builder], stores the result under [name] and returns a new key. */
        @JvmStatic
        fun appendAndRegister(
            encoded: String?,
            key: Int,
            builder: StringBuilder,
            provider: OpenSSLProvider,
            name: String?
        ): Int {
            builder.append(`SignerLocation$1`.lastIndexOf(encoded, key))
            provider.put(name, builder.toString())
            return `SignerLocation$1`.lastIndexOf()
        }

        /** Appends [prefix], [number] and [suffix] to [builder]. */
        @JvmStatic
        fun appendWrapped(builder: StringBuilder, prefix: String?, number: Double, suffix: String?) {
            builder.append(prefix)
            builder.append(number)
            builder.append(suffix)
        }
    }
}
