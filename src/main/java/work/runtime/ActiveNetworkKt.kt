package work.runtime

import android.net.ConnectivityManager
import android.net.Network

internal fun ConnectivityManager.fetchActiveNetwork(): Network? = getActiveNetwork()
