package app.config9

import android.webkit.WebView

/**
 * Services that the app installs at run time, for the parts that look them up: [current] is the registry in use.
 * A [bridgeProvider], when one is installed, gives the bridge that each web widget's view is registered with.
 */
class ConfigRegistry {
    @JvmField
    var bridgeProvider: BridgeProvider? = null

    fun interface BridgeProvider {
        fun getBridge(): WebViewBridge
    }

    /** Makes itself reachable from the pages of [webView], under [name]. */
    fun interface WebViewBridge {
        fun register(webView: WebView, name: String)
    }

    companion object {
        @JvmField
        val current = ConfigRegistry()
    }
}
