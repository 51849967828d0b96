package app.status

import app.cipher.CipherText
import app.codec6.DecryptingIdSource
import app.hashing.HashUtil
import app.network.ProviderEncoder
import app.tables.StringTable
import app.text.BuilderText
import app.text.LabelDecoder
import app.text.TextDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Base of the status entries. Each entry has a fixed code, a name and a description that are
 * decoded when it is created, and the value passed to its constructor, which is also the subcode.
 */
sealed class StatusCode(@JvmField val subcode: Int) : CodedErrorInfo {
    final override fun getErrorSubcode(): Int = subcode

    class Entry0(
        val value: Int,
    ) : StatusCode(value) {
        override val name: String
        override val description: String

        override val code: Int
            get() = 0

        init {
            val nameSeed = LabelDecoder.seed()
            name = LabelDecoder.decode(2, 42, if (nameSeed * 3 % nameSeed == 0) "" else StringTable.decode(28, 8, ""))

            val descriptionSeed = LabelDecoder.seed()
            description = LabelDecoder.decode(5, 34,
                if (descriptionSeed * 2 % descriptionSeed != 0) TextDecoder.decode(85, 78, "") else "")

            val checkSeed = `SecP192K1Field$1`.endsWith()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed == 0) "" else CipherText.decode(61, 79, ""), 3, 25, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = StringTable.seed()
            val formatted = HashUtil.append(8, 2,
                if (seed1 * 3 % seed1 == 0) "" else `DVCSConstructionException$1`.toString(34, ""), 0, builder)
            builder.append(StringTable.decode(15, 1,
                if (formatted * 3 % formatted != 0) `BodyPartReference$1`.startsWith(111, "") else "")).append(name)
            val seed3 = StringTable.seed()
            builder.append(StringTable.decode(75, 4,
                if (seed3 * 4 % seed3 == 0) "" else `DVCSConstructionException$1`.toString(78, ""))).append(description)
            val seed4 = StringTable.seed()
            return BuilderText.finishInt(builder.append(StringTable.decode(120, 4,
                if (seed4 * 4 % seed4 == 0) "" else `HashSP800DRBG$1`.split("", 68))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry0) return false
            if (!(name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(0.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry1(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 1

        override val name: String
        override val description: String

        init {
            val nameSeed = `BodyPartReference$1`.startsWith()
            name = `BodyPartReference$1`.startsWith(2,
                if (nameSeed * 5 % nameSeed != 0) `HashSP800DRBG$1`.split("", 71) else "")

            val descriptionSeed = `BodyPartReference$1`.startsWith()
            description = `BodyPartReference$1`.startsWith(2,
                if (descriptionSeed * 3 % descriptionSeed != 0) XorStrings.decode("", 110, 91) else "")

            val checkSeed = XorStrings.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 5 % checkSeed != 0) CipherText.decode(8, 122, "") else "", 24, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = TextDecoder.seed()
            builder.append(TextDecoder.decode(84, 3,
                if (seed1 * 4 % seed1 != 0) LabelDecoder.decode(41, 100, "") else "")).append(code)
            val seed2 = TextDecoder.seed()
            builder.append(TextDecoder.decode(118, 3,
                if (seed2 * 5 % seed2 == 0) "" else `SecP192K1Field$1`.endsWith("", 67, 64))).append(name)
            val seed3 = TextDecoder.seed()
            builder.append(TextDecoder.decode(107, 4,
                if (seed3 * 4 % seed3 != 0) `BodyPartReference$1`.startsWith(2, "") else "")).append(description)
            val seed4 = TextDecoder.seed()
            return BuilderText.finishInt(builder.append(TextDecoder.decode(22, 2,
                if (seed4 * 4 % seed4 == 0) "" else CipherText.decode(8, 105, ""))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry1) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry2(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 2

        override val name: String
        override val description: String

        init {
            val nameSeed = `DVCSConstructionException$1`.toString_2()
            name = `DVCSConstructionException$1`.toString(1,
                if (nameSeed * 5 % nameSeed == 0) "" else `DVCSConstructionException$1`.toString(87, ""))

            val descriptionSeed = `DVCSConstructionException$1`.toString_2()
            description = `DVCSConstructionException$1`.toString(4,
                if (descriptionSeed * 5 % descriptionSeed != 0) `SecP192K1Field$1`.endsWith("", 34, 107) else "")

            val checkSeed = `DVCSConstructionException$1`.toString_2()
            ProviderEncoder.checkDecodedNotNull(2,
                if (checkSeed * 5 % checkSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 69), name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `SignerLocation$1`.lastIndexOf()
            builder.append(`SignerLocation$1`.lastIndexOf(
                if (seed1 * 2 % seed1 != 0) LabelDecoder.decode(85, 61, "") else "", 2)).append(code)
            val seed2 = `SignerLocation$1`.lastIndexOf()
            builder.append(`SignerLocation$1`.lastIndexOf(
                if (seed2 * 5 % seed2 != 0) CipherText.decode(66, 98, "") else "", 3)).append(name)
            val seed3 = `SignerLocation$1`.lastIndexOf()
            builder.append(`SignerLocation$1`.lastIndexOf(
                if (seed3 * 3 % seed3 != 0) CipherText.decode(54, 26, "") else "", 3)).append(description)
            val seed4 = `SignerLocation$1`.lastIndexOf()
            return BuilderText.finishInt(builder.append(`SignerLocation$1`.lastIndexOf(
                if (seed4 * 3 % seed4 != 0) `BodyPartReference$1`.startsWith(26, "") else "", 1)), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry2) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry3(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 3

        override val name: String
        override val description: String

        init {
            val nameSeed = `HashSP800DRBG$1`.split()
            name = `HashSP800DRBG$1`.split(
                if (nameSeed * 2 % nameSeed != 0) LabelDecoder.decode(125, 59, "") else "", 4)

            val descriptionSeed = `HashSP800DRBG$1`.split()
            description = `HashSP800DRBG$1`.split(
                if (descriptionSeed * 4 % descriptionSeed == 0) "" else `DVCSConstructionException$1`.toString(84, ""), 4)

            val checkSeed = XorStrings.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 3 % checkSeed != 0) `HashSP800DRBG$1`.split("", 30) else "", 69, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(2,
                if (seed1 * 5 % seed1 != 0) `SignerLocation$1`.lastIndexOf("", 74) else "")).append(code)
            val seed2 = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(5,
                if (seed2 * 5 % seed2 == 0) "" else XorStrings.decode("", 32, 103))).append(name)
            val seed3 = `DVCSConstructionException$1`.toString_2()
            builder.append(`DVCSConstructionException$1`.toString(2,
                if (seed3 * 3 % seed3 == 0) "" else LabelDecoder.decode(90, 64, ""))).append(description)
            val seed4 = `DVCSConstructionException$1`.toString_2()
            return BuilderText.finishInt(builder.append(`DVCSConstructionException$1`.toString(1,
                if (seed4 * 3 % seed4 != 0) `SignerLocation$1`.lastIndexOf("", 99) else "")), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry3) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry4(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 4

        override val name: String
        override val description: String

        init {
            val nameSeed = `BodyPartReference$1`.startsWith()
            name = `BodyPartReference$1`.startsWith(5,
                if (nameSeed * 5 % nameSeed != 0) `DVCSConstructionException$1`.toString(12, "") else "")

            val descriptionSeed = `BodyPartReference$1`.startsWith()
            description = `BodyPartReference$1`.startsWith(3,
                if (descriptionSeed * 4 % descriptionSeed != 0) `SignerLocation$1`.lastIndexOf("", 27) else "")

            val checkSeed = `HashSP800DRBG$1`.split()
            ProviderEncoder.checkDecodedNotNull(6,
                if (checkSeed * 4 % checkSeed != 0) `SecP192K1Field$1`.endsWith("", 109, 33) else "", name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = StringTable.seed()
            builder.append(StringTable.decode(41, 3,
                if (seed1 * 4 % seed1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 85))).append(code)
            val seed2 = StringTable.seed()
            builder.append(StringTable.decode(90, 2,
                if (seed2 * 3 % seed2 != 0) `HashSP800DRBG$1`.split("", 80) else "")).append(name)
            val seed3 = StringTable.seed()
            builder.append(StringTable.decode(87, 3,
                if (seed3 * 4 % seed3 != 0) `SecP192K1Field$1`.endsWith("", 90, 79) else "")).append(description)
            val seed4 = StringTable.seed()
            return BuilderText.finishInt(builder.append(StringTable.decode(35, 6,
                if (seed4 * 3 % seed4 == 0) "" else `DVCSConstructionException$1`.toString(109, ""))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry4) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry5(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 5

        override val name: String
        override val description: String

        init {
            val nameSeed = `DVCSConstructionException$1`.toString_2()
            name = `DVCSConstructionException$1`.toString(4,
                if (nameSeed * 3 % nameSeed != 0) `BodyPartReference$1`.startsWith(49, "") else "")

            val descriptionSeed = `DVCSConstructionException$1`.toString_2()
            description = `DVCSConstructionException$1`.toString(3,
                if (descriptionSeed * 3 % descriptionSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 31, 114))

            val checkSeed = XorStrings.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 3 % checkSeed == 0) "" else StringTable.decode(43, 98, ""), 45, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = CipherText.seed()
            builder.append(CipherText.decode(30, 2,
                if (seed1 * 3 % seed1 != 0) `HashSP800DRBG$1`.split("", 10) else "")).append(code)
            val seed2 = CipherText.seed()
            builder.append(CipherText.decode(58, 3,
                if (seed2 * 2 % seed2 == 0) "" else `SecP192K1Field$1`.endsWith("", 14, 21))).append(name)
            val seed3 = CipherText.seed()
            builder.append(CipherText.decode(20, 3,
                if (seed3 * 5 % seed3 == 0) "" else `DVCSConstructionException$1`.toString(99, ""))).append(description)
            val seed4 = CipherText.seed()
            return BuilderText.finishInt(builder.append(CipherText.decode(55, 4,
                if (seed4 * 3 % seed4 != 0) `BodyPartReference$1`.startsWith(23, "") else "")), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry5) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry6(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 6

        override val name: String
        override val description: String

        init {
            val nameSeed = LabelDecoder.seed()
            name = LabelDecoder.decode(3, 37,
                if (nameSeed * 4 % nameSeed == 0) "" else `BodyPartReference$1`.startsWith(19, ""))

            val descriptionSeed = LabelDecoder.seed()
            description = LabelDecoder.decode(4, 13,
                if (descriptionSeed * 2 % descriptionSeed != 0) XorStrings.decode("", 116, 8) else "")

            val checkSeed = StringTable.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 3 % checkSeed != 0) `BodyPartReference$1`.startsWith(76, "") else "",
                125, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = TextDecoder.seed()
            builder.append(TextDecoder.decode(123, 2,
                if (seed1 * 5 % seed1 != 0) `BodyPartReference$1`.startsWith(75, "") else "")).append(code)
            val seed2 = TextDecoder.seed()
            builder.append(TextDecoder.decode(49, 2,
                if (seed2 * 5 % seed2 == 0) "" else XorStrings.decode("", 84, 123))).append(name)
            val seed3 = TextDecoder.seed()
            builder.append(TextDecoder.decode(16, 2,
                if (seed3 * 4 % seed3 != 0) `DVCSConstructionException$1`.toString(112, "") else "")).append(description)
            val seed4 = TextDecoder.seed()
            return BuilderText.finishInt(builder.append(TextDecoder.decode(125, 1,
                if (seed4 * 4 % seed4 == 0) "" else `DVCSConstructionException$1`.toString(77, ""))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry6) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry7(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 7

        override val name: String
        override val description: String

        init {
            val nameSeed = XorStrings.seed()
            name = XorStrings.decode(
                if (nameSeed * 4 % nameSeed == 0) "" else XorStrings.decode("", 94, 86), 47, 5)

            val descriptionSeed = XorStrings.seed()
            description = XorStrings.decode(
                if (descriptionSeed * 3 % descriptionSeed != 0) `HashSP800DRBG$1`.split("", 29) else "", 82, 4)

            val checkSeed = `SecP192K1Field$1`.endsWith()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed != 0) LabelDecoder.decode(89, 26, "") else "", 3, 46, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `SecP192K1Field$1`.endsWith()
            builder.append(`SecP192K1Field$1`.endsWith(
                if (seed1 * 5 % seed1 == 0) "" else CipherText.decode(72, 92, ""), 1, 84)).append(code)
            val seed2 = `SecP192K1Field$1`.endsWith()
            builder.append(`SecP192K1Field$1`.endsWith(
                if (seed2 * 2 % seed2 != 0) XorStrings.decode("", 98, 24) else "", 5, 79)).append(name)
            val seed3 = `SecP192K1Field$1`.endsWith()
            builder.append(`SecP192K1Field$1`.endsWith(
                if (seed3 * 5 % seed3 != 0) TextDecoder.decode(81, 28, "") else "", 1, 33)).append(description)
            val seed4 = `SecP192K1Field$1`.endsWith()
            return BuilderText.finishInt(builder.append(`SecP192K1Field$1`.endsWith(
                if (seed4 * 2 % seed4 == 0) "" else StringTable.decode(108, 93, ""), 5, 121)), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry7) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry8(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 8

        override val name: String
        override val description: String

        init {
            val nameSeed = `SecP192K1Field$1`.endsWith()
            name = `SecP192K1Field$1`.endsWith(
                if (nameSeed * 5 % nameSeed != 0) XorStrings.decode("", 69, 69) else "", 2, 84)

            val descriptionSeed = `SecP192K1Field$1`.endsWith()
            description = `SecP192K1Field$1`.endsWith(
                if (descriptionSeed * 2 % descriptionSeed != 0) `HashSP800DRBG$1`.split("", 122) else "", 3, 29)

            val checkSeed = StringTable.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed != 0) `SecP192K1Field$1`.endsWith("", 44, 42) else "",
                118, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `BodyPartReference$1`.startsWith()
            builder.append(`BodyPartReference$1`.startsWith(3,
                if (seed1 * 2 % seed1 == 0) "" else LabelDecoder.decode(46, 109, ""))).append(code)
            val seed2 = `BodyPartReference$1`.startsWith()
            builder.append(`BodyPartReference$1`.startsWith(3,
                if (seed2 * 4 % seed2 != 0) `DVCSConstructionException$1`.toString(8, "") else "")).append(name)
            val seed3 = `BodyPartReference$1`.startsWith()
            builder.append(`BodyPartReference$1`.startsWith(1,
                if (seed3 * 5 % seed3 != 0) CipherText.decode(89, 51, "") else "")).append(description)
            val seed4 = `BodyPartReference$1`.startsWith()
            return BuilderText.finishInt(builder.append(`BodyPartReference$1`.startsWith(5,
                if (seed4 * 4 % seed4 != 0) `BodyPartReference$1`.startsWith(105, "") else "")), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry8) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry9(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 9

        override val name: String
        override val description: String

        init {
            val nameSeed = `SignerLocation$1`.lastIndexOf()
            name = `SignerLocation$1`.lastIndexOf(
                if (nameSeed * 2 % nameSeed != 0) `SecP192K1Field$1`.endsWith("", 23, 77) else "", 2)

            val descriptionSeed = `SignerLocation$1`.lastIndexOf()
            description = `SignerLocation$1`.lastIndexOf(
                if (descriptionSeed * 3 % descriptionSeed == 0) "" else LabelDecoder.decode(101, 73, ""), 1)

            val checkSeed = TextDecoder.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 5 % checkSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 95),
                54, 2, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed1 * 2 % seed1 != 0) XorStrings.decode("", 68, 20) else "", 2)).append(code)
            val seed2 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed2 * 2 % seed2 == 0) "" else LabelDecoder.decode(52, 108, ""), 3)).append(name)
            val seed3 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed3 * 5 % seed3 == 0) "" else `SecP192K1Field$1`.endsWith("", 78, 39), 5)).append(description)
            val seed4 = `HashSP800DRBG$1`.split()
            return BuilderText.finishInt(builder.append(`HashSP800DRBG$1`.split(
                if (seed4 * 3 % seed4 == 0) "" else `BodyPartReference$1`.startsWith(45, ""), 6)), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry9) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry10(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 10

        override val name: String
        override val description: String

        init {
            val nameSeed = `HashSP800DRBG$1`.split()
            name = `HashSP800DRBG$1`.split(
                if (nameSeed * 5 % nameSeed != 0) `SecP192K1Field$1`.endsWith("", 109, 109) else "", 5)

            val descriptionSeed = `HashSP800DRBG$1`.split()
            description = `HashSP800DRBG$1`.split(
                if (descriptionSeed * 3 % descriptionSeed == 0) "" else CipherText.decode(99, 2, ""), 4)

            val checkSeed = LabelDecoder.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed != 0) `HashSP800DRBG$1`.split("", 70) else "",
                3, 118, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = CipherText.seed()
            builder.append(CipherText.decode(57, 4,
                if (seed1 * 3 % seed1 != 0) TextDecoder.decode(37, 100, "") else "")).append(code)
            val seed2 = CipherText.seed()
            builder.append(CipherText.decode(69, 2,
                if (seed2 * 2 % seed2 != 0) `HashSP800DRBG$1`.split("", 42) else "")).append(name)
            val seed3 = CipherText.seed()
            builder.append(CipherText.decode(93, 4,
                if (seed3 * 3 % seed3 == 0) "" else `HashSP800DRBG$1`.split("", 93))).append(description)
            val seed4 = CipherText.seed()
            return BuilderText.finishInt(builder.append(CipherText.decode(53, 5,
                if (seed4 * 5 % seed4 == 0) "" else CipherText.decode(88, 28, ""))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry10) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry11(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 11

        override val name: String
        override val description: String

        init {
            val nameSeed = XorStrings.seed()
            name = XorStrings.decode(
                if (nameSeed * 4 % nameSeed != 0) `SecP192K1Field$1`.endsWith("", 69, 66) else "", 11, 5)

            val descriptionSeed = XorStrings.seed()
            description = XorStrings.decode(
                if (descriptionSeed * 2 % descriptionSeed == 0) "" else LabelDecoder.decode(94, 36, ""), 48, 2)

            val checkSeed = StringTable.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed != 0) `HashSP800DRBG$1`.split("", 61) else "",
                104, 3, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = LabelDecoder.seed()
            builder.append(LabelDecoder.decode(2, 87,
                if (seed1 * 2 % seed1 != 0) `SecP192K1Field$1`.endsWith("", 123, 25) else "")).append(code)
            val seed2 = LabelDecoder.seed()
            builder.append(LabelDecoder.decode(1, 17,
                if (seed2 * 3 % seed2 == 0) "" else `BodyPartReference$1`.startsWith(76, ""))).append(name)
            val seed3 = LabelDecoder.seed()
            builder.append(LabelDecoder.decode(1, 20,
                if (seed3 * 3 % seed3 != 0) `HashSP800DRBG$1`.split("", 103) else "")).append(description)
            val seed4 = LabelDecoder.seed()
            return BuilderText.finishInt(builder.append(LabelDecoder.decode(2, 85,
                if (seed4 * 4 % seed4 == 0) "" else `SecP192K1Field$1`.endsWith("", 64, 115))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry11) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry12(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 12

        override val name: String
        override val description: String

        init {
            val nameSeed = XorStrings.seed()
            name = XorStrings.decode(
                if (nameSeed * 5 % nameSeed == 0) "" else `HashSP800DRBG$1`.split("", 82), 31, 4)

            val descriptionSeed = XorStrings.seed()
            description = XorStrings.decode(
                if (descriptionSeed * 3 % descriptionSeed == 0) "" else TextDecoder.decode(109, 73, ""), 59, 4)

            val checkSeed = `SignerLocation$1`.lastIndexOf()
            ProviderEncoder.checkDecodedNotNull(3, if (checkSeed * 3 % checkSeed == 0) "" else LabelDecoder.decode(103, 8, ""), name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed1 * 4 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(113, ""), 3)).append(code)
            val seed2 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed2 * 2 % seed2 != 0) TextDecoder.decode(72, 33, "") else "", 1)).append(name)
            val seed3 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed3 * 5 % seed3 == 0) "" else `SignerLocation$1`.lastIndexOf("", 106), 5)).append(description)
            val seed4 = `HashSP800DRBG$1`.split()
            return BuilderText.finishInt(builder.append(`HashSP800DRBG$1`.split(
                if (seed4 * 5 % seed4 == 0) "" else `HashSP800DRBG$1`.split("", 15), 5)), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry12) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry13(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 13

        override val name: String
        override val description: String

        init {
            val nameSeed = `SignerLocation$1`.lastIndexOf()
            name = `SignerLocation$1`.lastIndexOf(
                if (nameSeed * 2 % nameSeed != 0) CipherText.decode(50, 24, "") else "", 4)

            val descriptionSeed = `SignerLocation$1`.lastIndexOf()
            description = `SignerLocation$1`.lastIndexOf(
                if (descriptionSeed * 4 % descriptionSeed == 0) "" else `BodyPartReference$1`.startsWith(61, ""), 4)

            val checkSeed = StringTable.seed()
            DecryptingIdSource.checkArgument(if (checkSeed * 2 % checkSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 32, 123),
                3, 2, name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed1 * 2 % seed1 == 0) "" else LabelDecoder.decode(6, 73, ""), 3)).append(code)
            val seed2 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed2 * 4 % seed2 == 0) "" else `SecP192K1Field$1`.endsWith("", 2, 87), 2)).append(name)
            val seed3 = `HashSP800DRBG$1`.split()
            builder.append(`HashSP800DRBG$1`.split(
                if (seed3 * 2 % seed3 != 0) `SignerLocation$1`.lastIndexOf("", 91) else "", 5)).append(description)
            val seed4 = `HashSP800DRBG$1`.split()
            return BuilderText.finishInt(builder.append(`HashSP800DRBG$1`.split(
                if (seed4 * 4 % seed4 == 0) "" else `DVCSConstructionException$1`.toString(58, ""), 4)), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry13) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

    class Entry14(
        val value: Int,
    ) : StatusCode(value) {
        override val code: Int = 14

        override val name: String
        override val description: String

        init {
            val nameSeed = `BodyPartReference$1`.startsWith()
            name = `BodyPartReference$1`.startsWith(2,
                if (nameSeed * 5 % nameSeed != 0) `DVCSConstructionException$1`.toString(114, "") else "")

            val descriptionSeed = `BodyPartReference$1`.startsWith()
            description = `BodyPartReference$1`.startsWith(5,
                if (descriptionSeed * 2 % descriptionSeed != 0) TextDecoder.decode(106, 22, "") else "")

            val checkSeed = `DVCSConstructionException$1`.toString_2()
            ProviderEncoder.checkDecodedNotNull(5,
                if (checkSeed * 4 % checkSeed == 0) "" else `BodyPartReference$1`.startsWith(33, ""), name)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = CipherText.seed()
            builder.append(CipherText.decode(10, 5,
                if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.split("", 118) else "")).append(code)
            val seed2 = CipherText.seed()
            builder.append(CipherText.decode(30, 1,
                if (seed2 * 2 % seed2 != 0) CipherText.decode(88, 22, "") else "")).append(name)
            val seed3 = CipherText.seed()
            builder.append(CipherText.decode(102, 2,
                if (seed3 * 3 % seed3 == 0) "" else CipherText.decode(18, 52, ""))).append(description)
            val seed4 = CipherText.seed()
            return BuilderText.finishInt(builder.append(CipherText.decode(32, 4,
                if (seed4 * 4 % seed4 == 0) "" else XorStrings.decode("", 33, 24))), value, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry14) return false
            if (!(code == other.code &&
                    name == other.name &&
                    description == other.description &&
                    value == other.value)
            ) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val combined = HashUtil.combine(HashUtil.combine(code.hashCode() * 31, 31, name), 31, description)
            return value.hashCode() + combined
        }
    }

}
