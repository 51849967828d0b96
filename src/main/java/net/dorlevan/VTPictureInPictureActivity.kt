/*
 * Shows one page from the shared component registry in an Android picture-in-picture window. The
 * companion's open wraps a component in a PipSession, stores it in ComponentRegistry.cache under
 * the component's key, and starts this activity with that key as an intent extra. onCreate reads
 * the key back and looks the session up through ComponentRegistry.instance. It builds the
 * session's view into its container once, puts that into a hidden placeholder layout, and enters
 * picture-in-picture with the session's aspect ratio. The extra's name is computed the same way on
 * both sides, so the two computations must stay in step.
 */
package net.dorlevan

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Rational
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.compat.PipActivityCompat
import app.compat.PipParamsCompat
import app.ui5.AppController
import app.ui5.PipController
import app.expression.lookup.LogLevel
import app.measurement.ConfigurationProcessor
import app.overlay.ComponentRegistry
import app.overlay.OverlayLayout
import app.overlay.PipSession
import app.request.FileRequest
import app.screen.BaseComponent
import app.screen.PictureInPictureHelper
import app.ui.PanelComponent
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import logging.LogHolder
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class VTPictureInPictureActivity : FragmentActivity() {
    /**
     * The content view. It is shown only once a session container has been added, and is hidden
     * again when picture-in-picture ends.
     */
    lateinit var placeholderLayout: LinearLayout
    @JvmField
    val pipParamsBuilder = PictureInPictureHelper.newPipBuilder()
    /**
     * Registry key taken from the intent. Through toString, a missing extra becomes the text
     * "null" rather than a null key.
     */
    lateinit var pageKey: String
    @JvmField
    val pageCache = ComponentRegistry.instance
    @JvmField
    val appConfig = AppController.getInstance()
    @JvmField
    var page: PipSession? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val intent = intent
        val keyVar = ConfigurationProcessor.keySeed()
        // The extra name must be derived exactly as in open, or the key is not found.
        pageKey = intent.getStringExtra(
            ConfigurationProcessor.xorChars(
                4, 77,
                if (keyVar * 4 % keyVar != 0) XorStrings.valueOf("", 59, 38) else ""
            )
        ).toString()
        // Each new instance overwrites this, so it refers to the most recently created one.
        activeInstance = this

        PipController(this)

        placeholderLayout = LinearLayout(this)
        // 8 is View.GONE, so the empty layout takes no space until a container exists.
        placeholderLayout.visibility = 8
        setContentView(placeholderLayout)

        page = pageCache.lookup(pageKey) as PipSession?

        if (page != null) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The container is built once per session; a session that already has one is reused as
            // is.
            if (page!!.container == null) {
                val screenBuilder = page!!.screenContext.layoutRenderer

                page!!.container = OverlayLayout(page!!.screenContext)
                val layout = page!!.container!!
                // -2 is WRAP_CONTENT for the component inside the overlay, while the overlay
                // itself fills the placeholder through params.
                val layoutParams =
                    LinearLayout.LayoutParams(-2, -2)

                // Stays unassigned when cloning the layout description fails.
                lateinit var layoutResult: ConfigurationVisualComponentVTPanel
                try {
                    val variablesHashMap = HashMap<String, String>()
                    val paramsList = page!!.paramNames
                    // Null parameters are skipped and empty ones dropped, so a="x", b="" yields
                    // the map {a=x}.
                    for (name in paramsList) {
                        val value = page!!.getParam(name) ?: continue
                        if (value.isNotEmpty()) {
                            variablesHashMap[name] = value
                        }
                    }

                    val idVar = `BodyPartReference$1`.startsWith()
                    val id = `BodyPartReference$1`.startsWith(
                        3,
                        if (idVar * 5 % idVar != 0) ConfigurationProcessor.xorChars(19, 50, "") else ""
                    )
                    val idValueVar = `BodyPartReference$1`.startsWith()
                    // These entries are added after the loop, so they replace any session
                    // parameter with the same name.
                    variablesHashMap[id] = `BodyPartReference$1`.startsWith(
                        4,
                        if (idValueVar * 2 % idValueVar == 0) "" else FileRequest.decode(30, 70, "")
                    )

                    val propertyVar = `BodyPartReference$1`.startsWith()
                    val property = `BodyPartReference$1`.startsWith(
                        4,
                        if (propertyVar * 3 % propertyVar == 0) "" else FileRequest.decode(95, 13, "")
                    )
                    val propertyValueVar = `BodyPartReference$1`.startsWith()
                    variablesHashMap[property] = `BodyPartReference$1`.startsWith(
                        3,
                        if (propertyValueVar * 3 % propertyValueVar == 0) "" else `SignerLocation$1`.lastIndexOf("", 56)
                    )

                    // The description is cloned before building. The cast to a container is not
                    // guarded, and only CloneNotSupportedException is caught.
                    val layoutDescription = page!!.visualComponent.clone()
                    layoutResult = ConfigurationVisualComponentVTPanel.buildComponent(
                        (layoutDescription as ConfigurationVisualComponentContainer).componentsList,
                        variablesHashMap
                    )
                } catch (e: CloneNotSupportedException) {
                    LogHolder.instance.log(e, LogLevel.ERROR)
                    val eVar = `BodyPartReference$1`.startsWith()
                    `BodyPartReference$1`.startsWith(
                        2,
                        if (eVar * 5 % eVar == 0) "" else `HashSP800DRBG$1`.split("", 89)
                    )
                    e.message
                }

                // Built from the session's binding context and scope, with the session itself
                // passed as the final argument.
                val component =
                    screenBuilder.createComponent(page!!.bindingContext, layoutResult, page!!.scope, page!!)
                // Only a non-null component is added, prepared and bound as a panel; pipComponent
                // is set either way, so it can be null.
                if (component != null) {
                    layout.addView(component.getView(), layoutParams)
                    PipSession.prepareView(component.getView())
                    page!!.bindPanel(component as PanelComponent)
                }
                page!!.pipComponent = component
            }
            placeholderLayout.addView(page?.container, params)
            // 0 is View.VISIBLE; the placeholder is shown only after the container is attached.
            placeholderLayout.visibility = 0
        }
        if (page != null) {
            // The session's pair becomes the ratio: a pair of (16, 9) from open gives Rational(16,
            // 9).
            val rational: Rational =
                Rational(page!!.aspectRatio.first.toInt(), page!!.aspectRatio.second.toInt())
            PipParamsCompat.consume(pipParamsBuilder.setAspectRatio(rational))
            PipActivityCompat.enterPictureInPicture(this, pipParamsBuilder.build())
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        configuration: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
        if (!isInPictureInPictureMode) {
            // Leaving picture-in-picture hides the placeholder; nothing here makes it visible
            // again.
            placeholderLayout.visibility = 8
        }
    }

    companion object {
        /**
         * lateinit: reading it before any onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var activeInstance: VTPictureInPictureActivity

        /**
         * Shows [component] (a video) in the picture-in-picture window, [width] by [height] (16 by 9 while it has no
         * size): its page, a panel holding it, goes into the page registry under the component's key, and this
         * activity is started for that key; coming back to the window opens the app.
         */
        @JvmStatic
        fun open(component: BaseComponent, width: Int, height: Int) {
            // Returns quietly without a document or key; component.component is asserted non-null
            // further down.
            val document = component.document ?: return
            val key = component.key ?: return
            // For example, 1280 by 720 keeps Pair(1280, 720), while a zero or negative side falls
            // back to 16:9.
            val ratio = if (width > 0 && height > 0) Pair(width, height) else Pair(16, 9)
            val page = PipSession(document, emptyMap(), ratio, setOf(PipSession.PipTrigger.OPEN_APP), null, null)
            page.component = ConfigurationVisualComponentVTPanel.buildComponent(listOf(component.component!!), HashMap())
            page.key = key
            page.state = component.state
            page.pageContext = component.pageContext
            // The session is stored before the activity starts, so onCreate can find it under the
            // same key.
            ComponentRegistry.cache[key] = page
            val keyVar = ConfigurationProcessor.keySeed()
            val extra = ConfigurationProcessor.xorChars(4, 77, if (keyVar * 4 % keyVar != 0) XorStrings.valueOf("", 59, 38) else "")
            // The document serves as the Context that starts this activity.
            document.startActivity(Intent(document, VTPictureInPictureActivity::class.java).putExtra(extra, key))
        }
    }
}
