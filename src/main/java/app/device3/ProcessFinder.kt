/*
 * Lists the running processes that run under this application's uid and maps each one to an Origin
 * holding its name, pid, importance and a flag that is true when its name equals the application's
 * own process name.
 */
package app.device3

import android.app.ActivityManager
import android.content.Context
import app.security.AppConfigUtils
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

object ProcessFinder {

    /**
     * Returns the running processes that share this application's uid.
     */
    fun getSameUidProcesses(context: Context): List<Origin> {
        val uid = context.applicationInfo.uid
        val processName =
            context.applicationInfo.processName
        val seed = AppConfigUtils.seed()
        val manager =
            context.getSystemService(
                AppConfigUtils.decode(
                    40, 5,
                    if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 96, 33)
                )
            ) as? ActivityManager
        // If the lookup does not yield an ActivityManager, the as? cast gives null and the result
        // is an empty list. Null process entries are dropped before the uid filter.
        return manager?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
            .map {
                Origin(
                    it.processName,
                    it.pid, it.importance,
                    it.processName == processName
                )
            }
    }

}
