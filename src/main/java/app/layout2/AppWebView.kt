package app.layout2

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import app.webview2.WebViewWidget

/**
 * The web view of a web widget: runs scripts in its page and reads the widget's configured attributes; it is sized
 * and placed in its container as a cell.
 */
@SuppressLint("ViewConstructor")
class AppWebView(@JvmField val widget: WebViewWidget) : WebView(widget.activity), CellHolder {

    @JvmField
    val cell = CellValues()

    override fun cell(): CellValues = cell

    /** Runs [script] in the loaded page on the view's thread, without waiting for its result. */
    fun evaluateScript(script: String) {
        post { evaluateJavascript(script, null) }
    }

    /** Before the widget loads its error page or its script into the view: scripts must run in it. */
    fun prepare() {
        settings.javaScriptEnabled = true
    }

    fun loadPage(url: String) {
        loadUrl(url)
    }

    /** The widget's configured attribute [name], or null when it has none. */
    fun getAttribute(name: String): String? = widget.component?.getAttribute(name)

    companion object {
        /** Writes the web views' cookies to storage, so that they outlive the process. */
        @JvmStatic
        fun sync() {
            CookieManager.getInstance().flush()
        }
    }
}
