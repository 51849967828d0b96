/*
 * Manages a PIN kept in the shared AppContext, imported as AppMeasurement. run reads a request
 * code and sends it to runCheck, which stores a new PIN, to decrementAttempts, which verifies an
 * entered PIN, or to both. It then writes a result code back to the context. The stored value is a
 * hash of a salted hash, held in slot 0 of LayoutHost.storage, and the salt is kept encrypted in
 * slot 1. Both paths need a store installed first through setStore, which fills the companion's
 * instance field. Each failed check counts down a remaining-attempts variable, and reaching
 * exactly zero wipes the PIN data and reinstalls the store; the class also implements stack-trace
 * trimming, byte-array casting, endpoint building, display-mode lookup and a getter chosen by
 * variant.
 */
package app.measurement

import app.codec.TextDecoder
import app.command.CodedException
import app.config5.AppContext as AppMeasurement
import app.expression.lookup.ErrorCodes
import app.messages.MessageDecoder
import app.display.DisplaySettings.Mode
import app.protocol.EndpointRequest
import app.protocol.LabeledEndpoint
import app.protocol.ProviderFactory
import app.protocol.Resolver
import app.ui5.AppController
import app.status.StatusResolver
import app.reflect.util.Transformer
import app.util.StringHelper
import com.google.android.gms.internal.measurement.W5
import com.google.android.gms.internal.measurement.X5_2
import com.google.android.gms.internal.measurement.r5_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import crypto.AesCbcUtil
import logging.LogHub
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import password.security.PasswordStrength
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale

/**
 * variant is fixed at construction and is read only by get3, where 0 picks one branch and any
 * other value picks the other. The companion holds the PIN logic, which shares its state through
 * instance, AppContext variables and LayoutHost.storage.
 */
class PinVerifier(@JvmField val variant: Int) : ValueProvider, Transformer<Any?, Any?>, StackTraceTrimmer, Resolver, ProviderFactory, StatusResolver {

    companion object {
        /**
         * This is the store installed by setStore. runCheck, restoreEntries, deleteEntries and the
         * wipe in run throw CodedException(2) while it is null, and decrementAttempts, hashPin and
         * setStore hit a NullPointerException through instance!! instead. Once the null check
         * passes, the code reads and writes the static LayoutHost.storage, not this field.
         */
        var instance: LayoutHost? = null

        /**
         * run calls this after every request that gets past dispatch, with the request code that
         * was read, not with the error code.
         */
        @JvmStatic
        fun reportCode(code: Int) {
            // Only these six request codes go on; for 4, 6, 0 or any other value nothing happens.
            if (code == 1 || code == 2 || code == 3 || code == 5 || code == 7 || code == 8) {
                val appContext = AppMeasurement.getInstance()
                var key = TextDecoder.key()
                // This works like a first-use marker: only when the stored string is empty are two
                // further values written as empty strings, each with its own pair of flags.
                if (appContext.getString(TextDecoder.decode(73, 2,
                        if (key * 2 % key != 0) `SignerLocation$1`.lastIndexOf("", 57) else ""))
                        .equals("")) {
                    key = TextDecoder.key()
                    appContext.putValue(TextDecoder.decode(99, 2,
                            if (key * 2 % key != 0) `DVCSConstructionException$1`.toString(69, "") else ""),
                            "", true, true)
                    key = TextDecoder.key()
                    appContext.putValue(TextDecoder.decode(74, 5,
                            if (key * 3 % key == 0) "" else ProtoText.valueOf("", 89, 61)),
                            "", true, false)
                }
            }
        }

        /** Validates the entered PIN against its confirmation and strength, then stores its hash. */
        @JvmStatic
        fun runCheck(appContext: AppMeasurement) {
            var key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(5,
                    if (key * 2 % key == 0) "" else `HashSP800DRBG$1`.split("", 70))
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(3,
                    if (key * 2 % key != 0) MessageDecoder.decode(47, 47, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            // The entered PIN and, below, its confirmation are read from context variables; either
            // value may be null.
            val pin = appContext.getVariable(null,
                    `DVCSConstructionException$1`.toString(2,
                            if (key * 4 % key == 0) "" else LabelDecoder.decode(15, 16, ""))).value
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(2,
                    if (key * 4 % key != 0) KeyDecoder.decode(125, 25, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            StringBuilder(`DVCSConstructionException$1`.toString(2,
                    if (key * 2 % key == 0) "" else MessageDecoder.decode(14, 112, "")))
            key = `DVCSConstructionException$1`.toString_2()
            val confirmation = appContext.getVariable(null,
                    `DVCSConstructionException$1`.toString(4,
                            if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(100, "") else "")).value
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(2,
                    if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(20, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            StringBuilder(`DVCSConstructionException$1`.toString(3,
                    if (key * 4 % key == 0) "" else TextDecoder.decode(53, 38, "")))
            var minStrength = -1
            try {
                key = `DVCSConstructionException$1`.toString_2()
                minStrength = Integer.parseInt(appContext.getVariable(null,
                        `DVCSConstructionException$1`.toString(1,
                                if (key * 3 % key != 0) `BodyPartReference$1`.startsWith(50, "") else "")).value)
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(3,
                        if (key * 3 % key != 0) `DVCSConstructionException$1`.toString(19, "") else "")
                key = `DVCSConstructionException$1`.toString_2()
                StringBuilder(`DVCSConstructionException$1`.toString(4,
                        if (key * 2 % key != 0) ProtoText.valueOf("", 5, 61) else ""))
            } catch (e: Exception) {
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(1,
                        if (key * 2 % key == 0) "" else ProtoText.valueOf("", 80, 84))
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(2,
                        if (key * 5 % key == 0) "" else MessageDecoder.decode(35, 109, ""))
            }
            // The context passed to PasswordStrength stays null if the lookup fails.
            var strengthContext: String? = null
            try {
                key = `DVCSConstructionException$1`.toString_2()
                val contextName = `DVCSConstructionException$1`.toString(3,
                        if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(107, "") else "")
                strengthContext = appContext.getVariable(null, contextName).value
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(3,
                        if (key * 5 % key != 0) ProtoText.valueOf("", 75, 59) else "")
                key = `DVCSConstructionException$1`.toString_2()
                StringBuilder(`DVCSConstructionException$1`.toString(5,
                        if (key * 3 % key == 0) "" else ProtoText.valueOf("", 46, 118)))
            } catch (e: Exception) {
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(5,
                        if (key * 3 % key != 0) MessageDecoder.decode(120, 14, "") else "")
                key = `DVCSConstructionException$1`.toString_2()
                `DVCSConstructionException$1`.toString(5,
                        if (key * 4 % key != 0) `SecP192K1Field$1`.endsWith("", 36, 80) else "")
            }
            key = MessageDecoder.key()
            MessageDecoder.decode(78, 6,
                    if (key * 2 % key != 0) `SignerLocation$1`.lastIndexOf("", 62) else "")
            key = MessageDecoder.key()
            StringBuilder(MessageDecoder.decode(126, 3,
                    if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 3)))
            // The store check comes after all reads but before any comparison, so a missing store
            // gives code 2 even when the PIN and confirmation differ.
            if (instance == null) {
                key = MessageDecoder.key()
                throw CodedException(2, MessageDecoder.decode(25, 4,
                        if (key * 2 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 98, 74)))
            }
            // Kotlin's nullable String.equals treats two nulls as equal, so a null PIN with a null
            // confirmation passes this test; a null on one side only gives code 101.
            if (!pin.equals(confirmation)) {
                key = MessageDecoder.key()
                throw CodedException(101, MessageDecoder.decode(52, 2,
                        if (key * 4 % key != 0) MessageDecoder.decode(81, 4, "") else ""))
            }
            key = MessageDecoder.key()
            MessageDecoder.decode(92, 3,
                    if (key * 3 % key == 0) "" else KeyDecoder.decode(57, 113, ""))
            key = MessageDecoder.key()
            StringBuilder(MessageDecoder.decode(3, 2,
                    if (key * 2 % key == 0) "" else LabelDecoder.decode(75, 8, "")))
            key = MessageDecoder.key()
            MessageDecoder.decode(26, 5,
                    if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(53, ""))
            // The test only applies when a minimum was parsed. For example, with a minimum of 3
            // and a score of 2, the request fails with code 24 and nothing is stored.
            if (minStrength >= 0 && PasswordStrength(pin, strengthContext).score < minStrength) {
                key = MessageDecoder.key()
                MessageDecoder.decode(7, 3,
                        if (key * 4 % key != 0) LabelDecoder.decode(115, 69, "") else "")
                key = MessageDecoder.key()
                StringBuilder(MessageDecoder.decode(4, 3,
                        if (key * 2 % key == 0) "" else ProtoText.valueOf("", 54, 102)))
                key = MessageDecoder.key()
                MessageDecoder.decode(6, 2,
                        if (key * 3 % key == 0) "" else `HashSP800DRBG$1`.split("", 104))
                key = MessageDecoder.key()
                throw CodedException(24, MessageDecoder.decode(119, 4,
                        if (key * 5 % key == 0) "" else TextDecoder.decode(50, 27, "")))
            }
            // hashPin(pin, true) creates a new random salt and writes it encrypted into slot 1
            // before returning salt + pin. A new PIN therefore always replaces the salt, and
            // decrementAttempts must later read that same slot.
            var hashed = PinHasher.hash(0, hashPin(pin, true))
            if (hashed != null) {
                // Lowercasing uses the default locale. decrementAttempts lowercases in the same
                // way before hashing again, so the two sides are built the same way.
                hashed = hashed.lowercase(Locale.getDefault())
            }
            key = MessageDecoder.key()
            MessageDecoder.decode(21, 1,
                    if (key * 2 % key == 0) "" else MessageDecoder.decode(43, 43, ""))
            key = MessageDecoder.key()
            StringBuilder(MessageDecoder.decode(28, 2,
                    if (key * 5 % key == 0) "" else `HashSP800DRBG$1`.split("", 6)))
            key = MessageDecoder.key()
            MessageDecoder.decode(14, 5,
                    if (key * 4 % key == 0) "" else `HashSP800DRBG$1`.split("", 46))
            // Slot 0 receives hash(lowercase(hash(salt + pin))). decrementAttempts rebuilds
            // exactly this chain and compares it with this value.
            val stored = PinHasher.hash(0, hashed)
            LayoutHost.storage.put(0, stored)
            key = MessageDecoder.key()
            MessageDecoder.decode(24, 6,
                    if (key * 2 % key == 0) "" else `HashSP800DRBG$1`.split("", 47))
            key = MessageDecoder.key()
            StringBuilder(MessageDecoder.decode(113, 5,
                    if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(95, "") else ""))
            key = MessageDecoder.key()
            MessageDecoder.decode(101, 2,
                    if (key * 5 % key == 0) "" else KeyDecoder.decode(44, 21, ""))
            key = `DVCSConstructionException$1`.toString_2()
            appContext.putValue(`DVCSConstructionException$1`.toString(4,
                    if (key * 2 % key != 0) MessageDecoder.decode(54, 42, "") else ""), "",
                    true, false)
            key = `DVCSConstructionException$1`.toString_2()
            // The first-level hash, before the second hashing, is also written into the context,
            // while the neighbouring values are cleared to empty strings.
            appContext.putValue(`DVCSConstructionException$1`.toString(3,
                    if (key * 4 % key == 0) "" else KeyDecoder.decode(101, 109, "")), hashed, true, true)
            key = `DVCSConstructionException$1`.toString_2()
            appContext.putValue(`DVCSConstructionException$1`.toString(2,
                    if (key * 4 % key != 0) ProtoText.valueOf("", 1, 93) else ""),
                    "", false, true)
            key = `DVCSConstructionException$1`.toString_2()
            appContext.putValue(`DVCSConstructionException$1`.toString(5,
                    if (key * 5 % key != 0) MessageDecoder.decode(95, 26, "") else ""),
                    "", false, true)
            // A newly stored PIN clears the failure count and resets the remaining attempts to the
            // configured limit.
            resetCounter(appContext)
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(1,
                    if (key * 5 % key != 0) TextDecoder.decode(120, 79, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(5,
                    if (key * 5 % key == 0) "" else LabelDecoder.decode(110, 72, ""))
        }

        /**
         * Writes the failure count and the remaining attempts as strings under two fixed names.
         * resetCounter passes an empty failure count, and either argument may be null.
         */
        @JvmStatic
        fun writeCounters(appContext: AppMeasurement, failures: String?, remaining: String?) {
            var key = LabelDecoder.key()
            appContext.putValue(LabelDecoder.decode(7, 1,
                    if (key * 2 % key == 0) "" else LabelDecoder.decode(21, 98, "")), failures, true, false)
            key = LabelDecoder.key()
            appContext.putValue(LabelDecoder.decode(119, 3,
                    if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(72, "") else ""),
                    remaining, true, false)
        }

        /** Compares the entered PIN with the stored hash; a mismatch uses up one attempt. */
        @JvmStatic
        fun decrementAttempts(appContext: AppMeasurement) {
            var key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(1,
                    if (key * 5 % key == 0) "" else LabelDecoder.decode(118, 55, ""))
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(4,
                    if (key * 2 % key == 0) "" else `DVCSConstructionException$1`.toString(126, ""))
            key = `DVCSConstructionException$1`.toString_2()
            // The entered PIN, remaining attempts and failure count are read first. A missing or
            // non-numeric counter makes parseInt or the lookup throw before any comparison, and
            // run then takes its generic error path.
            val pin = appContext.getVariable(null,
                    `DVCSConstructionException$1`.toString(4,
                            if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(22, "") else "")).value
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(2,
                    if (key * 3 % key == 0) "" else `DVCSConstructionException$1`.toString(60, ""))
            key = `DVCSConstructionException$1`.toString_2()
            StringBuilder(`DVCSConstructionException$1`.toString(4,
                    if (key * 4 % key != 0) TextDecoder.decode(15, 120, "") else ""))
            key = `DVCSConstructionException$1`.toString_2()
            var remaining = Integer.parseInt(appContext.getVariable(null,
                    `DVCSConstructionException$1`.toString(3,
                            if (key * 4 % key == 0) "" else ProtoText.valueOf("", 115, 58))).value)
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(2,
                    if (key * 4 % key != 0) LabelDecoder.decode(31, 30, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            StringBuilder(`DVCSConstructionException$1`.toString(1,
                    if (key * 5 % key == 0) "" else ProtoText.valueOf("", 56, 106)))
            key = `DVCSConstructionException$1`.toString_2()
            val failures = Integer.parseInt(appContext.getVariable(null,
                    `DVCSConstructionException$1`.toString(4,
                            if (key * 4 % key != 0) `HashSP800DRBG$1`.split("", 77) else "")).value)
            key = `DVCSConstructionException$1`.toString_2()
            `DVCSConstructionException$1`.toString(3,
                    if (key * 2 % key != 0) `HashSP800DRBG$1`.split("", 66) else "")
            key = `DVCSConstructionException$1`.toString_2()
            StringBuilder(`DVCSConstructionException$1`.toString(3,
                    if (key * 5 % key != 0) ProtoText.valueOf("", 53, 52) else ""))
            // A null PIN gives code 102 without using up an attempt.
            if (pin == null) {
                key = `DVCSConstructionException$1`.toString_2()
                throw CodedException(102, `DVCSConstructionException$1`.toString(2,
                        if (key * 2 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 67)))
            }
            // a store must have been set
            instance!!
            // Slot 0 holds the value written by runCheck.
            val stored: String = LayoutHost.storage.get(0)
            // hashPin(pin, false) decrypts the stored salt, passing the hash of the entered PIN as
            // decryptString's second argument, the same argument encryptString got in runCheck. It
            // throws code 12 if slot 1 is empty.
            val salted = PinHasher.hash(0, hashPin(pin, false))
            // The comparison ignores case, on top of the explicit lowercasing of the inner hash.
            val matches = stored.equals(
                    PinHasher.hash(0, salted?.lowercase(Locale.getDefault())), ignoreCase = true)
            if (matches) {
                // A correct PIN resets the failure count and restores the full number of attempts.
                resetCounter(appContext)
            } else {
                key = `DVCSConstructionException$1`.toString_2()
                appContext.putValue(`DVCSConstructionException$1`.toString(6,
                        if (key * 4 % key == 0) "" else KeyDecoder.decode(26, 104, "")), "", false, true)
                // For example, with remaining 3 and failures 0, a wrong PIN writes failures "1"
                // and remaining "2", then throws 104. With remaining 1 it writes "1" and "0" and
                // throws 10.
                remaining--
                writeCounters(appContext, "" + (failures + 1), "" + remaining)
                // Only a decrement that lands exactly on zero gives code 10, which makes run wipe
                // the stored PIN data.
                if (remaining == 0) {
                    key = `DVCSConstructionException$1`.toString_2()
                    throw CodedException(10, `DVCSConstructionException$1`.toString(2,
                            if (key * 4 % key != 0) `SignerLocation$1`.lastIndexOf("", 34) else ""))
                }
            }
            // All other mismatches end here with code 104, after the counters have been written.
            if (!matches) {
                key = `DVCSConstructionException$1`.toString_2()
                throw CodedException(104, `DVCSConstructionException$1`.toString(3,
                        if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 15) else ""))
            }
            key = `DVCSConstructionException$1`.toString_2()
            val variableName = `DVCSConstructionException$1`.toString(2,
                    if (key * 5 % key != 0) KeyDecoder.decode(17, 82, "") else "")
            key = `DVCSConstructionException$1`.toString_2()
            // After a match, another context variable is hashed with the same stored salt and
            // written back under a fixed name.
            appContext.setVariable(variableName, PinHasher.hash(0,
                    hashPin(appContext.getVariable(null,
                            `DVCSConstructionException$1`.toString(5,
                                    if (key * 5 % key != 0) MessageDecoder.decode(98, 9, "") else "")).value, false)),
                    true, true)
            key = `DVCSConstructionException$1`.toString_2()
            appContext.putValue(`DVCSConstructionException$1`.toString(1,
                    if (key * 3 % key != 0) KeyDecoder.decode(5, 124, "") else ""), "", true, false)
            // This requires one more context variable to exist; if it is missing, a
            // NullPointerException reaches run's NullPointerException handler.
            checkEntryExists(appContext)
        }

        /**
         * Sets the failure count to an empty string and the remaining attempts to the configured
         * limit.
         */
        @JvmStatic
        fun resetCounter(appContext: AppMeasurement) {
            var key = KeyDecoder.key()
            // If the limit variable is missing, an empty string is used, so decrementAttempts'
            // parseInt on remaining will fail until a limit exists.
            val limit: String?
            if (appContext.getVariable(null, KeyDecoder.decode(3, 21,
                            if (key * 2 % key == 0) "" else TextDecoder.decode(11, 116, ""))) != null) {
                key = KeyDecoder.key()
                limit = appContext.getVariable(null, KeyDecoder.decode(5, 55,
                        if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 22))).value
            } else {
                limit = ""
            }
            writeCounters(appContext, "", limit)
        }

        /**
         * Reads a list of entry names from the context and cancels the job whose numeric id is
         * stored under each name.
         */
        @JvmStatic
        fun restoreEntries() {
            var key: Int
            // Without a store this throws code 2 before reading the list.
            if (instance == null) {
                key = `HashSP800DRBG$1`.split()
                throw CodedException(2, `HashSP800DRBG$1`.split(
                        if (key * 2 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 61), 4))
            }
            val appContext = AppMeasurement.getInstance()
            key = `HashSP800DRBG$1`.split()
            val list = appContext.getString(`HashSP800DRBG$1`.split(
                    if (key * 4 % key == 0) "" else `DVCSConstructionException$1`.toString(21, ""), 4))
            // An empty list string, or one that splits into no names, returns without doing
            // anything.
            if (list.equals("")) {
                key = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                        if (key * 5 % key != 0) `SecP192K1Field$1`.endsWith("", 11, 82) else "", 3)
                key = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                        if (key * 5 % key == 0) "" else `BodyPartReference$1`.startsWith(75, ""), 3)
                return
            }
            val names = StringHelper.splitList(list)
            if (names.size == 0) {
                key = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                        if (key * 2 % key == 0) "" else KeyDecoder.decode(23, 118, ""), 4)
                key = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                        if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(5, "") else "", 5)
                return
            }
            for (i in names.indices) {
                // Each entry has its own try, so one failing name does not stop the loop over the
                // rest.
                try {
                    val name = names[i]
                    try {
                        // A value that is not numeric throws NumberFormatException, which is an
                        // IllegalArgumentException, so that entry is skipped without cancelling
                        // anything.
                        val id = Integer.parseInt(appContext.getValue(null, name))
                        appContext.services.jobs.cancel(id)
                    } catch (e: IllegalArgumentException) {
                        // entry without a numeric id
                    }
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                            if (key * 5 % key == 0) "" else ProtoText.valueOf("", 105, 93), 5)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(
                            if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(96, "") else "", 2))
                } catch (e: Exception) {
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                            if (key * 2 % key == 0) "" else LabelDecoder.decode(114, 3, ""), 1)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(
                            if (key * 3 % key == 0) "" else `HashSP800DRBG$1`.split("", 75), 3))
                    val failed = names[i]
                }
            }
        }

        /**
         * Clears every context variable named in the stored list by setting it to an empty string.
         * The guards match restoreEntries: no store gives code 2, and an empty list returns.
         */
        @JvmStatic
        fun deleteEntries() {
            var key: Int
            if (instance == null) {
                key = MessageDecoder.key()
                throw CodedException(2, MessageDecoder.decode(25, 1,
                        if (key * 2 % key == 0) "" else MessageDecoder.decode(83, 44, "")))
            }
            val appContext = AppMeasurement.getInstance()
            key = MessageDecoder.key()
            val list = appContext.getString(MessageDecoder.decode(12, 5,
                    if (key * 4 % key == 0) "" else `HashSP800DRBG$1`.split("", 49)))
            if (list.equals("")) {
                key = MessageDecoder.key()
                MessageDecoder.decode(42, 5,
                        if (key * 4 % key == 0) "" else `DVCSConstructionException$1`.toString(92, ""))
                key = MessageDecoder.key()
                MessageDecoder.decode(98, 3,
                        if (key * 3 % key != 0) `SecP192K1Field$1`.endsWith("", 40, 102) else "")
                return
            }
            val names = StringHelper.splitList(list)
            if (names.size == 0) {
                key = MessageDecoder.key()
                MessageDecoder.decode(111, 3,
                        if (key * 4 % key != 0) TextDecoder.decode(35, 11, "") else "")
                key = MessageDecoder.key()
                MessageDecoder.decode(112, 3,
                        if (key * 5 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 113, 75))
                return
            }
            for (i in names.indices) {
                try {
                    // Failures are caught per name, so the remaining names are still cleared.
                    appContext.setVariable(names[i], "", false, false)
                    key = MessageDecoder.key()
                    MessageDecoder.decode(98, 5,
                            if (key * 2 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 100, 77))
                    key = MessageDecoder.key()
                    StringBuilder(MessageDecoder.decode(1, 3,
                            if (key * 5 % key != 0) KeyDecoder.decode(48, 91, "") else ""))
                } catch (e: Exception) {
                    key = MessageDecoder.key()
                    MessageDecoder.decode(87, 4,
                            if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.toString(83, ""))
                    key = MessageDecoder.key()
                    StringBuilder(MessageDecoder.decode(52, 3,
                            if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 21)))
                    val failed = names[i]
                }
            }
        }

        /**
         * Used as an assertion: the looked-up variable is discarded, and !! throws a
         * NullPointerException if it is absent.
         */
        @JvmStatic
        fun checkEntryExists(appContext: AppMeasurement) {
            val key = LabelDecoder.key()
            appContext.getVariable(null, LabelDecoder.decode(25, 2,
                    if (key * 5 % key == 0) "" else LabelDecoder.decode(87, 60, "")))!!
        }

        /**
         * Returns the PIN prefixed with its 16-character salt. When [salted] is true a new random salt
         * is created and stored encrypted; otherwise the stored salt is decrypted.
         */
        @JvmStatic
        fun hashPin(pin: String?, salted: Boolean): String {
            var key = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(4,
                    if (key * 2 % key != 0) KeyDecoder.decode(16, 92, "") else "")
            var fallback = ""
            key = `BodyPartReference$1`.startsWith()
            StringBuilder(`BodyPartReference$1`.startsWith(4,
                    if (key * 2 % key != 0) ProtoText.valueOf("", 64, 117) else ""))
            val salt: String?
            if (salted) {
                // Eight random bytes are read as one signed long and written in base 16, giving at
                // most 16 hex digits after any leading minus sign.
                val random = SecureRandom()
                val bytes = ByteArray(8)
                random.nextBytes(bytes)
                var hex = java.lang.Long.toString(ByteBuffer.wrap(bytes).getLong(), 16)
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(4,
                        if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 115) else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(1,
                        if (key * 5 % key != 0) MessageDecoder.decode(7, 18, "") else ""))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(3,
                        if (key * 2 % key != 0) `DVCSConstructionException$1`.toString(25, "") else "")
                // A negative long produces a leading '-'. For example, -0x1f becomes "-1f", and
                // after removing the sign "1f" is left.
                if (hex[0] == '-') {
                    hex = hex.substring(1)
                }
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(2,
                        if (key * 3 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 7))
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(3,
                        if (key * 3 % key != 0) KeyDecoder.decode(114, 122, "") else ""))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(2,
                        if (key * 4 % key == 0) "" else `SignerLocation$1`.lastIndexOf("", 7))
                // The digit string is cut to 16 characters, or otherwise passed to
                // StringHelper.padStart with '0' and 16, so that the salt has a fixed length.
                if (hex.length > 16) {
                    salt = hex.substring(0, 16)
                } else {
                    salt = StringHelper.padStart(hex, '0', 16)
                }
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(2,
                        if (key * 5 % key == 0) "" else ProtoText.valueOf("", 93, 117))
                key = `BodyPartReference$1`.startsWith()
                fallback = if (key * 4 % key != 0) `SignerLocation$1`.lastIndexOf("", 48) else fallback
                StringBuilder(`BodyPartReference$1`.startsWith(4, fallback))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(5,
                        if (key * 3 % key == 0) "" else `BodyPartReference$1`.startsWith(32, ""))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(2,
                        if (key * 4 % key != 0) MessageDecoder.decode(79, 22, "") else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(2,
                        if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(16, "") else ""))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(3,
                        if (key * 4 % key == 0) "" else LabelDecoder.decode(30, 63, ""))
                PinHasher.hash(0, pin)
                // The hash of the bare PIN is the second argument to encryptString and
                // decryptString, so a salt stored for one PIN is read back using that PIN's hash.
                val hashedPin = PinHasher.hash(0, pin)
                // a store must have been set
                instance!!
                val encrypted = AesCbcUtil.encryptString(salt, hashedPin)
                // The encrypted salt goes into slot 1 and is read back at once, so the round trip
                // is checked before the salt is used.
                LayoutHost.storage.put(1, encrypted)
                val storedSalt = LayoutHost.storage.get(1)
                // An empty read-back means the store kept nothing, which gives code 12.
                if (storedSalt.length == 0) {
                    key = `BodyPartReference$1`.startsWith()
                    throw CodedException(12, `BodyPartReference$1`.startsWith(2,
                            if (key * 5 % key != 0) TextDecoder.decode(45, 15, "") else ""))
                }
                AesCbcUtil.decryptString(storedSalt, hashedPin)
                val reread = LayoutHost.storage.get(1)
                if (reread.length == 0) {
                    key = `BodyPartReference$1`.startsWith()
                    throw CodedException(12, `BodyPartReference$1`.startsWith(2,
                            if (key * 5 % key != 0) TextDecoder.decode(45, 15, "") else ""))
                }
                // The second read is decrypted again and must equal the new salt; otherwise code 3
                // is thrown and runCheck stores nothing in slot 0.
                if (!salt.equals(AesCbcUtil.decryptString(reread, hashedPin))) {
                    key = LabelDecoder.key()
                    throw CodedException(3, LabelDecoder.decode(34, 4,
                            if (key * 3 % key == 0) "" else ProtoText.valueOf("", 63, 98)))
                }
            } else {
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(3,
                        if (key * 5 % key != 0) `DVCSConstructionException$1`.toString(66, "") else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(2,
                        if (key * 2 % key != 0) `SecP192K1Field$1`.endsWith("", 23, 39) else ""))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(3,
                        if (key * 5 % key != 0) KeyDecoder.decode(90, 26, "") else "")
                PinHasher.hash(0, pin)
                val hashedPin = PinHasher.hash(0, pin)
                // a store must have been set
                instance!!
                // On the verify path, slot 1 must already hold a salt written by a previous
                // runCheck; an empty slot gives code 12.
                val storedSalt = LayoutHost.storage.get(1)
                if (storedSalt.length == 0) {
                    key = `BodyPartReference$1`.startsWith()
                    throw CodedException(12, `BodyPartReference$1`.startsWith(2,
                            if (key * 5 % key != 0) TextDecoder.decode(45, 15, "") else ""))
                }
                // The salt is decrypted using the hash of the entered PIN, not of the stored one.
                salt = AesCbcUtil.decryptString(storedSalt, hashedPin)
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(4,
                        if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 83) else "")
                key = `BodyPartReference$1`.startsWith()
                StringBuilder(`BodyPartReference$1`.startsWith(4,
                        if (key * 3 % key != 0) `SecP192K1Field$1`.endsWith("", 93, 14) else fallback))
                key = `BodyPartReference$1`.startsWith()
                `BodyPartReference$1`.startsWith(4,
                        if (key * 4 % key == 0) "" else ProtoText.valueOf("", 110, 73))
            }
            key = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(5,
                    if (key * 3 % key != 0) MessageDecoder.decode(11, 62, "") else "")
            key = `BodyPartReference$1`.startsWith()
            StringBuilder(`BodyPartReference$1`.startsWith(5,
                    if (key * 3 % key != 0) MessageDecoder.decode(75, 44, "") else ""))
            key = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(1,
                    if (key * 4 % key == 0) "" else `BodyPartReference$1`.startsWith(78, ""))
            // Both paths return the salt followed by the raw PIN. Callers hash the result; hashPin
            // itself does not.
            return salt + pin
        }

        /**
         * Entry point. It reads a request code, runs the matching steps, writes a result, and on
         * code 10 wipes the stored PIN state.
         */
        @JvmStatic
        fun run() {
            var key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 2 % key == 0) "" else MessageDecoder.decode(55, 84, ""), 3)
            key = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key * 4 % key != 0) MessageDecoder.decode(110, 116, "") else "", 4)
            val appContext = AppMeasurement.getInstance()
            // code stays 0 unless the parse succeeds. Parse failures go to the generic Exception
            // handler, so reportCode below only ever sees a parsed value.
            var code = 0
            // The inner try turns a CodedException into the value of error. The outer catches
            // handle NullPointerException and all other exceptions by writing a fixed result and
            // returning, so those paths skip reportCode and the wipe.
            val error = try {
                try {
                    key = `HashSP800DRBG$1`.split()
                    appContext.putValue(`HashSP800DRBG$1`.split(
                            if (key * 3 % key != 0) `HashSP800DRBG$1`.split("", 107) else "", 4), "",
                            false, false)
                    key = `HashSP800DRBG$1`.split()
                    code = Integer.parseInt(appContext.getVariable(null, `HashSP800DRBG$1`.split(
                            if (key * 2 % key == 0) "" else ProtoText.valueOf("", 112, 13), 2)).value)
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(if (key * 2 % key != 0) KeyDecoder.decode(33, 118, "") else "", 4)
                    key = `HashSP800DRBG$1`.split()
                    StringBuilder(`HashSP800DRBG$1`.split(
                            if (key * 3 % key != 0) KeyDecoder.decode(78, 91, "") else "", 5))
                    // Dispatch: 1 stores a new PIN, 4 verifies the entered PIN, 7 does both, and
                    // any other value throws code 1.
                    if (code != 1) {
                        if (code != 4) {
                            if (code != 7) {
                                key = `HashSP800DRBG$1`.split()
                                throw CodedException(1, `HashSP800DRBG$1`.split(
                                        if (key * 4 % key == 0) "" else MessageDecoder.decode(122, 4, ""), 4))
                            }
                            // For code 7 verification comes first, so a wrong PIN throws before
                            // runCheck can replace the stored hash.
                            decrementAttempts(appContext)
                            runCheck(appContext)
                        } else {
                            decrementAttempts(appContext)
                        }
                    } else {
                        runCheck(appContext)
                    }
                    key = `HashSP800DRBG$1`.split()
                    val resultName = `HashSP800DRBG$1`.split(
                            if (key * 5 % key != 0) MessageDecoder.decode(20, 105, "") else "", 2)
                    key = `HashSP800DRBG$1`.split()
                    appContext.putValue(resultName, `HashSP800DRBG$1`.split(
                            if (key * 5 % key != 0) LabelDecoder.decode(81, 78, "") else "", 3), false, false)
                    // On success a result value is written, reportCode runs, and the method
                    // returns before the error-code handling.
                    reportCode(code)
                    return
                } catch (e: CodedException) {
                    // The caught exception becomes error, and its code drives the wipe and the
                    // result formatting below.
                    e
                }
            } catch (e: NullPointerException) {
                // A NullPointerException, for example from a missing store or from
                // checkEntryExists, writes its own result value and ends the call.
                key = `HashSP800DRBG$1`.split()
                val resultName = `HashSP800DRBG$1`.split(
                        if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 18) else "", 2)
                key = `HashSP800DRBG$1`.split()
                appContext.putValue(resultName, `HashSP800DRBG$1`.split(
                        if (key * 5 % key != 0) TextDecoder.decode(40, 40, "") else "", 3), false,
                        false)
                return
            } catch (e: Exception) {
                // Any other exception, such as NumberFormatException from a non-numeric counter,
                // writes a different result value.
                key = `HashSP800DRBG$1`.split()
                val resultName = `HashSP800DRBG$1`.split(
                        if (key * 5 % key != 0) `BodyPartReference$1`.startsWith(110, "") else "", 4)
                key = `HashSP800DRBG$1`.split()
                appContext.putValue(resultName, `HashSP800DRBG$1`.split(
                        if (key * 2 % key != 0) LabelDecoder.decode(81, 69, "") else "", 2), false, false)
                return
            }
            // The request code is reported even when the request ended in a CodedException.
            reportCode(code)
            // no attempts left: wipe the stored PIN data
            if (error.code == 10) {
                // The wipe steps run in order: mark the context, clear slot 0, reset LayoutHost,
                // clear listed variables, cancel listed jobs, then reinstall the context's store.
                val context = AppMeasurement.getInstance()
                try {
                    key = `HashSP800DRBG$1`.split()
                    context.putValue(`HashSP800DRBG$1`.split(
                            if (key * 5 % key == 0) "" else KeyDecoder.decode(112, 91, ""), 1),
                            "", true, false)
                    // The store check is repeated because the wipe writes into storage; if it
                    // fails, code 2 is caught below and the rest of the wipe is skipped.
                    if (instance == null) {
                        key = `HashSP800DRBG$1`.split()
                        throw CodedException(2, `HashSP800DRBG$1`.split(
                                if (key * 2 % key == 0) "" else TextDecoder.decode(8, 11, ""), 2))
                    }
                    // Clearing slot 0 makes setStore treat the store as having no PIN, so it
                    // resets the counters again.
                    LayoutHost.storage.put(0, "")
                    LayoutHost.reset()
                    deleteEntries()
                    restoreEntries()
                    // setStore reinstalls the context's store and resets the counters because slot
                    // 0 is now empty.
                    setStore(context.layoutHost)
                } catch (e: CodedException) {
                    // A CodedException during the wipe is swallowed, and the original error code
                    // is still written below.
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                            if (key * 4 % key != 0) `DVCSConstructionException$1`.toString(42, "") else "",
                            4)
                    key = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                            if (key * 5 % key == 0) "" else MessageDecoder.decode(15, 46, ""), 3)
                }
            }
            val result: String
            // A positive code is passed to StringHelper.padStart with '0' and 3, as for 24 or 101,
            // and any other code writes a fixed value instead.
            if (error.code > 0) {
                result = StringHelper.padStart("" + error.code, '0', 3)
            } else {
                key = `HashSP800DRBG$1`.split()
                result = `HashSP800DRBG$1`.split(if (key * 5 % key != 0) KeyDecoder.decode(16, 99, "") else "", 2)
            }
            key = `HashSP800DRBG$1`.split()
            appContext.putValue(`HashSP800DRBG$1`.split(
                    if (key * 4 % key == 0) "" else TextDecoder.decode(109, 72, ""), 6), result, false, false)
        }

        /**
         * Installs the store and initialises context state from it, swallowing every exception.
         */
        @JvmStatic
        fun setStore(store: LayoutHost?) {
            instance = store
            val appContext = AppMeasurement.getInstance()
            try {
                // If store is null, this throws before storage is touched, and the catch below
                // makes the call return quietly with instance left null.
                instance!!
                // An empty slot 0 means no PIN is stored, so counters are reset and
                // checkEntryExists must find its variable; a NullPointerException from it is
                // swallowed too.
                if (LayoutHost.storage.get(0).equals("")) {
                    val key = KeyDecoder.key()
                    appContext.putValue(KeyDecoder.decode(5, 72,
                            if (key * 4 % key != 0) TextDecoder.decode(61, 19, "") else ""),
                            "", true, false)
                    resetCounter(appContext)
                    checkEntryExists(appContext)
                    return
                }
                val key = KeyDecoder.key()
                // When a PIN is already stored, only a single value is cleared and the counters
                // are left as they are.
                appContext.putValue(KeyDecoder.decode(3, 106,
                        if (key * 4 % key == 0) "" else `SecP192K1Field$1`.endsWith("", 76, 122)), "", true,
                        false)
                return
            } catch (e: Exception) {
                var key = KeyDecoder.key()
                KeyDecoder.decode(4, 88, if (key * 5 % key != 0) TextDecoder.decode(33, 58, "") else "")
                key = KeyDecoder.key()
                KeyDecoder.decode(2, 88,
                        if (key * 5 % key != 0) TextDecoder.decode(13, 88, "") else "")
                return
            }
        }
    }

    /** Collapses repeated runs of frames; only a limited number of consecutive repeats is kept. */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // seen maps each frame to the index where it last started a step of the scan, which is
        // used to measure the length of a possible repeated block.
        val seen = HashMap<StackTraceElement, Int>()
        // out is filled up to outIdx, and the result is copied from it at the end.
        val out = arrayOfNulls<StackTraceElement>(elements.size)
        var outIdx = 0
        // This counts how many times in a row the current block has been emitted. It starts at 1
        // for the first occurrence and is reset to 1 by any frame that does not repeat.
        var emittedRuns = 1
        var i = 0
        while (i < elements.size) {
            val e = elements[i]
            val prevIdx = seen[e]
            var last = i
            var matched = false
            if (prevIdx != null) {
                // runLen is the distance back to the previous occurrence of this frame, which is
                // the length of the candidate block.
                val runLen = i - prevIdx
                // The block must fit in the remaining frames, and every frame of it must equal the
                // block just before it.
                if (i + runLen <= elements.size) {
                    var k = 0
                    while (true) {
                        if (k >= runLen) {
                            val count = i - prevIdx
                            // At most 9 copies follow the first occurrence. For example, with
                            // frames A B repeated 15 times, the output keeps A B 10 times and
                            // drops the last 5 pairs.
                            if (emittedRuns < 10) {
                                System.arraycopy(elements, i, out, outIdx, count)
                                outIdx += count
                                emittedRuns++
                            }
                            // The whole matched block is consumed, whether it was copied or
                            // dropped.
                            last = count - 1 + i
                            matched = true
                            break
                        }
                        if (elements[prevIdx + k] != elements[i + k]) break
                        k++
                    }
                }
            }
            // A frame that starts no repetition is copied on its own and ends the current run of
            // repeats.
            if (!matched) {
                out[outIdx] = elements[i]
                outIdx++
                emittedRuns = 1
            }
            seen[e] = i
            i = last + 1
        }
        val result = arrayOfNulls<StackTraceElement>(outIdx)
        System.arraycopy(out, 0, result, 0, outIdx)
        // If nothing was dropped, the input array itself is returned rather than the copy.
        return if (outIdx < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * Passes the argument through as a ByteArray. A null goes through, and any other type throws
     * ClassCastException.
     */
    override fun apply(`object`: Any?): Any? {
        return `object` as ByteArray?
    }

    /**
     * Builds an EndpointRequest from the value under a fixed key plus a fixed string. The []
     * lookup gives null when the key is missing.
     */
    override fun create(arguments: Map<String, String>): EndpointRequest {
        var key = KeyDecoder.key()
        val value = arguments[KeyDecoder.decode(4, 70,
                if (key * 4 % key == 0) "" else MessageDecoder.decode(17, 104, ""))]
        key = KeyDecoder.key()
        return EndpointRequest(value, KeyDecoder.decode(4, 25,
                if (key * 2 % key != 0) `SecP192K1Field$1`.endsWith("", 49, 117) else ""))
    }

    /**
     * Builds a LabeledEndpoint from one optional argument, a fixed label and one required
     * argument.
     */
    override fun resolve(arguments: Map<String, String>): LabeledEndpoint {
        var key = `DVCSConstructionException$1`.toString_2()
        val optionalValue = arguments[`DVCSConstructionException$1`.toString(2,
                if (key * 5 % key != 0) `SignerLocation$1`.lastIndexOf("", 117) else "")]
        key = `DVCSConstructionException$1`.toString_2()
        val label = `DVCSConstructionException$1`.toString(4,
                if (key * 2 % key == 0) "" else ProtoText.valueOf("", 94, 50))
        key = `DVCSConstructionException$1`.toString_2()
        // getValue throws NoSuchElementException when the required key is missing, whereas the []
        // lookup above gives null.
        val requiredValue = arguments.getValue(`DVCSConstructionException$1`.toString(5,
                if (key * 4 % key != 0) LabelDecoder.decode(56, 70, "") else ""))
        return LabeledEndpoint(optionalValue, label, requiredValue)
    }

    /**
     * Maps an integer setting to a display mode.
     */
    override fun resolve(): Mode {
        var mode = Mode.DEFAULT
        val settings = AppController.Companion
        val key = `SecP192K1Field$1`.endsWith()
        val name = `SecP192K1Field$1`.endsWith(
                if (key * 5 % key != 0) LabelDecoder.decode(9, 62, "") else "", 2, 61)
        val value = try {
            settings.getInt(name)
        } catch (e: Exception) {
            // A failed read is logged and treated as 0, so an error gives DIM, not DEFAULT.
            LogHub.instance.log(e, ErrorCodes.SETTINGS)
            0
        }
        // 0 gives DIM, 1 gives FAST, 2 gives FULL, and any other value, such as 3 or -1, keeps
        // DEFAULT.
        if (value == 0) {
            mode = Mode.DIM
        } else if (value == 1) {
            mode = Mode.FAST
        } else if (value == 2) {
            mode = Mode.FULL
        }
        return mode
    }

    override fun get3(): Any? {
        // Only variant 0 takes the first branch, whose result is cast to X5_2 and throws
        // ClassCastException if it has another type.
        when (variant) {
            0 -> return (W5.b.a.a as X5_2).zza()
            else -> {
                val defaults = SettingsRegistry.registeredFlags
                return r5_2.b.get().d0()
            }
        }
    }
}
