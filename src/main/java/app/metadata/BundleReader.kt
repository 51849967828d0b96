package app.metadata

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.binding2.BindingArgument
import app.measurement.StringDecoder
import app.screen.BaseComponent
import app.tasks.Controller
import app.tasks.ResetTask
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class BundleReader {
    val target: Any

    constructor(applicationContext: Context) {
        target = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY
    }

    constructor(argument: BindingArgument) {
        target = argument
    }

    constructor(fragment: BaseComponent) {
        target = fragment
    }

    fun readBoolean(): Boolean? {
        val bundle = target as Bundle
        val presenceKey = `HashSP800DRBG$1`.split().let { seed ->
            `HashSP800DRBG$1`.split(if (seed * 4 % seed == 0) "" else StringDecoder.decode(11, 96, ""), 2)
        }
        return if (bundle.containsKey(presenceKey)) {
            val valueKey = `HashSP800DRBG$1`.split().let { seed ->
                `HashSP800DRBG$1`.split(if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(31, ""), 4)
            }
            bundle.getBoolean(valueKey)
        } else {
            null
        }
    }

    fun tryClose(): Boolean {
        return (target as BaseComponent).let { fragment ->
            val controller = fragment as? Controller
            if (controller?.isClosed == true) {
                true
            } else {
                if (controller?.isReady == true) {
                    controller.setPaused(true)
                    Handler(Looper.getMainLooper()).postDelayed(ResetTask(controller), 300L)
                }
                false
            }
        }
    }
}
