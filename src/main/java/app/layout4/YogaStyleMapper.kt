/*
 * Builds and refreshes Yoga layout nodes from string style attributes read through
 * StyleSource.resolveAttribute. Most properties are handed to helper objects (WidthStyles,
 * HeightStyles, BorderStyles, PaddingStyles, Provider2, AppSettings), while aspect ratio, justify,
 * wrap, position type, offsets, flex basis, grow, shrink, margins and display are set here.
 * createNode feeds a fresh node through applyFullStyle. createNodeFromView applies a shorter set
 * of properties to a container and resolves padding percentages against a reference width, and
 * applyBasicStyle touches only width and height. applyAbsoluteOffset and positionCentered place
 * one node absolutely around another node's computed layout values, so they reflect that node's
 * last layout pass; the object keeps no state of its own.
 */
package app.layout4

import android.view.View
import app.cipher.CipherText
import app.color2.ColorValue
import app.color2.ResourceHolder
import app.flex.AppSettings
import app.fragment.EncodedText
import app.fragment.ResourceFragmentActivity
import app.messaging.MessageCodec
import app.notify.Provider2
import app.screen.BaseComponent
import app.screen.ComponentContainer
import app.strings.ObfuscatedStrings
import app.ui.StyleSource
import app.ui5.BaseScreenActivity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaUnit
import com.facebook.yoga.YogaWrap
import com.google.android.gms.internal.measurement.Q2_2
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Helper that converts CSS-like properties stored on instances of [BaseComponent] into
 * Yoga widget attributes stored on the [YogaNode]
 *
 */
internal object YogaStyleMapper {

    /**
     * Create base YogaNode and fills it with properties from [component]
     * @param component from where the properties will be parsed
     * @return YogaNode created
     */
    fun createNode(component: BaseComponent, ): YogaNode {
        // A node that was just created has never been laid out, so applyFullStyle gets isDirty
        // false and dirty() is not called.
        val node: YogaNode = YogaNodeFactory.create()
        applyFullStyle(component, node,false)
        return node
    }

    /**
     * Create base YogaNode and fills it with properties from [ComponentContainer]
     * @param container [ComponentContainer] from where the properties will be parsed
     * @return [YogaNode] created
     */
    fun createNodeFromView(container: ComponentContainer): YogaNode {
        // Unlike applyFullStyle, this sets no position type, offsets, alignSelf, flex basis, grow,
        // shrink or margins, and it never marks the node dirty. In their place it resolves
        // percentage padding against a concrete width.
        val node: YogaNode = YogaNodeFactory.create()
        WidthStyles.applyWidth(container, node)
        HeightStyles.applyHeight(container, node)
        WidthStyles.applyMaxWidth(container, node)
        HeightStyles.applyMaxHeight(container, node)
        WidthStyles.applyMinWidth(container, node)
        HeightStyles.applyMinHeight(container, node)
        applyAspectRatio(container, node)

        BorderStyles.applyBorder(container, node)

        // The YogaStyleMapper qualifier here is the same object's own method; the calls in
        // applyFullStyle reach it without the qualifier.
        YogaStyleMapper.applyJustifyContent(container, node)
        Provider2.applyOverflow(container, node)
        Provider2.applyDirection(container, node)

        AppSettings.applyFlexDirection(container, node)
        AppSettings.applyAlignContent(container, node)
        YogaStyleMapper.applyFlexWrap(container, node)

        // Padding percentages resolve against the parent's width, or lastWidth when there is no parent
        PaddingStyles.applyPadding(container, node)
        // prevWidth is read on every call but used only when the view has no parent. getView() is
        // force-unwrapped, so a container without a view throws here before any padding is
        // resolved.
        val ratioReferenceWidth = BaseScreenActivity.prevWidth
        val ratioParent = container.getView()!!.parent as View?
        val referenceWidth = if (ratioParent != null) ratioParent.width else ratioReferenceWidth
        // All four edges, vertical ones included, resolve against the same single width value.
        PaddingStyles.resolvePaddingPercent(YogaEdge.TOP, node, referenceWidth)
        PaddingStyles.resolvePaddingPercent(YogaEdge.LEFT, node, referenceWidth)
        PaddingStyles.resolvePaddingPercent(YogaEdge.RIGHT, node, referenceWidth)
        PaddingStyles.resolvePaddingPercent(YogaEdge.BOTTOM, node, referenceWidth)

        // Display comes last and depends only on the Android view's visibility, not on any style
        // attribute.
        applyDisplay(container.getView()!!, node)
        return node
    }

    /**
     * Reads the aspect ratio style from src and sets it on node.
     * @param src style provider to read the aspect ratio from
     * @param node yoga node to write the aspect ratio into
     */
    private fun applyAspectRatio(src: StyleSource, node: YogaNode) {
        // When the attribute is missing or empty, the node's aspect ratio is left as it was rather
        // than reset. A node reused after the attribute is removed therefore keeps its old ratio.
        val seed = `SignerLocation$1`.lastIndexOf()
        val ratioValue = src.resolveAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 18),
                4
            )
        )
        if (ratioValue != null && !ratioValue.isEmpty()) {
            // The raw string is passed through Q2_2.a, and the result is stored as the ratio.
            node.aspectRatio = Q2_2.a(ratioValue)
        }
    }

    /**
     * Apply display visibility to yoga node. Views that are GONE get display NONE.
     * @param view android view whose visibility is inspected
     * @param node yoga node to toggle display on
     */
    fun applyDisplay(view: View, node: YogaNode) {
        // Only GONE removes the view from layout. VISIBLE and INVISIBLE both map to FLEX, so an
        // invisible view still takes up its space.
        val visibility = view.visibility
        if (visibility == View.GONE) {
            node.display = YogaDisplay.NONE
        } else {
            node.display = YogaDisplay.FLEX
        }
    }

    /**
     * Reads the wrap style from src and sets it on node.
     * @param src style provider to read the wrap style from
     * @param node yoga node to write the wrap style into
     */
    private fun applyFlexWrap(src: StyleSource, node: YogaNode) {
        // The attribute value is matched by exact, case-sensitive string equality against the keys
        // built in each branch. Branches are tried in order and the first equal key wins.
        val seed = ObfuscatedStrings.seed()
        val wrap = when (src.resolveAttribute(
            ObfuscatedStrings.xorText(
                106,
                6,
                if (seed * 3 % seed != 0) ResourceFragmentActivity.formatSentence(116, 124, "") else ""
            )
        )) {
            // A missing attribute and any unmatched value both fall back to NO_WRAP. The third
            // named branch also gives NO_WRAP, so only two of the keys change the result.
            null -> YogaWrap.NO_WRAP
            ObfuscatedStrings.seed().let { key ->
                ObfuscatedStrings.xorText(
                    115,
                    3,
                    if (key * 3 % key != 0) ResourceFragmentActivity.formatSentence(31, 38, "") else ""
                )
            } -> YogaWrap.WRAP
            ObfuscatedStrings.seed().let { key ->
                ObfuscatedStrings.xorText(
                    42,
                    5,
                    if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(77, "")
                )
            } -> YogaWrap.WRAP_REVERSE
            ObfuscatedStrings.seed().let { key ->
                ObfuscatedStrings.xorText(
                    68,
                    5,
                    if (key * 2 % key == 0) "" else `HashSP800DRBG$1`.split("", 5)
                )
            } -> YogaWrap.NO_WRAP
            else -> YogaWrap.NO_WRAP
        }
        // The wrap value is always written, so a missing attribute resets the node to NO_WRAP.
        // This differs from aspect ratio, which is left untouched when missing.
        node.wrap = wrap
    }

    /**
     * Reads the justify style from src and sets it on node.
     * @param src style provider to read the justify style from
     * @param node yoga node to write the justify style into
     */
    private fun applyJustifyContent(src: StyleSource, node: YogaNode) {
        // Follows the same pattern as applyFlexWrap: the resolved value is compared for equality
        // with six keys in order. A null value, or one that matches none of them, yields
        // FLEX_START.
        val seed = `SignerLocation$1`.lastIndexOf()
        val justify = when (src.resolveAttribute(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 72, 17),
                4
            )
        )) {
            null -> YogaJustify.FLEX_START
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 43) else "",
                    2
                )
            } -> YogaJustify.FLEX_START
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 4 % key != 0) ObfuscatedStrings.xorText(48, 95, "") else "",
                    5
                )
            } -> YogaJustify.CENTER
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 2 % key == 0) "" else ObfuscatedStrings.xorText(91, 42, ""),
                    4
                )
            } -> YogaJustify.FLEX_END
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key == 0) "" else ObfuscatedStrings.xorText(46, 9, ""),
                    3
                )
            } -> YogaJustify.SPACE_BETWEEN
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 2 % key == 0) "" else CipherText.decode(4, 100, ""),
                    2
                )
            } -> YogaJustify.SPACE_EVENLY
            `SignerLocation$1`.lastIndexOf().let { key ->
                `SignerLocation$1`.lastIndexOf(
                    if (key * 3 % key != 0) `BodyPartReference$1`.startsWith(76, "") else "",
                    5
                )
            } -> YogaJustify.SPACE_AROUND
            else -> YogaJustify.FLEX_START
        }
        // Always overwrites justifyContent, so re-applying a style without this attribute returns
        // the node to FLEX_START.
        node.justifyContent = justify
    }

    /**
     * Centers a square of [size] on [ref]'s layout position, shifted by [styleTransform]
     * unless the holder's own transform has zero red and green.
     */
    fun positionCentered(
        component: ResourceHolder,
        node: YogaNode,
        ref: YogaNode,
        size: Float,
        styleTransform: ColorValue
    ) {
        // The zero test reads component.helper, while the shift uses the styleTransform argument.
        // applyAbsoluteOffset passes that same helper object for both. Both red and green must be
        // exactly 0 to skip the shift; a non-zero value in either one applies both.
        val holderTransform = component.helper
        if ((holderTransform.red == 0f) && (holderTransform.green == 0f)) {
            // The node is sized size larger than ref, so moving it back by size/2 leaves an equal
            // size/2 band on every side. For example, ref.layoutX 100 and size 40 give LEFT 80.
            node.setPosition(YogaEdge.LEFT, ref.layoutX - size / 2)
            node.setPosition(YogaEdge.TOP, ref.layoutY - size / 2)
        } else {
            // The transform's red and green shift the centred box. With ref.layoutX 100, size 40
            // and red 10, LEFT becomes 90.
            node.setPosition(YogaEdge.LEFT, ref.layoutX + styleTransform.red - size / 2)
            node.setPosition(YogaEdge.TOP, ref.layoutY + styleTransform.green - size / 2)
        }
    }


    /**
     * Applies the complete set of properties in a fixed order, ending with padding and display.
     * Attributes whose branch always writes are reset to defaults when missing; aspect ratio and
     * the offsets are left unchanged when missing.
     */
    fun applyFullStyle(component: StyleSource, node: YogaNode, isDirty: Boolean) {
        WidthStyles.applyWidth(component, node)
        HeightStyles.applyHeight(component, node)
        WidthStyles.applyMaxWidth(component, node)
        HeightStyles.applyMaxHeight(component, node)
        WidthStyles.applyMinWidth(component, node)
        HeightStyles.applyMinHeight(component, node)
        applyAspectRatio(component, node)

        BorderStyles.applyBorder(component, node)

        applyJustifyContent(component, node)
        Provider2.applyOverflow(component, node)
        Provider2.applyDirection(component, node)

        AppSettings.applyFlexDirection(component, node)
        AppSettings.applyAlignContent(component, node)
        applyFlexWrap(component, node)

        // The first comparison gives RELATIVE and the second gives ABSOLUTE. A null value, or any
        // other value, also yields RELATIVE, so ABSOLUTE needs an exact match.
        val positionSeed = ResourceFragmentActivity.seed()
        val propPosition =
            component.resolveAttribute(
                ResourceFragmentActivity.formatSentence(
                    76,
                    2,
                    if (positionSeed * 5 % positionSeed == 0) "" else XorStrings.xor("", 74, 119)
                )
            )
        val relativeSeed = ResourceFragmentActivity.seed()
        val posType: YogaPositionType =
            if (propPosition == ResourceFragmentActivity.formatSentence(
                    76,
                    3,
                    if (relativeSeed * 3 % relativeSeed != 0) ResourceFragmentActivity.formatSentence(30, 4, "") else ""
                )
            ) YogaPositionType.RELATIVE else if (propPosition == ResourceFragmentActivity.seed().let { key ->
                    ResourceFragmentActivity.formatSentence(
                        36,
                        4,
                        if (key * 3 % key == 0) "" else ResourceFragmentActivity.formatSentence(76, 34, "")
                    )
                }
            ) YogaPositionType.ABSOLUTE else YogaPositionType.RELATIVE
        node.positionType = posType

        // One attribute gates all four offsets. If it is null or empty, none of TOP, LEFT, BOTTOM
        // or RIGHT is applied, and any positions already on the node remain.
        val offsetSeed = `HashSP800DRBG$1`.split()
        val offsetValue = component.resolveAttribute(
            `HashSP800DRBG$1`.split(
                if (offsetSeed * 4 % offsetSeed != 0) ObfuscatedStrings.xorText(19, 98, "") else "",
                1
            )
        )
        if (offsetValue != null && !offsetValue.isEmpty()) {
            // Each edge gets its own attribute key. PositionStyleApplier resolves that key on the
            // component and writes the result to the given edge.
            PositionStyleApplier.applyPosition(
                component,
                node,
                ResourceFragmentActivity.seed().let { key ->
                    ResourceFragmentActivity.formatSentence(
                        57,
                        2,
                        if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 107) else ""
                    )
                },
                YogaEdge.TOP
            )
            PositionStyleApplier.applyPosition(
                component,
                node,
                ResourceFragmentActivity.seed().let { key ->
                    ResourceFragmentActivity.formatSentence(
                        28,
                        5,
                        if (key * 2 % key == 0) "" else XorStrings.xor("", 74, 56)
                    )
                },
                YogaEdge.LEFT
            )
            PositionStyleApplier.applyPosition(
                component,
                node,
                ResourceFragmentActivity.seed().let { key ->
                    ResourceFragmentActivity.formatSentence(
                        1,
                        4,
                        if (key * 2 % key != 0) `SecP192K1Field$1`.endsWith("", 44, 118) else ""
                    )
                },
                YogaEdge.BOTTOM
            )
            PositionStyleApplier.applyPosition(
                component,
                node,
                ResourceFragmentActivity.seed().let { key ->
                    ResourceFragmentActivity.formatSentence(
                        69,
                        4,
                        if (key * 2 % key == 0) "" else ResourceFragmentActivity.formatSentence(19, 112, "")
                    )
                },
                YogaEdge.RIGHT
            )
        }

        // The raw value, which may be null, goes to Provider2.parseAlignSelf with YogaAlign.AUTO
        // as the fallback argument, and the result is always written to the node.
        val alignSeed = EncodedText.seed()
        val alignSelf = component.resolveAttribute(
            EncodedText.decode(
                4,
                53,
                if (alignSeed * 2 % alignSeed != 0) `SignerLocation$1`.lastIndexOf("", 84) else ""
            )
        )
        val als: YogaAlign = Provider2.parseAlignSelf(alignSelf, YogaAlign.AUTO)
        node.alignSelf = als

        val basisSeed = ResourceFragmentActivity.seed()
        val value: String? = component.resolveAttribute(
            ResourceFragmentActivity.formatSentence(
                81,
                1,
                if (basisSeed * 5 % basisSeed == 0) "" else CipherText.decode(35, 42, "")
            )
        )
        // A missing or empty flex basis means auto. Otherwise the string goes through
        // MessageCodec.parseDimension, and its unit chooses the setter.
        if (value == null || value.isEmpty()) {
            node.setFlexBasisAuto()
        } else {
            val dim = MessageCodec.parseDimension(value)
            val dimValue = dim.value
            when (dim.unit) {
                // POINT sets an absolute basis, and PERCENT passes the same number as a percentage
                // of the parent.
                YogaUnit.POINT -> node.setFlexBasis(dimValue)
                YogaUnit.PERCENT -> node.setFlexBasisPercent(dimValue)
                YogaUnit.AUTO -> node.setFlexBasisAuto()
                // An UNDEFINED unit leaves whatever flex basis the node already had.
                YogaUnit.UNDEFINED -> {}
            }
        }

        val growSeed = XorStrings.seed()
        val flexGrow = component.resolveAttribute(
            XorStrings.xor(
                if (growSeed * 4 % growSeed == 0) "" else `BodyPartReference$1`.startsWith(84, ""),
                17,
                1
            )
        )
        // Grow defaults to 0 when missing or empty, which matches the CSS initial value. Otherwise
        // the string is passed through Q2_2.a.
        node.flexGrow =
            if (flexGrow == null || flexGrow.isEmpty()) 0f else Q2_2.a(flexGrow)

        val shrinkSeed = ObfuscatedStrings.seed()
        val flexShrink =
            component.resolveAttribute(
                ObfuscatedStrings.xorText(
                    52,
                    2,
                    if (shrinkSeed * 4 % shrinkSeed != 0) ResourceFragmentActivity.formatSentence(35, 44, "") else ""
                )
            )
        // Shrink defaults to 1 rather than 0, as in CSS, so an unstyled item can shrink when its
        // siblings overflow.
        node.flexShrink =
            if (flexShrink == null || flexShrink.isEmpty()) 1f else Q2_2.a(flexShrink)

        // Margins are applied edge by edge with their own keys, in the order top, bottom, left,
        // right. MarginStyleApplier decides what happens when an edge's attribute is missing.
        MarginStyleApplier.applyMargin(
            component,
            node,
            CipherText.seed().let { key ->
                CipherText.decode(
                    116,
                    2,
                    if (key * 3 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 42, 124)
                )
            },
            YogaEdge.TOP
        )
        MarginStyleApplier.applyMargin(
            component,
            node,
            CipherText.seed().let { key ->
                CipherText.decode(
                    22,
                    3,
                    if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(95, "") else ""
                )
            },
            YogaEdge.BOTTOM
        )
        MarginStyleApplier.applyMargin(
            component,
            node,
            CipherText.seed().let { key ->
                CipherText.decode(
                    26,
                    3,
                    if (key * 2 % key != 0) `SecP192K1Field$1`.endsWith("", 46, 87) else ""
                )
            },
            YogaEdge.LEFT
        )
        MarginStyleApplier.applyMargin(
            component,
            node,
            CipherText.seed().let { key ->
                CipherText.decode(
                    41,
                    1,
                    if (key * 2 % key != 0) CipherText.decode(49, 46, "") else ""
                )
            },
            YogaEdge.RIGHT
        )
        // Here padding is applied without the percentage resolution that createNodeFromView
        // performs.
        PaddingStyles.applyPadding(component, node)
        // Like createNodeFromView, this force-unwraps the view, so a component without one throws
        // after every other property has already been written.
        applyDisplay(component.getView()!!, node)

        // The caller decides whether the node is marked for relayout; createNode always passes
        // false.
        if (isDirty) {
            node.dirty()
        }
    }

    /**
     * Refreshes only width and height and leaves every other property on the node as it was. This
     * suits updates that change size alone.
     */
    fun applyBasicStyle(component: BaseComponent, node: YogaNode, isDirty: Boolean) {
        WidthStyles.applyWidth(component, node)
        HeightStyles.applyHeight(component, node)
        if (isDirty) {
            node.dirty()
        }
    }

    /**
     * Makes [node] absolute and sizes it around [node1], growing it by a step picked
     * from the transform's blue value, then centers it on [node1].
     */
    @JvmStatic
    fun applyAbsoluteOffset(
        node1: YogaNode,
        component: ResourceHolder,
        node: YogaNode
    ) {
        // Reads the holder's transform once; the same object then drives both the size and the
        // centring test in positionCentered.
        val styleTransform = component.helper
        // Absolute positioning takes the node out of its parent's flex flow, so the LEFT and TOP
        // set in positionCentered act as coordinates within the parent.
        node.positionType=YogaPositionType.ABSOLUTE
        // Picks a step from the blue value: above 100 gives 200, and each lower threshold t gives
        // 2t, down to 1.5625, at or below which it gives 0. Comparisons are strict, so blue
        // exactly 50 falls to the 25 branch and gives 50.
        val widthExtra = if (styleTransform.blue > 100) {
            100f*2
        } else if (styleTransform.blue > 50f) {
            100f
        } else if (styleTransform.blue > 25f) {
            50f
        } else if (styleTransform.blue > 12.5f) {
            25f
        } else if (styleTransform.blue > 6.25f) {
            12.5f
        } else if (styleTransform.blue > 3.125f) {
            6.25f
        } else if (styleTransform.blue > 1.5625f) {
            3.125f
        } else {
            0f
        }

        // For example, blue 30 picks 50, so size is 80. A node1 laid out at 200 by 100 then gives
        // a 280 by 180 node, and positionCentered moves it 40 up and left of node1.
        val size = widthExtra + styleTransform.blue
        val width = node1.layoutWidth + size
        val height = node1.layoutHeight + size
        node.setWidth(width)
        node.setHeight(height)
        positionCentered(
            component,
            node,
            node1,
            size,
            styleTransform
        )
    }

}
