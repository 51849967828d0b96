/*
 * Builds six named suppliers once, when the class is initialized, and exposes them as plain static
 * fields. Each field is made the same way: a fresh int from XorStrings.valueOf() picks one of two
 * string arguments, XorStrings.valueOf turns that string and two ints into the name, and
 * CacheEntryFactory.create pairs the name with a new supplier instance. Fields are assigned in
 * declaration order, alpha through zeta.
 */
package app.cache.store;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.DecryptingIdSource;

import kotlin.jvm.JvmField;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Presets {
	@JvmField
	public static final NamedSupplier alphaPreset;
	@JvmField
	public static final NamedSupplier betaPreset;
	@JvmField
	public static final NamedSupplier gammaPreset;
	@JvmField
	public static final NamedSupplier deltaPreset;
	@JvmField
	public static final NamedSupplier epsilonPreset;
	@JvmField
	public static final NamedSupplier zetaPreset;

	static {
		// seed1 is the divisor in each remainder test, so a zero from XorStrings.valueOf() throws
		// ArithmeticException and fails class initialization.
		int seed1 = XorStrings.valueOf();
		alphaPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 2) % seed1 != 0
				? DecryptingIdSource.decode(74, 87, "")
				: "", 111, 2), new ProfileSupplier());
		seed1 = XorStrings.valueOf();
		betaPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 5) % seed1 != 0
				? DVCSConstructionException$1.toString(63, "")
				: "", 44, 3), new SettingsSupplier());
		seed1 = XorStrings.valueOf();
		gammaPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 3) % seed1 == 0
				? ""
				: DVCSConstructionException$1.toString(97, ""), 12, 2), new TokenSupplier());
		seed1 = XorStrings.valueOf();
		deltaPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 2) % seed1 != 0
				? SecP192K1Field$1.endsWith("", 107, 103)
				: "", 89, 2), new CertificateSupplier());
		seed1 = XorStrings.valueOf();
		epsilonPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 5) % seed1 != 0
				? BodyPartReference$1.startsWith(29, "")
				: "", 25, 3), new HostSupplier());
		seed1 = XorStrings.valueOf();
		zetaPreset = CacheEntryFactory.create(XorStrings.valueOf((seed1 * 3) % seed1 != 0
				? SecP192K1Field$1.endsWith("", 79, 82)
				: "", 62, 4), new PathSupplier());
	}
}
