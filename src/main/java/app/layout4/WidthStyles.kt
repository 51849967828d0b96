/*
 * Applies width, minimum width and maximum width from a style source to a Yoga node, following the
 * same pattern as the height setters. Each method resolves its attribute by a name produced from
 * helper calls and returns early on null or empty, so the node keeps its current size. It parses
 * the text into a value and unit and picks the Yoga setter for that unit. Only width handles AUTO;
 * the min and max setters ignore it.
 */
package app.layout4

import app.ui.StyleSource
import app.measurement.Strings2.ConfigurationProcessor
import app.messaging.MessageCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaUnit

// ── Domain: width ───────────────────────────────────────────────────────────

object WidthStyles {

    @JvmStatic
    fun applyWidth(style: StyleSource, node: YogaNode) {
        val key = `DVCSConstructionException$1`.toString_2()
        // The key must be nonzero; the empty string is the second argument whenever key * 5 is a
        // multiple of key.
        val raw = style.resolveAttribute(`DVCSConstructionException$1`.toString(6,
            if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(103, "") else "")) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        when (dim.unit) {
            YogaUnit.POINT      -> node.setWidth(dim.value)
            YogaUnit.PERCENT    -> node.setWidthPercent(dim.value)
            // AUTO discards dim.value and clears any fixed or percent width.
            YogaUnit.AUTO       -> node.setWidthAuto()
            else                -> {}
        }
    }

    @JvmStatic
    fun applyMinWidth(style: StyleSource, node: YogaNode) {
        val key = ConfigurationProcessor.seed()
        // Here the test is written the other way round, but the empty string is still used
        // whenever key * 3 divides evenly by key.
        val raw = style.resolveAttribute(ConfigurationProcessor.decode(120, 4,
            if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(62, ""))) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        when (dim.unit) {
            YogaUnit.POINT   -> node.setMinWidth(dim.value)
            YogaUnit.PERCENT -> node.setMinWidthPercent(dim.value)
            else             -> {}
        }
    }

    @JvmStatic
    fun applyMaxWidth(style: StyleSource, node: YogaNode) {
        val key = `HashSP800DRBG$1`.split()
        val raw = style.resolveAttribute(`HashSP800DRBG$1`.split(
            if (key * 3 % key != 0) XorStrings.valueOf("", 120, 66) else "", 2)) ?: return
        if (raw.isEmpty()) return
        val dim = MessageCodec.parseDimension(raw)
        when (dim.unit) {
            // Point and percent map to the matching max setter, and any other unit leaves the
            // maximum unchanged.
            YogaUnit.POINT   -> node.setMaxWidth(dim.value)
            YogaUnit.PERCENT -> node.setMaxWidthPercent(dim.value)
            else             -> {}
        }
    }
}
