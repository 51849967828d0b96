package com.zenratro.misc

import android.content.res.Resources
import com.zenratro.log.Log
import java.io.IOException
import java.io.InputStream

internal class AssetsInfo(nameOrPath: String) {
    val name = if (nameOrPath.startsWith("file:///android_asset/")) {
        nameOrPath.replace("file:///android_asset/","")
    } else {
        nameOrPath
    }

    val fullPath = if (nameOrPath.startsWith("file:///android_asset/")) {
        nameOrPath
    } else {
        "file:///android_asset/$nameOrPath"
    }


    /**
     * Checks the existence of the asset in the application files.
     *
     * @param resources A valid [Resources] object.
     * @return An indicator value. True if the assets is in place, false otherwise.
     */
    fun exists(resources: Resources): Boolean {
        var inputStream: InputStream? = null
        try {
            // Opening the asset is the existence check, and any IOException counts as missing. The
            // stream is closed at once, and a failing close is only logged.
            inputStream = resources.assets.open(this.name)
        } catch (e: IOException) {
            Log.w(AssetsInfo::class.simpleName, "Could not find resource by name \"%s\".", this.name)
            return false
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    Log.e(AssetsInfo::class.simpleName, e)
                }

            }
        }
        return true
    }
}
