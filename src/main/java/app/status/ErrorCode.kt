/*
 * Defines the sealed ErrorInfo type ErrorCode and its ErrorValue subclass. ErrorValue's code is
 * fixed at 15, and its name and description are built at construction from XorStrings lookups. It
 * compares by all three values, hashes them through HashUtil.combine, and renders them by joining
 * text pieces that TextFormatter.appendClosing closes.
 */
package app.status

import app.security.AppConfigUtils
import app.text.TextFormatter
import app.hashing.HashUtil
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

sealed class ErrorCode: ErrorInfo{



    // The argument is ignored; the values are always the fixed ones below
    class ErrorValue(ignored: Int) : ErrorCode(){

        override val code: Int = 15

        /**
         * Computed once per instance at construction. The check on seed picks which string goes to
         * XorStrings.valueOf, and a seed of zero would make the remainder throw
         * ArithmeticException.
         */
        override val name: String = XorStrings.valueOf().let { seed ->
            XorStrings.valueOf(if (seed * 4 % seed != 0) `BodyPartReference$1`.startsWith(111, "") else "", 36, 2)
        }

        /**
         * Built like name, from a different string choice and the numbers 28 and 6.
         */
        override val description: String = XorStrings.valueOf().let { seed ->
            XorStrings.valueOf(if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 66, 100), 28, 6)
        }

        constructor() : this(0)

        /**
         * Equal only when code, name and description all match, the same three values hashCode
         * mixes, so equal instances hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                other === this -> true
                other !is ErrorValue -> false
                else -> (code == other.code && name == other.name) && description == other.description
            }
        }

        override fun hashCode(): Int {
            // code's hash is scaled by 31 before HashUtil.combine folds in name. description's
            // hash is then added to the result.
            val add: Int = HashUtil.combine(code.hashCode() * 31, 31, name)
            return add + description.hashCode()
        }

        /**
         * Appends a text piece from DVCSConstructionException$1.toString before each of code, name
         * and description. It then closes with ')' through TextFormatter.appendClosing.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(2,
                if (seed * 4 % seed != 0) AppConfigUtils.decode(100, 121, "") else "")).append(code)
            val seed1 = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(2,
                if (seed1 * 4 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 11, 90))).append(name)
            val seed2 = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(5,
                if (seed2 * 5 % seed2 != 0) `DVCSConstructionException$1`.toString(54, "") else ""))
            return TextFormatter.appendClosing(')', description, builder)
        }

    }
}
