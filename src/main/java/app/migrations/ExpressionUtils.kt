/*
 * Runs named operations over an e_2 whose entries sit in its integer-keyed map field a, and also
 * formats messages and turns parsed protobuf steps into Item values. handleAndTrack maps a command
 * string to a branch index and runs that branch. The branches read arguments through date.b.a and
 * pass callbacks to filterElements or findElement. Several branches rewrite pathUri or its map in
 * place, while others build and return a fresh e_2. The class instance serves two interfaces:
 * parse turns bytes into an Item, and get3 reads one of two suppliers chosen by kind.
 */
package app.migrations

import codec.StringCodec
import config.StringTable
import config.TextCipher
import app.measurement.SettingsRegistry
import app.measurement.ValueProvider
import errors.ErrorText
import logging.LogText
import app.messaging3.Item
import app.error2.BytesParser
import text.TextCodec

import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q1_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.u_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessStepProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * kind is fixed at construction and only affects get3: 1 picks one supplier and every other value
 * picks the other. parse ignores kind.
 */
class ExpressionUtils(@JvmField val kind: Int) : ValueProvider, BytesParser<Any?> {

    /**
     * The companion holds only stateless helpers exposed as Java statics, so they need no
     * ExpressionUtils instance.
     */
    companion object {

        /**
         * Returns true only for null or a zero-length string.
         */
        @JvmStatic
        fun nullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

        /**
         * Builds an Item from four fields of the proto, with processParentFirst mapped to
         * parentFirst. Despite the name, no JSON text is produced.
         */
        @JvmStatic
        fun toJson(obj: ProcessStepProto): Item =
            Item(code = obj.code, next = obj.next, type = obj.type, parentFirst = obj.processParentFirst)

        /**
         * Same test as nullOrEmpty. Whitespace is not treated as blank, so "  " returns false.
         */
        @JvmStatic
        fun blankOrNull(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        /**
         * Substitutes the arguments into markers in s, in order, and lists any arguments that find
         * no marker after the text. The first loop turns every argument into text. The second loop
         * splices that text into the markers.
         */
        @JvmStatic
        fun format(s: String?, vararg os: Any?): String {
            // Kotlin's toString on a null String yields the text "null", so a null template is
            // formatted rather than rejected.
            val template = s.toString()
            var index = 0
            // Each slot of os is overwritten with its text form before substitution starts, so the
            // second loop appends only strings and the caller's array holds them afterwards.
            for (argIndex in os.indices) {
                val value = os[argIndex]
                val arg: Any?
                if (value == null) {
                    // A null argument is replaced by a fixed decoded text instead of calling
                    // toString on it.
                    val seed = TextCodec.seed()
                    arg = TextCodec.decode(84, 5,
                        if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(37, ""))
                } else {
                    // A toString that throws does not abort formatting. The failure is logged at
                    // WARNING with the exception, and a substitute text is used instead.
                    arg = try {
                        value.toString()
                    } catch (e: Exception) {
                        // The description uses the class name and the identity hash in hex,
                        // because the object's own toString already failed and cannot be used to
                        // describe it.
                        val description = value.javaClass.name + "" + Integer.toHexString(System.identityHashCode(value))
                        val seed = TextCodec.seed()
                        val logger = Logger.getLogger(TextCodec.decode(100, 3,
                            if (seed * 4 % seed != 0) TextCipher.decode(6, 112, "") else ""))
                        val level = Level.WARNING
                        val builder = StringBuilder()
                        val seed1 = TextCodec.seed()
                        logger.log(level,
                            LogText.compose(94, 4,
                                if (seed1 * 2 % seed1 != 0) `DVCSConstructionException$1`.toString(70, "") else "",
                                description, builder), e)
                        val seed2 = TextCodec.seed()
                        // This chain is the last expression of the catch block, so its result
                        // becomes arg: the description, a decoded text and the exception's class
                        // name.
                        StringBuilder("").append(description)
                            .append(TextCodec.decode(58, 3,
                                if (seed2 * 2 % seed2 == 0) "" else TextCipher.decode(97, 18, "")))
                            .append(e.javaClass.name).append("").toString()
                    }
                }
                (os as Array<Any?>)[argIndex] = arg
            }
            // The capacity is only an initial estimate of sixteen characters per argument plus the
            // template, and the builder grows past it if needed.
            val builder = StringBuilder(os.size * 16 + template.length)
            var start = 0
            // index counts the arguments consumed. The loop stops when the arguments run out or no
            // marker remains after start.
            while (index < os.size) {
                val seed = `BodyPartReference$1`.startsWith()
                val placeholder = template.indexOf(`BodyPartReference$1`.startsWith(2,
                    if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 38) else ""), start)
                // No marker is left, so the remaining arguments skip substitution and go to the
                // trailing list below.
                if (placeholder == -1) {
                    break
                }
                // Copies the literal text between the previous marker and this one before
                // appending the argument.
                builder.append(template, start, placeholder)
                builder.append(os[index])
                // The cursor skips a marker of two characters. A marker of another length would
                // leave characters behind or swallow template text.
                start = placeholder + 2
                index++
            }
            // Whatever follows the last used marker is kept verbatim, including markers that had
            // no argument left.
            builder.append(template, start, template.length)
            // arguments without a placeholder are appended at the end
            if (index < os.size) {
                val seed = `BodyPartReference$1`.startsWith()
                // The leftover list opens with a decoded text. The first leftover follows
                // directly, and each later one is preceded by a decoded separator. For three
                // arguments and one marker, the output is the template with argument one spliced
                // in, then the opener, argument two, the separator, argument three and ']'.
                builder.append(`BodyPartReference$1`.startsWith(2,
                    if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 39, 77) else ""))
                builder.append(os[index])
                for (rest in index + 1 until os.size) {
                    val seed1 = `BodyPartReference$1`.startsWith()
                    builder.append(`BodyPartReference$1`.startsWith(5,
                        if (seed1 * 4 % seed1 != 0) StringCodec.decode(49, 60, "") else ""))
                    builder.append(os[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Dispatches func to one of twenty branches over pathUri. Each branch evaluates its
         * arguments from keyPrefix through date.b.a, and may call back into i_2 or o_2 values. It
         * returns the branch result, or pathUri itself for the two branches that return nothing.
         */
        @JvmStatic
        fun handleAndTrack(func: String, pathUri: e_2, date: q1_2, keyPrefix: ArrayList<p_2>): p_2? {
            // blockMap is the map behind pathUri. Branches 2, 3, 16, 17 and 19 inspect or rewrite
            // it directly instead of going through pathUri's methods.
            val blockMap = pathUri.a
            // Wrapped in h_2 by branches 4 and 6 when no element matches.
            val notFound = -1.0
            // resolves the command name to a branch index
            val command: Int = when (func.hashCode()) {
                -1776922004 -> {
                    // A hash match alone is not enough: the string must also equal the decoded
                    // name. A colliding hash with other text yields -1, which ends in the final
                    // IllegalArgumentException.
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(12, 5,
                            if (seed * 2 % seed == 0) "" else StringCodec.decode(69, 125, ""))) 18 else -1
                }
                -1354795244 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(63, 5,
                            if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(92, ""))) 0 else -1
                }
                -1274492040 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(107, 4,
                            if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.split("", 101))) 2 else -1
                }
                -934873754 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(42, 2,
                            if (seed * 3 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 116, 48))) 10 else -1
                }
                -895859076 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(15, 3,
                            if (seed * 2 % seed == 0) "" else TextCodec.decode(47, 49, ""))) 17 else -1
                }
                -678635926 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(85, 5,
                            if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 110))) 3 else -1
                }
                -467511597 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(16, 2,
                            if (seed * 4 % seed != 0) TextCipher.decode(31, 44, "") else "")) 6 else -1
                }
                -277637751 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(42, 2,
                            if (seed * 5 % seed != 0) StringCodec.decode(64, 61, "") else "")) 19 else -1
                }
                107868 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(30, 2,
                            if (seed * 3 % seed == 0) "" else TextCodec.decode(105, 31, ""))) 7 else -1
                }
                111185 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(9, 3,
                            if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(74, "") else "")) 8 else -1
                }
                3267882 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(96, 2,
                            if (seed * 3 % seed != 0) `HashSP800DRBG$1`.split("", 108) else "")) 5 else -1
                }
                3452698 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(59, 4,
                            if (seed * 5 % seed == 0) "" else StringTable.decode(104, 125, ""))) 9 else -1
                }
                3536116 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(98, 4,
                            if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 117))) 15 else -1
                }
                3536286 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(43, 4,
                            if (seed * 5 % seed != 0) StringTable.decode(48, 2, "") else "")) 16 else -1
                }
                96891675 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(35, 3,
                            if (seed * 2 % seed == 0) "" else StringTable.decode(98, 76, ""))) 1 else -1
                }
                109407362 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(89, 2,
                            if (seed * 2 % seed == 0) "" else StringCodec.decode(84, 31, ""))) 13 else -1
                }
                109526418 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(80, 2,
                            if (seed * 3 % seed != 0) StringTable.decode(89, 97, "") else "")) 14 else -1
                }
                965561430 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(67, 5,
                            if (seed * 4 % seed == 0) "" else StringCodec.decode(38, 25, ""))) 11 else -1
                }
                1099846370 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(77, 1,
                            if (seed * 2 % seed != 0) StringCodec.decode(88, 96, "") else "")) 12 else -1
                }
                1943291465 -> {
                    val seed = StringTable.seed()
                    if (func == StringTable.decode(94, 4,
                            if (seed * 2 % seed != 0) TextCipher.decode(63, 76, "") else "")) 4 else -1
                }
                else -> -1
            }
            // Branches 12 and 16 produce no value of their own and fall through to the return of
            // pathUri after this when.
            when (command) {
                0 -> {
                    // Every write in this branch goes to the object zzd() returned, and that
                    // object is what gets returned.
                    val copy = pathUri.zzd() as e_2
                    if (keyPrefix.isNotEmpty()) {
                        for (item in keyPrefix) {
                            // Each argument is evaluated in order. A g_2 result aborts the whole
                            // operation with IllegalStateException.
                            val value = date.b.a(date, item)
                            if (value is g_2) {
                                val seed = StringTable.seed()
                                val message = StringTable.decode(45, 5,
                                    if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 69, 14) else "")
                                throw IllegalStateException(message)
                            }
                            // size is read again for each argument, so entries from later
                            // arguments land after those of earlier ones.
                            val size = copy.j()
                            if (value is e_2) {
                                // An e_2 argument is spread: each of its keys moves up by size. If
                                // copy.j() is 3 and the argument holds keys 0 and 2, they land at
                                // 3 and 5, keeping the gap.
                                val iterator = value.m()
                                while (iterator.hasNext()) {
                                    val index = iterator.next() as Int
                                    copy.q(index + size, value.k(index))
                                }
                                // Skips the single-value store below, so an e_2 argument is never
                                // also stored as one entry.
                                continue
                            }
                            // Any other value is stored as one entry under key size.
                            copy.q(size, value)
                        }
                    }
                    return copy
                }
                1 -> {
                    val seed = StringTable.seed()
                    O1_2.g(1, StringTable.decode(31, 4,
                        if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 16)), keyPrefix)
                    // The first argument must evaluate to an o_2 callback, otherwise
                    // IllegalArgumentException.
                    val sourceParent = date.b.a(date, keyPrefix[0])
                    if (sourceParent !is o_2) {
                        val seed1 = StringTable.seed()
                        val message = StringTable.decode(52, 1,
                            if (seed1 * 3 % seed1 == 0) "" else `BodyPartReference$1`.startsWith(6, ""))
                        throw IllegalArgumentException(message)
                    }
                    // With j() equal to 0 the branch returns M0 without invoking the callback.
                    if (pathUri.j() == 0) return p_2.M0
                    // filterElements with mask false and readValue true stops at the first false
                    // callback result and keeps only true ones. A result whose j() differs from
                    // pathUri's returns N0. Otherwise the branch returns M0.
                    if (filterElements(pathUri, date, sourceParent, false, true).j() != pathUri.j()) {
                        return p_2.N0
                    }
                    return p_2.M0
                }
                2 -> {
                    val seed = StringTable.seed()
                    O1_2.g(1, StringTable.decode(51, 1,
                        if (seed * 5 % seed != 0) TextCodec.decode(62, 4, "") else ""), keyPrefix)
                    val sourceParent = date.b.a(date, keyPrefix[0])
                    if (sourceParent !is o_2) {
                        val seed1 = StringTable.seed()
                        val message = StringTable.decode(110, 2,
                            if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.split("", 27) else "")
                        throw IllegalArgumentException(message)
                    }
                    // An empty map returns a new e_2 before any callback runs.
                    if (blockMap.size == 0) return e_2()
                    // Elements are later taken from this zzd() object, captured before the
                    // callbacks run, and not from the callback results.
                    val copy = pathUri.zzd() as e_2
                    // A null mask never stops the scan unless zzg() itself yields null. readValue
                    // true keeps only the keys whose callback returned true.
                    val kept = filterElements(pathUri, date, sourceParent, null, true)
                    val responseModel = e_2()
                    val iterator = kept.m()
                    while (iterator.hasNext()) {
                        val element = copy.k(iterator.next() as Int)
                        // Each kept element is stored at responseModel.j() at that moment, so the
                        // output keys are assigned afresh rather than copied from the source keys.
                        responseModel.q(responseModel.j(), element)
                    }
                    return responseModel
                }
                3 -> {
                    val seed = StringTable.seed()
                    O1_2.g(1, StringTable.decode(84, 6,
                        if (seed * 5 % seed == 0) "" else StringCodec.decode(77, 89, "")), keyPrefix)
                    val sourceParent = date.b.a(date, keyPrefix[0])
                    if (sourceParent !is o_2) {
                        val seed1 = StringTable.seed()
                        val message = StringTable.decode(69, 3,
                            if (seed1 * 4 % seed1 == 0) "" else `HashSP800DRBG$1`.split("", 12))
                        throw IllegalArgumentException(message)
                    }
                    // The callback is run for each entry only for its effects. Its results are
                    // discarded, and H0 is returned whether the map was empty or not.
                    if (blockMap.size == 0) return p_2.H0
                    filterElements(pathUri, date, sourceParent, null, null)
                    return p_2.H0
                }
                4 -> {
                    val seed = StringTable.seed()
                    O1_2.i(2, StringTable.decode(28, 5,
                        if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 39)), keyPrefix)
                    // With no arguments the value searched for stays H0.
                    var operand: p_2 = p_2.H0
                    if (keyPrefix.isNotEmpty()) {
                        operand = date.b.a(date, keyPrefix[0])
                    }
                    val start: Double
                    if (keyPrefix.size > 1) {
                        // The optional second argument sets where the search starts. A value at or
                        // past j() returns -1 at once. A negative one counts back from j(): with
                        // j() equal to 5, -2 gives 3. A value like -7 stays negative, so every key
                        // qualifies.
                        val priority = O1_2.a(date.b.a(date, keyPrefix[1]).a())
                        if (priority >= pathUri.j()) return h_2(notFound)
                        start = if (priority < 0.0) pathUri.j() + priority else priority
                    } else {
                        start = 0.0
                    }
                    val blobs = pathUri.m()
                    while (blobs.hasNext()) {
                        val index = blobs.next() as Int
                        val position = index.toDouble()
                        // Returns the first key from m() at or after start whose element O1_2.k
                        // accepts against operand, as a double in h_2.
                        if (!(position < start) && O1_2.k(pathUri.k(index), operand)) {
                            return h_2(position)
                        }
                    }
                    return h_2(notFound)
                }
                5 -> {
                    val seed = StringTable.seed()
                    O1_2.i(1, StringTable.decode(25, 4,
                        if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 111)), keyPrefix)
                    // With j() equal to 0, O0 is returned before any argument is read.
                    if (pathUri.j() == 0) return p_2.O0
                    var separator = ""
                    if (keyPrefix.isNotEmpty()) {
                        val value = date.b.a(date, keyPrefix[0])
                        // n_2 and u_2 arguments leave the separator at its initial value, as does
                        // having no argument. Any other value supplies its zzi() text.
                        separator = if (value !is n_2 && value !is u_2) value.zzi() else ""
                    }
                    return t_2(pathUri.l(separator))
                }
                6 -> {
                    val seed = StringTable.seed()
                    O1_2.i(2, StringTable.decode(85, 3,
                        if (seed * 3 % seed != 0) ProtoStrings.valueOf("", 74, 69) else ""), keyPrefix)
                    var operand: p_2 = p_2.H0
                    if (keyPrefix.isNotEmpty()) {
                        operand = date.b.a(date, keyPrefix[0])
                    }
                    // Without a second argument, the backward search starts at j() - 1.
                    val lastIndex = pathUri.j() - 1
                    var from: Double
                    if (keyPrefix.size > 1) {
                        val value = date.b.a(date, keyPrefix[1])
                        // A NaN start also falls back to j() - 1. A negative one is shifted by
                        // j(): with j() equal to 4, -1 gives 3, and -9 stays at -5, which returns
                        // -1.
                        from = if (value.a().isNaN()) {
                            (pathUri.j() - 1).toDouble()
                        } else {
                            O1_2.a(value.a())
                        }
                        if (from < 0.0) {
                            from += pathUri.j().toDouble()
                        }
                    } else {
                        from = lastIndex.toDouble()
                    }
                    if (from < 0.0) return h_2(notFound)
                    // A start beyond the end is capped at j() itself, not j() - 1. The r check
                    // below guards the read at each key, including that one. With j() equal to 4
                    // and start 10, the scan visits 4, 3, 2, 1 and 0.
                    var index = Math.min(pathUri.j().toDouble(), from).toInt()
                    while (index >= 0) {
                        // Keys are scanned downward, and the first one present whose element
                        // O1_2.k accepts is returned.
                        if (pathUri.r(index) && O1_2.k(pathUri.k(index), operand)) {
                            return h_2(index.toDouble())
                        }
                        index--
                    }
                    return h_2(notFound)
                }
                7 -> {
                    val seed = StringTable.seed()
                    O1_2.g(1, StringTable.decode(30, 1,
                        if (seed * 3 % seed == 0) "" else TextCodec.decode(44, 46, "")), keyPrefix)
                    // Like branch 1, the first argument must be an o_2, otherwise
                    // IllegalArgumentException.
                    val sourceParent = date.b.a(date, keyPrefix[0])
                    if (sourceParent !is o_2) {
                        val seed1 = StringTable.seed()
                        val message = StringTable.decode(114, 1,
                            if (seed1 * 5 % seed1 == 0) "" else TextCodec.decode(50, 37, ""))
                        throw IllegalArgumentException(message)
                    }
                    if (pathUri.j() == 0) return e_2()
                    // With no mask and no readValue filter, every present key is kept, mapped to
                    // its callback result under its original key.
                    return filterElements(pathUri, date, sourceParent, null, null)
                }
                8 -> {
                    val seed = StringTable.seed()
                    O1_2.g(0, StringTable.decode(56, 3,
                        if (seed * 3 % seed != 0) StringTable.decode(19, 19, "") else ""), keyPrefix)
                    // With j() equal to 3, key 2 is read, removed through o, and returned. With
                    // j() equal to 0, H0 is returned instead.
                    var workerLayoutId = pathUri.j()
                    if (workerLayoutId == 0) return p_2.H0
                    workerLayoutId--
                    val last = pathUri.k(workerLayoutId)
                    pathUri.o(workerLayoutId)
                    return last
                }
                9 -> {
                    // There is no argument-count check here. Each argument is evaluated and stored
                    // at the j() of that moment, and the j() after all stores is returned.
                    if (keyPrefix.isNotEmpty()) {
                        for (item in keyPrefix) {
                            val responseDetailsModel = date.b.a(date, item)
                            pathUri.q(pathUri.j(), responseDetailsModel)
                        }
                    }
                    val j = pathUri.j().toDouble()
                    return h_2(j)
                }
                // Both reduce-style branches share findElement. true walks keys upward from 0, and
                // false walks downward from j() - 1.
                10 -> return findElement(pathUri, date, keyPrefix, true)
                11 -> return findElement(pathUri, date, keyPrefix, false)
                12 -> {
                    val seed = StringTable.seed()
                    O1_2.g(0, StringTable.decode(109, 4,
                        if (seed * 2 % seed != 0) TextCodec.decode(25, 111, "") else ""), keyPrefix)
                    // Pairs key i with count - 1 - i for the first count / 2 keys. With count 5,
                    // keys 0↔4 and 1↔3 swap and key 2 stays.
                    val count = pathUri.j()
                    if (count != 0) {
                        for (i in 0 until count / 2) {
                            // Only a present key i starts a swap. When i is absent, the pair is
                            // left as it was.
                            if (pathUri.r(i)) {
                                val elem = pathUri.k(i)
                                // Key i is cleared first, so if its partner is absent, i ends up
                                // empty while the partner receives i's old element.
                                pathUri.q(i, null)
                                val last = count - 1 - i
                                if (pathUri.r(last)) {
                                    pathUri.q(i, pathUri.k(last))
                                }
                                pathUri.q(last, elem)
                            }
                        }
                    }
                }
                13 -> {
                    val seed = StringTable.seed()
                    O1_2.g(0, StringTable.decode(51, 6,
                        if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 78, 121) else ""), keyPrefix)
                    // With j() equal to 0, H0 is returned. Otherwise key 0's element is read,
                    // removed through o, and returned.
                    if (pathUri.j() == 0) return p_2.H0
                    val first = pathUri.k(0)
                    pathUri.o(0)
                    return first
                }
                14 -> {
                    val seed = StringTable.seed()
                    O1_2.i(2, StringTable.decode(124, 5,
                        if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(1, "") else ""), keyPrefix)
                    // With no arguments, the result is whatever zzd() returns for pathUri.
                    if (keyPrefix.isEmpty()) return pathUri.zzd()
                    var end = pathUri.j().toDouble()
                    val from = O1_2.a(date.b.a(date, keyPrefix[0]).a())
                    // A negative start counts back from j() and is floored at 0. A positive one is
                    // capped at j(). With j() equal to 5, -2 gives 3 and 8 gives 5.
                    val begin = if (from < 0.0) Math.max(from + end, 0.0) else Math.min(from, end)
                    // Only an exact second argument narrows end, with the same rules. With j()
                    // equal to 5, begin 3 and end 4 copy only key 3, and -1 also gives end 4.
                    if (keyPrefix.size == 2) {
                        val to = O1_2.a(date.b.a(date, keyPrefix[1]).a())
                        end = if (to < 0.0) {
                            Math.max(end + to, 0.0)
                        } else {
                            Math.min(end, to)
                        }
                    }
                    val removeResponse = e_2()
                    var index = begin.toInt()
                    // Copied elements are stored at removeResponse.j() each time. pathUri itself
                    // is only read.
                    while (index < end) {
                        val element = pathUri.k(index)
                        removeResponse.q(removeResponse.j(), element)
                        index++
                    }
                    return removeResponse
                }
                15 -> {
                    val seed = StringTable.seed()
                    O1_2.g(1, StringTable.decode(96, 5,
                        if (seed * 4 % seed == 0) "" else ProtoStrings.valueOf("", 91, 7)), keyPrefix)
                    val sourceParent = date.b.a(date, keyPrefix[0])
                    // This branch needs an i_2 callback, not the o_2 used by branches 1, 2, 3 and
                    // 7.
                    if (sourceParent !is i_2) {
                        val seed1 = StringTable.seed()
                        val message = StringTable.decode(86, 4,
                            if (seed1 * 4 % seed1 == 0) "" else `SecP192K1Field$1`.endsWith("", 64, 82))
                        throw IllegalArgumentException(message)
                    }
                    if (pathUri.j() == 0) return p_2.N0
                    val sectionIndex = sourceParent
                    val iterator = pathUri.m()
                    while (iterator.hasNext()) {
                        val next = iterator.next() as Int
                        if (pathUri.r(next)) {
                            val valueStr = pathUri.k(next)
                            // The callback receives the element, its key as an h_2 and pathUri
                            // itself. The first true zzg() returns M0 without visiting the rest.
                            val result = sectionIndex.b(date,
                                Arrays.asList<p_2>(valueStr, h_2(next.toDouble()), pathUri))
                            if (result.zzg()) return p_2.M0
                        }
                    }
                    return p_2.N0
                }
                16 -> {
                    val seed = StringTable.seed()
                    O1_2.i(1, StringTable.decode(60, 3,
                        if (seed * 5 % seed != 0) ProtoStrings.valueOf("", 56, 50) else ""), keyPrefix)
                    // Fewer than two values (as counted by j()) are left untouched, and the branch
                    // falls through to return pathUri.
                    if (pathUri.j() >= 2) {
                        val scope = pathUri.n()
                        var result: i_2? = null
                        // With no argument, the comparator gets a null callback. A non-i_2
                        // argument is rejected before sorting starts.
                        if (keyPrefix.isNotEmpty()) {
                            val userName = date.b.a(date, keyPrefix[0])
                            if (userName !is i_2) {
                                val seed1 = StringTable.seed()
                                val message = StringTable.decode(17, 4,
                                    if (seed1 * 2 % seed1 != 0) TextCodec.decode(77, 10, "") else "")
                                throw IllegalArgumentException(message)
                            }
                            result = userName
                        }
                        Collections.sort(scope, A_2(result, date))
                        // The map is cleared only after n() has produced scope, so the sorted
                        // values are written back to keys 0, 1, 2 and so on, dropping any gaps in
                        // the old keys.
                        blockMap.clear()
                        var position = 0
                        for (element in scope as ArrayList<p_2>) {
                            pathUri.q(position, element)
                            position++
                        }
                    }
                }
                17 -> {
                    // With no arguments, a new empty e_2 is returned and pathUri is left as it
                    // was.
                    if (keyPrefix.isEmpty()) return e_2()
                    var stackName = O1_2.a(date.b.a(date, keyPrefix[0]).a()).toInt()
                    // A negative start counts back from j() and is floored at 0, and a start past
                    // j() is capped there. With j() equal to 5, -2 gives 3 and 9 gives 5.
                    if (stackName < 0) {
                        stackName = Math.max(0, pathUri.j() + stackName)
                    } else if (stackName > pathUri.j()) {
                        stackName = pathUri.j()
                    }
                    // The j() value is taken before anything is removed, so the bound of both
                    // removal loops uses the original size.
                    val workerReferenceId = pathUri.j()
                    val removeResponse = e_2()
                    if (keyPrefix.size > 1) {
                        // A negative or zero count removes nothing but still allows the insertions
                        // below.
                        val deleteCount = Math.max(0,
                            O1_2.a(date.b.a(date, keyPrefix[1]).a().toDouble()).toInt())
                        if (deleteCount > 0) {
                            // Each pass reads and removes at stackName, not at i. i only counts
                            // the passes. With j() equal to 5, start 1 and count 2, both passes
                            // act on key 1.
                            for (i in stackName until Math.min(workerReferenceId, stackName + deleteCount)) {
                                val removed = pathUri.k(stackName)
                                removeResponse.q(removeResponse.j(), removed)
                                pathUri.o(stackName)
                            }
                        }
                        if (keyPrefix.size > 2) {
                            for (i in 2 until keyPrefix.size) {
                                val type = date.b.a(date, keyPrefix[i])
                                if (type is g_2) {
                                    val seed = StringTable.seed()
                                    val message = StringTable.decode(116, 3,
                                        if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(118, ""))
                                    throw IllegalArgumentException(message)
                                }
                                // Arguments from index 2 on are inserted at consecutive keys
                                // starting at stackName.
                                val dType = stackName + i - 2
                                if (dType < 0) {
                                    val builder = StringBuilder()
                                    val seed = StringCodec.seed()
                                    val message = ErrorText.compose(55, 2, dType,
                                        if (seed * 4 % seed == 0) "" else StringTable.decode(53, 93, ""),
                                        builder)
                                    throw IllegalArgumentException(message)
                                }
                                // At or past j(), the value is stored directly with no shifting.
                                if (dType >= pathUri.j()) {
                                    pathUri.q(dType, type)
                                } else {
                                    // shift the following entries up by one to make room
                                    var migrationTask = blockMap.lastKey() as Int
                                    // The walk goes downward from the last key so that each entry
                                    // moves into a key already vacated. Going upward would
                                    // overwrite the next entry before moving it.
                                    while (migrationTask >= dType) {
                                        val key = migrationTask
                                        val syncManager = blockMap[key] as p_2?
                                        if (syncManager != null) {
                                            pathUri.q(migrationTask + 1, syncManager)
                                            blockMap.remove(key)
                                        }
                                        migrationTask--
                                    }
                                    pathUri.q(dType, type)
                                }
                            }
                        }
                    } else {
                        // With only a start argument, every key from start up to the original j()
                        // is collected and then set to null in place rather than removed.
                        for (i in stackName until workerReferenceId) {
                            val removed = pathUri.k(i)
                            removeResponse.q(removeResponse.j(), removed)
                            pathUri.q(i, null)
                        }
                    }
                    return removeResponse
                }
                18 -> {
                    val seed = StringTable.seed()
                    O1_2.g(0, StringTable.decode(92, 1,
                        if (seed * 2 % seed != 0) StringCodec.decode(88, 91, "") else ""), keyPrefix)
                    // Joins via l with a fixed literal separator and wraps the text in t_2, the
                    // same wrapper branch 5 returns.
                    val output = pathUri.l("")
                    return t_2(output)
                }
                19 -> {
                    if (keyPrefix.isNotEmpty()) {
                        // New values are gathered first, and a g_2 among them aborts with
                        // IllegalStateException before pathUri changes.
                        val prepended = e_2()
                        for (info in keyPrefix) {
                            val protocolData = date.b.a(date, info)
                            if (protocolData is g_2) {
                                val seed = StringTable.seed()
                                val message = StringTable.decode(57, 4,
                                    if (seed * 5 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 14))
                                throw IllegalStateException(message)
                            }
                            prepended.q(prepended.j(), protocolData)
                        }
                        // This local shadows the class property kind. It holds the number of new
                        // values, the offset for the existing keys.
                        val kind = prepended.j()
                        val iterator1 = pathUri.m()
                        while (iterator1.hasNext()) {
                            val storageMigrationTask = iterator1.next() as Int
                            // Existing entries move up by that offset. With two arguments and keys
                            // 0, 1 and 2, the old entries land at 2, 3 and 4.
                            prepended.q(storageMigrationTask + kind, pathUri.k(storageMigrationTask))
                        }
                        // The map is cleared before the merged entries are written back, so no
                        // stale key is left below the shifted ones.
                        blockMap.clear()
                        val iterator2 = prepended.m()
                        while (iterator2.hasNext()) {
                            val migrationSyncManager = iterator2.next() as Int
                            pathUri.q(migrationSyncManager, prepended.k(migrationSyncManager))
                        }
                    }
                    // Returned whether or not anything was added. With no arguments, pathUri stays
                    // as it was.
                    val priority = pathUri.j().toDouble()
                    return h_2(priority)
                }
                else -> {
                    // Reached for -1, meaning func matched no known name.
                    val seed = StringTable.seed()
                    val message = StringTable.decode(95, 5,
                        if (seed * 5 % seed != 0) TextCipher.decode(74, 63, "") else "")
                    throw IllegalArgumentException(message)
                }
            }
            // Only branches 12 and 16 reach this line. Every other branch returns or throws.
            return pathUri
        }

        /**
         * Calls worker on each present key of pathUri with the element, the key as an h_2 and
         * pathUri itself. It returns an e_2 that maps the original keys to the callback results,
         * not to the elements. A result equal to mask ends the scan, and when readValue is
         * non-null, results differing from it are skipped. With mask false and readValue true, the
         * scan halts at the first false result.
         */
        @JvmStatic
        fun filterElements(pathUri: e_2, qPath: q1_2, worker: o_2, mask: Boolean?, readValue: Boolean?): e_2 {
            val result = e_2()
            val iterator = pathUri.m()
            while (iterator.hasNext()) {
                val fwShort = iterator.next() as Int
                // Absent keys are skipped, so the callback never sees them and the result has no
                // entry for them.
                if (!pathUri.r(fwShort)) continue
                val bodyReader = pathUri.k(fwShort)
                val nextWorkerNode = h_2(fwShort.toDouble())
                val p = worker.b(qPath, Arrays.asList<p_2>(bodyReader, nextWorkerNode, pathUri))
                // This test comes before the readValue filter, so the result that ends the scan is
                // never stored.
                if (p.zzg() == mask) break
                if (readValue != null && p.zzg() != readValue) continue
                result.q(fwShort, p)
            }
            return result
        }

        /**
         * Folds pathUri's present entries through an i_2 callback, upward when z is true and
         * downward when false. Each step gets the running value, the element, its key as an h_2
         * and pathUri, and its return becomes the new running value. With exactly two arguments,
         * the second is the starting value. Otherwise the first visited element seeds it.
         */
        @JvmStatic
        fun findElement(pathUri: e_2, date: q1_2, keyPrefix: ArrayList<p_2>, z: Boolean): p_2? {
            val seed = StringTable.seed()
            O1_2.h(1, StringTable.decode(13, 5,
                if (seed * 5 % seed == 0) "" else StringTable.decode(115, 7, "")), keyPrefix)
            val seed1 = StringTable.seed()
            O1_2.i(2, StringTable.decode(82, 5,
                if (seed1 * 2 % seed1 != 0) StringCodec.decode(37, 49, "") else ""), keyPrefix)
            val obj = date.b.a(date, keyPrefix[0])
            // The first argument must be an i_2. The check comes before any element is visited.
            if (obj !is i_2) {
                val seed2 = StringTable.seed()
                val message = StringTable.decode(61, 3,
                    if (seed2 * 3 % seed2 == 0) "" else ProtoStrings.valueOf("", 14, 70))
                throw IllegalArgumentException(message)
            }
            var nativeNames: p_2?
            if (keyPrefix.size == 2) {
                nativeNames = date.b.a(date, keyPrefix[1])
                // A g_2 initial value is rejected with IllegalArgumentException.
                if (nativeNames is g_2) {
                    val seed2 = StringTable.seed()
                    val message = StringTable.decode(2, 4,
                        if (seed2 * 4 % seed2 != 0) StringCodec.decode(35, 57, "") else "")
                    throw IllegalArgumentException(message)
                }
            } else {
                // With no initial value and j() equal to 0, there is nothing to seed from, and
                // IllegalStateException is thrown.
                if (pathUri.j() == 0) {
                    val seed2 = StringTable.seed()
                    val message = StringTable.decode(52, 4,
                        if (seed2 * 4 % seed2 != 0) TextCodec.decode(3, 88, "") else "")
                    throw IllegalStateException(message)
                }
                nativeNames = null
            }
            val callback = obj
            val j = pathUri.j()
            // The cursor starts at one end and moves by myParent toward j2. The loop test stays
            // non-negative while the cursor has not passed j2 in that direction.
            var directoryHandle = if (z) 0 else j - 1
            val j2 = if (z) j - 1 else 0
            val myParent = if (z) 1 else -1
            // without an initial value the first visited element seeds the accumulator
            if (nativeNames == null) {
                // The seed is read without an r check, and the cursor then skips past it. With z
                // false and j() equal to 3, key 2 seeds the fold and keys 1 and 0 follow.
                nativeNames = pathUri.k(directoryHandle)
                directoryHandle += myParent
            }
            while ((j2 - directoryHandle) * myParent >= 0) {
                if (pathUri.r(directoryHandle)) {
                    val cipher = pathUri.k(directoryHandle)
                    val crane = h_2(directoryHandle.toDouble())
                    nativeNames = callback.b(date, Arrays.asList<p_2>(nativeNames, cipher, crane, pathUri))
                    // Any step yielding a g_2 aborts the fold with IllegalStateException.
                    if (nativeNames is g_2) {
                        val seed2 = StringTable.seed()
                        val message = StringTable.decode(54, 2,
                            if (seed2 * 3 % seed2 != 0) StringTable.decode(101, 24, "") else "")
                        throw IllegalStateException(message)
                    }
                }
                directoryHandle += myParent
            }
            // The result is the last callback return, or the seed or initial value when no present
            // key followed it.
            return nativeNames
        }
    }

    /**
     * Decodes the bytes with ProcessStepProto.parseFrom and converts the step with toJson. Parse
     * failures propagate to the caller.
     */
    override fun parse(bs: ByteArray): Any {
        val proto = ProcessStepProto.parseFrom(bs)
        return toJson(proto)
    }

    override fun get3(): Any? {
        // kind 1 reads zzg() from i6_2's supplier. Every other kind reads D() from r5_2's
        // supplier. Both first read SettingsRegistry.registeredFlags.
        when (kind) {
            1 -> {
                // loads the flag registry first
                val flags = SettingsRegistry.registeredFlags
                return i6_2.b.get().zzg()
            }
            else -> {
                val flags = SettingsRegistry.registeredFlags
                return r5_2.b.get().D()
            }
        }
    }
}
