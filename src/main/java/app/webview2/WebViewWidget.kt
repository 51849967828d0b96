/*
 * Shows a configured web page inside an app screen through a WebView, and carries calls both ways
 * between the page and the app. The constructor fixes the zoom settings. initialize then reads
 * component attributes to set up storage and the JavaScript interface, may build an encrypted
 * resource cache, and finally either reloads the widget's XML configuration from a saved state or
 * loads the page. The XML configuration, parsed by loadWidgetConfig into widgetConfig, drives both
 * directions: handleAction maps commands onto its function table, and buildParams formats values
 * by its attribute definitions. The page calls in through the three @JavascriptInterface methods
 * on the WebView's JavaScript thread, and event updates reach the UI thread through
 * AttributeUpdater. buildParams and collectAttributes dereference widgetConfig with !!, so one of
 * the loading paths must have set it first.
 */
package app.webview2

import app.expression.lookup.LogLevel
import app.codec.Preconditions2
import app.config9.ConfigRegistry
import app.config9.ConfigSource
import app.config5.AppContext
import app.ui5.AppController
import app.crypto.ValueCipher
import app.identity2.ValueResolver
import app.security.AppConfigUtils
import app.format.LogText
import app.json.Checker
import app.layout2.AppWebView
import logging.LogHub
import app.mapping.CacheEntryState
import app.mapping.EncryptedResourceStore
import app.mapping.Token
import app.mapping.WebResourceCacheHandler
import app.measurement.WidgetXmlParser
import app.persistence.ServerRegistry
import app.screen.BaseComponent
import app.screen.CommandParser
import app.screen.Refreshable
import app.textmodel.AttributeDefinition
import app.text.StringEscaper
import app.text.TextBuilder
import app.ui5.LabelDecoder
import app.ui5.MainActivity
import app.ui5.TextDecoder
import app.webview.ChainedChromeClient
import app.webview.IdGenerator
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Xml
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageDecoder
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.codec6.ResourceDecoder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.regex.Pattern
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget

/**
 * Implements Refreshable, so refresh runs a script in the current page, and IdGenerator, so
 * generate hands out ids from a counter shared by every instance through the companion object.
 */
class WebViewWidget(val activity: MainActivity) : BaseComponent(), Refreshable, IdGenerator {

    /**
     * The parsed widget XML. It is null until loadContent or the saved-state branch of initialize
     * sets it, and it is set back to null whenever the configuration file is missing or fails to
     * parse.
     */
    @JvmField
    var widgetConfig: WidgetConfig? = null

    /**
     * Assigned only by setupResourceCache. initialize calls prefetch on it with !!, which works
     * because setupResourceCache runs just before in the same try block.
     */
    @JvmField
    var cacheHandler: WebResourceCacheHandler? = null

    /**
     * Filled from a component attribute during initialize; it stays null if the attribute is
     * absent.
     */
    @JvmField
    var idAttribute: String? = null

    /**
     * Starts from a value computed in the constructor. initialize replaces it only when the
     * component supplies a non-empty value.
     */
    @JvmField
    var rootAttribute: String?

    @JvmField
    var tokenTableRef: String?

    @JvmField
    val webView: AppWebView

    /**
     * Zoom is switched off and text zoom is pinned at 100 percent, so page text is not scaled by
     * the system font size. initialize later turns built-in zoom controls back on but leaves
     * setSupportZoom false.
     */
    init {
        val key = `HashSP800DRBG$1`.split()
        rootAttribute = `HashSP800DRBG$1`.split(
            if (key * 3 % key == 0) "" else TextDecoder.decode(10, 95, ""), 5
        )
        tokenTableRef = null
        this.document = activity
        webView = AppWebView(this)
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.textZoom = 100
    }

    /**
     * The order of steps matters. Styles come first, then WebView settings read from attributes,
     * then the optional cache, then the WebViewClient (which is told whether the cache survived),
     * then the content load or config restore, and last the chrome client and the optional bridge.
     */
    override fun initialize(config: ConfigSource?) {
        super.initialize(config)

        // applyStyles dereferences parent and component with !!, so both must already be set when
        // super.initialize returns.
        applyStyles()

        // JavaScript must be on for the page to call the handlers registered below and for every
        // evaluateScript call this widget makes.
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true

        var key = `SignerLocation$1`.lastIndexOf()
        // DOM storage and database storage stay off only when this attribute equals a fixed value,
        // ignoring case. Any other value, null included, turns both on, because equals with a null
        // argument returns false.
        val storageAttribute = component!!.getAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (key * 3 % key != 0) `SecP192K1Field$1`.endsWith("", 96, 38) else "", 1
            )
        )
        key = `SignerLocation$1`.lastIndexOf()
        if (!`SignerLocation$1`.lastIndexOf(
                if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(111, "") else "", 2
            ).equals(storageAttribute, ignoreCase = true)
        ) {
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true
        }
        // LOAD_NO_CACHE makes the WebView skip its own HTTP cache. This is separate from the
        // cacheEnabled flag passed to BrowserWebViewClient further down.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        key = `SignerLocation$1`.lastIndexOf()
        val root = component!!.getAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(83, "") else "", 5
            )
        )
        // A missing or empty attribute keeps the value computed in the constructor.
        if (root != null && root.length > 0) {
            rootAttribute = root
        }
        key = `SignerLocation$1`.lastIndexOf()
        idAttribute = component!!.getAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key == 0) "" else `BodyPartReference$1`.startsWith(125, ""), 3
            )
        )

        webView.settings.useWideViewPort = true

        // Exposes the @JavascriptInterface handlers of this widget to the page
        key = `SignerLocation$1`.lastIndexOf()
        // The interface is registered before any content is loaded later in this method, so the
        // first page load already sees it. On current Android versions only methods annotated
        // @JavascriptInterface are reachable from the page.
        webView.addJavascriptInterface(
            this,
            `SignerLocation$1`.lastIndexOf(
                if (key * 2 % key != 0) `SecP192K1Field$1`.endsWith("", 51, 2) else "", 3
            )
        )
        key = `SignerLocation$1`.lastIndexOf()
        // resolveBoolean is given false as its default, and the !! assumes it then never returns
        // null.
        var cacheEnabled = resolveBoolean(
            `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key == 0) "" else LabelDecoder.decode(69, 22, ""), 4
            ),
            false
        )!!

        key = `HashSP800DRBG$1`.split()
        val cacheWhitelist = component!!.getAttribute(
            `HashSP800DRBG$1`.split(
                if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 76), 2
            )
        )
        // The whitelist attribute is expanded against the current components and page context. It
        // counts as on only when the result is non-empty and Checker.isTrue accepts it.
        val cacheWhitelistProcessed = AppConfigUtils.encodeWithParams(resolveComponents(), cacheWhitelist, pageContext)
        val cacheWhitelistEnabled = (cacheWhitelistProcessed != ""
                && Checker.isTrue(cacheWhitelistProcessed))
        // Either flag builds the cache, but only cacheEnabled loads the token table. With only the
        // whitelist flag set, tokenTableRef is still null from the constructor and the resource
        // map stays empty.
        if (cacheEnabled || cacheWhitelistEnabled) {
            try {
                if (cacheEnabled) {
                    loadTokenTableRef()
                }
                setupResourceCache()
                if (cacheWhitelistEnabled) {
                    // Prefetch runs only for the whitelist flag. An exception thrown earlier in
                    // setupResourceCache skips it.
                    cacheHandler!!.prefetch()
                }
            } catch (e: Exception) {
                // Security and I/O failures, such as the keystore or the encrypted preferences
                // failing, turn cacheEnabled off, so BrowserWebViewClient is built without the
                // cache. Any other exception is only logged and leaves cacheEnabled unchanged; for
                // example, a failing prefetch after a successful setup keeps caching on.
                if (e is GeneralSecurityException || e is IOException) {
                    key = `SignerLocation$1`.lastIndexOf()
                    `SignerLocation$1`.lastIndexOf(
                        if (key * 5 % key != 0) ResourceDecoder.decode(16, 54, "") else "", 3
                    )
                    key = `SignerLocation$1`.lastIndexOf()
                    `SignerLocation$1`.lastIndexOf(
                        if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 106, 2) else "", 5
                    )
                    e.message
                    val builder = StringBuilder()
                    key = `SignerLocation$1`.lastIndexOf()
                    logError(
                        builder.append(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(38, "") else "", 5
                            )
                        ).append(e.message).toString()
                    )
                    cacheEnabled = false
                } else {
                    val builder = StringBuilder()
                    key = `SignerLocation$1`.lastIndexOf()
                    logError(
                        builder.append(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(27, "") else "", 4
                            )
                        ).append(e.message).toString()
                    )
                }
            }
        }
        // The client is created after the cache step so it receives the final value of
        // cacheEnabled.
        webView.webViewClient = BrowserWebViewClient(this, cacheEnabled)

        // this.key names the saved Bundle in MainActivity.savedStates. A null or empty key means
        // no saved state is looked up at all.
        val bundles = this.key
        var bundle: Bundle? = null
        if (bundles != null && bundles.length != 0) {
            val b = MainActivity.savedStates
            if (b != null && b.containsKey(bundles)) {
                bundle = b.getBundle(bundles)
            }
        }
        // With a saved state, only the widget configuration is reloaded and no URL is loaded here.
        // Without one, loadContent loads the page and overview mode zooms it out to fit the screen
        // width.
        if (bundle != null) {
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key == 0) "" else ResourceDecoder.decode(123, 73, ""), 6
            )
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (key * 3 % key == 0) "" else LabelDecoder.decode(113, 73, ""), 5
            )
            // A null path still goes through loadWidgetConfig, which returns null whenever the
            // formatted file does not exist.
            this.widgetConfig = loadWidgetConfig(this.resolveWidgetPath())
        } else {
            loadContent()

            webView.settings.loadWithOverviewMode = true
        }

        // Wraps a plain WebChromeClient in ChainedChromeClient, which also receives this widget
        // and the activity.
        webView.webChromeClient = ChainedChromeClient(this, activity, WebChromeClient())

        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { }

        // The bridge is registered on this WebView only when ConfigRegistry.current has a
        // bridgeProvider; otherwise this step is skipped.
        ConfigRegistry.current.bridgeProvider?.let { provider ->
            val bridge = provider.getBridge()
            key = `HashSP800DRBG$1`.split()
            bridge.register(
                webView,
                `HashSP800DRBG$1`.split(
                    if (key * 2 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 3, 124), 2
                )
            )
        }
    }

    /**
     * Called from page script on the WebView's JavaScript thread. true adds this widget to
     * AppController callbacks, and the contains check keeps it from being added twice. false
     * removes it, and unregisterView removes it too. Exceptions are only logged, so nothing is
     * thrown back into the page.
     */
    @JavascriptInterface
    fun widgetBackButtonHandler(consumeBackPress: Boolean) {
        try {
            if (consumeBackPress) {
                val l = AppController.getInstance().callbacks
                if (!l.contains(this)) {
                    l.add(this)
                }
            } else {
                AppController.getInstance().callbacks.remove(this)
            }
        } catch (e: Exception) {
            LogHub.logException(e, LogLevel.ERROR)
            var key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                1, if (key * 3 % key == 0) "" else MessageDecoder.valueOf("", 51, 111)
            )
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                4, if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(85, "") else ""
            )
            e.message
        }
    }


    /**
     * Expects a JSON object string. The event name is required: getString throws JSONException
     * when it is missing, and the event is then dropped in the catch. A missing data object is
     * logged as an error, but the event is still posted with null data.
     */
    @JavascriptInterface
    fun widgetEventHandler(jsonString: String?) {
        var key: Int
        try {
            val obj = JSONObject(jsonString)
            key = `SignerLocation$1`.lastIndexOf()
            val eventName = obj.getString(
                `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key == 0) "" else ResourceDecoder.decode(5, 38, ""), 1
                )
            )
            val builder = StringBuilder()
            key = `SignerLocation$1`.lastIndexOf()
            val prefixed = builder.append(
                `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key != 0) TextDecoder.decode(80, 126, "") else "", 3
                )
            )
            val tag: String
            // An empty event name is replaced by fixed text in the debug message only. The
            // original eventName, even when empty, is still passed to AttributeUpdater.
            if (eventName.isEmpty()) {
                key = `SignerLocation$1`.lastIndexOf()
                tag = `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key != 0) `BodyPartReference$1`.startsWith(89, "") else "", 5
                )
            } else {
                tag = eventName
            }
            val message = prefixed.append(tag).toString()

            var eventData: HashMap<String, Any?>? = null
            LogHub.log(message, null, LogLevel.DEBUG)
            key = `SignerLocation$1`.lastIndexOf()
            if (obj.has(
                    `SignerLocation$1`.lastIndexOf(
                        if (key * 2 % key == 0) "" else MessageDecoder.valueOf("", 109, 60), 3
                    )
                )
            ) {
                key = `SignerLocation$1`.lastIndexOf()
                // Nested objects and arrays are converted recursively, so eventData holds only
                // maps, lists and JSON leaf values.
                eventData = jsonObjectToMap(
                    obj.getJSONObject(
                        `SignerLocation$1`.lastIndexOf(
                            if (key * 5 % key == 0) "" else LabelDecoder.decode(48, 15, ""), 3
                        )
                    )
                )
            } else {
                key = `SignerLocation$1`.lastIndexOf()
                val error = `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(6, ""), 4
                )
                LogHub.logException(Exception(error), LogLevel.ERROR)
            }
            // The lock only orders the posting of updates across concurrent page calls.
            // AttributeUpdater itself runs later on the UI thread, outside the lock.
            synchronized(this) {
                activity.runOnUiThread(AttributeUpdater(this, eventName, eventData))
            }

        } catch (ex: JSONException) {
            // Malformed JSON or a missing event name ends up here; the event is logged and
            // dropped.
            LogHub.logException(ex, LogLevel.ERROR)
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (key * 2 % key == 0) "" else MessageDecoder.valueOf("", 51, 56), 3
            )
            key = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (key * 5 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 48), 5
            )
        }
    }

    /**
     * The page sends a callback id and an optional keys array. The reply is a script formatted
     * with that id and a parameter string, which is evaluated back in the page. A missing callback
     * id throws JSONException and no reply is sent. The reply needs widgetConfig to be set,
     * because collectAttributes and buildParams use it with !!.
     */
    @JavascriptInterface
    fun widgetGetAttributesHandler(jsonString: String?) {
        var key = `DVCSConstructionException$1`.toString_2()
        `DVCSConstructionException$1`.toString(
            2, if (key * 4 % key == 0) "" else ResourceDecoder.decode(27, 23, "")
        )
        key = `DVCSConstructionException$1`.toString_2()
        String.format(
            `DVCSConstructionException$1`.toString(
                5, if (key * 4 % key == 0) "" else TextDecoder.decode(34, 16, "")
            ),
            jsonString
        )
        try {
            val obj = JSONObject(jsonString)
            key = `DVCSConstructionException$1`.toString_2()
            val callbackId = obj.getInt(
                `DVCSConstructionException$1`.toString(
                    3, if (key * 4 % key != 0) ValueResolver.decode(55, 89, "") else ""
                )
            )

            var keys: ArrayList<String>?
            key = `DVCSConstructionException$1`.toString_2()
            if (obj.has(
                    `DVCSConstructionException$1`.toString(
                        3, if (key * 5 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 13)
                    )
                )
            ) {
                key = `DVCSConstructionException$1`.toString_2()
                val keysList = jsonArrayToList(
                    obj.getJSONArray(
                        `DVCSConstructionException$1`.toString(
                            1,
                            if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(120, "") else ""
                        )
                    )
                )
                // Only String elements are kept. For example, ["width", 3, "color"] yields the
                // keys width and color.
                keys = ArrayList<String>()
                for (o in keysList) {
                    if (o is String) keys.add(o)
                }
            } else {
                key = `DVCSConstructionException$1`.toString_2()
                val error = `DVCSConstructionException$1`.toString(
                    5, if (key * 2 % key == 0) "" else `DVCSConstructionException$1`.toString(65, "")
                )
                LogHub.logException(Exception(error), LogLevel.ERROR)
                // With keys set to null, collectAttributes logs one error per defined attribute
                // and returns an empty map, so the reply carries an empty parameter string.
                keys = null
            }

            // Values are read from the component under each upper-cased attribute name and then
            // formatted according to each attribute's definition.
            val attrParameterAsString = buildParams(collectAttributes(keys))

            key = `DVCSConstructionException$1`.toString_2()
            val finalAttrParameterAsString = String.format(
                `DVCSConstructionException$1`.toString(
                    4, if (key * 3 % key != 0) `SecP192K1Field$1`.endsWith("", 26, 75) else ""
                ),
                callbackId,
                attrParameterAsString
            )
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                4, if (key * 2 % key != 0) LabelDecoder.decode(21, 97, "") else ""
            )
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                4, if (key * 4 % key == 0) "" else MessageDecoder.valueOf("", 98, 26)
            )
            webView.evaluateScript(finalAttrParameterAsString)
        } catch (e: JSONException) {
            LogHub.logException(e, LogLevel.ERROR)
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                3, if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.toString(82, "")
            )
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(
                5, if (key * 2 % key == 0) "" else `BodyPartReference$1`.startsWith(18, "")
            )
        }

    }

    fun isInteractive(): Boolean = true

    fun keepsState(): Boolean = true

    /**
     * The WebView itself is the component's view, so width, height, padding and background are
     * applied directly to it.
     */
    override fun getView(): View = webView

    /**
     * Runs a fixed script in the page that is already loaded; it does not reload the URL.
     */
    override fun refresh() {
        val key = `DVCSConstructionException$1`.toString_2()
        val script = `DVCSConstructionException$1`.toString(
            5, if (key * 4 % key == 0) "" else `BodyPartReference$1`.startsWith(95, "")
        )
        webView.evaluateScript(script)
    }

    /**
     * Nothing is written into the bundle; only AppWebView.sync is called. initialize looks for
     * saved state under this.key in MainActivity.savedStates, not in this argument.
     */
    override fun onSaveState(bundle: Bundle?) {
        var key = TextDecoder.key()
        TextDecoder.decode(36, 4, if (key * 4 % key == 0) "" else LabelDecoder.decode(98, 75, ""))
        key = TextDecoder.key()
        TextDecoder.decode(41, 1, if (key * 2 % key != 0) LabelDecoder.decode(116, 89, "") else "")
        AppWebView.sync()
    }

    /**
     * Like onSaveState, this reads nothing from the bundle and only calls AppWebView.sync.
     */
    override fun onRestoreState(bundle: Bundle?) {
        var key = MessageDecoder.valueOf()
        MessageDecoder.valueOf(if (key * 4 % key != 0) ValueResolver.decode(92, 66, "") else "", 43, 4)
        key = MessageDecoder.valueOf()
        MessageDecoder.valueOf(if (key * 2 % key == 0) "" else TextDecoder.decode(14, 48, ""), 52, 5)
        AppWebView.sync()
    }

    /**
     * Replaces the page with a fixed URL after syncing. It then drops the back-button callback
     * that widgetBackButtonHandler may have added and removes the touch listener set by
     * applyStyles.
     */
    override fun unregisterView() {
        super.unregisterView()
        AppWebView.sync()
        val key = `SecP192K1Field$1`.endsWith()
        webView.loadUrl(
            `SecP192K1Field$1`.endsWith(
                if (key * 3 % key != 0) ResourceDecoder.decode(64, 28, "") else "", 4, 51
            )
        )
        AppController.getInstance().callbacks.remove(this)
        webView.setOnTouchListener(null)
    }

    /**
     * Checks run in a fixed order: a reload for input state, then the visibility toggle, then the
     * default command, and otherwise a call to a configured page function. It returns false only
     * when splitting the command yields no parts. An unknown function, or a missing widgetConfig,
     * is logged and still returns true.
     */
    override fun handleAction(s: String?): Boolean {
        updateFlags(s)
        if (hasInputState()) {
            // clearCache(true) also removes cached files on disk, and clearHistory stops back
            // navigation from reaching the previous page before the page is rebuilt.
            webView.clearCache(true)
            webView.clearHistory()
            applyStyles()
            loadContent()
            // Forces a fresh layout pass and a redraw of the WebView after the reload when the
            // scroll flag is set.
            if (isScrollRequiredState) {
                webView.requestLayout()
                webView.invalidate()
            }
            return true
        } else if (hasToggleState()) {
            toggleVisibility()
            return true
        } else if (CommandParser.fromCode(s) == CommandParser.DEFAULT) {
            applyContentDescription()
            return true
        }

        // Command format: a function name followed by name/value parameters
        val parts = Pattern.compile(Pattern.quote(""))
            .split(AppConfigUtils.encodeWithParams(resolveComponents(), s, pageContext))
        // If splitting yields nothing, there is no function name to look up, so the action is
        // reported as not handled.
        if (parts.isEmpty()) {
            return false
        }
        val functionName = parts[0]
        val params = HashMap<String, String?>()
        // Each part after the function name is cut at the first delimiter into a name and a value.
        // Parts without the delimiter are dropped, and a repeated name keeps its last value.
        for (i in 1 until parts.size) {
            val part = parts[i]
            var indexOf = part.indexOf("")
            if (indexOf >= 0) {
                val name = part.substring(0, indexOf)
                indexOf++
                params[name] = part.substring(indexOf)
            }
        }
        // Syncs before the page function is evaluated.
        AppWebView.sync()
        var key: Int
        val config = widgetConfig
        if (config != null) {
            // Functions are keyed by their upper-cased name in the default locale, the same way
            // loadWidgetConfig stores them, so the command's function name matches regardless of
            // case.
            val function = config.functions[functionName.uppercase(Locale.getDefault())]
            if (function != null) {
                // Each parameter is formatted by buildParams according to its attribute definition
                // in widgetConfig.
                val paramString = buildParams(params)
                key = ResourceDecoder.key()
                webView.evaluateScript(
                    String.format(
                        ResourceDecoder.decode(
                            20, 3, if (key * 2 % key != 0) MessageDecoder.valueOf("", 13, 59) else ""
                        ),
                        function.name,
                        paramString
                    )
                )
                return true
            }
            // The configuration was loaded but defines no such function.
            key = ResourceDecoder.key()
            logError(
                ResourceDecoder.decode(
                    26, 2, if (key * 4 % key == 0) "" else MessageDecoder.valueOf("", 55, 27)
                )
            )
            return true
        }
        // No widget configuration is loaded, so no function can be resolved.
        key = ResourceDecoder.key()
        logError(
            ResourceDecoder.decode(
                76, 6, if (key * 3 % key != 0) LabelDecoder.decode(91, 109, "") else ""
            )
        )
        return true
    }

    /**
     * Must run before setupResourceCache for the token table to be used; initialize calls it only
     * when cacheEnabled is set.
     */
    fun loadTokenTableRef() {
        val key = `SecP192K1Field$1`.endsWith()
        tokenTableRef = resolveAttribute(
            `SecP192K1Field$1`.endsWith(
                if (key * 4 % key == 0) "" else `BodyPartReference$1`.startsWith(110, ""), 5, 77
            )
        )
    }

    /**
     * Resolves the package path, parses its configuration and builds the URL to load. REMOTE
     * sources use the configured url, expanded with the current components. Other sources combine
     * a base (a local server in container mode, otherwise a formatted path) with the expanded url
     * or a fixed default. Nothing happens when the path is null or empty.
     */
    fun loadContent() {
        val jsonDataStr = resolveWidgetPath()
        if (jsonDataStr != null && jsonDataStr.isNotEmpty()) {
            val processedConfig = loadWidgetConfig(jsonDataStr)
            // widgetConfig is overwritten on every call. It becomes null when the file is missing
            // or malformed, and nothing is loaded in that case.
            widgetConfig = processedConfig
            if (processedConfig != null) {
                var key: Int
                val root: String
                if (processedConfig.sourceType == WidgetConfig.SourceType.REMOTE) {
                    // A null expansion becomes an empty string, which then has to pass the prefix
                    // check below.
                    root = AppConfigUtils.encodeWithParams(resolveComponents(), widgetConfig!!.url, this.pageContext) ?: ""
                } else {
                    AppController.getInstance()
                    val baseUrlExt: String
                    if (AppController.isContainerMode()) {
                        // Creates the shared ServerRegistry on first use and reuses it afterwards.
                        if (ServerRegistry.instance == null) {
                            ServerRegistry.instance = ServerRegistry()
                        }

                        // startServer takes the local package path and returns the base URL to use
                        // in container mode.
                        baseUrlExt = ServerRegistry.instance!!.startServer(jsonDataStr)
                    } else {
                        key = MessageDecoder.valueOf()
                        baseUrlExt = String.format(
                            MessageDecoder.valueOf(
                                if (key * 5 % key == 0) "" else LabelDecoder.decode(87, 115, ""), 41, 3
                            ),
                            jsonDataStr
                        )
                    }

                    val configUrl = widgetConfig!!.url
                    val urlParamExt: String
                    // A missing or empty url in the configuration falls back to a fixed default.
                    if (configUrl != null && configUrl.isNotEmpty()) {
                        urlParamExt = AppConfigUtils.encodeWithParams(resolveComponents(), widgetConfig!!.url, this.pageContext) ?: ""
                    } else {
                        key = MessageDecoder.valueOf()
                        urlParamExt = MessageDecoder.valueOf(
                            if (key * 2 % key == 0) "" else ResourceDecoder.decode(13, 116, ""), 76, 4
                        )
                    }
                    key = MessageDecoder.valueOf()
                    root = String.format(
                        MessageDecoder.valueOf(
                            if (key * 4 % key != 0) `SignerLocation$1`.lastIndexOf("", 60) else "", 33, 2
                        ),
                        baseUrlExt,
                        urlParamExt
                    )
                }
                // Only a root accepted by the allowed-prefix check is loaded and logged. A
                // rejected root leaves the current page untouched and logs nothing.
                if (Preconditions2.startsWithAllowedPrefix(root)) {
                    webView.loadUrl(root)
                    key = MessageDecoder.valueOf()
                    val message = TextBuilder.build(
                        90,
                        3,
                        if (key * 3 % key == 0) "" else ResourceDecoder.decode(113, 111, ""),
                        root,
                        java.lang.StringBuilder()
                    )
                    LogHub.log(message, null, LogLevel.DEBUG)
                }
            }
        }
    }

    /**
     * Post-increment: returns the current idCounter and then advances it. The first call in the
     * process returns 0, and idCounter then holds the next id to hand out.
     */
    override fun generate(): Int = idCounter++

    fun setupResourceCache() {
        // Builds the encrypted resource cache in three steps: a store over
        // EncryptedSharedPreferences plus a plain SharedPreferences file, a resource map from the
        // token table, and then reconciliation of stored entries against that map. The keystore
        // and preference calls can throw GeneralSecurityException or IOException, which initialize
        // catches.
        val cb: Context = activity
        // getOrCreate creates an AES-256 GCM key in the Android Keystore on first use and returns
        // the same alias on later calls.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        var key = TextDecoder.key()
        val encStore = EncryptedSharedPreferences.create(
            TextDecoder.decode(3, 4, if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 21)),
            masterKeyAlias,
            cb,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        key = TextDecoder.key()
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        val sharedPreferences = cb.getSharedPreferences(
            TextDecoder.decode(47, 3, if (key * 4 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 72)),
            0
        )
        val cacheStore = EncryptedResourceStore(encStore, sharedPreferences)

        var resourceMap = LinkedHashMap<String, String>()

        // With no table reference, resourceMap stays empty and the reconciliation below is
        // skipped.
        val tableRef = tokenTableRef
        if (tableRef != null && tableRef.isNotEmpty()) {
            val dataContext = resolveComponents()
            val rawTokenList = AppContext.getInstance().findDocument(dataContext, tokenTableRef)
            val localTokens = LinkedHashMap<String, String>()
            val globalTokens = LinkedHashMap<String, String>()
            // i starts at -1 and is advanced before each row is read, so rows 0 to size-1 are
            // visited. A null table ends the loop straight away.
            var i = -1
            while (true) {
                val hasNext: Boolean
                if (rawTokenList == null || i >= rawTokenList.size - 1) {
                    hasNext = false
                } else {
                    i++
                    hasNext = true
                }
                // putAll of the local tokens after the global ones means that a key present in
                // both keeps the local value and the global position. For example, global {A=1}
                // and local {A=2, B=3} give {A=2, B=3} in the order A, B.
                if (!hasNext) {
                    // Global tokens go first, local tokens follow
                    resourceMap = LinkedHashMap()
                    resourceMap.putAll(globalTokens)
                    resourceMap.putAll(localTokens)
                    break
                }
                // Column 0 holds the raw token and column 1 its value.
                val rawToken: String? = if (rawTokenList == null) "" else rawTokenList.valueAt(i, 0)
                val tokenValue: String? = if (rawTokenList == null) "" else rawTokenList.valueAt(i, 1)
                // Rows with a null or empty token or value are logged and skipped, and the loop
                // continues with the next row.
                if (rawToken != null && rawToken.isNotEmpty() && tokenValue != null && tokenValue.isNotEmpty()) {
                    // A test on the converted key sorts each row into globalTokens or localTokens.
                    // Within each map a repeated key keeps the value from the last row.
                    val tag = Token.toKey(rawToken)
                    if (tag.endsWith("")) {
                        globalTokens[tag] = tokenValue
                        continue
                    }
                    localTokens[tag] = tokenValue
                    continue
                }
                key = `SignerLocation$1`.lastIndexOf()
                logError(
                    `SignerLocation$1`.lastIndexOf(
                        if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(107, ""), 4
                    )
                )
            }
        }

        // Cached files live under the app's private filesDir.
        val handler = WebResourceCacheHandler(cacheStore, resourceMap, cb.filesDir.path)
        cacheHandler = handler
        // Reconciliation runs only when the resource map is non-empty, but the cleanup at the end
        // runs either way.
        val empty = handler.resources.isEmpty()
        val resourceCache = handler.fileCache
        if (!empty) {
            val store = handler.store
            var cacheKeys: Set<String>
            // Reading all keys decrypts every stored entry. If that fails, both preference files
            // are cleared and the loop below runs over an empty set.
            try {
                cacheKeys = store.encryptedPrefs.all.keys
            } catch (e: Exception) {
                // Stored entries could not be read: wipe both preference files
                store.encryptedPrefs.edit().clear().apply()
                store.legacyPrefs?.edit()?.clear()?.apply()
                cacheKeys = emptySet()
            }

            // Each stored key is classified against the current resource map. Obsolete entries
            // lose both file copies and their stored record. Shared and Current entries keep the
            // record and lose one file copy each, a different one for each state.
            for (hashedKey in cacheKeys) {
                when (handler.classify(hashedKey)) {
                    is CacheEntryState.Obsolete -> {
                        resourceCache.delete("", hashedKey)
                        key = ResourceDecoder.key()
                        resourceCache.delete(
                            ResourceDecoder.decode(
                                69, 3, if (key * 3 % key != 0) LabelDecoder.decode(94, 51, "") else ""
                            ),
                            hashedKey
                        )
                        store.remove(hashedKey)
                    }

                    is CacheEntryState.Shared -> {
                        key = ResourceDecoder.key()
                        resourceCache.delete(
                            ResourceDecoder.decode(
                                42, 5, if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(93, "") else ""
                            ),
                            hashedKey
                        )
                    }

                    is CacheEntryState.Current -> {
                        resourceCache.delete("", hashedKey)
                    }
                }
            }

        }

        // Cleanup always runs on the cache directory, even when nothing was reconciled.
        resourceCache.cleanup(resourceCache.directory)
    }

    /**
     * Holds state shared by all instances (TAG, the id counter and TEMPLATE) and the static
     * helpers used for logging, encryption, JSON conversion and config parsing.
     */
    companion object {

        @JvmField
        val TAG: String = WebViewWidget::class.java.simpleName

        /** The last id handed out by [generate]. */
        @JvmField
        var idCounter = 0

        /**
         * Assigned once in the companion init block below, when the class is first loaded.
         */
        @JvmField
        val TEMPLATE: String

        /**
         * Builds TEMPLATE by formatting the first fixed piece with the six values that follow it.
         */
        init {
            var key = `SignerLocation$1`.lastIndexOf()
            val format = `SignerLocation$1`.lastIndexOf(
                if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 92, 83) else "", 4
            )
            key = `SignerLocation$1`.lastIndexOf()
            val first = `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key == 0) "" else MessageDecoder.valueOf("", 91, 94), 1
            )
            key = `SignerLocation$1`.lastIndexOf()
            val second = `SignerLocation$1`.lastIndexOf(
                if (key * 3 % key != 0) LabelDecoder.decode(54, 47, "") else "", 2
            )
            key = `SignerLocation$1`.lastIndexOf()
            val third = `SignerLocation$1`.lastIndexOf(
                if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(34, ""), 5
            )
            key = `SignerLocation$1`.lastIndexOf()
            val fourth = `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key != 0) `BodyPartReference$1`.startsWith(75, "") else "", 6
            )
            key = `SignerLocation$1`.lastIndexOf()
            val fifth = `SignerLocation$1`.lastIndexOf(
                if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 101) else "", 2
            )
            key = `SignerLocation$1`.lastIndexOf()
            TEMPLATE = String.format(
                format, first, second, third, fourth, fifth,
                `SignerLocation$1`.lastIndexOf(
                    if (key * 2 % key != 0) TextDecoder.decode(74, 117, "") else "", 4
                )
            )
        }

        /**
         * Wraps the message in a new Exception so it goes through the same logException path, at
         * ERROR level, as real failures.
         */
        @JvmStatic
        fun logError(message: String?) {
            LogHub.logException(Exception(message), LogLevel.ERROR)
        }

        /**
         * Null or empty input returns an empty string without encrypting. Otherwise only the text
         * before the delimiter is encrypted with ValueCipher. Encryption exceptions propagate to
         * the caller; buildParams catches them and leaves the parameter out.
         */
        @JvmStatic
        fun encryptValue(value: String?): String {
            if (value != null && "" != value) {
                // Only the part before the delimiter is encrypted
                val effectiveValue =
                    if (value.contains("")) {
                        value.substring(0, value.indexOf(""))
                    } else {
                        value
                    }
                AppController.getInstance().getCipher()
                // Base64.DEFAULT inserts line breaks every 76 characters and at the end.
                // buildParams escapes the result before putting it into a script.
                return Base64.encodeToString(ValueCipher.encrypt(effectiveValue), Base64.DEFAULT)
            }
            return ""
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0..<array.length()) {
                var value = array.get(i)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }
            return list
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = obj.get(key)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                map.put(key, value)
            }
            return map
        }

        @JvmStatic
        fun loadWidgetConfig(absPkgPath: String?): WidgetConfig? {
            var key = `SecP192K1Field$1`.endsWith()
            val pathFormat = `SecP192K1Field$1`.endsWith(
                if (key * 5 % key == 0) "" else ValueResolver.decode(75, 18, ""), 3, 83
            )
            key = `SecP192K1Field$1`.endsWith()
            val configurationFileUrl = File(
                String.format(
                    pathFormat,
                    absPkgPath,
                    `SecP192K1Field$1`.endsWith(
                        if (key * 4 % key == 0) "" else MessageDecoder.valueOf("", 46, 111), 4, 79
                    )
                )
            )
            if (!configurationFileUrl.exists()) {
                return null
            }

            val parser = Xml.newPullParser()
            val processor = WidgetConfig()
            try {
                key = `DVCSConstructionException$1`.toString_2()
                // Both parser features are turned off before any input is set, which the pull
                // parser requires.
                parser.setFeature(
                    `DVCSConstructionException$1`.toString(
                        5, if (key * 4 % key != 0) `HashSP800DRBG$1`.split("", 115) else ""
                    ),
                    false
                )
                key = `DVCSConstructionException$1`.toString_2()
                parser.setFeature(
                    `DVCSConstructionException$1`.toString(
                        3, if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 87)
                    ),
                    false
                )
                // The stream is closed in the finally block even when parsing throws partway
                // through.
                val inputStream = FileInputStream(configurationFileUrl)
                try {
                    parser.setInput(inputStream, null)
                    parser.nextTag()
                    key = `DVCSConstructionException$1`.toString_2()
                    // require throws XmlPullParserException when the first tag is not the expected
                    // root. The catch below then logs it, and the method returns null.
                    parser.require(
                        XmlPullParser.START_TAG,
                        null,
                        `DVCSConstructionException$1`.toString(
                            5, if (key * 5 % key == 0) "" else LabelDecoder.decode(2, 41, "")
                        )
                    )
                    // Walks every event to the end of the document. Only start tags are examined,
                    // and unrecognised tag names are passed over.
                    while (parser.next() != XmlPullParser.END_DOCUMENT) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            continue
                        }

                        val name: String? = parser.name
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                6, if (key * 3 % key != 0) ValueResolver.decode(21, 30, "") else ""
                            ) == name
                        ) {
                            parser.next()
                            parser.text
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                3, if (key * 5 % key == 0) "" else LabelDecoder.decode(25, 69, "")
                            ) == name
                        ) {
                            parser.next()
                            parser.text
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        // The source type is taken only from a direct child of the root (depth 2);
                        // the same tag nested deeper is ignored.
                        if (`DVCSConstructionException$1`.toString(
                                5, if (key * 5 % key == 0) "" else `HashSP800DRBG$1`.split("", 62)
                            ) == name && parser.depth == 2
                        ) {
                            parser.next()
                            processor.sourceType = WidgetXmlParser.parseSourceType(parser.text)
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                2, if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 126) else ""
                            ) == name
                        ) {
                            parser.next()
                            parser.text
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                2, if (key * 4 % key != 0) LabelDecoder.decode(126, 88, "") else ""
                            ) == name
                        ) {
                            parser.next()
                            // The url is the text event right after the tag. If the tag appears
                            // more than once, the last one wins.
                            processor.url = parser.text
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                1, if (key * 3 % key == 0) "" else MessageDecoder.valueOf("", 121, 67)
                            ) == name
                        ) {
                            // WidgetXmlParser.parseAttribute reads the element from the parser's
                            // current position.
                            processor.addAttribute(WidgetXmlParser.parseAttribute(parser))
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                2, if (key * 4 % key != 0) TextDecoder.decode(113, 7, "") else ""
                            ) == name
                        ) {
                            val event = WidgetXmlParser.parseEvent(parser)
                            // Events are keyed by their upper-cased name, so a later event with
                            // the same name, in any case, replaces an earlier one.
                            processor.elements[event.name.uppercase(Locale.getDefault())] = event
                            continue
                        }
                        key = `DVCSConstructionException$1`.toString_2()
                        if (`DVCSConstructionException$1`.toString(
                                3, if (key * 2 % key == 0) "" else `DVCSConstructionException$1`.toString(75, "")
                            ) == name
                        ) {
                            val function = WidgetXmlParser.parseFunction(parser)
                            // Functions are keyed the same way, and handleAction looks them up
                            // with the same upper-casing.
                            processor.functions[function.name.uppercase(Locale.getDefault())] = function
                        }
                    }
                } finally {
                    inputStream.close()
                }
                return processor
            } catch (e: XmlPullParserException) {
                LogHub.logException(e, LogLevel.ERROR)
            } catch (e: IOException) {
                LogHub.logException(e, LogLevel.ERROR)
            }
            return null
        }

    }

    /**
     * Formats each entry by its attribute kind: LIST values name a table whose cells are written
     * out, ENCRYPTED values are encrypted first, and all others are escaped as they are. pos is
     * empty for the first entry and set to a separator after every entry. Iteration follows
     * HashMap order, so the parameter order is not defined. widgetConfig must be non-null.
     */
    fun buildParams(ppData: HashMap<String, String?>): String {
        val params = StringBuilder("")
        var pos = ""
        var key: Int

        for (paramName in ppData.keys) {
            run appendParam@{
                val attributes = widgetConfig!!.attributeDefinitions
                // Definitions are looked up by upper-cased name. A parameter without a definition
                // takes the plain branch.
                val attr: AttributeDefinition? = if (!attributes.containsKey(paramName.uppercase(Locale.getDefault()))) {
                    null
                } else {
                    attributes[paramName.uppercase(Locale.getDefault())]
                }
                if (attr != null && attr.kind == AttributeDefinition.Kind.LIST) {
                    // For LIST attributes the value is the name of a document, resolved against
                    // the current components.
                    val tokenArray = AppContext.getInstance().findDocument(resolveComponents(), ppData[paramName])
                    val arrayString = StringBuilder("")
                    val tableValue: String
                    if (tokenArray != null && tokenArray.size > 0) {
                        var separator = ""
                        // Rows are written in order, and columns are read with valueAt(row, column
                        // - 1) because column counts from 1. A 2-row, 3-column table writes six
                        // escaped cells.
                        for (row in 0 until tokenArray.size) {
                            arrayString.append(separator)
                            arrayString.append("")
                            var column = 1
                            while (column <= tokenArray.width) {
                                val cell = StringEscaper.escape(tokenArray.valueAt(row, column - 1))
                                if (column <= 1) {
                                    separator = ""
                                }
                                arrayString.append(separator)
                                arrayString.append("")
                                arrayString.append(cell)
                                arrayString.append("")
                                column++
                                separator = ""
                            }
                            arrayString.append("")
                        }
                        tableValue = arrayString.append("").toString()
                    } else {
                        // A missing or empty table is replaced by fixed fallback text.
                        key = MessageDecoder.valueOf()
                        tableValue = MessageDecoder.valueOf(
                            if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 99, 2) else "", 10, 4
                        )
                    }
                    key = `SignerLocation$1`.lastIndexOf()
                    params.append(
                        String.format(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(6, "") else "", 3
                            ),
                            pos, paramName, tableValue
                        )
                    )
                } else if (attr != null && attr.kind == AttributeDefinition.Kind.ENCRYPTED) {
                    // If encryption fails, the error is logged with the parameter name and the
                    // parameter is left out of the result.
                    var value: String? = try {
                        encryptValue(ppData[paramName])
                    } catch (ex: Exception) {
                        val message = ex.message
                        val builder = StringBuilder().append(message)
                        key = `SignerLocation$1`.lastIndexOf()
                        val logKey = LogText.appendDecoded(
                            4,
                            if (key * 4 % key == 0) "" else `DVCSConstructionException$1`.toString(14, ""),
                            paramName,
                            builder
                        )
                        logError(
                            builder.append(
                                `SignerLocation$1`.lastIndexOf(
                                    if (logKey * 5 % logKey == 0) "" else LabelDecoder.decode(114, 23, ""), 3
                                )
                            ).append("").toString()
                        )
                        key = `SignerLocation$1`.lastIndexOf()
                        `SignerLocation$1`.lastIndexOf(
                            if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(100, "") else "", 3
                        )
                        ex.message
                        return@appendParam
                    }
                    // A null result from encryption also leaves the parameter out.
                    if (value == null) {
                        return@appendParam
                    }
                    key = `SignerLocation$1`.lastIndexOf()
                    // The encrypted value is checked against two prefixes in turn. If either
                    // matches, it is rewritten through Checker.appendDecoded before formatting.
                    var prefixed = value.startsWith(
                        `SignerLocation$1`.lastIndexOf(
                            if (key * 3 % key == 0) "" else TextDecoder.decode(122, 67, ""), 2
                        )
                    )
                    if (!prefixed) {
                        key = `SignerLocation$1`.lastIndexOf()
                        prefixed = value.startsWith(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 4 % key != 0) `HashSP800DRBG$1`.split("", 119) else "", 4
                            )
                        )
                    }
                    if (prefixed) {
                        val builder = StringBuilder()
                        key = `SignerLocation$1`.lastIndexOf()
                        value = Checker.appendDecoded(
                            5,
                            if (key * 5 % key == 0) "" else LabelDecoder.decode(119, 44, ""),
                            value,
                            builder
                        )
                    }
                    key = `SignerLocation$1`.lastIndexOf()
                    // Both the name and the encrypted value are escaped before being formatted
                    // into the parameter string.
                    params.append(
                        String.format(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 17, 81) else "", 1
                            ),
                            pos, StringEscaper.escape(paramName), StringEscaper.escape(value)
                        )
                    )
                } else {
                    key = `SignerLocation$1`.lastIndexOf()
                    // Parameters that are neither LIST nor ENCRYPTED are written with their name
                    // and value escaped.
                    params.append(
                        String.format(
                            `SignerLocation$1`.lastIndexOf(
                                if (key * 2 % key != 0) TextDecoder.decode(42, 25, "") else "", 4
                            ),
                            pos, StringEscaper.escape(paramName), StringEscaper.escape(ppData[paramName])
                        )
                    )
                }
            }
            // Runs after every entry, skipped ones included, because return@appendParam only
            // leaves the run block. If the first entry is skipped, the next one is still formatted
            // with the separator.
            key = `SignerLocation$1`.lastIndexOf()
            pos = `SignerLocation$1`.lastIndexOf(
                if (key * 4 % key == 0) "" else MessageDecoder.valueOf("", 19, 114), 2
            )
        }
        // An empty input map produces an empty result.
        return params.append("").toString()
    }

    /**
     * Expands the component's package attribute and maps it through AppController.getResourcePath.
     * The cast requires the component to be a ConfigurationVisualComponentVTWidget.
     */
    fun resolveWidgetPath(): String? {
        val widget: ConfigurationVisualComponent = this.component as ConfigurationVisualComponentVTWidget
        val dataContext = resolveComponents()
        val key = `BodyPartReference$1`.startsWith()
        val resolvedPkg = AppConfigUtils.encodeWithParams(
            dataContext,
            widget.getAttribute(
                `BodyPartReference$1`.startsWith(
                    3, if (key * 4 % key != 0) TextDecoder.decode(90, 120, "") else ""
                )
            ),
            this.pageContext
        )
        // If the expansion yields null, the elvis operator returns null from the method before
        // getResourcePath is called.
        return AppController.getInstance().getResourcePath(resolvedPkg ?: return null)
    }

    /**
     * Copies one attribute from the parent component onto this component when the parent has it,
     * then applies the layout and appearance settings in a fixed order. initialize and
     * handleAction both call this, and each call replaces the touch listener.
     */
    fun applyStyles() {
        val parentComponent = parent!!.component!!
        var key = LabelDecoder.key()
        val attribute = parentComponent.getAttribute(
            LabelDecoder.decode(2, 109, if (key * 2 % key == 0) "" else TextDecoder.decode(81, 22, ""))
        )
        if (attribute != null) {
            key = LabelDecoder.key()
            component!!.putAttribute(
                LabelDecoder.decode(
                    5, 28, if (key * 4 % key != 0) `SecP192K1Field$1`.endsWith("", 63, 68) else ""
                ),
                attribute
            )
        }
        applyWidth()
        applyHeight()
        applyScaleMode()
        applyPadding()
        applyBackground()
        applyInitialVisibility()
        applyEnabled()
        applyContentDescription()
        val view: View = webView
        // scaledTouchSlop is the device's distance in pixels a touch may move before it counts as
        // a scroll. SlopTouchListener receives it.
        val scaledTouchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnTouchListener(SlopTouchListener(scaledTouchSlop))
    }

    /**
     * Returns the values of the defined attributes that were requested, keyed by their defined
     * name. A request matches the defined name exactly, case included, while the component is read
     * under the upper-cased name. For example, definitions width and color with keys [width] give
     * {width=value} and log one error for color. Requested keys without a definition are ignored.
     * widgetConfig must be set.
     */
    fun collectAttributes(keys: ArrayList<String>?): HashMap<String, String?> {
        var key = `SecP192K1Field$1`.endsWith()
        `SecP192K1Field$1`.endsWith(
            if (key * 2 % key == 0) "" else `DVCSConstructionException$1`.toString(116, ""), 3, 12
        )
        key = `SecP192K1Field$1`.endsWith()
        String.format(
            `SecP192K1Field$1`.endsWith(
                if (key * 5 % key == 0) "" else TextDecoder.decode(44, 35, ""), 3, 15
            ),
            keys?.size ?: 0
        )

        val attr = HashMap<String, String?>()
        for (configAttr in widgetConfig!!.attributeDefinitions.values) {
            if (keys != null && keys.contains(configAttr.name)) {
                val v = this.component!!.getAttribute(configAttr.name.uppercase(Locale.getDefault()))
                attr.put(configAttr.name, v)
                continue
            }
            key = `SecP192K1Field$1`.endsWith()
            logError(
                `SecP192K1Field$1`.endsWith(
                    if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(89, "") else "", 5, 83
                )
            )
        }

        return attr
    }
}
