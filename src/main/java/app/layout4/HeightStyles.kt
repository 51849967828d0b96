/*
 * Applies height, minimum height and maximum height from a style source to a Yoga node, one
 * independent method per property. Each method resolves an attribute whose name comes from helper
 * calls and returns without touching the node when the value is null or empty. It then parses the
 * value with MessageCodec.parseDimension and picks the Yoga setter that matches the unit. Unlike
 * the border setter, a missing value leaves the node's existing size in place.
 */
package app.layout4

import app.ui.StyleSource
import app.measurement.Strings2.ConfigurationProcessor
import app.messaging.MessageCodec
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaUnit

// ── Domain: height ──────────────────────────────────────────────────────────

object HeightStyles {

    @JvmStatic
    fun applyHeight(style: StyleSource, node: YogaNode) {
        val key = `SecP192K1Field$1`.endsWith()
        // The key must be nonzero for the % test; the second argument is the empty string exactly
        // when key * 5 divides evenly by key.
        val raw = style.resolveAttribute(`SecP192K1Field$1`.endsWith(
            if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.toString(3, ""), 4, 58)) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        when (dim.unit) {
            YogaUnit.POINT      -> node.setHeight(dim.value)
            YogaUnit.PERCENT    -> node.setHeightPercent(dim.value)
            // AUTO ignores dim.value; of the three height setters, only this one accepts it.
            YogaUnit.AUTO       -> node.setHeightAuto()
            else                -> {}
        }
    }

    @JvmStatic
    fun applyMinHeight(style: StyleSource, node: YogaNode) {
        val key = `BodyPartReference$1`.startsWith()
        val raw = style.resolveAttribute(`BodyPartReference$1`.startsWith(4,
            if (key * 5 % key != 0) ConfigurationProcessor.decode(35, 9, "") else "")) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        // No auto branch here, so an auto or undefined value is parsed and then ignored.
        when (dim.unit) {
            YogaUnit.POINT   -> node.setMinHeight(dim.value)
            YogaUnit.PERCENT -> node.setMinHeightPercent(dim.value)
            else             -> {}
        }
    }

    @JvmStatic
    fun applyMaxHeight(style: StyleSource, node: YogaNode) {
        val key = `HashSP800DRBG$1`.split()
        val raw = style.resolveAttribute(`HashSP800DRBG$1`.split(
            if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(110, "") else "", 4)) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        // Percent values are passed through unscaled, for Yoga to resolve against the parent size.
        when (dim.unit) {
            YogaUnit.POINT   -> node.setMaxHeight(dim.value)
            YogaUnit.PERCENT -> node.setMaxHeightPercent(dim.value)
            else             -> {}
        }
    }
}
