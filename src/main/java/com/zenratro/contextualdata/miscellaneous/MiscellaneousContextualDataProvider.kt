/*
 * Gathers locale and device identity strings from Locale and android.os.Build; the OS name and SDK
 * version are fixed literals rather than values read from the device.
 */
package com.zenratro.contextualdata.miscellaneous

import android.os.Build
import java.util.Locale

class MiscellaneousContextualDataProvider : IMiscellaneousContextualDataProvider {

    override fun getLanguage(): String {
        return Locale.getDefault().language
    }

    override fun getDeviceModel(): String {
        // Joins manufacturer, model and OS release with single spaces.
        return "${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.RELEASE}"
    }

    override fun getOsName(): String {
        return "Android"
    }

    override fun getOsVersionName(): String {
        return Build.VERSION.RELEASE
    }

    override fun getOsVersionNumber(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun getSdkVersionName(): String {
        return "8.4.1"
    }

}
