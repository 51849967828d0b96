package app.network

import app.codec2.InputChecker
import java.util.Observable
import java.util.Observer

/**
 * The network state as StateHub reports it: a Boolean update is the connectivity. As an input checker, a value is
 * valid while the network is connected.
 */
class NetworkInfo : Observer, InputChecker {

    @Volatile
    @JvmField
    var connected = true

    override fun update(o: Observable?, arg: Any?) {
        if (arg is Boolean) {
            connected = arg
        }
    }

    override fun isValid(value: String?): Boolean = connected

    override fun getLabel(): String? = null

    companion object {
        @JvmField
        var instance: NetworkInfo? = null
    }
}
