package com.zenratro.contextualdata.network.wifi

/**
 * The Wi-Fi connection; each value is null when its permission is not granted.
 */
interface IWifiContextualDataProvider {
    fun getWifiBssid(): String?

    fun getWifiRssi(): Int?

    fun getWifiSignalLevel(): Int?

    fun getWifiSsid(): String?

    fun isWifiEnabled(): Boolean?
}
