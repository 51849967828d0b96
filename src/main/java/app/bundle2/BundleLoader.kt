package app.bundle2

import app.callbacks.ExportFileSet
import app.callbacks.ValueCallback2
import app.config9.AppComponents
import app.download.ConfigStore
import app.download.RecordHolder
import app.download.SessionGateway
import app.download.ContextHolder
import app.errors2.ErrorReason
import app.errors2.InvalidStateException
import app.expression.lookup.LogLevel3
import app.measurement.ConstantTable
import app.measurement.StringDecoder
import app.status.ErrorInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import android.content.Context
import android.os.Bundle
import org.json.JSONException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object BundleLoader {
    @JvmStatic
    @Throws(InvalidStateException::class, JSONException::class)
    fun loadFromBundle(context: Context, instanceState: Bundle) {
        ContextHolder.init(context)

        if (ContextHolder.appContext == null) {
            throw InvalidStateException(ErrorReason.MISSING_CONTEXT)
        }

        val listener = object : ValueCallback2 {
            override fun onState(result: ExportFileSet) {
                val key = XorStrings.valueOf()
                AppComponents.instance.logHub.log(
                    XorStrings.valueOf(
                        if (key * 4 % key != 0) ConstantTable.decode(73, 2, "") else "",
                        109, 5
                    ),
                    null,
                    LogLevel3.DEBUG
                )
            }

            override fun onSource(failure: ErrorInfo) {
                val key = `SecP192K1Field$1`.endsWith()
                AppComponents.instance.logHub.log(
                    StringBuilder()
                        .append(
                            `SecP192K1Field$1`.endsWith(
                                if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(28, "") else "",
                                1, 49
                            )
                        )
                        .append(failure)
                        .append('}')
                        .toString(),
                    null,
                    LogLevel3.DEBUG
                )
            }

            override fun onScale(value: Float) {}
        }

        val identifierKey = (ConfigStore.recordHolder.value as RecordHolder).name
        // Falls back to a built-in bundle key when the store provides none
        val bundleKey = if (!identifierKey.isNullOrEmpty()) {
            (ConfigStore.recordHolder.value as RecordHolder).name
        } else {
            val key = `SecP192K1Field$1`.endsWith()
            `SecP192K1Field$1`.endsWith(
                if (key * 4 % key == 0) "" else StringDecoder.decode(14, 57, ""),
                4, 79
            )
        }
        val fileId: String = instanceState.getString(bundleKey) ?: return
        (ConfigStore.sessionGateway.value as SessionGateway).sendRequest(fileId, listener)
    }
}
