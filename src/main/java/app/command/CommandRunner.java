/*
 * CommandRunner carries out numbered actions whose inputs and outputs are key-value entries in the
 * current AppContext. runMain reads the action number and dispatches to one of these: PIN setup
 * (loadConfig), storing session settings (storeValues), PIN checks (runCheck), one-time password
 * computation or checking (processRequest), timestamp output (setFlagsTime), or session restore
 * and reset (setSession). Most of these read entries with query or readValue, check them, update
 * the ParameterConverter session shared through the static session field and AddTimedTask.session,
 * and write results back with putValue. Errors travel as CodedException, whose code runMain turns
 * into a return value and a three-digit status entry. loadConfig, storeValues and runCheck throw
 * code 2 while AddTimedTask.session is unset, so setSession must have run first.
 */
package app.command;

import java.util.Objects;

import app.work.ParameterConverter;

import app.measurement.AppInfoProvider;
import app.measurement.DigestProtoConverter;
import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.config5.AppContext;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import cipher.TextCipher;
import app.text.BuilderText;
import otp.AddTimedTask;
import password.security.PasswordStrength;
import app.codec4.EntryWriter;

public final class CommandRunner {
	// Seconds since the epoch at 2009-01-01 00:00:00 UTC
	private static final long MIN_VALID_TIME = 1230768000L;

	/**
	 * Set by setSession, which also copies it into AddTimedTask.session; processRequest reads
	 * flags 3 and 7 and the period from it and writes flag 8 and the auth flag to it.
	 */
	public static ParameterConverter session;

	/**
	 * runMain calls this after every action, on success and after a CodedException, passing the
	 * parsed action number, or 0 when parsing failed. Only actions 1, 2, 3, 5, 7 and 8 can change
	 * anything.
	 */
	public static void runMode(final int code) {
		if ( code == 1 || code == 2 || code == 3 || code == 5 || code == 7 || code == 8 ) {
			final AppContext application = AppContext.current();
			int seed = XorStrings.valueOf();
			// The first write happens only when this entry is empty, and the second only when a
			// further entry is also empty, so entries that already hold a value are left as they
			// are.
			if ( application.readValue(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 4), 99, 1)).equals("") ) {
				seed = XorStrings.valueOf();
				application.putValue(XorStrings.valueOf(seed * 3 % seed != 0 ? TextCipher.decode(126, 96, "") : "", 76, 3), "", true, true);
				seed = XorStrings.valueOf();
				if ( application.readValue(XorStrings.valueOf(seed * 2 % seed != 0 ? StringDecoder.decode(62, 97, "") : "", 39, 2)).equals("") ) {
					seed = XorStrings.valueOf();
					application.putValue(XorStrings.valueOf(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(1, ""), 92, 4), "", true, false);
				}
			}
		}
	}

	/**
	 * Sets up a PIN: reads it and its confirmation, checks them, stores a hashed form in the
	 * session and the context, then resets four entries and shows any stored warning through
	 * sendNotice. All reads come first and all writes come last, so a failed check leaves the
	 * context unchanged.
	 */
	public static void loadConfig(final AppContext application) throws CodedException {
		int seed = ConfigurationProcessor.seed();
		final String pinKey = ConfigurationProcessor.decode(4, 20, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 75));
		String strengthParameter = null;
		final String pin = application.query(null, pinKey).value;
		seed = ConfigurationProcessor.seed();
		final String confirmation = application.query(null, ConfigurationProcessor.decode(3, 68, seed * 2 % seed == 0 ? "" : TextCipher.decode(48, 70, ""))).value;

		// -1 means no minimum. A missing or non-numeric entry makes parseInt throw, the empty
		// catch keeps -1, and the strength check below is skipped.
		int strengthMinimum = -1;
		try {
			seed = ConfigurationProcessor.seed();
			strengthMinimum = Integer.parseInt(application.query(null, ConfigurationProcessor.decode(3, 68, seed * 3 % seed != 0 ? XorStrings.valueOf("", 55, 100) : "")).value);
		}
		catch ( final Exception ex ) {}

		try {
			seed = ConfigurationProcessor.seed();
			strengthParameter = application.query(null, ConfigurationProcessor.decode(3, 125, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 102, 108) : "")).value;
		} catch (final Exception ignored) {
		}
		// This test runs after the reads but before any write, so a missing session fails with
		// code 2 and the context is left untouched.
		if ( AddTimedTask.session == null ) {
			seed = HashSP800DRBG$1.split();
			throw new CodedException(2, HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decode(50, 49, ""), 4));
		}

		// Example: a PIN of 1234 with a confirmation of 1243 fails with code 101 before any
		// strength score is computed.
		if ( !pin.equals(confirmation) ) {
			seed = HashSP800DRBG$1.split();
			throw new CodedException(101, HashSP800DRBG$1.split(seed * 3 % seed != 0 ? TextCipher.decode(23, 16, "") : "", 1));
		}
		// Any negative minimum skips the PasswordStrength call. With a minimum of 3, a score of 2
		// gives code 24 and a score of 3 passes.
		if ( strengthMinimum >= 0 && new PasswordStrength(pin, strengthParameter).score < strengthMinimum ) {
			seed = HashSP800DRBG$1.split();
			throw new CodedException(24, HashSP800DRBG$1.split(seed * 5 % seed != 0 ? TextCipher.decode(110, 95, "") : "", 5));
		}
		// The PIN is hashed with the flag set to true and then hex-formatted by digestHex mode 0.
		// A null result becomes an empty string, so the lower-casing below cannot hit null.
		final String pinHash = DigestProtoConverter.digestHex(0, AddTimedTask.hash(pin, true));
		final String lowerHash;
		if ( pinHash != null ) {
			lowerHash = pinHash.toLowerCase();
		}
		else {
			lowerHash = "";
		}

		// The session receives a second digestHex pass over the lower-case hash, while the context
		// stores only the single-pass lowerHash. runCheck compares against
		// ParameterConverter.values.get(4) using the same digest, lower-case, digest sequence.
		AddTimedTask.session.setAuthPeriodAnswer(DigestProtoConverter.digestHex(0, lowerHash));
		seed = ConfigurationProcessor.seed();
		application.putValue(ConfigurationProcessor.decode(4, 114, seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(22, "") : ""), "", true, false);
		seed = ConfigurationProcessor.seed();
		application.putValue(ConfigurationProcessor.decode(2, 15, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 82, 82)), lowerHash, true, true);
		seed = ConfigurationProcessor.seed();
		application.putValue(ConfigurationProcessor.decode(2, 63, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(38, "") : ""), "", false, true);
		seed = ConfigurationProcessor.seed();
		application.putValue(ConfigurationProcessor.decode(2, 9, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(32, 15, "")), "", false, true);
		sendNotice();
	}

	/**
	 * Copies settings into the session. configurationPeriod goes to flag 3 and pausePeriod to flag
	 * 7, which processRequest later reads for modes 1 and 2. Flag 8 gets a period read from the
	 * context, not an argument, and authPeriodExpiryString goes to the auth flag.
	 */
	public static void storeValues(final AppContext application, final long configurationPeriod, final long pausePeriod, final long authPeriodExpiryString) throws CodedException {
		String methodString;
		String methodName;
		long authPeriodResult;
		int seed;
		try {
			seed = SecP192K1Field$1.endsWith();
			methodString = application.query(null, SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decode(73, 23, ""), 2, 30)).value;
			seed = SecP192K1Field$1.endsWith();
			methodName = application.query(null, SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? XorStrings.valueOf("", 82, 61) : "", 2, 45)).value;
			seed = SecP192K1Field$1.endsWith();
			application.putValue(SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 15, 47), 3, 69), DigestProtoConverter.digestHex(1, methodName), true, true);
			// Starting at 0 means a missing or non-numeric period in the next block still leaves a
			// value for flag 8.
			authPeriodResult = 0L;
		}
		catch (final NullPointerException e) {
			seed = SecP192K1Field$1.endsWith();
			throw new CodedException(102, SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 60, 121) : "", 5, 72));
		}
		try {
			seed = SecP192K1Field$1.endsWith();
			final String authPeriod = application.query(null, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 61) : "", 2, 48)).value;
			authPeriodResult = Long.parseLong(authPeriod);
		}
		catch (final Exception ignored) {
		}

		// The session check comes after the method-name digest has been written, so a missing
		// session still leaves that digest entry in place.
		if ( AddTimedTask.session == null ) {
			seed = ConfigurationProcessor.seed();
			throw new CodedException(2, ConfigurationProcessor.decode(4, 116, seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 78, 85)));
		}

		try {
			AddTimedTask.session.setMethodName(methodName, true);
			AddTimedTask.session.setFlagMap(3, String.valueOf(configurationPeriod), true);
			AddTimedTask.session.setFlagMap(7, String.valueOf(pausePeriod), true);
			AddTimedTask.session.setFlagMap(8, String.valueOf(authPeriodResult), true);
			AddTimedTask.session.setFlagAuth(String.valueOf(authPeriodExpiryString), true);
			// A null method string leaves the session's existing method string as it was.
			if ( methodString != null ) {
				AddTimedTask.session.setMethodString(methodString, true);
			}
		}
		catch (final CodedException e) {
			AddTimedTask.session.setMethodName("", false);
			AddTimedTask.session.setFlagMap(3, "", false);
			seed = ConfigurationProcessor.seed();
			AddTimedTask.session.setFlagMap(7, ConfigurationProcessor.decode(2, 65, seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 22, 11)), false);
			seed = ConfigurationProcessor.seed();
			AddTimedTask.session.setFlagAuth(ConfigurationProcessor.decode(5, 13, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 35) : ""), false);
			throw e;
		}
		seed = SecP192K1Field$1.endsWith();
		application.putValue(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? StringDecoder.decode(53, 67, "") : "", 4, 20), "", true, false);
	}

	/**
	 * Writes an information value and an error value as two entries. sendNotice passes an empty
	 * information value with a stored warning; runCheck passes the new failure count and the
	 * attempts left.
	 */
	public static void showStatus(final String infoValue, final String errorValue) {
		final AppContext application = AppContext.current();
		int seed = HashSP800DRBG$1.split();
		application.putValue(HashSP800DRBG$1.split(seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 32) : "", 4), infoValue, true, false);
		seed = HashSP800DRBG$1.split();
		application.putValue(HashSP800DRBG$1.split(seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 67, 101) : "", 2), errorValue, true, false);
	}

	/**
	 * Checks an entered password against the stored hash and keeps count of attempts. A match
	 * shows the warning, stores a hash of another entry and calls sendResult. A mismatch
	 * decrements the attempts, ending in code 26 when none are left and code 104 otherwise.
	 */
	public static void runCheck() throws CodedException {
		final AppContext application = AppContext.current();

		int seed = SignerLocation$1.lastIndexOf();
		final String enteredPassword = application.query(null, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? DecryptingIdSource.decode(12, 31, "") : "", 4)).value;
		seed = SignerLocation$1.lastIndexOf();
		// Both counts must be numeric: a missing or non-numeric entry throws NumberFormatException
		// before the session check, and runMain's generic catch handles it.
		int attemptsLeft = Integer.parseInt(application.query(null, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 95, 28) : "", 4)).value);
		seed = SignerLocation$1.lastIndexOf();
		final int failedAttempts = Integer.parseInt(application.query(null, SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 122, 87), 2)).value);

		if ( AddTimedTask.session == null ) {
			seed = TextCipher.seed();
			throw new CodedException(2, TextCipher.decode(87, 5, seed * 2 % seed == 0 ? "" : DecryptingIdSource.decode(13, 119, "")));
		}
		if ( enteredPassword == null ) {
			seed = TextCipher.seed();
			throw new CodedException(102, TextCipher.decode(2, 1, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 37) : ""));
		}
		final String storedHash = ParameterConverter.values.get(4);
		final String enteredHash = DigestProtoConverter.digestHex(0, AddTimedTask.hash(enteredPassword, false));
		// The entered password is hashed with the flag false, then digestHex, lower-case,
		// digestHex, mirroring how loadConfig derives the session answer. The comparison ignores
		// case.
		final boolean authenticated = storedHash.equalsIgnoreCase(DigestProtoConverter.digestHex(0, enteredHash != null ? enteredHash.toLowerCase() : ""));

		if ( authenticated ) {
			sendNotice();
		}
		else {
			final AppContext current = AppContext.current();
			seed = SignerLocation$1.lastIndexOf();
			current.putValue(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(67, "") : "", 4), "", false, true);
			// Example: 3 attempts left with 0 failures shows "1" and "2". With 1 left, the
			// decrement reaches 0 and code 26 is thrown, which runMain reports as 409. A count
			// already at 0 drops to -1, does not match this test, and ends with code 104 instead.
			attemptsLeft--;
			showStatus(String.valueOf(failedAttempts + 1), String.valueOf(attemptsLeft));
			if ( attemptsLeft == 0 ) {
				seed = SignerLocation$1.lastIndexOf();
				throw new CodedException(26, SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 44, 71), 5));
			}
		}

		// Reached only after a mismatch that still has attempts left.
		if ( !authenticated ) {
			seed = SignerLocation$1.lastIndexOf();
			throw new CodedException(104, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 44, 61) : "", 4));
		}

		seed = SignerLocation$1.lastIndexOf();
		final String hashKey = SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? "" : StringDecoder.decode(76, 124, ""), 1);
		seed = SignerLocation$1.lastIndexOf();
		// After a successful check, a hash of the entry read here is stored under hashKey, and the
		// next entry is cleared before the results are published.
		application.putValue(hashKey, DigestProtoConverter.digestHex(0, AddTimedTask.hash(application.query(null, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(48, "") : "", 5)).value, false)), true, true);
		seed = SignerLocation$1.lastIndexOf();
		application.putValue(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decode(122, 110, ""), 1), "", true, false);

		sendResult();
	}

	/**
	 * Computes (mode 1) or verifies (mode 2) a one-time password
	 *
	 * @throws CodedException On error
	 */
	public static void processRequest(final int mode) throws CodedException {
		final AppContext application = AppContext.current();
		int seed = BodyPartReference$1.startsWith();
		// A non-empty entry counts as set: isResync selects the case handling in normalizeText,
		// and isPGP is passed through to AddTimedTask.check.
		final boolean isResync = !application.readValue(BodyPartReference$1.startsWith(2, seed * 3 % seed != 0 ? TextCipher.decode(96, 63, "") : "")).equals("");
		seed = BodyPartReference$1.startsWith();
		final boolean isPGP = !application.readValue(BodyPartReference$1.startsWith(4, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(122, ""))).equals("");
		seed = BodyPartReference$1.startsWith();
		final String strengthchecksum = application.query(null, BodyPartReference$1.startsWith(4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(22, ""))).value;
		seed = BodyPartReference$1.startsWith();
		final String hashedMethodParameter = application.readValue(BodyPartReference$1.startsWith(5, seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 107, 115) : ""));
		final StringBuilder challengeBuilder = new StringBuilder();
		seed = BodyPartReference$1.startsWith();
		// The challenge is characters 4 to 7 of one entry followed by the whole of another. For
		// example, "ABCDEFGHIJ" contributes "EFGH". An entry shorter than 8 characters throws
		// StringIndexOutOfBoundsException here, outside any local catch.
		challengeBuilder.append(application.readValue(BodyPartReference$1.startsWith(2, seed * 2 % seed != 0 ? ConfigurationProcessor.decode(124, 81, "") : "")).substring(4, 8));
		seed = BodyPartReference$1.startsWith();
		final String hashedChallenge = challengeBuilder.append(application.readValue(BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? XorStrings.valueOf("", 44, 24) : ""))).toString();
		final String checkPassword;
		try {
			seed = BodyPartReference$1.startsWith();
			// Any failure while looking up or joining the password parts becomes code 100.
			checkPassword = normalizeText(application.readValue(BodyPartReference$1.startsWith(3, seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(102, ""))), isResync);
		}
		catch ( final Exception ex ) {
			seed = BodyPartReference$1.startsWith();
			throw new CodedException(100, BodyPartReference$1.startsWith(1, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(35, 78, "")));
		}
		final long currentValue = System.currentTimeMillis() / 1000L;

		// mother is the number of rounds the check loop may run. It defaults to 25 when the entry
		// is missing or non-numeric and is later forced to 1 unless this is mode 2 with a counter
		// suite.
		int mother = 25;
		try {
			seed = BodyPartReference$1.startsWith();
			mother = Integer.parseInt(application.query(null, BodyPartReference$1.startsWith(1, seed * 3 % seed == 0 ? "" : DecryptingIdSource.decode(13, 58, ""))).value);
		}
		catch ( final Exception ignored ) {
		}

		final ParamResolver parameterResolver;
		// The resolver supplies the moving value for each check. Mode 1 starts a Timed resolver
		// from session flag 3, mode 2 starts a Panchronistic resolver from flag 7, and any other
		// mode throws IllegalArgumentException. A non-numeric flag throws NumberFormatException.
		switch ( mode ) {
			case 1: {
				final Timed timed = new Timed();
				parameterResolver = timed;
				timed.lastUsed = Long.parseLong(session.getFlagAnswer(3, true));
				break;
			}
			case 2: {
				final Panchronistic panchronistic = new Panchronistic();
				parameterResolver = panchronistic;
				panchronistic.lastUsed = Long.parseLong(session.getFlagAnswer(7, true));
				break;
			}
			default:
				seed = BodyPartReference$1.startsWith();
				throw new IllegalArgumentException(BodyPartReference$1.startsWith(5, seed * 2 % seed != 0 ? XorStrings.valueOf("", 48, 125) : ""));
		}

		final AddTimedTask.OtpMarkup pre = new AddTimedTask.OtpMarkup();
		// -1 marks a suite without a time step. The timestamp parsing below replaces it, and the
		// window code treats -1 as "use the counter alone".
		pre.timeStep = -1;
		final String upperSuite = strengthchecksum.toUpperCase();
		pre.suite = upperSuite;
		if ( upperSuite != null ) {
			strengthchecksum.toUpperCase();
		}

		// The nested tests throw, with the markup appended to the message, only when the algorithm
		// differs from the first constant and equals each of the next three.
		String algorithm = pre.getAlgorithm();
		seed = SecP192K1Field$1.endsWith();
		if ( !algorithm.equals(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : TextCipher.decode(3, 97, ""), 5, 64)) ) {
			algorithm = pre.getAlgorithm();
			seed = SecP192K1Field$1.endsWith();
			if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(98, ""), 3, 68)) ) {
				algorithm = pre.getAlgorithm();
				seed = SecP192K1Field$1.endsWith();
				if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(61, "") : "", 3, 34)) ) {
					algorithm = pre.getAlgorithm();
					seed = SecP192K1Field$1.endsWith();
					if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(107, ""), 2, 120)) ) {
						seed = SecP192K1Field$1.endsWith();
						throw new IllegalArgumentException(new StringBuilder(SecP192K1Field$1.endsWith(seed * 2 % seed != 0 ? ConfigurationProcessor.decode(72, 100, "") : "", 5, 78)).append(pre).append("").toString());
					}
				}
			}
		}
		algorithm = pre.getAlgorithm();
		seed = SecP192K1Field$1.endsWith();
		// For this algorithm the suite must carry a counter and none of question, password,
		// session or timestamp.
		if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(79, ""), 5, 50))
				&& (!pre.hasCounter() || pre.hasQuestion() || pre.hasPassword() || pre.hasSession() || pre.hasTimestamp()) ) {
			seed = SecP192K1Field$1.endsWith();
			throw new IllegalArgumentException(new StringBuilder(SecP192K1Field$1.endsWith(seed * 2 % seed != 0 ? DecryptingIdSource.decode(20, 53, "") : "", 1, 83)).append(pre).append("").toString());
		}
		algorithm = pre.getAlgorithm();
		seed = SecP192K1Field$1.endsWith();
		// This algorithm requires a question field.
		if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : TextCipher.decode(33, 46, ""), 3, 42)) && !pre.hasQuestion() ) {
			seed = SecP192K1Field$1.endsWith();
			throw new IllegalArgumentException(new StringBuilder(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decode(52, 78, ""), 2, 18)).append(pre).append("").toString());
		}
		algorithm = pre.getAlgorithm();
		seed = SecP192K1Field$1.endsWith();
		// This algorithm requires a timestamp and allows no counter, question, password or session
		// field.
		if ( algorithm.equals(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(90, ""), 2, 120))
				&& (!pre.hasTimestamp() || pre.hasCounter() || pre.hasQuestion() || pre.hasPassword() || pre.hasSession()) ) {
			seed = SecP192K1Field$1.endsWith();
			throw new IllegalArgumentException(new StringBuilder(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(58, "") : "", 2, 112)).append(pre).append("").toString());
		}
		// Part between the first and last ':' without its last '-' field
		final String suiteValue = pre.suite;
		// Example: "X:FAM-SUB-6:QN08" gives cryptoPart "FAM-SUB-6" and cryptoFamily "FAM-SUB". A
		// suite with one ':' or none gives a start index past the end index, and substring throws.
		final String cryptoPart = suiteValue.substring(suiteValue.indexOf(':') + 1, suiteValue.lastIndexOf(':'));
		final String cryptoFamily = cryptoPart.substring(0, cryptoPart.lastIndexOf('-'));
		seed = SecP192K1Field$1.endsWith();
		if ( !cryptoFamily.equals(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? StringDecoder.decode(31, 91, "") : "", 3, 84)) ) {
			seed = SecP192K1Field$1.endsWith();
			throw new IllegalArgumentException(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 1) : "", 2, 72));
		}
		// The digit count must lie between 4 and 10 inclusive.
		if ( pre.getDigits() < 4 || pre.getDigits() > 10 ) {
			seed = SecP192K1Field$1.endsWith();
			throw new IllegalArgumentException(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 92, 102), 3, 64));
		}
		if ( pre.hasQuestion() ) {
			final String lengthInput = pre.getDataInput();
			int lowProbe = -1;
			try {
				// The two characters two places after 'Q' give the expected parameter length. For
				// example, data input "QN08" yields 8. A non-numeric pair keeps -1, which never
				// equals a length. An input too short for the pair throws
				// StringIndexOutOfBoundsException, which this catch does not cover.
				lowProbe = Integer.parseInt(lengthInput.substring(lengthInput.indexOf('Q') + 2, lengthInput.indexOf('Q') + 4));
			}
			catch ( final NumberFormatException ignored ) {
			}
			if ( lowProbe != hashedMethodParameter.length() ) {
				seed = SecP192K1Field$1.endsWith();
				throw new IllegalArgumentException(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? ConfigurationProcessor.decode(108, 93, "") : "", 1, 42));
			}
			final String formatInput = pre.getDataInput();
			char lowChar = ' ';
			try {
				// The character right after 'Q' selects the format. If it cannot be read, the
				// blank default falls into the rejection branch.
				lowChar = formatInput.charAt(formatInput.indexOf('Q') + 1);
			}
			catch ( final Exception ignored ) {
			}
			// 'A' and 'H' apply no per-character check here. 'N' requires every character of the
			// parameter to appear in the allowed set. Any other character is rejected with the
			// parameter and suite in the message.
			if ( lowChar != 'A' ) {
				if ( lowChar != 'H' ) {
					if ( lowChar != 'N' ) {
						seed = SecP192K1Field$1.endsWith();
						final StringBuilder message = new StringBuilder(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? ConfigurationProcessor.decode(115, 78, "") : "", 3, 18)).append(hashedMethodParameter);
						seed = SecP192K1Field$1.endsWith();
						throw new IllegalArgumentException(message.append(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(97, ""), 2, 5)).append(upperSuite).append("").toString());
					}
					seed = SecP192K1Field$1.endsWith();
					final String allowed = SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? TextCipher.decode(39, 9, "") : "", 4, 72);
					for (int l = 0; l < hashedMethodParameter.length(); l++) {
						if ( allowed.indexOf(hashedMethodParameter.substring(l, l + 1)) == -1 ) {
							seed = SecP192K1Field$1.endsWith();
							final StringBuilder message = new StringBuilder(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? "" : DecryptingIdSource.decode(100, 118, ""), 3, 79)).append(hashedMethodParameter);
							seed = SecP192K1Field$1.endsWith();
							throw new IllegalArgumentException(message.append(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? DecryptingIdSource.decode(23, 93, "") : "", 5, 125)).append(upperSuite).append("").toString());
						}
					}
				}
				else {
					seed = SecP192K1Field$1.endsWith();
					SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(46, ""), 3, 67);
				}
			}
		}
		if ( pre.hasTimestamp() ) {
			int timeWindow;
			if ( !pre.hasTimestamp() ) {
				timeWindow = -1;
			}
			else {
				// A 'T' at the very end of the data input means a 60-second step. Otherwise the
				// text after 'T' is a number plus a unit: for example, "30S" gives 30, "5M" gives
				// 300 and "2H" gives 7200.
				final int idx = pre.getDataInput().indexOf('T') + 1;
				if ( idx == pre.getDataInput().length() ) {
					timeWindow = 60;
				}
				else {
					// Time step written as a number followed by H, M or S
					final String info = pre.getDataInput().substring(idx);
					final int unitIndex = info.length() - 1;
					final char format = info.charAt(unitIndex);
					parse: {
						try {
							timeWindow = Integer.parseInt(info.substring(0, unitIndex));
							// Limits are 1 to 48 hours or 1 to 59 minutes or seconds. Out-of-range
							// or non-numeric values jump to the catch, and an unknown unit letter
							// leaves the try normally. Both paths reach the
							// IllegalArgumentException below.
							if ( timeWindow <= 0 ) throw new Exception();
							if ( format == 'H' ) {
								if ( timeWindow > 48 ) throw new Exception();
								timeWindow *= 60 * 60;
								break parse;
							}
							if ( format == 'M' ) {
								if ( timeWindow > 59 ) throw new Exception();
								timeWindow *= 60;
								break parse;
							}
							if ( format == 'S' ) {
								if ( timeWindow > 59 ) throw new Exception();
								break parse;
							}
						}
						catch ( final Exception var ) {
							seed = DecryptingIdSource.seed();
							DecryptingIdSource.decode(76, 4, seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(68, "") : "");
							seed = DecryptingIdSource.seed();
							DecryptingIdSource.decode(74, 3, seed * 4 % seed != 0 ? XorStrings.valueOf("", 11, 84) : "");
						}
						seed = DecryptingIdSource.seed();
						throw new IllegalArgumentException(
								BuilderText.appendAll(new StringBuilder(DecryptingIdSource.decode(108, 4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(103, ""))), pre.suite, ""));
					}
				}
			}
			pre.timeStep = timeWindow;
		}
		// A clock at or below MIN_VALID_TIME cannot produce a valid time step, so timed suites
		// fail with code 99.
		if ( currentValue <= MIN_VALID_TIME && pre.hasTimestamp() ) {
			seed = BodyPartReference$1.startsWith();
			throw new CodedException(99, BodyPartReference$1.startsWith(1, seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 86, 73) : ""));
		}
		if ( mode != 2 || !pre.hasCounter() ) {
			mother = 1;
		}
		long start_time = Long.MIN_VALUE;
		final long[] timesteps;
		// Only mode 2 with a time step checks a window of steps around now. Defaults are 120
		// seconds back and 30 seconds ahead, divided by the step. For example, a step of 30 gives
		// past 4 and future 1, so the array is [t, t-1, t-2, t-3, t-4, t+1].
		if ( pre.timeStep != -1 && mode != 1 ) {
			int pastSeconds;
			try {
				seed = BodyPartReference$1.startsWith();
				pastSeconds = Integer.parseInt(application.query(null, BodyPartReference$1.startsWith(3, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decode(91, 81, ""))).value);
			}
			catch ( final Exception ex ) {
				pastSeconds = 120;
			}
			int futureSeconds = 30;
			try {
				seed = BodyPartReference$1.startsWith();
				futureSeconds = Integer.parseInt(application.query(null, BodyPartReference$1.startsWith(4, seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 124) : "")).value);
			}
			catch ( final Exception ignored ) {
			}
			final int step = pre.timeStep;
			final int past = pastSeconds / step;
			final int future = futureSeconds / step;

			if ( pre.hasTimestamp() && !pre.hasCounter() ) {
				// For timestamp-only suites this is the last accepted step. Steps at or before it
				// are skipped in the loop, so a step is not accepted twice. Otherwise
				// Long.MIN_VALUE skips nothing.
				start_time = Long.parseLong(session.getPeriod(true)) / pre.timeStep;
			}
			final long current_time = currentValue / pre.timeStep;
			timesteps = new long[past + future + 1];
			timesteps[0] = current_time;
			for (int i = 1; i <= past; i++) {
				timesteps[i] = current_time - i;
			}
			for (int i = 1; i <= future; i++) {
				timesteps[i + past] = current_time + i;
			}
		}
		else {
			// One value: at the current time step for a timed suite, else at the counter alone
			timesteps = new long[] { pre.timeStep != -1 ? currentValue / pre.timeStep : 0L };
		}

		// result starts as a single space, so if every step is skipped the empty expected value
		// cannot match it and the round counts as a failure.
		String result = " ";
		int round = 0;
		// Each round restarts the resolver and tries every step. Mode 1 computes a value per step,
		// advances the resolver and writes the timestamp for timed suites. Mode 2 compares each
		// computed value with the expected entry, ignoring case, and stops at the first match.
		while ( round < mother ) {
			parameterResolver.begin();
			String expected = "";
			for (int index = 0; index < timesteps.length; index++) {
				Thread.currentThread();
				Thread.yield();
				if ( start_time >= timesteps[index] ) continue;

				try {
					result = AddTimedTask.check(pre, hashedMethodParameter, hashedChallenge, checkPassword, String.valueOf(timesteps[index]), parameterResolver.value(), isPGP);
				}
				catch ( final CodedException cex ) {
					seed = BodyPartReference$1.startsWith();
					application.putValue(BodyPartReference$1.startsWith(5, seed * 2 % seed != 0 ? XorStrings.valueOf("", 83, 104) : ""), "", false, false);
					throw cex;
				}

				if ( mode != 2 ) {
					parameterResolver.next();
					if ( pre.hasTimestamp() ) {
						setFlagsTime(currentValue - MIN_VALID_TIME, application);
					}
					continue;
				}

				seed = BodyPartReference$1.startsWith();
				expected = application.query(null, BodyPartReference$1.startsWith(4, seed * 4 % seed != 0 ? DecryptingIdSource.decode(42, 41, "") : "")).value;
				if ( !expected.toUpperCase().equals(result.toUpperCase()) ) continue;

				// On a match, timestamp-only suites record the current time in the auth flag, and
				// counter suites advance the resolver past the matched value.
				if ( pre.hasTimestamp() && !pre.hasCounter() ) {
					session.setFlagAuth(String.valueOf(currentValue), true);
				}
				else if ( pre.hasCounter() ) {
					parameterResolver.next();
				}
				break;
			}
			if ( mode == 2 && expected.toUpperCase().equals(result.toUpperCase()) ) break;
			round++;
		}
		if ( mode != 1 ) {
			if ( mode == 2 ) {
				long nextValue0;
				// round equals mother only when no round matched. In that case the stored failure
				// count is incremented, or set to 0 when unreadable; a match resets it to 0.
				// Example: a stored 2 with no match writes 3 to flag 8 and the entry, then throws
				// code 7.
				if ( round == mother ) {
					try {
						seed = BodyPartReference$1.startsWith();
						nextValue0 = Long.parseLong(application.query(null, BodyPartReference$1.startsWith(1, seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 24, 46))).value) + 1L;
					}
					catch ( final Exception ignored ) {
						nextValue0 = 0L;
					}
				}
				else {
					nextValue0 = 0L;
				}
				session.setFlagMap(8, String.valueOf(nextValue0), true);
				seed = SignerLocation$1.lastIndexOf();
				application.putValue(SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 7) : "", 2), String.valueOf(nextValue0), true, true);
				seed = BodyPartReference$1.startsWith();
				application.putValue(BodyPartReference$1.startsWith(2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(3, 15, "")), "", false, false);
				if ( round >= mother ) {
					seed = BodyPartReference$1.startsWith();
					throw new CodedException(7, BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? ConfigurationProcessor.decode(19, 55, "") : ""));
				}
			}
			return;
		}
		// Mode 1 publishes the last computed value and clears another entry.
		seed = BodyPartReference$1.startsWith();
		application.putValue(BodyPartReference$1.startsWith(5, seed * 2 % seed != 0 ? DecryptingIdSource.decode(50, 25, "") : ""), result, false, false);
		seed = BodyPartReference$1.startsWith();
		application.putValue(BodyPartReference$1.startsWith(5, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(14, "") : ""), "", false, false);
	}

	public static void sendNotice() {
		final AppContext application = AppContext.current();
		int seed = HashSP800DRBG$1.split();
		final String warningText;
		// A missing entry makes query return null, and the warning shown is then empty.
		if ( application.query(null, HashSP800DRBG$1.split(seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(113, "") : "", 3)) != null ) {
			seed = HashSP800DRBG$1.split();
			warningText = application.query(null, HashSP800DRBG$1.split(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(33, "") : "", 3)).value;
		}
		else {
			warningText = "";
		}
		showStatus("", warningText);
	}

	public static void sendResult() throws CodedException {
		AppContext application = AppContext.current();
		int seed;
		try {
			seed = DecryptingIdSource.seed();
			// The credential entries are written only when the first value is non-empty and the
			// second is empty. In every other case, and after any exception other than
			// CodedException, the method falls through and blanks the same group of entries.
			final String runValue = application.query(null, DecryptingIdSource.decode(12, 3, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 51))).value;
			seed = DecryptingIdSource.seed();
			final String pauseValue = application.query(null, DecryptingIdSource.decode(11, 1, seed * 5 % seed != 0 ? ConfigurationProcessor.decode(14, 44, "") : "")).value;
			if ( !runValue.equals("") && !runValue.equals("") && pauseValue.equals("") ) {
				seed = DecryptingIdSource.seed();
				application.putValue(DecryptingIdSource.decode(92, 3, seed * 4 % seed != 0 ? ConfigurationProcessor.decode(55, 109, "") : ""), AddTimedTask.getUser(), true, true);
				seed = DecryptingIdSource.seed();
				// The user name is stored both as is and as a digestHex mode 1 hash, alongside the
				// password and the nonce.
				application.putValue(DecryptingIdSource.decode(31, 1, seed * 4 % seed == 0 ? "" : TextCipher.decode(109, 113, "")), DigestProtoConverter.digestHex(1, AddTimedTask.getUser()), true, true);
				seed = DecryptingIdSource.seed();
				application.putValue(DecryptingIdSource.decode(47, 2, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 13)), AddTimedTask.getPassword(), true, true);
				seed = DecryptingIdSource.seed();
				application.putValue(DecryptingIdSource.decode(79, 5, seed * 3 % seed != 0 ? XorStrings.valueOf("", 18, 106) : ""), String.valueOf(AddTimedTask.getNonce()), true, true);
				return;
			}
		}
		catch ( final CodedException sre ) {
			throw sre;
		}
		catch ( final Exception ex ) {
			application = AppContext.current();
		}
		seed = DecryptingIdSource.seed();
		application.putValue(DecryptingIdSource.decode(1, 4, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 59)), "", true, false);
		seed = DecryptingIdSource.seed();
		// The blank path still writes a digest, computed from the empty string, so readers of this
		// entry always find a value.
		application.putValue(DecryptingIdSource.decode(79, 3, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 114)), DigestProtoConverter.digestHex(1, ""), true, true);
		seed = DecryptingIdSource.seed();
		application.putValue(DecryptingIdSource.decode(102, 3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(95, 116, "")), "", true, true);
		seed = DecryptingIdSource.seed();
		application.putValue(DecryptingIdSource.decode(57, 3, seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 110, 58)), "", true, true);
		seed = DecryptingIdSource.seed();
		application.putValue(DecryptingIdSource.decode(112, 4, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 57) : ""), "", true, true);
	}

	/**
	 * Runs the action stored in the application context and writes its status.
	 *
	 * @return 1, or a negative value for some error codes
	 */
	public static int runMain() {
		// The return value stays 1 unless a CodedException maps to another value. For actions 1,
		// 3, 4 and 6 to 9, a successful action also writes a status entry and calls runMode.
		final AppContext application = AppContext.current();
		int result = 1;
		int action = 0;
		int seed;
		try {
			seed = XorStrings.valueOf();
			application.putValue(XorStrings.valueOf(seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 4), 70, 5), "", false, false);
			seed = XorStrings.valueOf();
			final String actionKey = seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 94, 107);
			// A missing or non-numeric action throws before the switch. The generic catch handles
			// it and still returns 1.
			action = Integer.parseInt(application.query(null, XorStrings.valueOf(actionKey, 117, 3)).value);
			switch ( action ) {
			case 1: {
				loadConfig(application);
				break;
			}
			case 2:
			case 5: {
				final long configurationPeriod = Long.parseLong("");
				seed = XorStrings.valueOf();
				storeValues(application, configurationPeriod,
						Long.parseLong(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 86, 48), 12, 5)), Long.MIN_VALUE);
				break;
			}
			case 3: {
				processRequest(1);
				break;
			}
			case 4: {
				runCheck();
				break;
			}
			case 6: {
				seed = XorStrings.valueOf();
				if ( !AddTimedTask.isAuthorisedUser(application.query(null, XorStrings.valueOf(seed * 2 % seed != 0 ? DecryptingIdSource.decode(18, 70, "") : "", 65, 3)).value) ) {
					seed = XorStrings.valueOf();
					final String message = XorStrings.valueOf(seed * 5 % seed == 0 ? "" : TextCipher.decode(114, 62, ""), 6, 6);
					throw new CodedException(103, message);
				}
				break;
			}
			// Action 7 first checks the entered PIN with runCheck, then sets a new one through
			// loadConfig. When the first entry is non-empty and the second is empty, the user,
			// password, offset, counter and expiry are captured before loadConfig runs.
			// storeValues then receives them as they were, with offset going to flag 3 and counter
			// to flag 7.
			case 7: {
				runCheck();
				seed = XorStrings.valueOf();
				final String strengthName = application.query(null, XorStrings.valueOf(seed * 4 % seed != 0 ? StringDecoder.decode(14, 95, "") : "", 40, 2)).value;
				seed = XorStrings.valueOf();
				final String methodName = application.query(null, XorStrings.valueOf(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 72, 117), 92, 2)).value;
				final boolean authAuthAccounts = !strengthName.equals("") && !strengthName.equals("") && methodName.equals("");
				final long offset;
				final long counter;
				final long expiry;

				if ( authAuthAccounts ) {
					final String user = AddTimedTask.getUser();
					final String password = AddTimedTask.getPassword();
					offset = AddTimedTask.getOffset();
					counter = AddTimedTask.getCounter();
					expiry = AddTimedTask.getExpiry();
					seed = XorStrings.valueOf();
					application.putValue(XorStrings.valueOf(seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(28, "") : "", 9, 2), user, true, true);
					seed = XorStrings.valueOf();
					final String passwordKey = seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 126) : "";
					application.putValue(XorStrings.valueOf(passwordKey, 94, 6), password, true, true);
				}
				else {
					seed = XorStrings.valueOf();
					application.remove(XorStrings.valueOf(seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 50, 118) : "", 24, 4));
					seed = XorStrings.valueOf();
					application.remove(XorStrings.valueOf(seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 53) : "", 107, 3));
					offset = 0L;
					counter = 0L;
					expiry = 0L;
				}

				try {
					loadConfig(application);
				}
				catch ( final CodedException e ) {
					seed = XorStrings.valueOf();
					application.putValue(XorStrings.valueOf(seed * 5 % seed == 0 ? "" : DecryptingIdSource.decode(57, 84, ""), 91, 4), "", true, true);
					seed = XorStrings.valueOf();
					application.putValue(XorStrings.valueOf(seed * 3 % seed != 0 ? XorStrings.valueOf("", 71, 45) : "", 4, 3), "", true, true);
					seed = XorStrings.valueOf();
					application.putValue(XorStrings.valueOf(seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 24, 96) : "", 47, 6), "", true, true);
					throw e;
				}

				if ( authAuthAccounts ) {
					storeValues(application, offset, counter, expiry);
				}
				break;
			}
			case 8: {
				processRequest(2);
				break;
			}
			case 9: {
				final long currentValue = System.currentTimeMillis() / 1000L;
				if ( currentValue <= MIN_VALID_TIME ) {
					seed = XorStrings.valueOf();
					final String prefix = seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 125);
					throw new CodedException(99, XorStrings.valueOf(prefix, 68, 2));
				}
				// The timestamp is written as seconds since MIN_VALID_TIME.
				setFlagsTime(currentValue - MIN_VALID_TIME, application);
				break;
			}
			case 30: {
				final AppContext current = AppContext.current();
				try {
					seed = XorStrings.valueOf();
					// Action 30 stores the hashed PIN in one entry and its digest in another. Any
					// failure, including a missing entry, becomes code 28, which returns -421.
					final String pinHash = DigestProtoConverter.digestHex(0,
							AddTimedTask.hash(current.query(null, XorStrings.valueOf(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(72, ""), 88, 1)).value, false));
					seed = XorStrings.valueOf();
					current.putValue(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 126, 15), 92, 2), pinHash, true, true);
					final String pinHashDigest = DigestProtoConverter.digestHex(0, pinHash);
					seed = XorStrings.valueOf();
					current.putValue(XorStrings.valueOf(seed * 5 % seed == 0 ? "" : TextCipher.decode(86, 104, ""), 99, 2), pinHashDigest, false, false);
				}
				catch ( final Exception e ) {
					throw new CodedException(28, "");
				}
				break;
			}
			case 31: {
				try {
					seed = XorStrings.valueOf();
					AddTimedTask.restore(application.query(null, XorStrings.valueOf(seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 13, 96) : "", 44, 1)).value);
				}
				catch ( final Exception e ) {
					seed = XorStrings.valueOf();
					final String prefix = XorStrings.valueOf(seed * 4 % seed == 0 ? "" : StringDecoder.decode(102, 101, ""), 51, 5);
					throw new CodedException(28, new StringBuilder(prefix).append(e).toString());
				}
				// Actions 31 and 32 require a session, clear entry 3 of
				// ParameterConverter.entries, then install the context's configuration through
				// setSession. For action 31 a failed restore becomes code 28 with the exception
				// appended.
				Objects.requireNonNull(session);
				ParameterConverter.entries.put(3, "");
				setSession(AppContext.current().configuration);
				break;
			}
			case 32: {
				Objects.requireNonNull(session);
				ParameterConverter.entries.put(3, "");
				setSession(AppContext.current().configuration);
				break;
			}
			default: {
				seed = XorStrings.valueOf();
				final String message = XorStrings.valueOf(seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(73, "") : "", 14, 3);
				throw new CodedException(1, message);
			}
			}
			seed = XorStrings.valueOf();
			final String statusKey = XorStrings.valueOf(seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 105) : "", 26, 4);
			seed = XorStrings.valueOf();
			application.putValue(statusKey, XorStrings.valueOf(seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(88, 68, ""), 10, 3), false, false);
			runMode(action);
			return result;
		}
		catch ( final CodedException cex ) {
			// runMode still runs on failure with the action number parsed so far.
			runMode(action);

			int exitCode;
			// Code 28 also clears entry 3, as the reset actions do.
			if ( cex.code == 28 ) {
				Objects.requireNonNull(session);
				ParameterConverter.entries.put(3, "");
				exitCode = -421;
			}
			else {
				exitCode = 1;
			}
			final int code = cex.code;
			int resultTemp = -409;
			// Mapping traced: 99 returns -449, 26 and 27 return -409, 28 returns -421, and any
			// other code returns 1.
			if ( code == 27 ) {
				exitCode = -409;
			}

			// Code 26 comes from the last failed attempt in runCheck. The auth answer is cleared,
			// the state stored and the session reinstalled, with errors there ignored, and the
			// reported code becomes 409.
			if ( code == 26 ) {
				final AppContext current = AppContext.current();
				try {
					session.setAuthPeriodAnswer("");
					seed = XorStrings.valueOf();
					current.putValue(XorStrings.valueOf(seed * 3 % seed != 0 ? TextCipher.decode(89, 11, "") : "", 28, 2), "", true, false);
					AddTimedTask.store();
					setSession(current.configuration);
				}
				catch ( final CodedException ignored ) {
				}
				cex.code = 409;
			}
			else {
				resultTemp = exitCode;
			}

			final int finalCode = cex.code;
			result = finalCode == 99 ? -449 : resultTemp;
			String userDefinedCode;
			// Positive codes are written as three zero-padded digits, for example 7 as "007" and
			// 409 as "409".
			if ( finalCode > 0 ) {
				userDefinedCode = EntryWriter.padLeftWith(Integer.toString(cex.code), '0', 3);
			}
			else {
				seed = XorStrings.valueOf();
				userDefinedCode = XorStrings.valueOf(seed * 3 % seed == 0 ? "" : TextCipher.decode(19, 48, ""), 83, 2);
			}
			seed = XorStrings.valueOf();
			application.putValue(XorStrings.valueOf(seed * 3 % seed != 0 ? ConfigurationProcessor.decode(45, 109, "") : "", 102, 4), userDefinedCode, false, false);
			return result;
		}
		catch ( final NullPointerException npe ) {
			// These two handlers write a fixed status entry and return 1 without calling runMode.
			seed = XorStrings.valueOf();
			final String statusKey = XorStrings.valueOf(seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(62, ""), 107, 2);
			seed = XorStrings.valueOf();
			application.putValue(statusKey, XorStrings.valueOf(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 102) : "", 50, 4), false, false);
			return result;
		}
		catch ( final Exception ex ) {
			seed = XorStrings.valueOf();
			final String statusKey = XorStrings.valueOf(seed * 5 % seed != 0 ? XorStrings.valueOf("", 6, 110) : "", 30, 4);
			seed = XorStrings.valueOf();
			application.putValue(statusKey, XorStrings.valueOf(seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 115) : "", 14, 5), false, false);
			return result;
		}
	}

	/**
	* Writes the value padded to ten digits, with its two halves swapped, behind its check digit
	*
	* @param serialValue
	*            value
	* @param application
	*            current application context
	*/
	public static void setFlagsTime(final long serialValue, final AppContext application) {
		final int seed = SecP192K1Field$1.endsWith();
		final String wephex = SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? TextCipher.decode(1, 31, "") : "", 4, 100);
		final String keyverifypassphrase = EntryWriter.padLeftWith(
							"" + serialValue, '0', 10);
		// Example: 123456789 pads to "0123456789", so the value written is the check digit
		// followed by "56789" then "01234".
		application.putValue(wephex,
						AddTimedTask.checkDigit(keyverifypassphrase) + "" + keyverifypassphrase.substring(5) + ""
								+ keyverifypassphrase.substring(0, 5), false, false);
	}

	/**
	 * Replace the session with a new one, and display status with state info.
	 *
	 * @param sessionParam The new session.
	 */
	public static void setSession(final ParameterConverter sessionParam) {
		// Both this class and AddTimedTask point at the same session after this line. A null
		// argument sets both to null, and requireNonNull then throws into the silent catch.
		CommandRunner.session = sessionParam;
		final AppContext application = AppContext.current();
		try {
			AddTimedTask.session = CommandRunner.session;
			Objects.requireNonNull(AddTimedTask.session);
			int seed;
			// The outcome depends on entry 4 and the session flags. With entry 4 empty, the
			// warning and the results are published. Otherwise, empty flags publish only the
			// results, and any other case writes a third entry.
			if ( ParameterConverter.values.get(4).equals("") ) {
				seed = HashSP800DRBG$1.split();
				application.putValue(HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : TextCipher.decode(110, 37, ""), 5), "", true, false);
				sendNotice();
				sendResult();
				return;
			}
			seed = HashSP800DRBG$1.split();
			application.putValue(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : DecryptingIdSource.decode(96, 116, ""), 4), "", true, false);
			if ( CommandRunner.session.getFlags(false).equals("") ) {
				sendResult();
				return;
			}
			seed = HashSP800DRBG$1.split();
			application.putValue(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 22, 40), 6), "", true, false);
		}
		catch ( final Exception e ) {
		}
	}

	/**
	 * Looks up each separated part of the text and joins the found values
	 *
	 * @param text Text to look up
	 * @return Joined values
	 */
	public static String normalizeText(final String text, final boolean KeepCase) {
		// Trimmed empty input returns "" at once, before any lookup.
		String normalizedText = text.trim();
		final int length = normalizedText.length();
		String previous = "";
		if ( length == 0 ) return "";
		while ( true ) {
			// Each pass looks up the text before idx, appends the found value, then drops
			// everything up to and including idx. The loop ends when indexOf returns a negative
			// value.
			int idx = normalizedText.indexOf("");
			if ( idx < 0 ) break;
			final String value = AppContext.current().query(null, normalizedText.substring(0, idx)).value;
			// With KeepCase set, each value is trimmed and upper-cased before joining. Otherwise,
			// the call in the else branch combines previous and value.
			if ( KeepCase ) {
				previous = AppInfoProvider.newBuilder(previous).append(value.trim().toUpperCase()).toString();
			}
			else {
				previous = android.support.v4.media.c_2.b(previous, value);
			}
			idx++;
			normalizedText = normalizedText.substring(idx);
		}
		// The remaining text is looked up last and always added trimmed and upper-cased, whatever
		// KeepCase is.
		final String last = AppContext.current().query(null, normalizedText).value;
		return AppInfoProvider.newBuilder(previous).append(last.trim().toUpperCase()).toString();
	}
}
