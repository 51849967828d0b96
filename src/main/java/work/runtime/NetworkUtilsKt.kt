package work.runtime

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal fun ConnectivityManager.getCapabilities(network: Network?) =
    getNetworkCapabilities(network)

internal fun NetworkCapabilities.hasNetCapability(capability: Int) = hasCapability(capability)

internal fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    unregisterNetworkCallback(networkCallback)
