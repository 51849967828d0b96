package app.device

import android.app.ActivityManager
import app.config5.AppContext
import app.config5.ServiceLocator
import app.measurement.StringDecoder
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class DeviceManager(
    deviceInfo: Any?,
    map: Map<String, String>,
    manager: ActivityManager
): VTDebugDeviceManager {

    val params: Map<String, String>

    init {
        val seed = StringDecoder.seed()
        val key = StringDecoder.decode(103, 1,
                if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(94, ""))
        val configuration = AppContext.getInstance().appConfig
        val deviceInfoParams = mapOf(
            key to (if (configuration == null) "" else configuration.values.get(7) ?: "")
        )
        params = map + deviceInfoParams
    }

    companion object Factory {
        @JvmField
        var instance: VTDebugDeviceManager? = null

        fun getInstance(
                map: Map<String, String>, manager: ActivityManager
        ): VTDebugDeviceManager {

            if (instance == null) {
                instance = DeviceManager(ServiceLocator.getDeviceInfoSource(), map, manager)
            }

            return instance!!
        }
    }
}
