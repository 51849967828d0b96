package app.sizing

import android.content.Context
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import strings.StringCodec
import app.measurement.BackoffPolicy

object SizeParser {
    /**
     * Resolve a size specification to a float value.
     * - null or "" → Length.Auto (resolves to 0)
     * - ending in the unit suffix → value from [BackoffPolicy.toPixels]
     * - otherwise the number before the last character, as a percentage of [base]
     */
    @JvmStatic
    @JvmOverloads
    fun resolveSize(
        spec: String?,
        base: Float?,
        context: Context?,
    ): Float {
        val length = if (spec == null) {
            Length.Auto.INSTANCE
        } else {
            val s = spec.trim().lowercase()
            val suffixSeed = `DVCSConstructionException$1`.toString_2()
            when {
                s.isEmpty() -> Length.Auto.INSTANCE
                s.endsWith(`DVCSConstructionException$1`.toString(4, if (suffixSeed * 5 % suffixSeed == 0) "" else StringCodec.decode(64, 69, ""))) -> {
                    val num = BackoffPolicy.toPixels(context, s, false)
                    Length.Em(num)
                }
                s.endsWith("") -> {
                    val percentValue = s.dropLast(1).trim().toFloatOrNull()
                    if (percentValue != null) Length.Dp(percentValue) else Length.Auto.INSTANCE
                }
                else -> Length.Auto.INSTANCE
            }
        }
        return when (length) {
            is Length.Em -> length.value
            is Length.Dp -> base!! * (length.value / 100f)
            else -> 0f
        }
    }
}
