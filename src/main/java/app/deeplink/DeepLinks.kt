package app.deeplink

import android.content.Context
import android.net.Uri
import app.codec6.DecryptingIdSource
import app.config9.AppComponents
import app.expression.lookup.LogLevel3
import app.measurement.StringDecoder
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

object DeepLinks {
    fun buildDeepLink(context: Context, input: String): Uri? {
        val logHub = AppComponents.instance.logHub
        // Cuts the input at the marker, if present, before lowercasing it.
        val normalized = (if (input.contains("")) input.substring(0, input.indexOf("")) else input).lowercase()
        return try {
            val builder = StringBuilder()
            val key = StringDecoder.seed()
            val builder1 = builder.append(
                StringDecoder.decode(54, 5, if (key * 4 % key != 0) DecryptingIdSource.decode(100, 83, "") else "")
            ).append(context.packageName)
            val key1 = StringDecoder.seed()
            Uri.parse(
                builder1.append(
                    StringDecoder.decode(78, 4, if (key1 * 4 % key1 != 0) `BodyPartReference$1`.startsWith(29, "") else "")
                ).append(normalized).toString()
            )
        } catch (e: Exception) {
            logHub.logException(e, LogLevel3.ERROR)
            null
        }
    }
}
