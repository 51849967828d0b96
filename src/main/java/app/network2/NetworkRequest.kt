/*
 * Holds the data for one HTTP call: a tag, a method, headers, optional body bytes, a label and a
 * fixed timeout. equals and hashCode both cover every field, including timeoutMillis, so two
 * requests built from the same values compare field by field. toString assembles a readable dump
 * one field at a time. timeoutMillis is not a constructor parameter, so every instance carries
 * DEFAULT_TIMEOUT_MILLIS.
 */
package app.network2

import app.codec6.TextCodecs.DecryptingIdSource
import app.httpcall.HttpMethod
import app.measurement.Strings2.ConfigurationProcessor
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.text.TextFormatter
import java.util.Arrays

class NetworkRequest(
    val tag: String,
    val method: HttpMethod,
    val headers: Map<String, String>,
    val body: ByteArray?,
    val label: String,
) {
    /**
     * Always DEFAULT_TIMEOUT_MILLIS, which is 60,000 ms (one minute), yet it still takes part in
     * equals, hashCode and toString.
     */
    val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkRequest) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (timeoutMillis != other.timeoutMillis) {
            return false
        }
        if (method !== other.method) {
            return false
        }
        if (headers != other.headers) {
            return false
        }
        if (body != other.body) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields that equals checks, in the same
     * order. With two fields a and b the result would be a.hashCode() * 31 + b.hashCode(), and
     * each further field repeats that step.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = result * 31 + timeoutMillis.hashCode()
        result = result * 31 + method.hashCode()
        result = result * 31 + headers.hashCode()
        // A null body contributes 0. Otherwise the hash comes from the array's contents through
        // Arrays.hashCode, not from the array's identity.
        result = result * 31 + (if (body == null) 0 else Arrays.hashCode(body))
        result = result * 31 + label.hashCode()
        return result
    }

    /**
     * Each field is preceded by a separator text produced by HashSP800DRBG$1.split. The body is
     * printed element by element through Arrays.toString, and a null body prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val split = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split * 4 % split == 0) "" else `SignerLocation$1`.lastIndexOf("", 95),
                4
            )
        ).append(tag)
        val split1 = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split1 * 5 % split1 == 0) "" else DecryptingIdSource.decode(36, 47, ""),
                2
            )
        ).append(timeoutMillis)
        val split2 = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split2 * 3 % split2 == 0) "" else `SignerLocation$1`.lastIndexOf("", 42),
                4
            )
        ).append(method)
        val split3 = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split3 * 4 % split3 != 0) `SignerLocation$1`.lastIndexOf("", 23) else "",
                2
            )
        ).append(headers)
        val split4 = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split4 * 4 % split4 != 0) `BodyPartReference$1`.startsWith(24, "") else "",
                6
            )
        ).append(Arrays.toString(body))
        // This last separator has no field after it. The label and the closing ')' are added by
        // TextFormatter.appendClosing, whose result is what toString returns.
        val split5 = `HashSP800DRBG$1`.split()
        builder.append(
            `HashSP800DRBG$1`.split(
                if (split5 * 5 % split5 != 0) ConfigurationProcessor.decode(41, 123, "") else "",
                4
            )
        )
        return TextFormatter.appendClosing(')', label, builder)
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 60_000L
    }
}
