package app.layout.unit

import app.codec6.DecryptingIdSource
import app.measurement.ConfigurationProcessor
import app.text.TextDecoder
import com.facebook.yoga.YogaUnit

data class UnitValue(
    @JvmField val value: Float,
    @JvmField val unit: YogaUnit
) {
    // The unit is hashed first, then the value.
    override fun hashCode(): Int = unit.hashCode() * 31 + value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        val unitSeed = DecryptingIdSource.seed()
        builder.append(
            DecryptingIdSource.decode(
                72, 6,
                if (unitSeed * 5 % unitSeed != 0) TextDecoder.decode(111, 64, "") else ""
            )
        ).append(unit)
        val valueSeed = DecryptingIdSource.seed()
        return builder.append(
            DecryptingIdSource.decode(
                84, 4,
                if (valueSeed * 3 % valueSeed != 0) ConfigurationProcessor.decode(118, 96, "") else ""
            )
        ).append(value).append(')').toString()
    }
}
