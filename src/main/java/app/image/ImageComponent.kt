package app.image

import android.view.View
import android.widget.ImageView
import app.action.ActionClickListener
import app.callback.ActionCallback
import app.callbacks3.SwitchAction
import app.codec2.MessageDecoder
import app.codec2.MessageDecoder.Companion.parseColor
import app.config9.ConfigSource
import app.events.ToggleAware
import app.image2.ImageRequestFactory
import app.layout2.ResizableView
import app.layout2.WheelContentView
import app.measurement.FlagSupplier
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.metadata.BundleReader
import app.screen.BaseComponent
import app.screen.CommandParser
import app.screen2.ScreenRecord
import app.tasks.Controller
import app.security.AppConfigUtils
import app.ui5.MainActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class ImageComponent(document: MainActivity) : BaseComponent(), ToggleAware, Controller {

    var imageView: ImageView? = null
    @JvmField
    var value = false
    var fallbackEnabled = false

    var attached = false

    var selected = false

    init {
        this.document = document
    }

    fun createLoader(view: ImageView): ImageRequestFactory {
        return ImageRequestFactory(
            view,
            this.document,
            ImageStore(this),
            SwitchAction(this, 2)
        )
    }

    fun applyAttributes() {
        val dataScope = resolveComponents()
        val valueOf = XorStrings.valueOf()
        val manager1 = AppConfigUtils.encodeWithParams(
            dataScope,
            component!!.getAttribute(
                XorStrings.valueOf(
                    if (valueOf * 3 % valueOf != 0) `SignerLocation$1`.lastIndexOf("", 97) else "",
                    43, 2
                )
            ),
            pageContext
        )
        val valueOf1 = XorStrings.valueOf()
        val manager2 = manager1.equals(
            XorStrings.valueOf(
                if (valueOf1 * 2 % valueOf1 != 0) `SignerLocation$1`.lastIndexOf("", 26) else "",
                82, 4
            ),
            ignoreCase = true
        )

        if (imageView == null) {
            imageView = if (manager2) {
                ResizableView(this)
            } else {
                CacheMatch(this)
            }
        }

        val valueOf2 = XorStrings.valueOf()
        val backgroundColor: Int? = (
            component!!.getAttribute(
                XorStrings.valueOf(
                    if (valueOf2 * 3 % valueOf2 != 0) StringDecoder.decode(55, 24, "") else "",
                    16, 3
                )
            )
        )?.parseColor()
        if (backgroundColor != null) {
            imageView!!.setBackgroundColor(backgroundColor)
        }

        val dataScope2 = resolveComponents()
        val valueOf3 = XorStrings.valueOf()
        val manager3 = AppConfigUtils.encodeWithParams(
            dataScope2,
            component!!.getAttribute(
                XorStrings.valueOf(
                    if (valueOf3 * 3 % valueOf3 == 0) "" else ConfigurationProcessor.xorChars(57, 124, ""),
                    25, 1
                )
            ),
            pageContext
        )
        if (!manager3.isNullOrEmpty()) {
            val floatSafely = FlagSupplier.parseFloatSafe(manager3)
            if (floatSafely != Float.MIN_VALUE) {
                (imageView as WheelContentView).setResourceWidth(floatSafely.toInt())
            }
        }

        val dataScope3 = resolveComponents()
        val valueOf4 = XorStrings.valueOf()
        val manager4 = AppConfigUtils.encodeWithParams(
            dataScope3,
            component!!.getAttribute(
                XorStrings.valueOf(
                    if (valueOf4 * 2 % valueOf4 == 0) "" else AppConfigUtils.decode(80, 5, ""),
                    26, 2
                )
            ),
            pageContext
        )
        if (!manager4.isNullOrEmpty()) {
            val floatSafely2 = FlagSupplier.parseFloatSafe(manager4)
            if (floatSafely2 != Float.MIN_VALUE) {
                (imageView as WheelContentView).setResourceHeight(floatSafely2.toInt())
            }
        }

        applyWidth()
        applyHeight()
        applyScaleMode()
        applyAppearance()
        applyBorder()
        applyAlpha()

        // 先清空背景
        (imageView as WheelContentView).setComponentBackgroundDrawable(null)

        val valueOf5 = XorStrings.valueOf()
        val manager5 = component!!.getAttribute(
            XorStrings.valueOf(
                if (valueOf5 * 2 % valueOf5 != 0) AppConfigUtils.decode(82, 117, "") else "",
                41, 4
            )
        )

        if (manager5 != null) {
            val manager6 = AppConfigUtils.encodeWithParams(resolveComponents(), manager5, pageContext)
            val dataScope4 = resolveComponents()
            val valueOf6 = XorStrings.valueOf()
            val manager7 = AppConfigUtils.encodeWithParams(
                dataScope4,
                component!!.getAttribute(
                    XorStrings.valueOf(
                        if (valueOf6 * 2 % valueOf6 == 0) "" else `HashSP800DRBG$1`.split("", 117),
                        94, 1
                    )
                ),
                pageContext
            )

            if (manager7.equals("", ignoreCase = true)) {
                this.value = true
                imageView!!.setVisibility(4)

                val dataScope5 = resolveComponents()
                val valueOf7 = XorStrings.valueOf()
                val manager8 = AppConfigUtils.encodeWithParams(
                    dataScope5,
                    component!!.getAttribute(
                        XorStrings.valueOf(
                            if (valueOf7 * 4 % valueOf7 == 0) "" else `SignerLocation$1`.lastIndexOf("", 59),
                            86, 3
                        )
                    ),
                    pageContext
                )
                val loader = createLoader(getView() as ImageView)
                val request = loader.newWeakRequest(manager6!!, manager8!!)
                CoroutineScope(Dispatchers.Main).launch {
                    request.execute()
                }

            } else if (manager7.equals("", ignoreCase = true)) {
                this.value = true
                imageView!!.setVisibility(4)

                val loader = createLoader(imageView!!)
                val request = loader.newRequest(manager6!!)
                val coroutineScope = request.scope
                coroutineScope.launch {
                    request.execute()
                }
            } else {
                (imageView as WheelContentView).setComponentBackgroundDrawable(manager6)
            }
        }

        applyInitialVisibility()
        applyPadding()

        if (getView() is CacheMatch) {
            (getView() as CacheMatch).finishSetup()
        } else if (getView() is ResizableView) {
            (getView() as ResizableView).finishSetup()
        }

        updateClickHandler()

        val contentView = imageView as WheelContentView

        val dataScope6 = resolveComponents()
        val valueOf8 = XorStrings.valueOf()
        val manager9 = AppConfigUtils.encodeWithParams(
            dataScope6,
            component!!.getAttribute(
                XorStrings.valueOf(
                    if (valueOf8 * 5 % valueOf8 == 0) "" else `SignerLocation$1`.lastIndexOf("", 6),
                    84, 2
                )
            ),
            pageContext
        )

        if (!manager9.isNullOrEmpty()) {
            val valueOf9 = XorStrings.valueOf()
            if (XorStrings.valueOf(
                    if (valueOf9 * 3 % valueOf9 != 0) StringDecoder.decode(29, 22, "") else "",
                    8, 6
                ).equals(manager9, ignoreCase = true)
            ) {
                contentView.setScaleTypeConfigured(true)
                contentView.setScaleType(ImageView.ScaleType.FIT_XY)
                return
            }
            val valueOf10 = XorStrings.valueOf()
            if (XorStrings.valueOf(
                    if (valueOf10 * 4 % valueOf10 != 0) AppConfigUtils.decode(16, 70, "") else "",
                    16, 5
                ).equals(manager9, ignoreCase = true)
            ) {
                contentView.setScaleTypeConfigured(true)
                contentView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                return
            }
            val valueOf11 = XorStrings.valueOf()
            if (XorStrings.valueOf(
                    if (valueOf11 * 4 % valueOf11 == 0) "" else XorStrings.valueOf("", 45, 119),
                    79, 2
                ).equals(manager9, ignoreCase = true)
            ) {
                contentView.setScaleTypeConfigured(true)
                contentView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            }
        }
    }

    fun updateClickHandler() {
        applyInitialVisibility()
        val xorSeed = ConfigurationProcessor.xorSeed()
        val onLongClickValue = component!!.getAttribute(
            ConfigurationProcessor.xorChars(
                3, 75,
                if (xorSeed * 4 % xorSeed != 0) ConfigurationProcessor.xorChars(3, 110, "") else ""
            )
        )
        val onLongClick = AppConfigUtils.encodeWithParams(resolveComponents(), onLongClickValue, pageContext)
        imageView!!.setOnClickListener(null)
        imageView!!.setClickable(false)
        if (onLongClick != "") {
            if (imageView != null) {
                (imageView as WheelContentView).setOnclickAvailable(true)
            }
            val listener = ActionClickListener(state, onLongClick, cursorSnapshot?.source, cursorSnapshot?.index ?: -1, null, null)
            listener.callback = ActionCallback(this)
            imageView!!.setOnClickListener(listener)
        } else if (!fallbackEnabled) {
            (imageView as ResourceSizeView).resetClickState()
        }
    }

    override fun handleAction(str: String?): Boolean {
        updateFlags(str)
        if (hasInputState()) {
            applyAttributes()
            getView()!!.requestLayout()
            getView()!!.invalidate()
        } else if (hasToggleState()) {
            toggleVisibility()
        } else if (CommandParser.fromCode(str) == CommandParser.PERFORM_CLICK) {
            getView()!!.performClick()
        } else if (CommandParser.fromCode(str) == CommandParser.DEFAULT) {
            applyContentDescription()
        } else {
            if (!isHeaderFlag) {
                return false
            }
            if (shouldRefresh(this)) {
                val lastIndexOf = `SignerLocation$1`.lastIndexOf()
                val onLongClickValue = component!!.getAttribute(
                    `SignerLocation$1`.lastIndexOf(
                        if (lastIndexOf * 5 % lastIndexOf == 0) "" else MessageDecoder.decode(119, 98, ""),
                        2
                    )
                )
                val drawable = (getView() as CacheMatch).getImageDrawable()
                var onLongClick = onLongClickValue

                if (onLongClickValue != null) {
                    val encodedUrl = AppConfigUtils.encodeWithParams(resolveComponents(), onLongClickValue, pageContext)

                    onLongClick = encodedUrl

                    if (encodedUrl !== drawable) {
                        val dataScope2 = resolveComponents()
                        val lastIndexOf1 = `SignerLocation$1`.lastIndexOf()
                        val manager2 = AppConfigUtils.encodeWithParams(
                            dataScope2,
                            component!!.getAttribute(
                                `SignerLocation$1`.lastIndexOf(
                                    if (lastIndexOf1 * 2 % lastIndexOf1 != 0) MessageDecoder.decode(125, 62, "") else "",
                                    1
                                )
                            ),
                            pageContext
                        )

                        if (manager2.equals("", ignoreCase = true)) {
                            imageView!!.setVisibility(4)

                            val dataScope3 = resolveComponents()
                            val lastIndexOf2 = `SignerLocation$1`.lastIndexOf()
                            val manager3 = AppConfigUtils.encodeWithParams(
                                dataScope3,
                                component!!.getAttribute(
                                    `SignerLocation$1`.lastIndexOf(
                                        if (lastIndexOf2 * 4 % lastIndexOf2 == 0) "" else AppConfigUtils.decode(48, 114, ""),
                                        5
                                    )
                                ),
                                pageContext
                            )
                            val loader = createLoader(getView() as ImageView)
                            val request = loader.newWeakRequest(encodedUrl!!, manager3!!)
                            CoroutineScope(Dispatchers.Main).launch {
                                request.execute()
                            }
                        } else if (manager2.equals("", ignoreCase = true)) {
                            imageView!!.setVisibility(4)

                            val loader = createLoader(imageView!!)
                            val request = loader.newRequest(encodedUrl!!)
                            val coroutineScope = request.scope
                            coroutineScope.launch {
                                request.execute()
                            }
                        } else {
                            (imageView as WheelContentView).setComponentBackgroundDrawable(encodedUrl)
                        }
                    }
                }

                if (onLongClick != null && !onLongClick.equals(drawable) && getView() is CacheMatch) {
                    (getView() as CacheMatch).page = pageContext
                    val cacheMatch = getView() as CacheMatch
                    val height = cacheMatch.resourceHeight
                    if (height != 0 || cacheMatch.resourceWidth != 0) {
                        cacheMatch.resize(cacheMatch.resourceWidth, height)
                    }
                }

                getView()!!.requestLayout()
                updateClickHandler()
            }
        }
        return true
    }

    override fun initialize(record: ConfigSource?) {
        super.initialize(record)
        applyAttributes()
    }

    override fun getView(): View? {
        if (imageView != null && imageView!!.getParent() != null) {
            val endsWith = `SecP192K1Field$1`.endsWith()
            `SecP192K1Field$1`.endsWith(
                if (endsWith * 4 % endsWith != 0) `HashSP800DRBG$1`.split("", 36) else "",
                4, 108
            )
            imageView!!.getParent().toString()
        }
        return imageView
    }

    override fun setEnabled2(z: Boolean) {
        this.selected = z
    }

    override fun isReady(): Boolean {
        val isEnabled2 = selected
        return isEnabled2
    }

    fun syncCacheInfo() {
    }

    override fun isClosed(): Boolean {
        val isClosed = attached
        return isClosed
    }

    override fun setPaused(paused: Boolean) {
        attached = paused
    }

    override fun isScreenLayout(): Boolean {
        return true
    }

    override fun releaseAccessibilityHandler() {
        if (getView() is ResizableView) {
            val view = getView() as ResizableView
            view.stopRequested = true
            view.running = false
            val workerThread = view.workerThread
            if (workerThread != null) {
                workerThread.interrupt()
                view.workerThread = null
            }
            val handler = view.handler
            handler.post(view.finishTask)
        }
    }
}
