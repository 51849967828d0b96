/*
 * Holds seven string settings for a service client and renders them as text. toString appends each
 * field in declaration order, each preceded by a label computed by SecP192K1Field$1.endsWith. The
 * last field, secret, is joined with a closing parenthesis through TextFormatter.appendClosing.
 * Every field, including clientSecret, token and secret, goes into the returned string as it is.
 */
package messaging2

import app.measurement.ConfigurationProcessor
import app.security.AppConfigUtils
import app.text.TextFormatter
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

data class ServiceConfig(
    val clientId: String,
    val clientSecret: String,
    val type: String,
    val region: String,
    val endpoint: String,
    val token: String,
    val secret: String,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each label call passes its own pair of numeric arguments, so each field gets a distinct
        // label. Reordering these appends changes the output order.
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(79, ""), 2, 18) })
            .append(clientId)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 6, 68), 4, 35) })
            .append(clientSecret)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) ConfigurationProcessor.decode(95, 88, "") else "", 3, 89) })
            .append(type)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 83) else "", 5, 42) })
            .append(region)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) AppConfigUtils.xorShiftText(99, 55, "") else "", 5, 71) })
            .append(endpoint)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0) AppConfigUtils.xorShiftText(58, 73, "") else "", 3, 35) })
            .append(token)
        builder.append(`SecP192K1Field$1`.endsWith().let { seed -> `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0) `DVCSConstructionException$1`.toString(28, "") else "", 2, 27) })
        // appendClosing receives the builder, which already holds six labeled fields plus the
        // secret label, and its return value is the entire result.
        return TextFormatter.appendClosing(')', secret, builder)
    }
}
