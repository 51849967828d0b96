/*
 * Sets padding on a Yoga node from a style source and can later turn a percent padding into
 * points. applyPadding builds one attribute name per edge through AppConfigUtils.decode and hands
 * each to applyPaddingEdge. That method clears the edge to 0 when the value is missing or empty,
 * and otherwise sets point or percent padding. resolvePaddingPercent is a separate step, run once
 * the parent width is known, that rewrites a positive percent padding on one edge as points.
 */
package app.layout4

import app.ui.StyleSource
import app.messaging.MessageCodec
import app.security.DecoderSet.AppConfigUtils
import app.codec6.TextCodecs.DecryptingIdSource
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

// ── Domain: padding ─────────────────────────────────────────────────────────

object PaddingStyles {

    @JvmStatic
    fun applyPadding(style: StyleSource, node: YogaNode) {
        // Every edge draws a fresh seed; the third decode argument is empty when the key times its
        // multiplier divides evenly by the key, which needs a nonzero seed.
        val topKey = AppConfigUtils.seed()
        applyPaddingEdge(style, node, AppConfigUtils.decode(2, 73,
            if (topKey * 2 % topKey != 0) DecryptingIdSource.decode(3, 22, "") else ""), YogaEdge.TOP)
        val bottomKey = AppConfigUtils.seed()
        applyPaddingEdge(style, node, AppConfigUtils.decode(2, 67,
            if (bottomKey * 5 % bottomKey != 0) `SignerLocation$1`.lastIndexOf("", 102) else ""),
            YogaEdge.BOTTOM)
        val leftKey = AppConfigUtils.seed()
        applyPaddingEdge(style, node, AppConfigUtils.decode(4, 2,
            if (leftKey * 5 % leftKey != 0) DecryptingIdSource.decode(24, 35, "") else ""), YogaEdge.LEFT)
        val rightKey = AppConfigUtils.seed()
        applyPaddingEdge(style, node, AppConfigUtils.decode(2, 89,
            if (rightKey * 2 % rightKey == 0) "" else `SecP192K1Field$1`.endsWith("", 57, 109)),
            YogaEdge.RIGHT)
    }

    @JvmStatic
    fun resolvePaddingPercent(edge: YogaEdge, node: YogaNode, parentWidth: Int) {
        val p = node.getPadding(edge)
        // Only a percent above zero is converted; zero and negative percents are left as they are.
        if (p.unit == YogaUnit.PERCENT && !(p.value <= 0f))
            // For example, 10 percent of a 320 parent becomes 10 * 320 / 100 + 0.5 = 32.5 and is
            // stored as point padding.
            node.setPadding(edge, p.value * parentWidth / 100f + 0.5f)
    }

    @JvmStatic
    fun applyPaddingEdge(style: StyleSource, props: YogaProps, s: String, edge: YogaEdge) {
        val raw = style.resolveAttribute(s)
        // Resetting to 0 stops padding from an earlier style from surviving on this edge.
        if (raw.isNullOrEmpty()) { props.setPadding(edge, 0f); return }
        val dim = MessageCodec.parseDimension(raw)
        when (dim.unit) {
            YogaUnit.POINT   -> props.setPadding(edge, dim.value)
            // AUTO and undefined units fall through and leave the edge unchanged.
            YogaUnit.PERCENT -> props.setPaddingPercent(edge, dim.value)
            else             -> {}
        }
    }
}
