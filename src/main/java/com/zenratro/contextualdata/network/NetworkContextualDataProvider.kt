/*
 * Detects the active network's transport and the device's IP address, and delegates Wi-Fi details
 * to a WifiContextualDataProvider built from the same context. Each query runs through
 * ContextualDataUtil.requiresPermission with the permission it needs. getIpAddress first
 * classifies the connection. It then reads Wi-Fi addresses from WifiManager and other connections'
 * addresses from the network interfaces, and returns null when there is no connection.
 */
package com.zenratro.contextualdata.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.zenratro.contextualdata.ContextualDataUtil
import com.zenratro.contextualdata.network.wifi.IWifiContextualDataProvider
import com.zenratro.contextualdata.network.wifi.WifiContextualDataProvider
import java.math.BigInteger
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Provides network data about the current device.
 *
 * @property context Context used to access the system services
 */
class NetworkContextualDataProvider(val context: Context) : INetworkContextualDataProvider,
    IWifiContextualDataProvider by WifiContextualDataProvider(context) {

    private val appContext = context.applicationContext

    private fun getConnectivityManager(): ConnectivityManager {
        return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @SuppressLint("MissingPermission")
    override fun getNetworkConnectionType(): NetworkType? =
        ContextualDataUtil.requiresPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) {
            val connectivityManager = getConnectivityManager()
            val activeNetworkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Order matters: a network carrying both Wi-Fi and cellular transports is reported as
            // WIFI, and a missing capabilities object means there is no active network.
            return@requiresPermission when {
                activeNetworkCapabilities == null -> NetworkType.NONE
                activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.DATA
                else -> NetworkType.OTHER
            }
        }

    @SuppressLint("MissingPermission")
    private fun getWifiIP(): String? = ContextualDataUtil.requiresPermission(
        context,
        Manifest.permission.ACCESS_WIFI_STATE
    ) {
        BigInteger.valueOf(
            getWifiManager().connectionInfo.ipAddress
                .toLong()
        )
            .run {
                return@run InetAddress.getByAddress(toByteArray().reversedArray()).hostAddress
            }
    }

    private fun getNetworkInterfaceIpAddress(): String? =
        ContextualDataUtil.requiresPermission(context, Manifest.permission.INTERNET) {
            // Returns the first non-loopback address in enumeration order, which may be IPv6. The
            // labelled return exits the whole lambda from inside both loops, and null results when
            // no non-loopback address exists.
            NetworkInterface.getNetworkInterfaces().toList().forEach { networkInterface ->
                for (enumAddress in networkInterface.inetAddresses.toList()) {
                    if (enumAddress.isLoopbackAddress) {
                        continue
                    }
                    return@requiresPermission enumAddress.hostAddress
                }
            }
            return@requiresPermission null
        }

    @SuppressLint("WifiManagerPotentialLeak")
    private fun getWifiManager(): WifiManager {
        return appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun getIpAddress(): String? {
        // A null connection type is treated like NONE.
        return when (getNetworkConnectionType()) {
            NetworkType.WIFI -> getWifiIP()
            NetworkType.DATA, NetworkType.OTHER -> getNetworkInterfaceIpAddress()
            NetworkType.NONE, null -> return null
        }
    }

}
