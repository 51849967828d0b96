/*
 * Reports device storage and memory capacity in bytes as Float values. The storage methods use
 * StatFs to measure the file system holding the app's external or internal files directory, and
 * the RAM method asks ActivityManager for total memory.
 */
package com.zenratro.contextualdata.memory

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs

class MemoryContextualDataProvider(val context: Context) : IMemoryContextualDataProvider {

    override fun getExternalStorageSizeBytes(): Float? {
        // Yields null rather than throwing when there is no external files directory, as when
        // shared storage is not mounted.
        return context.applicationContext.getExternalFilesDir(null)?.absolutePath?.let { path ->
            val stat = StatFs(path)
            stat.totalBytes.toFloat()
        }
    }

    override fun getInternalStorageSizeBytes(): Float? {
        return context.applicationContext.filesDir?.absolutePath?.let { path ->
            val stat = StatFs(path)
            stat.totalBytes.toFloat()
        }
    }

    /*
    * Returns the total RAM in bytes.
    * */
    override fun getRamSizeBytes(): Float {
        val activityManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem.toFloat()
    }

}
