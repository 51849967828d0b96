/*
 * Shows a configured page as a scrolling list: the container's first child is cloned as an item
 * template, and that template's attributes pick the layout manager, the column count and a size
 * passed to the adapter. initialize applies the common view styling and reads the page attributes.
 * It then builds the item decoration and the ValueBinding, and calls applyListLayout. That call
 * happens at once, or after the first global layout when the template carries a size attribute
 * that must be scaled by the list's measured size. handleAction either re-initializes, toggles
 * visibility, or on an update command refreshes the binding and the adapter. Indexes reported by
 * the adapter and the scroll listener come back through notifyIndex, which stores them in
 * AppContext under the analytics key.
 */
package app.configuration.page

import android.view.View
import android.view.ViewTreeObserver
import accessibility.AccessibilityState
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.AccessibleViewFallbackState
import app.binding.ValueBinding
import app.layout3.ViewBoundsCalculator
import app.cipher.CharCipher
import app.cipher.ShiftCipher
import app.codec.TextCodec
import app.config9.ConfigSource
import app.archive.HuffmanTable
import app.events.IntCallback
import app.flex.BackgroundRenderer
import app.flex.NodeFactories
import app.layout.ComponentAdapter
import app.layout.ComponentRecyclerView
import app.layout.LayoutCreator
import app.model.GridSpacingItemDecoration
import app.model.Outcome
import app.layout6.CellBounds
import app.layout6.GridSpan
import app.layout6.LayoutParams
import app.layout6.RangeSpec
import app.session3.ScreenBuilder
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.screen.CommandParser
import app.config5.AppContext
import app.text.FormatHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.StringMask
import app.ui5.MainActivity

/**
 * Serves both as the page's component container and as the IntCallback that receives item indexes
 * from its own adapter and scroll listener.
 */
class ConfigurationPageView(
    host: MainActivity,
    renderer: ScreenBuilder,
) : ComponentContainer(), IntCallback {
    /**
     * Kept only to hand to every ComponentAdapter as its pageRenderer.
     */
    private val resources = renderer
    /**
     * Built once per page and returned by getView; each later initialize or applyListLayout only
     * changes its layout manager, adapter, decorations and listeners, never the view itself.
     */
    private val recyclerView = ComponentRecyclerView(
        context = host,
        nodeFactories = NodeFactories(
            CellBounds(0),
            RangeSpec(0),
            LayoutParams(0),
            GridSpan(0),
        ),
        backgroundRenderer = BackgroundRenderer(renderer),
        layoutContext = HuffmanTable(),
        boundsCalculator = ViewBoundsCalculator(
            host.resources.displayMetrics,
            host.resources.configuration.fontScale,
        ),
    )
    /**
     * Item template cloned from the container's first child; it is assigned only when the
     * container has children, and applyListLayout reads and writes its attributes, so that method
     * must not run before the assignment.
     */
    private lateinit var component2: ConfigurationVisualComponentContainer
    /**
     * Created in applyListLayout; handleAction checks isInitialized because an update can arrive
     * before the list layout has run, or on a page with no children, where it never runs.
     */
    private lateinit var adapter: ComponentAdapter
    private val layoutManagerFactory = LayoutCreator(
        host = host
    )
    /**
     * Holds a default key until initialize replaces it with the resolved layout attribute;
     * applyListLayout matches it against three layout keys and falls back to a default layout
     * manager for anything else.
     */
    private var layoutType: String = CharCipher.seed().let { seed ->
        CharCipher.xorChars(4, 81, if (seed * 3 % seed == 0) "" else TextCodec.decode(74, 103, ""))
    }
    /**
     * Name under which notifyIndex stores the latest index; while null, indexes are dropped.
     */
    private var analyticsKey: String? = null
    /**
     * Keeps the last non-null title, so a re-initialize without a title attribute leaves the
     * previous one in place.
     */
    private var title2: String? = null
    /**
     * Parsed from an attribute, with 0 when it is missing or not an integer, e.g. "12" gives 12
     * and "abc" gives 0.
     */
    private var spacing: Int = 0
    /**
     * Built in initialize before applyListLayout runs, because that method hands it to the new
     * adapter; handleAction later replaces its value.
     */
    private lateinit var dataBinding: ValueBinding

    /**
     * Records the host activity as this container's document before any initialize call reaches
     * the base container.
     */
    init {
        document = host
    }

    /**
     * Returning the list itself means the width, height, margin and background steps of initialize
     * act directly on the recycler view.
     */
    override fun getView(): View = recyclerView

    /**
     * The index counts item views currently attached to the list, not adapter positions, so the
     * same index can reach different items after scrolling.
     */
    override fun getChild(index: Int): BaseComponent = recyclerView.getChildAt(index).let { view ->
        val holder = recyclerView.getChildViewHolder(view)
        (holder as ComponentAdapter.ComponentViewHolder).wrapper.item as PageComponent
    }

    /**
     * Reports no children regardless of how many items the list is showing.
     */
    override fun getChildCount2(): Int = 0

    /**
     * Always throws NotImplementedError; the message is put together by FormatHelper from a
     * resolved reason text and an empty builder.
     */
    override fun setParentContainer(frame: ComponentContainer) {
        val reason = `SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 80) else "", 5, 66)
        }
        val builder = StringBuilder()
        val seed = `SecP192K1Field$1`.endsWith()
        throw NotImplementedError(
            FormatHelper.format(1, 63, if (seed * 4 % seed != 0) StringMask.decode(39, 121, "") else "", reason, builder)
        )
    }

    /**
     * Like setParentContainer, it always throws, so children reach this page only through the
     * template's component list.
     */
    override fun addChild(view: BaseComponent) {
        val reason = StringMask.seed().let { seed ->
            StringMask.decode(62, 3, if (seed * 4 % seed == 0) "" else XorStrings.valueOf("", 121, 2))
        }
        val builder = StringBuilder()
        val seed = StringMask.seed()
        throw NotImplementedError(
            FormatHelper.format(7, 1, if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 115, 95) else "", reason, builder)
        )
    }

    /**
     * Chooses the layout manager from layoutType and computes an optional pixel size from a
     * relative size on the template. It then builds a new adapter over the template's components
     * and attaches it together with the index callback and a scroll listener.
     */
    private fun applyListLayout() {
        var columnWidth: Int? = null
        // Each branch key is computed at runtime, and the first match wins; an unmatched
        // layoutType gets the default UnknownOutcome layout manager and no computed size.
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
                columnWidth = if (widthh != null && widthh.contains("")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(2, if (seed * 5 % seed != 0) CharCipher.xorChars(60, 86, "") else "")
                    }]?.replace("", "")?.toIntOrNull()
                    // Multiplying before dividing keeps precision in Int arithmetic; this depends
                    // on the list already being measured, which is why initialize may defer this
                    // method until the first global layout.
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
                // This branch always uses the EmptyOutcome layout manager, whatever size was
                // computed.
                recyclerView.layoutManager =
                    layoutManagerFactory.createLayoutManager(Outcome.EmptyOutcome.INSTANCE)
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
                columnWidth = if (heightt != null && heightt.contains("")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(2, if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 60, 86) else "")
                    }]?.replace("", "")?.toIntOrNull()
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
                // The column count defaults to 2 when the attribute is missing or not an integer.
                // For example, "3" yields CodeOutcome(3) and a missing value yields
                // CodeOutcome(2), while "1", "0" or a negative number fall to UnknownOutcome.
                val columns = resolveAttribute(`DVCSConstructionException$1`.toString_2().let { seed ->
                    `DVCSConstructionException$1`.toString(4, if (seed * 2 % seed != 0) XorStrings.valueOf("", 33, 43) else "")
                })?.toIntOrNull() ?: 2
                if (columns > 1) {
                    recyclerView.layoutManager =
                        layoutManagerFactory.createLayoutManager(Outcome.CodeOutcome(columns))
                } else {
                    recyclerView.layoutManager =
                        layoutManagerFactory.createLayoutManager(Outcome.UnknownOutcome.INSTANCE)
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
                columnWidth = if (width != null && width.contains("")) {
                    val percent = component2.attributes[`DVCSConstructionException$1`.toString_2().let { seed ->
                        `DVCSConstructionException$1`.toString(5, if (seed * 3 % seed != 0) TextCodec.decode(81, 79, "") else "")
                    }]?.replace("", "")?.toIntOrNull()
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
                    layoutManagerFactory.createLayoutManager(Outcome.UnknownOutcome.INSTANCE)
            }
            else->{
                recyclerView.layoutManager =
                    layoutManagerFactory.createLayoutManager(Outcome.UnknownOutcome.INSTANCE)
            }
        }
        // The computed size, or null when none applies, is passed as the adapter's spacing; the
        // spacing field only feeds the item decoration in initialize.
        adapter =
            ComponentAdapter(
                listOfComponents = component2.componentsList,
                attributes = component2.attributes,
                layout = layoutType,
                pageRenderer = resources,
                spacing = columnWidth
            )
        // The binding is set before the adapter is attached, so the first bind pass already sees
        // the current value.
        adapter.setBinding(dataBinding)
        recyclerView.adapter = adapter
        // Both the adapter and the scroll listener report indexes to notifyIndex on this object.
        adapter.indexCallback = this
        recyclerView.addOnScrollListener(ItemsListener(this))
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate? = accessibilityHandler

    /**
     * Wraps an AccessibilityState for this page in the fallback state; getAccessibilityHandler
     * returns whatever this last stored.
     */
    override fun initAccessibilityHandler() {
        accessibilityHandler = AccessibleViewFallbackState(AccessibilityState(this))
    }

    /**
     * updateFlags runs first because the branches below read the flags it sets; an input state
     * re-runs initialize with the current state and forces relayout and redraw, a toggle state
     * only flips visibility, and otherwise only the UPDATE command does anything. Every command
     * returns true.
     */
    override fun handleAction(command: String?): Boolean {
        updateFlags(command)
        if (hasInputState()) {
            initialize(state)
            recyclerView.requestLayout()
            recyclerView.invalidate()
        } else if (hasToggleState()) {
            toggleVisibility()
        } else {
            when (CommandParser.fromCode(command)) {
                CommandParser.UPDATE -> {
                    // Looks up a new value in AppContext for this page's resolved components,
                    // keyed by a resolved attribute, and stores it in the binding;
                    // notifyDataSetChanged then rebinds every visible item with it.
                    val otherValue = resolveAttribute(`HashSP800DRBG$1`.split().let { seed ->
                        `HashSP800DRBG$1`.split(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 70) else "", 5)
                    })
                    val dataContext = resolveComponents()
                    dataBinding.value = AppContext.getInstance().getValue(dataContext, otherValue)
                    if (::adapter.isInitialized) {
                        adapter.setBinding(dataBinding)
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
        return true
    }

    /**
     * super.initialize runs first so the attribute lookups below resolve against the new source;
     * the generic styling steps follow before any list-specific work.
     */
    override fun initialize(source: ConfigSource?) {
        super.initialize(source)
        applyInitialVisibility()

        applyLayoutMargins()
        applyPadding()

        applyBackground()
        applyBorder()

        applyWidth()
        applyHeight()
        applyInnerAlignment()
        applyVerticalAlignment()

        applyAlpha()
        applyScaleMode()

        applyEnabled()

        // May become null, in which case notifyIndex records nothing.
        analyticsKey = resolveAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 42, 92) else "", 4, 100)
        })
        val title = resolveAttribute(XorStrings.valueOf().let { seed ->
            XorStrings.valueOf(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 63) else "", 18, 3)
        })
        if (title != null) {
            title2 = title
        }

        // resolveBoolean is given false as its default, and the result decides whether the list
        // shrinks.
        val skrollable = resolveBoolean(`SignerLocation$1`.lastIndexOf().let { seed ->
            `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed != 0) ShiftCipher.decode(54, 108, "") else "", 2)
        }, false)!!
        recyclerView.setShrink(skrollable)

        spacing = resolveAttribute(CharCipher.seed().let { seed ->
            CharCipher.xorChars(3, 61, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 46))
        }).let { it?.toIntOrNull() ?: 0 }
        // Second decoration value, also 0 when missing or non-numeric.
        val eEnd = resolveAttribute(CharCipher.seed().let { seed ->
            CharCipher.xorChars(2, 87, if (seed * 5 % seed != 0) XorStrings.valueOf("", 50, 98) else "")
        }).let { it?.toIntOrNull() ?: 0 }

        val dec = spacing
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        // The decoration gets the spacing attribute and eEnd, not the size computed later in
        // applyListLayout.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(dec, eEnd))
        // The binding's second argument falls back to an empty string when its attribute is
        // missing.
        dataBinding = ValueBinding(resolveComponents(),
            resolveAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
                `SecP192K1Field$1`.endsWith(if (seed * 4 % seed == 0) "" else CharCipher.xorChars(59, 37, ""), 2, 38)
            }) ?: "")
        // A missing layout attribute resets layoutType to a fallback key rather than keeping the
        // previous value.
        layoutType = resolveAttribute(`SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0) TextCodec.decode(66, 121, "") else "", 5, 37)
        }) ?: `SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0) StringMask.decode(77, 22, "") else "", 2, 87)
        }
        // Only the first child serves as the item template; with an empty component list,
        // applyListLayout never runs and the list gets no adapter.
        val container = component as ConfigurationVisualComponentContainer
        if (container.componentsList.isNotEmpty()) {
            component2 = container.getConfigurationVisualComponent(0).clone() as ConfigurationVisualComponentContainer
            // The template's size attribute is read under one key for one specific layout type and
            // under another key for all other layout types.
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
            // A size needs the list's measured dimensions, which are zero before layout, so the
            // work waits for the next global layout; the listener removes itself so it runs only
            // once per initialize.
            if (size != null && size.contains("")) {
                // wait for layout so the list has its size
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        applyListLayout()
                    }
                })
            } else {
                applyListLayout()
            }
        }
    }


    /**
     * Stores the index as text, e.g. 4 becomes "4", in AppContext for this page's resolved
     * components; nothing happens while analyticsKey is null.
     */
    override fun notifyIndex(index: Int) {
        this.analyticsKey?.let { AppContext.getInstance().setValue(resolveComponents(), it, index.toString()) }
    }

    /**
     * Always reports this container as a screen layout.
     */
    override fun isScreenLayout(): Boolean {
        return true
    }

}
