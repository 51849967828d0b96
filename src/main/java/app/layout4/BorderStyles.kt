/*
 * Copies border widths from a style source onto a Yoga node. applyBorder first checks a shorthand
 * attribute. If that attribute holds any text, it makes one edge-level call for YogaEdge.ALL and
 * skips the four single edges. Otherwise it resolves and applies top, bottom, left and right in
 * turn. applyBorderEdge does the per-edge work: a missing or empty value resets the edge to a zero
 * border, and a parsed value reaches the node only when its unit is points.
 */
package app.layout4

import app.ui.StyleSource
import app.measurement.Strings2.ConfigurationProcessor
import app.messaging.MessageCodec
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

// ── Domain: borders ─────────────────────────────────────────────────────────

object BorderStyles {

    @JvmStatic
    fun applyBorder(style: StyleSource, node: YogaNode) {
        val allKey = `DVCSConstructionException$1`.toString_2()
        // The second argument is the empty string whenever allKey * 4 is a multiple of allKey;
        // allKey must be nonzero, since % by zero throws ArithmeticException.
        val all = style.resolveAttribute(`DVCSConstructionException$1`.toString(5,
            if (allKey * 4 % allKey != 0) ConfigurationProcessor.decode(57, 94, "") else ""))
        // The value tested here is not passed on. applyBorderEdge resolves whatever attribute its
        // own name argument gives, and the return skips the four single-edge calls.
        if (!all.isNullOrEmpty()) {
            val edgeKey = `SignerLocation$1`.lastIndexOf()
            applyBorderEdge(style, node, `SignerLocation$1`.lastIndexOf(
                if (edgeKey * 5 % edgeKey != 0) `DVCSConstructionException$1`.toString(6, "") else "", 4),
                YogaEdge.ALL); return
        }
        // Each edge draws a fresh key from the same helper and picks its name the same way, with
        // the empty string when the product divides evenly by the key.
        val topKey = `SignerLocation$1`.lastIndexOf()
        applyBorderEdge(style, node, `SignerLocation$1`.lastIndexOf(
            if (topKey * 5 % topKey != 0) `HashSP800DRBG$1`.split("", 35) else "", 5), YogaEdge.TOP)
        val bottomKey = `SignerLocation$1`.lastIndexOf()
        applyBorderEdge(style, node, `SignerLocation$1`.lastIndexOf(
            if (bottomKey * 2 % bottomKey != 0) `SecP192K1Field$1`.endsWith("", 34, 40) else "", 2),
            YogaEdge.BOTTOM)
        val leftKey = `SignerLocation$1`.lastIndexOf()
        applyBorderEdge(style, node, `SignerLocation$1`.lastIndexOf(
            if (leftKey * 4 % leftKey != 0) `SecP192K1Field$1`.endsWith("", 125, 7) else "", 3),
            YogaEdge.LEFT)
        val rightKey = `SignerLocation$1`.lastIndexOf()
        applyBorderEdge(style, node, `SignerLocation$1`.lastIndexOf(
            if (rightKey * 4 % rightKey != 0) ConfigurationProcessor.decode(41, 15, "") else "", 1),
            YogaEdge.RIGHT)
    }

    @JvmStatic
    fun applyBorderEdge(style: StyleSource, props: YogaProps, s: String, edge: YogaEdge) {
        val raw = style.resolveAttribute(s)
        // An absent value clears this edge to 0 instead of keeping an earlier border, so each call
        // fully decides its edge.
        if (raw.isNullOrEmpty()) { props.setBorder(edge, 0f); return }
        val dim = MessageCodec.parseDimension(raw)
        // For units other than points, the edge keeps whatever border it had before this call.
        when (dim.unit) {
            YogaUnit.POINT -> props.setBorder(edge, dim.value)
            else -> { /* only point borders are applied */ }
        }
    }
}
