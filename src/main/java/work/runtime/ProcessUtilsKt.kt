package work.runtime

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.work.Configuration
import app.work.LintSuppressedBase
import app.work.TagUtil

private val ProcessUtilsTag = TagUtil.truncateTag("ProcessUtils")

/**
 * Returns `true` if the current process is the application's default process.
 *
 * @param context Application [Context]
 * @param configuration Configuration options
 */
fun isDefaultProcess(
    context: Context,
    configuration: Configuration
): Boolean {
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ProcessNameApi28.currentName()
    } else {
        getCurrentProcessName(context)
    }
    return processName == context.applicationInfo.processName
}

private fun getCurrentProcessName(context: Context): String? {
    // Try to obtain the process name using reflection
    var processNameFromActivityThread: String? = null
    var hasProcess = false
    try {
        @SuppressLint("PrivateApi")
        val activityThreadClass = Class.forName(
            "android.app.ActivityThread", false,
            LintSuppressedBase::class.java.classLoader
        )
        val currentProcessMethod = activityThreadClass
            .getDeclaredMethod("currentProcessName")
        currentProcessMethod.isAccessible = true
        val result = currentProcessMethod.invoke(null)!!
        if (result is String) {
            processNameFromActivityThread = result
            hasProcess = true
        }
    } catch (t: Throwable) {
        TagUtil.getInstance()
    }
    // Fall back to the ActivityManager's list of running processes
    if (!hasProcess) {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val infos = manager.runningAppProcesses
        infos?.find { it.pid == pid }?.let {
            processNameFromActivityThread = it.processName
        }
    }
    return processNameFromActivityThread
}
