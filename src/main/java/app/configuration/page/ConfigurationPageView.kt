package app.configuration.page

import android.view.View
import android.view.ViewTreeObserver
import app.a11y.AccessibilityHost
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.AccessibleViewFallbackState
import app.binding.ValueBinding
import app.layout3.ViewBoundsCalculator
import app.cipher.CharCipher
import app.cipher.CipherFormatter
import app.cipher.ShiftCipher
import app.codec.TextCodec
import app.config9.AppComponents
import app.config9.ConfigSource
import app.context.LayoutContext
import app.events.IntCallback
import app.flex.BackgroundRenderer
import app.flex.NodeFactories
import app.host.ScreenHost
import app.layout.ComponentAdapter
import app.layout.ComponentRecyclerView
import app.layout.LayoutCreator
import app.model.GridSpacingItemDecoration
import app.model.Outcome
import app.nodes.ContainerNodeFactory
import app.nodes.ImageNodeFactory
import app.nodes.InputNodeFactory
import app.nodes.TextNodeFactory
import app.session3.ScreenBuilder
import app.screen.BaseFragment
import app.screen.CommandParser
import app.screen.ScreenComponent
import app.config5.AppContext
import app.text.FormatHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import kotlin.text.StringsKt
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.StringMask

class ConfigurationPageView(
    host: ScreenHost,
    renderer: ScreenBuilder,
) : BaseFragment(), IntCallback {
    private val resources = renderer
    private val recyclerView = ComponentRecyclerView(
        context = host,
        nodeFactories = NodeFactories(
            ContainerNodeFactory(0),
            TextNodeFactory(0),
            ImageNodeFactory(0),
            InputNodeFactory(0),
        ),
        backgroundRenderer = BackgroundRenderer(renderer),
        layoutContext = LayoutContext(),
        boundsCalculator = ViewBoundsCalculator(
            AppComponents.instance.boundsSource,
            AppComponents.instance.scaleSource,
        ),
    )
    private lateinit var component2: ConfigurationVisualComponentContainer
    private lateinit var adapter: ComponentAdapter
    private val layoutManagerFactory = LayoutCreator(
        host = host
    )
    private var layoutType: String = CharCipher.seed().let { seed ->
        CharCipher.xorChars(4, 81, if (seed * 3 % seed == 0) "" else TextCodec.decode(74, 103, ""))
    }
    private var analyticsKey: String? = null
    private var title2: String? = null
    private var spacing: Int = 0

    init {
        screenHost = host
    }

    override fun getView(): View = recyclerView

    override fun getChild(index: Int): ScreenComponent = recyclerView.getChildAt(index).let { view ->
        val holder = recyclerView.W(view)
        (holder as ComponentAdapter.ComponentViewHolder).wrapper.item as PageComponent
    }

    override fun getChildCount2(): Int = 0

    override fun setParentContainer(frame: BaseFragment) {
        val reason = `SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 80) else "", 5, 66)
        }
        val builder = StringBuilder()
        val seed = `SecP192K1Field$1`.endsWith()
        throw NotImplementedError(
            CipherFormatter.format(1, 63, if (seed * 4 % seed != 0) StringMask.decode(39, 121, "") else "", reason, builder)
        )
    }

    override fun addChild(view: ScreenComponent) {
        val reason = StringMask.seed().let { seed ->
            StringMask.decode(62, 3, if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 121, 2))
        }
        val builder = StringBuilder()
        val seed = StringMask.seed()
        throw NotImplementedError(
            FormatHelper.format(7, 1, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 115, 95) else "", reason, builder)
        )
    }

    private fun applyLayout() {
        var columnWidth: Int? = null
        when(layoutType){
            `DVCSConstructionException$1`.toString_2().let { seed ->
                `DVCSConstructionException$1`.toString(5, if (seed * 5 % seed == 0) "" else XorStrings.valueOf("", 6, 110))
            }->{
                component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(2, if (seed * 2 % seed != 0) StringMask.decode(65, 21, "") else "")
                }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(1, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 85))
                }
                val widthh = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(2, if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(65, "") else "")
                }]
                // relative size, resolved against the list's width
                columnWidth = if (widthh != null && StringsKt.q(widthh, "")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(2, if (seed * 5 % seed != 0) CharCipher.xorChars(60, 86, "") else "")
                    }]?.let { StringsKt.K(it, "", "") }?.toIntOrNull()
                    val width = recyclerView.width * percent!! / 100
                    component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(3, if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(24, "") else "")
                    }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(3, if (seed * 2 % seed != 0) TextCodec.decode(66, 124, "") else "")
                    }
                    width
                } else {
                    null
                }
                recyclerView.layoutManager =
                    layoutManagerFactory.create(Outcome.EmptyOutcome)
            }
            `DVCSConstructionException$1`.toString_2().let { seed ->
                `DVCSConstructionException$1`.toString(3, if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 99) else "")
            }->{
                component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(5, if (seed * 4 % seed != 0) TextCodec.decode(35, 54, "") else "")
                }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(3, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 49, 78) else "")
                }
                val heightt = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(3, if (seed * 3 % seed != 0) `SignerLocation$1`.lastIndexOf("", 35) else "")
                }]
                // relative size, resolved against the list's height
                columnWidth = if (heightt != null && StringsKt.q(heightt, "")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(2, if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 60, 86) else "")
                    }]?.let { StringsKt.K(it, "", "") }?.toIntOrNull()
                    val height = recyclerView.height * percent!! / 100
                    component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(3, if (seed * 4 % seed != 0) `HashSP800DRBG$1`.split("", 25) else "")
                    }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(4, if (seed * 3 % seed == 0) "" else TextCodec.decode(67, 1, ""))
                    }
                    height
                } else {
                    null
                }
                val columns = getAttribute(`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(4, if (seed * 2 % seed != 0) XorStrings.valueOf("", 33, 43) else "")
                })?.toIntOrNull() ?: 2
                if (columns > 1) {
                    recyclerView.layoutManager =
                        layoutManagerFactory.create(Outcome.CodeOutcome(columns))
                } else {
                    recyclerView.layoutManager =
                        layoutManagerFactory.create(Outcome.UnknownOutcome)
                }
            }
            `DVCSConstructionException$1`.toString_2().let { seed ->
                `DVCSConstructionException$1`.toString(4, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 58))
            }->{
                component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(2, if (seed * 2 % seed != 0) ShiftCipher.decode(71, 59, "") else "")
                }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(3, if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 59) else "")
                }
                val width = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(1, if (seed * 5 % seed != 0) StringMask.decode(94, 87, "") else "")
                }]
                // relative size, resolved against the list's height
                columnWidth = if (width != null && StringsKt.q(width, "")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(5, if (seed * 3 % seed != 0) TextCodec.decode(81, 79, "") else "")
                    }]?.let { StringsKt.K(it, "", "") }?.toIntOrNull()
                    val height = recyclerView.height * percent!! / 100
                    component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(6, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 71, 3) else "")
                    }] = `DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(3, if (seed * 2 % seed != 0) XorStrings.valueOf("", 88, 81) else "")
                    }
                    height
                } else {
                    null
                }
                recyclerView.layoutManager =
                    layoutManagerFactory.create(Outcome.UnknownOutcome)
            }
            else->{
                recyclerView.layoutManager =
                    layoutManagerFactory.create(Outcome.UnknownOutcome)
            }
        }
        adapter =
            ComponentAdapter(
                listOfComponents = component2.componentsList,
                attributes = component2.attributes,
                layout = layoutType,
                pageRenderer = resources,
                spacing = columnWidth
            )
        adapter.setBinding(dataBinding)
        recyclerView.adapter = adapter
        adapter.indexCallback = this
        recyclerView.w(ItemsListener(this))
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate = accessibilityDelegate

    override fun initAccessibilityHandler() {
        accessibilityDelegate = AccessibleViewFallbackState(AccessibilityHost(this))
    }

    override fun handleCommand(command: String): Boolean {
        readCommand(command)
        if (isReloadCommand()) {
            initialize(currentConfig)
            recyclerView.requestLayout()
            recyclerView.invalidate()
        } else if (isActionCommand()) {
            performAction()
        } else {
            when (CommandParser.parse(command)) {
                CommandParser.UPDATE -> {
                    val otherValue = getAttribute(`HashSP800DRBG$1`.split().let { seed ->
                        `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 70) else "", 5)
                    })
                    val dataContext = getDataContext()
                    dataBinding.value = AppContext.getInstance().getValue(dataContext, otherValue)
                    adapter.setBinding(dataBinding)
                    adapter.a.b(
                    )
                }
                else -> {}
            }
        }
        return true
    }

    override fun initialize(source: ConfigSource) {
        super.initialize(source)
        applyVisibility()

        applyMargins()
        applyPadding()

        applyBackground()
        applyBorder()
        applyCornerRadius()

        applyWidth()
        applyHeight()
        applyGravity()

        applyAlpha()
        applyElevation()

        applyEnabled()

        analyticsKey = getAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 42, 92) else "", 4, 100)
        })
        val title = getAttribute(XorStrings.valueOf().let { seed ->
            XorStrings.valueOf(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 63) else "", 18, 3)
        })
        if (title != null) {
            title2 = title
        }

        val skrollable = getBooleanAttribute(`SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed != 0) ShiftCipher.decode(54, 108, "") else "", 2)
        }, false)
        recyclerView.setShrink(skrollable)

        spacing = getAttribute(CharCipher.seed().let { seed ->
            CharCipher.xorChars(3, 61, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 46))
        }).let { it?.toIntOrNull() ?: 0 }
        val eEnd = getAttribute(CharCipher.seed().let { seed ->
            CharCipher.xorChars(2, 87, if (seed * 5 % seed != 0) XorStrings.valueOf("", 50, 98) else "")
        }).let { it?.toIntOrNull() ?: 0 }

        val dec = spacing
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.m0(i)
        }
        recyclerView.t(GridSpacingItemDecoration(dec, eEnd))
        dataBinding = ValueBinding(getDataContext(),
            getAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
                `SecP192K1Field$1`.endsWith(if (seed * 4 % seed == 0) "" else CharCipher.xorChars(59, 37, ""), 2, 38)
            }) ?: "")
        layoutType = getAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0) TextCodec.decode(66, 121, "") else "", 5, 37)
        }) ?: `SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) StringMask.decode(77, 22, "") else "", 2, 87)
        }
        val container = configComponent as ConfigurationVisualComponentContainer
        if (container.componentsList.isNotEmpty()) {
            component2 = container.getConfigurationVisualComponent(0).clone() as ConfigurationVisualComponentContainer
            val sizeKey = if (layoutType == `SecP192K1Field$1`.endsWith().let { seed ->
                    `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else TextCodec.decode(61, 63, ""), 5, 109)
                }) {
                `SecP192K1Field$1`.endsWith().let { seed ->
                    `SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) "" else CharCipher.xorChars(2, 63, ""), 1, 17)
                }
            } else {
                `SecP192K1Field$1`.endsWith().let { seed ->
                    `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) StringMask.decode(121, 21, "") else "", 5, 27)
                }
            }
            val size = component2.attributes[sizeKey]
            if (size != null && StringsKt.q(size, "")) {
                // wait for layout so the list has its size
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        applyLayout()
                    }
                })
            } else {
                applyLayout()
            }
        }
    }


    override fun notifyIndex(index: Int) {
        this.analyticsKey?.let { AppContext.getInstance().setValue(getDataContext(), it, index.toString()) }
    }

    override fun isGroupContainer(): Boolean {
        return true
    }

}
