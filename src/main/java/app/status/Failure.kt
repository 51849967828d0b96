/*
 * Defines a family of error values in which each subclass ties one fixed integer code, 16 through
 * 23, to a name and description that its init block obtains from helper calls while the object is
 * built. Instances act as ErrorInfo and can be thrown through raise, which wraps them in
 * ErrorException. Equality and hashing use code, name and description together, so two instances
 * of one subclass whose helpers return the same strings compare equal. Construction order is the
 * same in every subclass: obtain both strings, pass the name through a checking helper, and only
 * then assign the fields.
 */
package app.status

import app.codec6.DecryptingIdSource
import app.hashing.HashUtil
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.network.ProviderEncoder
import app.payload.EncodingHelper
import app.protocol.validateName
import app.protocol.validateParams
import app.security.AppConfigUtils
import app.text.TextFormatter
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

// Error types with a fixed code; name and description are decoded when an instance is built.
public abstract class Failure : ErrorInfo {
	/**
	 * Returning Nothing lets callers write raise() where a value is expected, such as after an
	 * elvis operator, because control never returns; the thrown ErrorException carries this
	 * instance.
	 */
	public fun raise(): Nothing {
		throw ErrorException(this)
	}

	/**
	 * Error with fixed code 16; its name and description exist only once init has finished.
	 */
	public class Failure16(i: Int) : Failure() {
		/**
		 * Lets callers build the type without arguments by delegating to the primary constructor
		 * with 0.
		 */
		public constructor() : this(0)

		/**
		 * A getter, not a stored field: every call returns 16, so code adds no per-instance state
		 * and two Failure16 values never differ on it.
		 */
		public override val code: Int
			get() = 16
	
		/**
		 * Neither val has an initializer, so Kotlin requires init to assign both exactly once
		 * before construction ends.
		 */
		public override val name: String
		public override val description: String
	
		/**
		 * The identity shortcut runs first, then a type check against Failure16 only, so an
		 * instance of another Failure subclass holding identical strings is not equal.
		 */
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure16 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * Int.hashCode() is the value itself, so the first argument is 16 * 31 = 496;
		 * HashUtil.combine mixes that with 31 and name, and the description hash is added last,
		 * keeping hashCode tied to the same three properties equals compares.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		/**
		 * Three segments come from DecryptingIdSource.decryptString with different number pairs;
		 * code follows the first, name follows the second, and the third precedes the description
		 * that appendClosing receives along with ')'.
		 */
		public override fun toString(): String {
			val builder = StringBuilder()
			// len is fetched again before each segment and only decides which string goes in as
			// the third argument; the order of segments in the builder does not depend on it.
			var len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(116, 4, if (len * 2 % len == 0) "" else `DVCSConstructionException$1`.toString(41, ""))).append(code)
			len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(75, 4, if (len * 4 % len != 0) AppConfigUtils.xorShiftText(90, 49, "") else "")).append(name)
			len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(21, 5, if (len * 2 % len != 0) ConfigurationProcessor.printErrorMessages(21, 30, "") else ""))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		/**
		 * Both strings are computed first and the fields are assigned only after the check
		 * returns, so a check that throws ends construction before name or description is set.
		 */
		init {
			var len = `SecP192K1Field$1`.endsWith()
			val internalName = `SecP192K1Field$1`.endsWith(if (len * 4 % len != 0) XorStrings.valueOf("", 126, 47) else "", 2, 53)
			len = `SecP192K1Field$1`.endsWith()
			val internalDescription = `SecP192K1Field$1`.endsWith(if (len * 5 % len == 0) "" else XorStrings.valueOf("", 71, 52), 5, 120)
			len = AppConfigUtils.nextRandomKey()
			// Only internalName goes through DecryptingIdSource.checkArgument, with 84 and 3; the
			// description is assigned without any check.
			DecryptingIdSource.checkArgument(if (len * 2 % len == 0) "" else `DVCSConstructionException$1`.toString(117, ""), 84, 3, internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Same shape as Failure16 with code 17, but toString segments come from
	 * AppConfigUtils.xorShiftText and init uses BodyPartReference$1.startsWith and
	 * ProviderEncoder.checkDecodedNotNull.
	 */
	public class Failure17(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 17
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure17 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * Here the first argument to combine is 17 * 31 = 527.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = AppConfigUtils.nextRandomKey()
			// The numbers 18, 2 then 119, 3 then 16, 1 select the three segments; each call also
			// takes a string picked by the test on a fresh len.
			builder.append(AppConfigUtils.xorShiftText(18, 2, if (len * 5 % len != 0) `HashSP800DRBG$1`.split("", 38) else "")).append(code)
			len = AppConfigUtils.nextRandomKey()
			builder.append(AppConfigUtils.xorShiftText(119, 3, if (len * 2 % len != 0) `DVCSConstructionException$1`.toString(115, "") else "")).append(name)
			len = AppConfigUtils.nextRandomKey()
			builder.append(AppConfigUtils.xorShiftText(16, 1, if (len * 2 % len == 0) "" else ConfigurationProcessor.printErrorMessages(43, 24, "")))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = `BodyPartReference$1`.startsWith()
			// The leading argument, 3 for the name and 2 for the description, is what separates
			// the two results.
			val internalName = `BodyPartReference$1`.startsWith(3, if (len * 2 % len != 0) XorStrings.valueOf("", 73, 2) else "")
			len = `BodyPartReference$1`.startsWith()
			val internalDescription = `BodyPartReference$1`.startsWith(2, if (len * 2 % len != 0) `SecP192K1Field$1`.endsWith("", 124, 22) else "")
			len = `SignerLocation$1`.lastIndexOf()
			// The check sits between obtaining the strings and storing them; 5 and the chosen
			// string go to ProviderEncoder.checkDecodedNotNull together with internalName.
			ProviderEncoder.checkDecodedNotNull(5, if (len * 5 % len == 0) "" else XorStrings.valueOf("", 96, 28), internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 18; toString draws on DVCSConstructionException$1.toString, init on XorStrings.valueOf,
	 * and EncodingHelper.checkPart checks the name.
	 */
	public class Failure18(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 18
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure18 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 18 * 31 = 558.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = `DVCSConstructionException$1`.toString_2()
			builder.append(`DVCSConstructionException$1`.toString(4, if (len * 3 % len != 0) `SecP192K1Field$1`.endsWith("", 50, 104) else "")).append(code)
			len = `DVCSConstructionException$1`.toString_2()
			builder.append(`DVCSConstructionException$1`.toString(5, if (len * 4 % len == 0) "" else XorStrings.valueOf("", 23, 102))).append(name)
			len = `DVCSConstructionException$1`.toString_2()
			builder.append(`DVCSConstructionException$1`.toString(2, if (len * 2 % len == 0) "" else `HashSP800DRBG$1`.split("", 48)))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = XorStrings.valueOf()
			// Unlike the other subclasses, the chosen string comes first and the number pair, 35
			// and 3 here, follows it.
			val internalName = XorStrings.valueOf(if (len * 4 % len != 0) DecryptingIdSource.decryptString(116, 57, "") else "", 35, 3)
			len = XorStrings.valueOf()
			val internalDescription = XorStrings.valueOf(if (len * 3 % len == 0) "" else `HashSP800DRBG$1`.split("", 74), 116, 2)
			len = `BodyPartReference$1`.startsWith()
			// Only the name is checked, with 4; internalDescription reaches its field unchecked.
			EncodingHelper.checkPart(4, if (len * 5 % len != 0) `BodyPartReference$1`.startsWith(115, "") else "", internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 19; every toString segment and its alternative string come from
	 * AppConfigUtils.xorShiftText, while init uses BodyPartReference$1.startsWith and
	 * ProviderEncoder.checkDecodedNotNull.
	 */
	public class Failure19(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 19
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure19 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 19 * 31 = 589.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = AppConfigUtils.nextRandomKey()
			builder.append(AppConfigUtils.xorShiftText(23, 2, if (len * 2 % len != 0) AppConfigUtils.xorShiftText(110, 121, "") else "")).append(code)
			len = AppConfigUtils.nextRandomKey()
			builder.append(AppConfigUtils.xorShiftText(62, 3, if (len * 4 % len == 0) "" else AppConfigUtils.xorShiftText(13, 4, ""))).append(name)
			len = AppConfigUtils.nextRandomKey()
			builder.append(AppConfigUtils.xorShiftText(21, 4, if (len * 5 % len == 0) "" else AppConfigUtils.xorShiftText(15, 109, "")))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = `BodyPartReference$1`.startsWith()
			// 4 selects the name and 3 the description on the next call.
			val internalName = `BodyPartReference$1`.startsWith(4, if (len * 5 % len == 0) "" else `BodyPartReference$1`.startsWith(64, ""))
			len = `BodyPartReference$1`.startsWith()
			val internalDescription = `BodyPartReference$1`.startsWith(3, if (len * 3 % len == 0) "" else ConfigurationProcessor.printErrorMessages(86, 4, ""))
			len = `SignerLocation$1`.lastIndexOf()
			// A failing check here stops construction before name or description is assigned.
			ProviderEncoder.checkDecodedNotNull(5, if (len * 2 % len != 0) `BodyPartReference$1`.startsWith(32, "") else "", internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 20; both toString and init use ConfigurationProcessor.printErrorMessages, and the name
	 * check is DecryptingIdSource.checkArgument.
	 */
	public class Failure20(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 20
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure20 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 20 * 31 = 620.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = ConfigurationProcessor.nextSeed()
			builder.append(ConfigurationProcessor.printErrorMessages(1, 41, if (len * 3 % len != 0) `SignerLocation$1`.lastIndexOf("", 99) else "")).append(code)
			len = ConfigurationProcessor.nextSeed()
			builder.append(ConfigurationProcessor.printErrorMessages(3, 61, if (len * 4 % len != 0) ConfigurationProcessor.printErrorMessages(29, 23, "") else "")).append(name)
			len = ConfigurationProcessor.nextSeed()
			builder.append(ConfigurationProcessor.printErrorMessages(5, 39, if (len * 4 % len == 0) "" else AppConfigUtils.xorShiftText(22, 82, "")))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = ConfigurationProcessor.nextSeed()
			// Both calls share 3 as the leading number; the second number, 5 for the name and 74
			// for the description, differs.
			val internalName = ConfigurationProcessor.printErrorMessages(3, 5, if (len * 4 % len == 0) "" else `BodyPartReference$1`.startsWith(81, ""))
			len = ConfigurationProcessor.nextSeed()
			val internalDescription = ConfigurationProcessor.printErrorMessages(3, 74, if (len * 2 % len != 0) `SignerLocation$1`.lastIndexOf("", 37) else "")
			len = AppConfigUtils.nextRandomKey()
			// Same check as Failure16 but with 63 and 4 alongside internalName.
			DecryptingIdSource.checkArgument(if (len * 2 % len == 0) "" else `DVCSConstructionException$1`.toString(87, ""), 63, 4, internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 21; toString uses BodyPartReference$1.startsWith, init uses
	 * DecryptingIdSource.decryptString, and EncodingHelper.checkPart checks the name.
	 */
	public class Failure21(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 21
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure21 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 21 * 31 = 651.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(4, if (len * 5 % len == 0) "" else XorStrings.valueOf("", 30, 111))).append(code)
			len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(1, if (len * 3 % len != 0) `SecP192K1Field$1`.endsWith("", 98, 79) else "")).append(name)
			len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(5, if (len * 3 % len == 0) "" else DecryptingIdSource.decryptString(31, 37, "")))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = DecryptingIdSource.randomInt()
			// The pairs 30, 1 for the name and 14, 5 for the description pick the two strings.
			val internalName = DecryptingIdSource.decryptString(30, 1, if (len * 5 % len != 0) `DVCSConstructionException$1`.toString(98, "") else "")
			len = DecryptingIdSource.randomInt()
			val internalDescription = DecryptingIdSource.decryptString(14, 5, if (len * 3 % len == 0) "" else DecryptingIdSource.decryptString(112, 78, ""))
			len = `BodyPartReference$1`.startsWith()
			// Same checking helper as Failure18 but with 2 as its leading number.
			EncodingHelper.checkPart(2, if (len * 2 % len != 0) XorStrings.valueOf("", 96, 126) else "", internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 22; toString uses DecryptingIdSource.decryptString, init uses
	 * DVCSConstructionException$1.toString, and the top-level validateParams checks the name.
	 */
	public class Failure22(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 22
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure22 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 22 * 31 = 682.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(48, 5, if (len * 2 % len != 0) `SignerLocation$1`.lastIndexOf("", 89) else "")).append(code)
			len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(51, 5, if (len * 4 % len == 0) "" else `HashSP800DRBG$1`.split("", 120))).append(name)
			len = DecryptingIdSource.randomInt()
			builder.append(DecryptingIdSource.decryptString(88, 1, if (len * 5 % len == 0) "" else DecryptingIdSource.decryptString(38, 58, "")))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = `DVCSConstructionException$1`.toString_2()
			val internalName = `DVCSConstructionException$1`.toString(2, if (len * 3 % len != 0) AppConfigUtils.xorShiftText(69, 109, "") else "")
			len = `DVCSConstructionException$1`.toString_2()
			val internalDescription = `DVCSConstructionException$1`.toString(3, if (len * 3 % len == 0) "" else `SignerLocation$1`.lastIndexOf("", 82))
			len = StringDecoder.nextSeed()
			// validateParams takes the chosen string, 6 and 4, then internalName; it runs before
			// either field is assigned.
			validateParams(if (len * 4 % len == 0) "" else XorStrings.valueOf("", 9, 46), 6, 4, internalName)
			name = internalName
			description = internalDescription
		}
	
	}
	
	/**
	 * Code 23; toString uses BodyPartReference$1.startsWith, init uses
	 * SignerLocation$1.lastIndexOf, and the top-level validateName checks the name.
	 */
	public class Failure23(i: Int) : Failure() {
		public constructor() : this(0)

		public override val code: Int
			get() = 23
	
		public override val name: String
		public override val description: String
	
		public override fun equals(other: Any?): Boolean = if (this === other) true else (other is Failure23 && (code == other.code && name == other.name) && description == other.description)
		/**
		 * First argument to combine is 23 * 31 = 713.
		 */
		public override fun hashCode(): Int = HashUtil.combine(code.hashCode() * 31, 31, name) + description.hashCode()
		public override fun toString(): String {
			val builder = StringBuilder()
			var len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(4, if (len * 4 % len != 0) DecryptingIdSource.decryptString(68, 88, "") else "")).append(code)
			len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(3, if (len * 2 % len != 0) XorStrings.valueOf("", 92, 21) else "")).append(name)
			len = `BodyPartReference$1`.startsWith()
			builder.append(`BodyPartReference$1`.startsWith(5, if (len * 3 % len != 0) XorStrings.valueOf("", 58, 84) else ""))
			return TextFormatter.appendClosing(')', description, builder)
		}
	
		init {
			var len = `SignerLocation$1`.lastIndexOf()
			// The trailing number, 4 here and 5 for the description, separates the two results.
			val internalName = `SignerLocation$1`.lastIndexOf(if (len * 4 % len == 0) "" else `HashSP800DRBG$1`.split("", 92), 4)
			len = `SignerLocation$1`.lastIndexOf()
			val internalDescription = `SignerLocation$1`.lastIndexOf(if (len * 2 % len != 0) `SecP192K1Field$1`.endsWith("", 45, 31) else "", 5)
			len = ConfigurationProcessor.nextSeed()
			// validateName receives the chosen string, 3 and 96, then internalName; the fields
			// below are set only if it returns normally.
			validateName(if (len * 4 % len != 0) DecryptingIdSource.decryptString(3, 112, "") else "", 3, 96, internalName)
			name = internalName
			description = internalDescription
		}
	
	}

}
