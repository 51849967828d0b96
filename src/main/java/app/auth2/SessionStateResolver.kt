package app.auth2

import app.measurement.StringDecoder
import app.support.FactoryMarker
import app.ui5.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object SessionStateResolver : FactoryMarker {
    fun resolveState(): Operator {
        val controller = AppController.getInstance()
        val keySeed = `HashSP800DRBG$1`.split()
        val key = `HashSP800DRBG$1`.split(if (keySeed * 4 % keySeed == 0) "" else `DVCSConstructionException$1`.toString(10, ""), 3)
        val defaultSeed = `HashSP800DRBG$1`.split()
        val defaultValue = `HashSP800DRBG$1`.split(if (defaultSeed * 4 % defaultSeed != 0) `BodyPartReference$1`.startsWith(77, "") else "", 4)
        val valueStr: String = AppController.getValueOrDefault(key, defaultValue)
        val prefixSeed = XorStrings.valueOf()
        val prefix = XorStrings.valueOf(if (prefixSeed * 4 % prefixSeed != 0) StringDecoder.decode(84, 52, "") else "", 16, 4)
        return when (valueStr) {
            prefix -> Operator.InfixOperator.INSTANCE
            XorStrings.valueOf().let { seed ->
                XorStrings.valueOf(if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 49), 81, 3)
            } -> Operator.PrefixOperator.INSTANCE
            else -> Operator.PrefixOperator.INSTANCE
        }
    }

}
