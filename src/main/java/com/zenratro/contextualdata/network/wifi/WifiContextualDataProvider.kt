package com.zenratro.contextualdata.network.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import com.zenratro.contextualdata.ContextualDataUtil

class WifiContextualDataProvider(context: Context): IWifiContextualDataProvider {

    /**
     * Only the application context is kept, so this provider does not hold on to an Activity or
     * other short-lived context that is passed in.
     */
    private val appContext: Context = context.applicationContext

    /**
     * The lint warning is suppressed because the service is always taken from the application
     * context.
     */
    @SuppressLint("WifiManagerPotentialLeak")
    private fun getWifiManager(): WifiManager {
        return appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Get the BSSID of the current WiFi.
     *
     * @return [String] with the WiFi BSSID.
     */
    override fun getWifiBssid(): String? {
        // Each lookup runs through requiresPermission with ACCESS_WIFI_STATE, which is why every
        // getter returns a nullable value.
        return ContextualDataUtil.requiresPermission(appContext, android.Manifest.permission.ACCESS_WIFI_STATE) {
            val wifiInfo = getWifiManager().connectionInfo
            return@requiresPermission wifiInfo.bssid
        }
    }

    /**
     * Get the RSSI of the current WiFi.
     *
     * @return [Int] with the RSSI value.
     */
    override fun getWifiRssi(): Int? {
        return ContextualDataUtil.requiresPermission(appContext, android.Manifest.permission.ACCESS_WIFI_STATE) {
            val wifiInfo = getWifiManager().connectionInfo
            return@requiresPermission wifiInfo.rssi
        }
    }

    /**
     * Get the signal level of the current WiFi.
     *
     * @return [Int] with the signal level.
     */
    override fun getWifiSignalLevel(): Int? {
        return ContextualDataUtil.requiresPermission(appContext, android.Manifest.permission.ACCESS_WIFI_STATE) {
            val wifiInfo = getWifiManager().connectionInfo
            // This maps the RSSI in dBm to one of 5 buckets, so the result is a level from 0 to 4.
            return@requiresPermission WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
        }
    }

    /**
     * Get the SSID of the current WiFi.
     *
     * @return [String] with the WiFi SSID.
     */
    override fun getWifiSsid(): String? {
        return ContextualDataUtil.requiresPermission(appContext, android.Manifest.permission.ACCESS_WIFI_STATE) {
            val wifiInfo = getWifiManager().connectionInfo
            // Android returns the SSID wrapped in double quotes when it decodes as UTF-8, so
            // callers may need to strip them.
            return@requiresPermission wifiInfo.ssid
        }
    }

    /**
     * Check if the WiFi is enabled.
     *
     * @return [Boolean] indicating if the WiFi is enabled.
     */
    override fun isWifiEnabled(): Boolean? {
        return ContextualDataUtil.requiresPermission(appContext, android.Manifest.permission.ACCESS_WIFI_STATE) {
            return@requiresPermission getWifiManager().isWifiEnabled
        }
    }
}
