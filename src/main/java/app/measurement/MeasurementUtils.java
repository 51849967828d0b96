/*
 * Converts measurement data between Java maps, Android Bundles and the message builders of the
 * measurement library, packs bit sets into 64-bit words, builds an upload Uri whose query
 * parameters pass through a configured exclusion set, and renders batches and filters as indented
 * text. The text dumps are built from appendIndent and appendField, and the other append methods
 * and toProtoString nest them by passing a depth that grows by one per level. Instance methods
 * reach the runtime, settings, logger and clock through the context held by GuardedTask, while the
 * static helpers need no state. Each direct change to a builder's b message is preceded by n() on
 * that builder.
 */
package app.measurement;

import android.annotation.TargetApi;
import java.util.Locale;
import java.security.SecureRandom;
import java.math.BigInteger;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.B2_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;
import app.encoding.MessageFormatter;
import textjoin.HashCombiner;
import app.codec6.DecryptingIdSource;

/**
 * Groups stateless static helpers with instance methods that need the runtime; the only field it
 * owns is the lazily made SecureRandom, and everything else is read from the context kept by the
 * base class.
 */
public final class MeasurementUtils extends GuardedTask {

    /**
     * Writes one label-value line one level deeper than indent, so a caller at depth 2 gets three
     * indentation units before the label. A null value writes nothing at all, which is how
     * optional fields disappear from the dumps: callers pass null for absent values instead of
     * testing first. The value goes through StringBuilder.append(Object), so numbers and Booleans
     * print in their toString form, and the line always ends with a newline.
     */
    public static final void appendField(StringBuilder builder, int indent, String label, Object value) {
        if (value == null) {
            return;
        }
        appendIndent(indent + 1, builder);
        builder.append(label);
        int split = HashSP800DRBG$1.split();
        // The separator between label and value comes from a string helper and is placed between
        // the two on every field line written here.
        builder.append(HashSP800DRBG$1.split(split * 3 % split != 0 ? HashSP800DRBG$1.split("", 99) : "", 2));
        builder.append(value);
        builder.append('\n');
    }

    /**
     * Writes a block for an h1_2 message: a header line at indent, its present fields one level
     * deeper through appendField, and a closing line back at indent. A null message writes
     * nothing, so appendObject can pass s() without checking it. Each field is read only when its
     * own check (w, y, x, A or z) returns true.
     */
    public static final void appendSubMessage(StringBuilder builder, int indent, String label, h1_2 filter) {
        if (filter == null) {
            return;
        }
        appendIndent(indent, builder);
        builder.append(label);
        int split = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(split * 3 % split != 0 ? AppConfigUtils.xorShiftText(2, 102, "") : "", 5));
        // The int from B() picks the label for the first field: 1, 2, 3 and 4 each have their own
        // string, and any other value, such as 0 or 7, falls into the innermost else branch and
        // gets the fallback label, so an unknown code still prints a line instead of being
        // dropped.
        if (filter.w()) {
            int comparisonType = filter.B();
            String typeLabel;
            if (comparisonType != 1) {
                if (comparisonType == 2) {
                    split = HashSP800DRBG$1.split();
                    typeLabel = HashSP800DRBG$1.split(split * 4 % split != 0 ? DVCSConstructionException$1.toString(38, "") : "", 1);
                } else if (comparisonType != 3) {
                    if (comparisonType != 4) {
                        split = HashSP800DRBG$1.split();
                        typeLabel = HashSP800DRBG$1.split(split * 4 % split != 0 ? StringDecoder.decode(75, 108, "") : "", 3);
                    } else {
                        split = HashSP800DRBG$1.split();
                        typeLabel = HashSP800DRBG$1.split(split * 5 % split != 0 ? DecryptingIdSource.decryptString(2, 78, "") : "", 4);
                    }
                } else {
                    split = HashSP800DRBG$1.split();
                    typeLabel = HashSP800DRBG$1.split(split * 2 % split != 0 ? SignerLocation$1.lastIndexOf("", 111) : "", 3);
                }
            } else {
                split = HashSP800DRBG$1.split();
                typeLabel = HashSP800DRBG$1.split(split * 3 % split != 0 ? StringDecoder.decode(14, 97, "") : "", 3);
            }
            // The label of this field line comes from its own helper call, separate from the type
            // label chosen above.
            split = HashSP800DRBG$1.split();
            appendField(builder, indent, HashSP800DRBG$1.split(split * 4 % split == 0 ? "" : DecryptingIdSource.decryptString(3, 87, ""), 3), typeLabel);
        }
        if (filter.y()) {
            // v() returns a Boolean, printed as true or false; the y() check keeps the line out
            // when the field was never set.
            Boolean flag = filter.v();
            split = HashSP800DRBG$1.split();
            appendField(builder, indent, HashSP800DRBG$1.split(split * 5 % split == 0 ? "" : BodyPartReference$1.startsWith(43, ""), 6), flag);
        }
        // The three string fields below each print only when their own check passes; even then, a
        // null string is still skipped inside appendField.
        if (filter.x()) {
            String text = filter.s();
            split = HashSP800DRBG$1.split();
            appendField(builder, indent, HashSP800DRBG$1.split(split * 2 % split != 0 ? AppConfigUtils.xorShiftText(55, 33, "") : "", 4), text);
        }
        if (filter.A()) {
            String text = filter.u();
            split = HashSP800DRBG$1.split();
            appendField(builder, indent, HashSP800DRBG$1.split(split * 2 % split != 0 ? DVCSConstructionException$1.toString(94, "") : "", 4), text);
        }
        if (filter.z()) {
            String text = filter.t();
            split = HashSP800DRBG$1.split();
            appendField(builder, indent, HashSP800DRBG$1.split(split * 5 % split == 0 ? "" : AppConfigUtils.xorShiftText(13, 95, ""), 2), text);
        }
        // The closing line sits at the same depth as the header, so nested blocks stay readable by
        // indentation alone.
        appendIndent(indent, builder);
        split = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(split * 2 % split != 0 ? AppConfigUtils.xorShiftText(23, 46, "") : "", 3));
    }

    /**
     * Scans the list in order and returns the first index i whose t(i).w() equals name, or -1 when
     * none does; with duplicate entries only the first position is found. Y1() is read on every
     * pass of the loop. A null name throws NullPointerException from name.equals once the list has
     * an entry; with an empty list the result is -1 for any name.
     */
    public static int findUserPropertyIndex(l2_2 bundleBuilder, String name) {
        for (int i = 0; i < ((m2_2) bundleBuilder.b).Y1(); i++) {
            if (name.equals(((m2_2) bundleBuilder.b).t(i).w())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies a map into a Bundle by the runtime type of each value: null keeps the key with a null
     * string, Long and Double keep their type, an ArrayList becomes a Parcelable array of Bundles,
     * and every other value, Integer and Boolean included, is stored as its toString text. For
     * example {count: 3L, ratio: 0.5, flag: true} yields a long, a double and the string true. A
     * key that is not a String throws ClassCastException when the loop reads it.
     */
    public static Bundle toBundle(Map map, boolean includeNested) {
        Bundle bundle = new Bundle();
        for (String key : (Set<String>) map.keySet()) {
            Object value = map.get(key);
            if (value == null) {
                bundle.putString(key, null);
                continue;
            }
            // Null is handled first because the instanceof checks below are all false for null and
            // the last branch would call toString on it.
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
                continue;
            }
            if (value instanceof ArrayList) {
                // With includeNested false the ArrayList key is left out entirely. Each element
                // must be a Map and is converted with includeNested false, so lists inside those
                // maps are dropped: at most one level of nesting survives.
                if (includeNested) {
                    List items = (ArrayList) value;
                    ArrayList bundles = new ArrayList<>();
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        bundles.add(toBundle((Map) items.get(i), false));
                    }
                    // toArray(new Parcelable[0]) makes a typed array, which putParcelableArray
                    // needs; an empty list stores an empty array rather than dropping the key.
                    bundle.putParcelableArray(key, (Parcelable[]) bundles.toArray(new Parcelable[0]));
                }
                continue;
            }
            bundle.putString(key, value.toString());
        }
        return bundle;
    }

    /**
     * Builds an EventParcel from a b_2 event: its field a gives the name, c the parameter map and
     * b is passed through as the last argument. The map goes through toBundle with nesting on, so
     * list parameters become Bundle arrays.
     */
    public static EventParcel toEvent(b_2 event) {
        Bundle bundle = toBundle(event.c, true);
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        // The origin starts as a default string; only when the bundle has the key checked here and
        // the value read under the key looked up next is non-null does that value's toString
        // replace it. Both keys come from helper calls.
        boolean containsKey = bundle.containsKey(SignerLocation$1.lastIndexOf(lastIndexOf * 5 % lastIndexOf == 0 ? "" : ProtoStrings.valueOf("", 69, 119), 1));
        lastIndexOf = SignerLocation$1.lastIndexOf();
        String origin = SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf != 0 ? SignerLocation$1.lastIndexOf("", 101) : "", 2);
        if (containsKey) {
            lastIndexOf = SignerLocation$1.lastIndexOf();
            Object value = bundle.get(SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf != 0 ? SignerLocation$1.lastIndexOf("", 122) : "", 4));
            if (value != null) {
                origin = value.toString();
            }
        }
        String name = event.a;
        // The name is looked up with primaryStrings as the first table and secondaryStrings as the
        // third argument; a null result keeps the original name. buildUploadUri passes the same
        // two tables in the opposite order.
        String mappedName = PermissionHelper.findMatchingValue(StringTable2.primaryStrings, name, StringTable2.secondaryStrings);
        String eventName = mappedName == null ? event.a : mappedName;
        return new EventParcel(eventName, new BundleWrapper(bundle), origin, event.b);
    }

    /**
     * Parses the whole byte array, from offset zero to bytes.length, into the given builder with
     * the shared M3_2 registry and returns that same builder, now holding the parsed data, so
     * callers can chain on it.
     */
    public static W3_2 mergeFrom(W3_2 builder, byte[] bytes) {
        // Lazily creates the shared extension registry.
        M3_2 registry = M3_2.b;
        // The first read outside the lock skips locking once M3_2.b is set; the second read inside
        // the lock stops two threads that both saw null from each storing a registry, so this path
        // stores at most one U3_2.b() result.
        if (registry == null) {
            synchronized (M3_2.class) {
                registry = M3_2.b;
                if (registry == null) {
                    K4_2 schemas = K4_2.c;
                    registry = U3_2.b();
                    M3_2.b = registry;
                }
            }
        }
        // If the registry is still null after the lazy step, parsing falls back to M3_2.c instead.
        if (registry != null) {
            builder.k(bytes, bytes.length, registry);
            return builder;
        }
        int length = bytes.length;
        M3_2 sharedRegistry = M3_2.b;
        K4_2 sharedSchemas = K4_2.c;
        builder.k(bytes, length, M3_2.c);
        return builder;
    }

    /**
     * Packs a BitSet into 64-bit words, least significant bit first: bit j of word i is bit i*64+j
     * of the set. The word count is length rounded up to whole words, so set bits 0 and 65 give
     * length 66, two words and the result [1, 2]. An empty set has length 0 and yields an empty
     * list. isBitSet reads words in this same layout.
     */
    public static ArrayList toLongArray(BitSet bitSet) {
        int n = (bitSet.length() + 63) / 64;
        ArrayList<Long> arrayList = new ArrayList<Long>(n);
        for (int i = 0; i < n; ++i) {
            long l = 0L;
            for (int j = 0; j < 64; ++j) {
                int n2 = bitSet.length();
                int n3 = i * 64 + j;
                // The inner loop stops at length(), one past the highest set bit, so the last word
                // is never read beyond the set; clear bits simply leave zeros.
                if (n3 >= n2) break;
                if (!bitSet.get(n3)) continue;
                // 1L keeps the shift in 64 bits; with an int 1, 1 << 32 would give 1 again because
                // int shifts use only five bits of the count.
                l |= 1L << j;
            }
            arrayList.add(l);
        }
        return arrayList;
    }

    /**
     * Turns a Bundle back into a HashMap. Plain values are copied as they are and null values are
     * dropped, unlike toBundle, which keeps null keys. A Parcelable array, an ArrayList or a
     * single Bundle becomes a list of maps, each child converted with includeNested false;
     * elements that are not Bundles are skipped, and a lone Bundle gives a one-element list.
     */
    public static HashMap toMap(Bundle bundle, boolean includeNested) {
        HashMap map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // The array test is kept in a local because it picks the first container branch below
            // as well as the plain-value test here.
            boolean isParcelableArray = value instanceof Parcelable[];
            if (!isParcelableArray && !(value instanceof ArrayList) && !(value instanceof Bundle)) {
                if (value != null) {
                    map.put(key, value);
                }
                continue;
            }
            // With includeNested false every container key is dropped, which is what happens to
            // containers inside the child maps, so the result holds at most one level of lists.
            if (includeNested) {
                ArrayList list = new ArrayList<>();
                if (isParcelableArray) {
                    // Only Bundle elements are converted; any other Parcelable in the array is
                    // skipped, so the list may be shorter than the array.
                    for (Parcelable parcelable : (Parcelable[]) value) {
                        if (parcelable instanceof Bundle) {
                            list.add(toMap((Bundle) parcelable, false));
                        }
                    }
                } else if (value instanceof ArrayList) {
                    List items = (ArrayList) value;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Object item = items.get(i);
                        if (item instanceof Bundle) {
                            list.add(toMap((Bundle) item, false));
                        }
                    }
                } else if (value instanceof Bundle) {
                    list.add(toMap((Bundle) value, false));
                }
                map.put(key, list);
            }
        }
        return map;
    }

    /**
     * Tests one bit in a list of 64-bit words laid out as toLongArray packs them. Index 70 reads
     * word 1 with mask 1L << 6. Any index at or beyond c * 64 returns false without touching the
     * list, so bits past a short word list read as clear.
     */
    public static boolean isBitSet(g4 bits, int index) {
        if (index < ((s4_2) bits).c * 64) {
            int word = index / 64;
            long longValue = (Long) ((s4_2) bits).get(word);
            // Shift binds tighter than &, so this masks longValue with the single bit index % 64;
            // the test is against zero rather than above zero because bit 63 makes the long
            // negative.
            if ((1L << index % 64 & longValue) != 0L) {
                return true;
            }
        }
        return false;
    }

    /** Whether the text is a plain decimal number (sign, digits, fraction, exponent), as numeric filters compare. */
    public static boolean isNumeric(String text) {
        // matches needs the whole string to fit: -1.5e3 and .5 pass, while 1., 1e and an empty
        // string fail; null returns false before any matching.
        return text != null && text.matches("[-+]?(?:[0-9]+|[0-9]*\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");
    }

    /**
     * True only for a non-null string that matches the pattern from the string helper and is at
     * most 310 characters long; failing either test gives false.
     */
    public static boolean isValidName(String string) {
        if (string != null) {
            int n = AppConfigUtils.nextRandomKey();
            if (string.matches(AppConfigUtils.xorShiftText(37, 5, n * 3 % n == 0 ? "" : DecryptingIdSource.decryptString(111, 83, ""))) && string.length() <= 310) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one Bundle per non-null element of params from the children in its y() list. A child
     * goes in under its w() string as x() when N() holds, else as u() when L() holds, else as r()
     * when J() holds; a child with none of these is skipped. Later children with the same w()
     * overwrite earlier ones.
     */
    public static Bundle[] toBundleArray(h4_2 params) {
        ArrayList list = new ArrayList<>();
        for (f2_2 param : (Iterable<f2_2>) params) {
            if (param != null) {
                BaseBundle bundle = new Bundle();
                for (f2_2 child : (List<f2_2>) param.y()) {
                    if (child.N()) {
                        bundle.putString(child.w(), child.x());
                        continue;
                    }
                    if (child.L()) {
                        bundle.putLong(child.w(), child.u());
                        continue;
                    }
                    if (child.J()) {
                        bundle.putDouble(child.w(), child.r());
                    }
                }
                // A Bundle that stayed empty is dropped, so the returned array may be shorter than
                // params.
                if (!bundle.isEmpty()) {
                    list.add(bundle);
                }
            }
        }
        // toArray with a presized Bundle[] gives the typed array callers need; toArray() alone
        // returns Object[], and casting that to Bundle[] throws ClassCastException.
        return (Bundle[]) list.toArray(new Bundle[list.size()]);
    }

    /**
     * Puts a long-valued entry on the event builder, replacing the first entry whose w() equals
     * name or appending a new one when none does. The new f2_2 builder gets name and value the
     * same way in both cases; only the destination differs. When two entries share the name, only
     * the first is replaced and the later one stays.
     */
    public static final void putLongParam(a2_2 eventBuilder, String name, Long value) {
        List params = eventBuilder.w();
        int index = 0;
        while (true) {
            // The loop ends with index = -1 when the list is exhausted, so the later index >= 0
            // test alone decides between replacing and appending.
            if (index >= params.size()) {
                index = -1;
                break;
            }
            // Matching calls equals on name, so name must be non-null once the list has entries.
            if (name.equals(((f2_2) params.get(index)).w())) {
                break;
            }
            index++;
        }
        e2_2 paramBuilder = f2_2.v();
        paramBuilder.p(name);
        paramBuilder.o(value);
        if (index >= 0) {
            // n() runs on the event builder before b2_2.E changes its b message, the same order
            // used for every direct change to a b message in this class.
            eventBuilder.n();
            b2_2.E((b2_2) eventBuilder.b, index, (f2_2) paramBuilder.l());
            return;
        }
        eventBuilder.q(paramBuilder);
    }

    /**
     * Copies each f2_2 into a Bundle under its w() string, storing r() as a double when J() holds,
     * else s() as a float when K() holds, else x() as a string when N() holds, else u() as a long
     * when L() holds; an entry with none is left out. This order differs from toBundleArray, which
     * tries N first and has no float case. Duplicate names keep the last entry.
     */
    public static final Bundle listToBundle(List params) {
        Bundle bundle = new Bundle();
        for (f2_2 param : (List<f2_2>) params) {
            String name = param.w();
            if (param.J()) {
                bundle.putDouble(name, param.r());
                continue;
            }
            if (param.K()) {
                bundle.putFloat(name, param.s());
                continue;
            }
            if (param.N()) {
                bundle.putString(name, param.x());
                continue;
            }
            if (param.L()) {
                bundle.putLong(name, param.u());
            }
        }
        return bundle;
    }

    /**
     * Returns the first entry in y() whose w() equals name, or null when none matches. equals is
     * called on the entry's string, so a null name just finds nothing.
     */
    public static final f2_2 findParam(b2_2 event, String name) {
        for (f2_2 param : (List<f2_2>) event.y()) {
            if (param.w().equals(name)) {
                return param;
            }
        }
        return null;
    }

    /**
     * Returns the first matching entry's value as a String, Long or Double, tried in that order
     * through N, L and J, or as a Bundle array from toBundleArray when t() is positive. Each of
     * these types is Serializable, arrays included. A missing entry, or one that fits none of the
     * cases, gives null.
     */
    public static final Serializable getParamValue(b2_2 event, String name) {
        f2_2 param = findParam(event, name);
        if (param != null) {
            if (param.N()) {
                return param.x();
            }
            if (param.L()) {
                return param.u();
            }
            if (param.J()) {
                return param.r();
            }
            // The nested case is checked only after the three scalar checks fail, so an entry that
            // has a scalar as well returns the scalar.
            if (param.t() > 0) {
                return toBundleArray((h4_2) param.y());
            }
        }
        return null;
    }

    /**
     * Appends one indentation unit per level, fetching the unit from a string helper on each pass;
     * a depth of 0 or below appends nothing.
     */
    public static final void appendIndent(int depth, StringBuilder stringBuilder) {
        for (int i = 0; i < depth; i++) {
            int valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 4 % valueOf != 0 ? BodyPartReference$1.startsWith(36, "") : "", 79, 3));
        }
    }

    /**
     * Adds name=value unless name is in the exclusion set or value is null or empty, so absent
     * fields never appear as empty query parameters. Uri.Builder keeps parameters in the order
     * they are appended, and set must not be null.
     */
    public static final void appendQueryParamIfAllowed(Uri.Builder builder, String name, String value, Set set) {
        if (!set.contains(name) && !TextUtils.isEmpty(value)) {
            builder.appendQueryParameter(name, value);
        }
    }

    /**
     * Joins up to three fixed fragments, one for each true argument, in argument order; all false
     * gives an empty string, which toDebugString tests to skip the flags line.
     */
    public static final String buildFlags(boolean first, boolean second, boolean third) {
        StringBuilder builder = new StringBuilder();
        if (first) {
            int endsWith = SecP192K1Field$1.endsWith();
            builder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? DecryptingIdSource.decryptString(115, 121, "") : "", 2, 54));
        }
        if (second) {
            int endsWith = SecP192K1Field$1.endsWith();
            builder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? HashSP800DRBG$1.split("", 85) : "", 5, 125));
        }
        if (third) {
            int endsWith = SecP192K1Field$1.endsWith();
            builder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 86, 28) : "", 1, 71));
        }
        return builder.toString();
    }

    // Each mapping entry names a bundle key (first part) and the query parameter (last part).
    public static final void appendParams(Uri.Builder builder, String[] mappings, Bundle bundle, Set set) {
        for (int i = 0; i < mappings.length; i++) {
            // When the split yields a single piece, parts[0] and parts[parts.length - 1] are the
            // same piece, so it serves as both bundle key and parameter name.
            String[] parts = mappings[i].split("");
            String bundleKey = parts[0];
            String paramName = parts[parts.length - 1];
            // getString returns null for a missing key or a non-string value, and such mappings
            // add nothing; buildUploadUri fills these bundles with strings only.
            String value = bundle.getString(bundleKey);
            if (value != null) {
                appendQueryParamIfAllowed(builder, paramName, value, set);
            }
        }
    }

    /**
     * Writes an s2_2 message as a block: header at depth 3, up to four list sections at depth 4,
     * closing line at depth 3. A null message writes nothing. Each section prints only when s(),
     * u(), r() or t() respectively is non-zero, and list items are joined with a separator
     * appended before every item but the first, so [4, 9] prints 4, separator, 9.
     */
    public static final void appendStruct(StringBuilder stringBuilder, String string, s2_2 results) {
        if (results == null) {
            return;
        }
        appendIndent(3, stringBuilder);
        stringBuilder.append(string);
        int valueOf = ProtoStrings.valueOf();
        stringBuilder.append(ProtoStrings.valueOf(valueOf * 4 % valueOf == 0 ? "" : StringDecoder.decode(34, 52, ""), 112, 5));
        if (results.s() != 0) {
            appendIndent(4, stringBuilder);
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 3 % valueOf != 0 ? HashSP800DRBG$1.split("", 51) : "", 69, 1));
            int index = 0;
            // The first section lists the longs from y(); the running index suppresses the
            // separator before the first element.
            for (Long value : (List<Long>) results.y()) {
                if (index != 0) {
                    valueOf = ProtoStrings.valueOf();
                    stringBuilder.append(ProtoStrings.valueOf(valueOf * 3 % valueOf != 0 ? HashSP800DRBG$1.split("", 30) : "", 81, 5));
                }
                stringBuilder.append(value);
                index++;
            }
            // The first two sections end with a plain newline, while the last two end with a
            // helper string.
            stringBuilder.append('\n');
        }
        if (results.u() != 0) {
            appendIndent(4, stringBuilder);
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 3 % valueOf == 0 ? "" : StringDecoder.decode(57, 119, ""), 121, 3));
            Iterator iterator = results.A().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Long value = (Long) iterator.next();
                if (index != 0) {
                    valueOf = ProtoStrings.valueOf();
                    stringBuilder.append(ProtoStrings.valueOf(valueOf * 5 % valueOf == 0 ? "" : HashSP800DRBG$1.split("", 58), 11, 2));
                }
                stringBuilder.append(value);
                index++;
            }
            stringBuilder.append('\n');
        }
        if (results.r() != 0) {
            appendIndent(4, stringBuilder);
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 2 % valueOf == 0 ? "" : HashSP800DRBG$1.split("", 21), 55, 2));
            int index = 0;
            // Each Z1_2 entry prints r() when x() holds and s() when w() holds. A missing part is
            // passed as null, and StringBuilder.append(Object) writes the text null for it, so
            // every entry keeps the same two-part shape.
            for (Z1_2 entry : (List<Z1_2>) results.x()) {
                if (index != 0) {
                    valueOf = ProtoStrings.valueOf();
                    stringBuilder.append(ProtoStrings.valueOf(valueOf * 2 % valueOf == 0 ? "" : BodyPartReference$1.startsWith(76, ""), 78, 5));
                }
                stringBuilder.append(entry.x() ? Integer.valueOf(entry.r()) : null);
                stringBuilder.append("");
                stringBuilder.append(entry.w() ? Long.valueOf(entry.s()) : null);
                index++;
            }
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 5 % valueOf != 0 ? ProtoStrings.valueOf("", 25, 17) : "", 6, 5));
        }
        if (results.t() != 0) {
            appendIndent(4, stringBuilder);
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 2 % valueOf != 0 ? StringDecoder.decode(87, 54, "") : "", 45, 3));
            int index = 0;
            // Each u2_2 entry prints s() when y() holds, then its own list of longs from v() with
            // a fresh inner index, so the inner separator is skipped only before the first value
            // of each entry.
            for (u2_2 entry : (List<u2_2>) results.z()) {
                if (index != 0) {
                    valueOf = ProtoStrings.valueOf();
                    stringBuilder.append(ProtoStrings.valueOf(valueOf * 3 % valueOf != 0 ? SignerLocation$1.lastIndexOf("", 116) : "", 23, 1));
                }
                stringBuilder.append(entry.y() ? Integer.valueOf(entry.s()) : null);
                valueOf = ProtoStrings.valueOf();
                stringBuilder.append(ProtoStrings.valueOf(valueOf * 2 % valueOf == 0 ? "" : ProtoStrings.valueOf("", 50, 66), 124, 4));
                int innerIndex = 0;
                for (Long value : (List<Long>) entry.v()) {
                    long longValue = value;
                    if (innerIndex != 0) {
                        valueOf = ProtoStrings.valueOf();
                        stringBuilder.append(ProtoStrings.valueOf(valueOf * 3 % valueOf == 0 ? "" : ConstantTable.xorChars(105, 84, ""), 46, 1));
                    }
                    stringBuilder.append(longValue);
                    innerIndex++;
                }
                stringBuilder.append("");
                index++;
            }
            valueOf = ProtoStrings.valueOf();
            stringBuilder.append(ProtoStrings.valueOf(valueOf * 4 % valueOf == 0 ? "" : HashSP800DRBG$1.split("", 42), 75, 3));
        }
        // The block closes at depth 3, matching the header, even when every section was skipped.
        appendIndent(3, stringBuilder);
        valueOf = ProtoStrings.valueOf();
        stringBuilder.append(ProtoStrings.valueOf(valueOf * 5 % valueOf == 0 ? "" : ConstantTable.xorChars(18, 53, ""), 23, 1));
    }

    /**
     * Hashes a string by its bytes in the charset named by the string helper. Null and empty
     * strings return 0 without hashing, the same value hashBytesToLong returns when no digest is
     * available, so a caller cannot tell the two apart from the result.
     */
    public final long hashStringToLong(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0L;
        }
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        return hashBytesToLong(string.getBytes(Charset.forName(AppConfigUtils.xorShiftText(65, 2, nextRandomKey * 5 % nextRandomKey != 0 ? AppConfigUtils.xorShiftText(117, 19, "") : ""))));
    }

    /**
     * Digests the bytes and folds the digest into a long through MeasurementBundleHelper.toLong.
     * The config store must be initialized and checkThread must pass before hashing starts; a
     * missing MessageDigest is logged as an error and yields 0.
     */
    public final long hashBytesToLong(byte[] bytes) {
        // checkNotNull runs before any runtime access, so a null array throws NullPointerException
        // even when the store is not ready.
        Preconditions.checkNotNull(bytes);
        AppMeasurement measurement = (AppMeasurement) this.context.appContext;
        MeasurementBundleHelper configStore = measurement.configStore;
        AppMeasurement.requireInitialized(configStore);
        configStore.checkThread();
        MessageDigest digest = MeasurementBundleHelper.getDigest();
        if (digest == null) {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int h = StringDecoder.nextKey();
            errorLogger.log(StringDecoder.decode(78, 3, h * 3 % h != 0 ? SignerLocation$1.lastIndexOf("", 53) : ""));
            return 0L;
        }
        return MeasurementBundleHelper.toLong(digest.digest(bytes));
    }

    /**
     * Rebuilds a Parcelable from marshalled bytes using the given creator. Null input returns null
     * at once. A SafeParcelReader.ParseException is logged and null is returned; any other runtime
     * exception propagates, but the finally block still recycles the parcel.
     */
    public final Parcelable unmarshall(byte[] arrby, Parcelable.Creator creator) {
        Parcelable parcelable = null;
        if (arrby == null) {
            return null;
        }
        // Parcel.obtain takes a parcel from the platform pool; the finally block hands it back
        // with recycle, and it must not be used after that.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(arrby, 0, arrby.length);
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // first; otherwise createFromParcel would find nothing to read.
            parcel.setDataPosition(0);
            parcelable = (Parcelable) creator.createFromParcel(parcel);
        }
        catch (SafeParcelReader.ParseException parseException) {
            AppLogger logger = ((AppMeasurement) this.context.appContext).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter logWriter = logger.errorLogger;
            int key = DVCSConstructionException$1.toString_2();
            logWriter.log(DVCSConstructionException$1.toString(5, key * 2 % key != 0 ? ProtoStrings.valueOf("", 93, 16) : ""));
        }
        finally {
            parcel.recycle();
        }
        return parcelable;
    }

    /**
     * Builds the upload Uri for one event and its bundle and wraps it in an AppKey with the
     * current time and 1; it returns null when cleanFlag is off for appId. Scheme, authority and
     * path come from settings, then a fixed sequence of query parameters is appended, each through
     * appendQueryParamIfAllowed so excluded names and empty values are skipped, followed by mapped
     * event parameters, mapped user properties and, when N1() holds, attribution fields.
     */
    @TargetApi(value=30)
    public final AppKey buildUploadUri(String appId, l2_2 bundleBuilder, a2_2 eventBuilder, String string) {
        i6_2.b();
        AppMeasurement measurement = (AppMeasurement) this.context.appContext;
        RemoteFlagReader eventStore = measurement.eventStore;
        RemoteFlagReader remoteFlagReader = measurement.eventStore;
        if (!eventStore.evalBoolean(appId, SettingsRegistry.cleanFlag)) {
            return null;
        }
        // The time is read once, so the value sent as a query parameter and the one stored in the
        // AppKey are identical.
        long l = measurement.clock.currentTimeMillis();
        // The exclusion setting is split into names; a name listed twice makes set.add return
        // false, and the method throws IllegalArgumentException with that name appended to the
        // message, so a malformed setting stops the build instead of being merged.
        String[] excludedNames = remoteFlagReader.evalString(appId, SettingsRegistry.excludedQueryParams).split("");
        int n = excludedNames.length;
        HashSet set = new HashSet<>(n);
        // Pieces are walked in order, so the first repeated name is the one reported.
        for (int n2 = 0; n2 < n; n2++) {
            String excludedName = excludedNames[n2];
            Objects.requireNonNull(excludedName);
            if (!set.add(excludedName)) {
                int randomId = ConstantTable.randomId();
                throw new IllegalArgumentException(ConstantTable.xorChars(1, 49, randomId * 4 % randomId != 0 ? ProtoStrings.valueOf("", 101, 23) : "").concat(excludedName));
            }
        }
        // The set is wrapped unmodifiable and shared by every parameter added below, including the
        // appendParams calls.
        Set excludedParams = Collections.unmodifiableSet(set);
        AppContext2 batchProcessor = this.context;
        ConfigResolver backgroundWorker = batchProcessor.backgroundWorker;
        DatabaseAccess appStore = batchProcessor.appStore;
        DatabaseAccess workerStore = backgroundWorker.context.appStore;
        AppContext2.assertInitialized(workerStore);
        // The prefix read from the worker's app store decides the authority: when non-empty it is
        // joined in front of the configured authority with a separator; when empty or null the
        // configured authority is used alone.
        String appIdPrefix = workerStore.getAppId(appId);
        Uri.Builder builder = new Uri.Builder();
        AppMeasurement workerRuntime = backgroundWorker.context.appContext;
        RemoteFlagReader schemeReader = workerRuntime.eventStore;
        RemoteFlagReader hostReader = workerRuntime.eventStore;
        builder.scheme(schemeReader.evalString(appId, SettingsRegistry.schemeKey));
        if (!TextUtils.isEmpty(appIdPrefix)) {
            builder.authority(appIdPrefix + "" + hostReader.evalString(appId, SettingsRegistry.authorityKey));
        } else {
            builder.authority(hostReader.evalString(appId, SettingsRegistry.authorityKey));
        }
        builder.path(hostReader.evalString(appId, SettingsRegistry.pathKey));
        // Each value below is read into value and offered once, so the parameter order in the Uri
        // follows the order of these calls.
        String value = ((m2_2) bundleBuilder.b).F();
        int randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(1, 109, randomId * 2 % randomId != 0 ? SecP192K1Field$1.endsWith("", 76, 27) : ""), value, excludedParams);
        remoteFlagReader.getVersionCode();
        randomId = ConstantTable.randomId();
        // The value here is a fixed number, not read from the bundle or from settings.
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(3, 90, randomId * 5 % randomId != 0 ? SignerLocation$1.lastIndexOf("", 110) : ""), String.valueOf(119002L), excludedParams);
        String appInstanceValue = ((m2_2) bundleBuilder.b).w();
        ConfigFlag eagerFlag = SettingsRegistry.eagerFlag;
        // With eagerFlag on and hasFirstFlag true for the app, the w() value is replaced before it
        // is offered; otherwise it goes through unchanged.
        if (remoteFlagReader.evalBoolean(appId, eagerFlag)) {
            AppContext2.assertInitialized(appStore);
            if (appStore.hasFirstFlag(appId)) {
                appInstanceValue = "";
            }
        }
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(5, 111, randomId * 5 % randomId == 0 ? "" : SecP192K1Field$1.endsWith("", 76, 107)), appInstanceValue, excludedParams);
        value = ((m2_2) bundleBuilder.b).J();
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 69, randomId * 5 % randomId != 0 ? ConstantTable.xorChars(83, 77, "") : ""), value, excludedParams);
        value = bundleBuilder.L();
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(6, 39, randomId * 5 % randomId == 0 ? "" : SignerLocation$1.lastIndexOf("", 3)), value, excludedParams);
        String eventName = eventBuilder.u();
        // The lookup passes secondaryStrings first and primaryStrings third, the reverse of
        // toEvent; an empty or null result keeps the builder's own name.
        String mappedName = PermissionHelper.findMatchingValue(StringTable2.secondaryStrings, eventName, StringTable2.primaryStrings);
        value = true != TextUtils.isEmpty(mappedName) ? mappedName : eventName;
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(5, 60, randomId * 4 % randomId != 0 ? ProtoStrings.valueOf("", 68, 6) : ""), value, excludedParams);
        // Numbers from Q0(), p() and Q() go through String.valueOf, which never yields an empty
        // string, so these parameters are sent unless their names are excluded.
        value = String.valueOf(((m2_2) bundleBuilder.b).Q0());
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 60, randomId * 4 % randomId == 0 ? "" : DVCSConstructionException$1.toString(16, "")), value, excludedParams);
        String truncatedValue = ((m2_2) bundleBuilder.b).H();
        // Under eagerFlag, when hasAnyFlag holds and the H() string is non-empty, the string is
        // cut before the first match of the separator searched for; with no match it is kept
        // whole.
        if (remoteFlagReader.evalBoolean(appId, eagerFlag)) {
            AppContext2.assertInitialized(appStore);
            if (appStore.hasAnyFlag(appId) && !TextUtils.isEmpty(truncatedValue)) {
                int indexOf = truncatedValue.indexOf("");
                if (indexOf != -1) {
                    truncatedValue = truncatedValue.substring(0, indexOf);
                }
            }
        }
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 28, randomId * 2 % randomId == 0 ? "" : ProtoStrings.valueOf("", 16, 98)), truncatedValue, excludedParams);
        value = String.valueOf(eventBuilder.p());
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 80, randomId * 3 % randomId != 0 ? ConstantTable.xorChars(100, 95, "") : ""), value, excludedParams);
        boolean hasFlag = ((m2_2) bundleBuilder.b).L1();
        String emptyValue = "";
        if (hasFlag) {
            randomId = ConstantTable.randomId();
            appendQueryParamIfAllowed(builder, ConstantTable.xorChars(3, 95, randomId * 5 % randomId == 0 ? "" : ConstantTable.xorChars(59, 85, "")), "", excludedParams);
        }
        value = String.valueOf(((m2_2) bundleBuilder.b).Q());
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 34, randomId * 2 % randomId == 0 ? "" : StringDecoder.decode(92, 26, "")), value, excludedParams);
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 104, randomId * 2 % randomId != 0 ? BodyPartReference$1.startsWith(125, "") : ""), "", excludedParams);
        value = String.valueOf(l);
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(5, 91, randomId * 5 % randomId == 0 ? "" : HashSP800DRBG$1.split("", 12)), value, excludedParams);
        randomId = ConstantTable.randomId();
        // The caller's string argument is the last fixed parameter; a null or empty argument is
        // simply skipped.
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(3, 121, randomId * 3 % randomId == 0 ? "" : DVCSConstructionException$1.toString(49, "")), string, excludedParams);
        // Every event parameter is turned into a string entry, checked in J, K, N, L order as in
        // listToBundle, so appendParams can read each with getString; entries that fit none of
        // those are left out.
        List params = eventBuilder.w();
        Bundle paramBundle = new Bundle();
        for (f2_2 param : (List<f2_2>) params) {
            String name = param.w();
            if (param.J()) {
                paramBundle.putString(name, String.valueOf(param.r()));
                continue;
            }
            if (param.K()) {
                paramBundle.putString(name, String.valueOf(param.s()));
                continue;
            }
            if (param.N()) {
                paramBundle.putString(name, param.x());
                continue;
            }
            if (param.L()) {
                paramBundle.putString(name, String.valueOf(param.u()));
            }
        }
        // The mapping setting is split into entries, each linking one bundle key to one query
        // parameter, so only configured parameters reach the Uri.
        String paramMapping = remoteFlagReader.evalString(appId, SettingsRegistry.eventParamMapping);
        randomId = ConstantTable.randomId();
        appendParams(builder, paramMapping.split(ConstantTable.xorChars(3, 71, randomId * 3 % randomId != 0 ? BodyPartReference$1.startsWith(79, "") : "")), paramBundle, excludedParams);
        // User properties get the same treatment with their own mapping: the value is r() when G()
        // holds, s() when H() does, x() when K() does, or t() when I() does, and it is stored as a
        // string.
        List userProperties = Collections.unmodifiableList(((m2_2) bundleBuilder.b).O());
        Bundle propertyBundle = new Bundle();
        for (C2_2 property : (List<C2_2>) userProperties) {
            String name = property.w();
            if (property.G()) {
                propertyBundle.putString(name, String.valueOf(property.r()));
                continue;
            }
            if (property.H()) {
                propertyBundle.putString(name, String.valueOf(property.s()));
                continue;
            }
            if (property.K()) {
                propertyBundle.putString(name, property.x());
                continue;
            }
            if (property.I()) {
                propertyBundle.putString(name, String.valueOf(property.t()));
            }
        }
        String propertyMapping = remoteFlagReader.evalString(appId, SettingsRegistry.userPropertyMapping);
        randomId = ConstantTable.randomId();
        appendParams(builder, propertyMapping.split(ConstantTable.xorChars(1, 60, randomId * 2 % randomId != 0 ? BodyPartReference$1.startsWith(65, "") : "")), propertyBundle, excludedParams);
        value = true != ((m2_2) bundleBuilder.b).K1() ? "" : emptyValue;
        randomId = ConstantTable.randomId();
        appendQueryParamIfAllowed(builder, ConstantTable.xorChars(1, 101, randomId * 3 % randomId == 0 ? "" : BodyPartReference$1.startsWith(103, "")), value, excludedParams);
        // This and the attribution fields below are added only when their strings are non-empty or
        // their numbers positive. The explicit number checks matter because String.valueOf(0) is
        // not empty, so a zero would otherwise pass the empty test and be sent.
        if (!((m2_2) bundleBuilder.b).B().isEmpty()) {
            value = ((m2_2) bundleBuilder.b).B();
            randomId = ConstantTable.randomId();
            appendQueryParamIfAllowed(builder, ConstantTable.xorChars(6, 112, randomId * 3 % randomId != 0 ? SignerLocation$1.lastIndexOf("", 126) : ""), value, excludedParams);
        }
        if (((m2_2) bundleBuilder.b).N1()) {
            R1_2 attribution = ((m2_2) bundleBuilder.b).l2();
            if (!attribution.F().isEmpty()) {
                value = attribution.F();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(4, 111, randomId * 4 % randomId == 0 ? "" : DecryptingIdSource.decryptString(63, 116, "")), value, excludedParams);
            }
            if (!attribution.E().isEmpty()) {
                value = attribution.E();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(5, 58, randomId * 5 % randomId == 0 ? "" : SecP192K1Field$1.endsWith("", 9, 94)), value, excludedParams);
            }
            if (!attribution.D().isEmpty()) {
                value = attribution.D();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(2, 108, randomId * 5 % randomId == 0 ? "" : ConstantTable.xorChars(117, 78, "")), value, excludedParams);
            }
            if (attribution.z() > 0L) {
                value = String.valueOf(attribution.z());
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(5, 81, randomId * 3 % randomId == 0 ? "" : ProtoStrings.valueOf("", 107, 66)), value, excludedParams);
            }
            if (!attribution.I().isEmpty()) {
                value = attribution.I();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(4, 40, randomId * 3 % randomId != 0 ? HashSP800DRBG$1.split("", 79) : ""), value, excludedParams);
            }
            if (!attribution.H().isEmpty()) {
                value = attribution.H();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(4, 101, randomId * 2 % randomId == 0 ? "" : SecP192K1Field$1.endsWith("", 42, 109)), value, excludedParams);
            }
            if (!attribution.G().isEmpty()) {
                value = attribution.G();
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(1, 118, randomId * 2 % randomId != 0 ? SignerLocation$1.lastIndexOf("", 39) : ""), value, excludedParams);
            }
            if (attribution.A() > 0L) {
                value = String.valueOf(attribution.A());
                randomId = ConstantTable.randomId();
                appendQueryParamIfAllowed(builder, ConstantTable.xorChars(4, 8, randomId * 5 % randomId == 0 ? "" : StringDecoder.decode(17, 78, "")), value, excludedParams);
            }
        }
        // The Uri string, the single timestamp read earlier and the constant 1 form the returned
        // AppKey.
        return new AppKey(builder.build().toString(), l, 1);
    }

    /**
     * Builds a b2_2 event message from a ConditionalEvent: the timestamp goes in first, then each
     * key of params.bundle becomes an f2_2 entry whose value setFieldValue fills by runtime type.
     * A null value in the bundle throws NullPointerException from checkNotNull, so callers must
     * not store nulls there.
     */
    public final b2_2 toProtoEvent(ConditionalEvent event) {
        a2_2 eventBuilder = b2_2.v();
        long l = event.timestamp;
        eventBuilder.n();
        b2_2.F(l, (b2_2) eventBuilder.b);
        BaseBundle params = event.params.bundle;
        for (String string : params.keySet()) {
            e2_2 paramBuilder = f2_2.v();
            paramBuilder.p(string);
            Object value = params.get(string);
            Preconditions.checkNotNull(value);
            // An unsupported value type is logged inside setFieldValue, but the entry is still
            // added to the event afterwards.
            this.setFieldValue(paramBuilder, value);
            eventBuilder.q(paramBuilder);
        }
        String origin = event.origin;
        // The origin entry is added only when the origin is non-empty and the bundle has no value
        // under the key looked up here, so a parameter already present wins. The entry's name
        // comes from a separate helper call.
        if (!TextUtils.isEmpty(origin)) {
            int randomId = ConstantTable.randomId();
            if (params.get(ConstantTable.xorChars(2, 122, randomId * 2 % randomId != 0 ? ConstantTable.xorChars(12, 105, "") : "")) == null) {
                e2_2 originBuilder = f2_2.v();
                randomId = ConstantTable.randomId();
                originBuilder.p(ConstantTable.xorChars(1, 66, randomId * 2 % randomId != 0 ? SecP192K1Field$1.endsWith("", 51, 114) : ""));
                originBuilder.q(origin);
                eventBuilder.s((f2_2) originBuilder.l());
            }
        }
        return (b2_2) eventBuilder.l();
    }

    /**
     * Renders a k2_2 batch as indented text. Two optional batch fields print first, then each
     * non-null m2_2 bundle prints as a block: its scalar fields one level in, then nested blocks
     * for signals, attribution, consent, user properties, audience results and events. Fields
     * behind a check appear only when it holds; unchecked string fields still vanish when null
     * because appendField skips them. The finished builder goes to HashCombiner.combine, whose
     * result is returned.
     */
    public final String toProtoString(k2_2 batch) {
        StringBuilder stringBuilder = new StringBuilder();
        int endsWith = SecP192K1Field$1.endsWith();
        stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : AppConfigUtils.xorShiftText(108, 44, ""), 5, 63));
        // Batch-level fields are passed depth 0, so appendField writes them one indentation unit
        // in.
        if (batch.F()) {
            String string = batch.w();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 0, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : DecryptingIdSource.decryptString(108, 4, ""), 2, 113), string);
        }
        if (batch.E()) {
            String string = batch.v();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 0, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(11, ""), 3, 19), string);
        }
        for (m2_2 bundle : (List<m2_2>) batch.x()) {
            // Null bundles are skipped silently, with no opening or closing line.
            if (bundle == null) continue;
            appendIndent(1, stringBuilder);
            endsWith = SecP192K1Field$1.endsWith();
            stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 75, 53), 1, 69));
            if (bundle.h1()) {
                Integer number = bundle.V1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 95, 42) : "", 2, 38), number);
            }
            v6_2 flags = (v6_2) u6_2.b.a.a;
            AppMeasurement measurement = (AppMeasurement) this.context.appContext;
            // This field prints only when extraFieldFlag is on for the bundle's v() app id and
            // k1() holds, so the same batch can render differently per app.
            if (measurement.getEventStore().evalBoolean(bundle.v(), SettingsRegistry.extraFieldFlag) && bundle.k1()) {
                String string2 = bundle.K();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(1, ""), 2, 42), string2);
            }
            // I() is printed without a check; appendField drops it only when it is null.
            String string = bundle.I();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? StringDecoder.decode(4, 22, "") : "", 3, 47), string);
            if (bundle.c1()) {
                Long number = bundle.e2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? ConstantTable.xorChars(87, 38, "") : "", 4, 8), number);
            }
            if (bundle.q1()) {
                Long number = bundle.k2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : ConstantTable.xorChars(89, 16, ""), 2, 96), number);
            }
            if (bundle.a1()) {
                Long number = bundle.c2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 40, 77), 5, 96), number);
            }
            if (bundle.T0()) {
                Long number = bundle.a2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? SignerLocation$1.lastIndexOf("", 104) : "", 2, 3), number);
            }
            string = bundle.F();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(23, ""), 4, 70), string);
            string = bundle.u();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 52, 29), 3, 117), string);
            string = bundle.v();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 119, 71), 4, 95), string);
            string = bundle.y();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : ConstantTable.xorChars(56, 101, ""), 3, 78), string);
            if (bundle.O1()) {
                Integer number = bundle.Q0();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 47, 84), 1, 82), number);
            }
            string = bundle.E();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? ConstantTable.xorChars(8, 122, "") : "", 1, 105), string);
            if (bundle.Y0()) {
                Long number = bundle.b2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? StringDecoder.decode(96, 26, "") : "", 5, 59), number);
            }
            string = bundle.x();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(15, ""), 5, 101), string);
            if (bundle.p1()) {
                Long number = bundle.j2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : SignerLocation$1.lastIndexOf("", 27), 3, 109), number);
            }
            if (bundle.m1()) {
                Long number = bundle.h2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? StringDecoder.decode(86, 30, "") : "", 4, 97), number);
            }
            if (bundle.b1()) {
                Long number = bundle.d2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? StringDecoder.decode(52, 120, "") : "", 2, 48), number);
            }
            if (bundle.g1()) {
                Long number = bundle.g2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? SignerLocation$1.lastIndexOf("", 21) : "", 3, 43), number);
            }
            if (bundle.f1()) {
                Long number = bundle.f2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : DecryptingIdSource.decryptString(6, 32, ""), 3, 76), number);
            }
            string = bundle.w();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? BodyPartReference$1.startsWith(68, "") : "", 2, 74), string);
            string = bundle.J();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : DecryptingIdSource.decryptString(103, 47, ""), 2, 31), string);
            string = bundle.D();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 18, 77), 3, 82), string);
            if (bundle.e1()) {
                Boolean flag = bundle.L1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? DecryptingIdSource.decryptString(13, 111, "") : "", 4, 21), flag);
            }
            string = bundle.H();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? DecryptingIdSource.decryptString(84, 116, "") : "", 5, 8), string);
            string = bundle.C();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : HashSP800DRBG$1.split("", 3), 4, 66), string);
            string = bundle.L();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : HashSP800DRBG$1.split("", 3), 4, 34), string);
            if (bundle.o1()) {
                Integer number = bundle.X1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? DVCSConstructionException$1.toString(50, "") : "", 4, 26), number);
            }
            if (bundle.S0()) {
                Integer number = bundle.Q1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : DecryptingIdSource.decryptString(28, 118, ""), 5, 32), number);
            }
            if (bundle.X0()) {
                Integer number = bundle.T1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : SignerLocation$1.lastIndexOf("", 109), 3, 31), number);
            }
            if (bundle.j1()) {
                Boolean flag = bundle.M1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? SignerLocation$1.lastIndexOf("", 104) : "", 2, 104), flag);
            }
            string = bundle.G();
            endsWith = SecP192K1Field$1.endsWith();
            appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? BodyPartReference$1.startsWith(15, "") : "", 4, 15), string);
            if (bundle.i1()) {
                Integer number = bundle.W1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? BodyPartReference$1.startsWith(103, "") : "", 2, 88), number);
            }
            if (bundle.V0()) {
                String string2 = bundle.A();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 104, 5) : "", 4, 24), string2);
            }
            if (bundle.d1()) {
                Boolean flag = bundle.K1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(39, ""), 5, 2), flag);
            }
            if (bundle.W0()) {
                String string2 = bundle.B();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(42, ""), 5, 120), string2);
            }
            if (bundle.U0()) {
                String string2 = bundle.z();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : ConstantTable.xorChars(107, 33, ""), 2, 30), string2);
            }
            if (bundle.n1()) {
                Long number = bundle.i2();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? ProtoStrings.valueOf("", 93, 25) : "", 2, 51), number);
            }
            i6_2.b();
            // The signals block needs cleanFlag on for the bundle's app, P1() true and a non-null
            // m2(); Q() prints whenever cleanFlag is on, before those further checks. The seven
            // Booleans inside go through appendField at depth 2, so null ones are skipped.
            if (measurement.getEventStore().evalBoolean(bundle.v(), SettingsRegistry.cleanFlag)) {
                Integer number = bundle.Q();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? DVCSConstructionException$1.toString(77, "") : "", 3, 89), number);
                if (bundle.P1()) {
                    V1_2 signals = bundle.m2();
                    if (signals != null) {
                        appendIndent(2, stringBuilder);
                        endsWith = SecP192K1Field$1.endsWith();
                        stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? HashSP800DRBG$1.split("", 104) : "", 5, 56));
                        Boolean flag = signals.C();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? SignerLocation$1.lastIndexOf("", 24) : "", 2, 32), flag);
                        flag = signals.E();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? HashSP800DRBG$1.split("", 39) : "", 2, 119), flag);
                        flag = signals.F();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? AppConfigUtils.xorShiftText(125, 58, "") : "", 4, 47), flag);
                        flag = signals.G();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 79, 104), 4, 9), flag);
                        flag = signals.B();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 12, 103), 2, 59), flag);
                        flag = signals.A();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 21, 78) : "", 4, 108), flag);
                        flag = signals.D();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(11, ""), 3, 54), flag);
                        appendIndent(2, stringBuilder);
                        endsWith = SecP192K1Field$1.endsWith();
                        stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? BodyPartReference$1.startsWith(108, "") : "", 3, 8));
                    }
                }
            }
            // The attribution block opens and closes whenever N1() holds, even if none of its
            // eight checks pass, which leaves an empty block in the text.
            if (bundle.N1()) {
                R1_2 attribution = bundle.l2();
                appendIndent(2, stringBuilder);
                endsWith = SecP192K1Field$1.endsWith();
                stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : AppConfigUtils.xorShiftText(100, 29, ""), 4, 18));
                // Each attribution field has its own check here, unlike buildUploadUri, which
                // tests the same values for non-empty strings and positive numbers instead.
                if (attribution.t()) {
                    String string2 = attribution.F();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? SignerLocation$1.lastIndexOf("", 9) : "", 1, 23), string2);
                }
                if (attribution.s()) {
                    String string2 = attribution.E();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 76, 69), 5, 84), string2);
                }
                if (attribution.r()) {
                    String string2 = attribution.D();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(34, ""), 2, 108), string2);
                }
                if (attribution.u()) {
                    Long number = attribution.z();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? AppConfigUtils.xorShiftText(10, 100, "") : "", 4, 98), number);
                }
                if (attribution.y()) {
                    String string2 = attribution.I();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? DVCSConstructionException$1.toString(71, "") : "", 3, 37), string2);
                }
                if (attribution.x()) {
                    String string2 = attribution.H();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(86, ""), 6, 91), string2);
                }
                if (attribution.w()) {
                    String string2 = attribution.G();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 26, 53) : "", 2, 32), string2);
                }
                if (attribution.v()) {
                    Long number = attribution.A();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : DecryptingIdSource.decryptString(86, 1, ""), 2, 99), number);
                }
                appendIndent(2, stringBuilder);
                endsWith = SecP192K1Field$1.endsWith();
                stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 86, 57), 6, 116));
            }
            if (bundle.R0()) {
                Long number = bundle.Z1();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 1, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? DecryptingIdSource.decryptString(65, 9, "") : "", 5, 90), number);
            }
            if (bundle.l1()) {
                A2_2 consent = bundle.s();
                appendIndent(2, stringBuilder);
                endsWith = SecP192K1Field$1.endsWith();
                stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? ProtoStrings.valueOf("", 114, 124) : "", 5, 53));
                // w() picks the first consent label: codes 1 to 4 each have their own string and
                // any other code gets the fallback from the innermost branch; v() does the same
                // below for codes 1 to 5.
                int firstState = consent.w();
                String firstLabel;
                if (firstState != 1) {
                    if (firstState != 2) {
                        if (firstState != 3) {
                            if (firstState != 4) {
                                endsWith = SecP192K1Field$1.endsWith();
                                firstLabel = SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 29, 54), 2, 74);
                            } else {
                                endsWith = SecP192K1Field$1.endsWith();
                                firstLabel = SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? StringDecoder.decode(88, 83, "") : "", 5, 12);
                            }
                        } else {
                            endsWith = SecP192K1Field$1.endsWith();
                            firstLabel = SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : ConstantTable.xorChars(11, 9, ""), 6, 20);
                        }
                    } else {
                        endsWith = SecP192K1Field$1.endsWith();
                        firstLabel = SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 41, 73) : "", 2, 102);
                    }
                } else {
                    endsWith = SecP192K1Field$1.endsWith();
                    firstLabel = SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : AppConfigUtils.xorShiftText(110, 75, ""), 2, 21);
                }
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : StringDecoder.decode(69, 14, ""), 1, 40), firstLabel);
                // name() is called on the result of s() directly, so a null result throws
                // NullPointerException here.
                String typeName = consent.s().name();
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? AppConfigUtils.xorShiftText(27, 117, "") : "", 6, 21), typeName);
                int secondState = consent.v();
                String secondLabel;
                if (secondState != 1) {
                    if (secondState != 2) {
                        if (secondState != 3) {
                            if (secondState != 4) {
                                if (secondState != 5) {
                                    endsWith = SecP192K1Field$1.endsWith();
                                    secondLabel = SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : StringDecoder.decode(112, 81, ""), 4, 24);
                                } else {
                                    endsWith = SecP192K1Field$1.endsWith();
                                    secondLabel = SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : AppConfigUtils.xorShiftText(77, 37, ""), 4, 5);
                                }
                            } else {
                                endsWith = SecP192K1Field$1.endsWith();
                                secondLabel = SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : SignerLocation$1.lastIndexOf("", 49), 4, 19);
                            }
                        } else {
                            endsWith = SecP192K1Field$1.endsWith();
                            secondLabel = SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 69, 114), 6, 18);
                        }
                    } else {
                        endsWith = SecP192K1Field$1.endsWith();
                        secondLabel = SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(39, ""), 3, 18);
                    }
                } else {
                    endsWith = SecP192K1Field$1.endsWith();
                    secondLabel = SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? StringDecoder.decode(107, 16, "") : "", 2, 53);
                }
                endsWith = SecP192K1Field$1.endsWith();
                appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? StringDecoder.decode(10, 34, "") : "", 5, 65), secondLabel);
                appendIndent(2, stringBuilder);
                endsWith = SecP192K1Field$1.endsWith();
                stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 73, 117) : "", 3, 93));
            }
            // A null list is tolerated and skipped, and null elements inside it are skipped one by
            // one.
            List userProperties = bundle.O();
            if (userProperties != null) {
                // Each property prints a block: u() as a Long only when J() holds, the batcher's
                // formatName of w(), the string x(), t() only when I() holds and r() as a Double
                // only when G() holds.
                for (C2_2 c2 : (List<C2_2>) userProperties) {
                    if (c2 == null) continue;
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 74, 96) : "", 3, 103));
                    Long number = c2.J() ? Long.valueOf(c2.u()) : null;
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(105, ""), 3, 100), number);
                    String string2 = measurement.getBatcher().formatName(c2.w());
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? StringDecoder.decode(18, 7, "") : "", 4, 36), string2);
                    string2 = c2.x();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? ProtoStrings.valueOf("", 69, 20) : "", 1, 55), string2);
                    Long longValue = c2.I() ? Long.valueOf(c2.t()) : null;
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 50, 111), 5, 26), longValue);
                    Double doubleValue = c2.G() ? Double.valueOf(c2.r()) : null;
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(118, ""), 4, 89), doubleValue);
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(71, ""), 3, 124));
                }
            }
            List audienceResults = bundle.M();
            if (audienceResults != null) {
                // Audience entries print r() and z() behind their checks, then t() through
                // appendStruct, which writes nothing for null, and u() only when C() holds.
                for (X1_2 x12 : (List<X1_2>) audienceResults) {
                    if (x12 == null) continue;
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : HashSP800DRBG$1.split("", 97), 2, 83));
                    if (x12.A()) {
                        Integer number = x12.r();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? HashSP800DRBG$1.split("", 50) : "", 4, 124), number);
                    }
                    if (x12.B()) {
                        Boolean flag = x12.z();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : ConstantTable.xorChars(43, 74, ""), 5, 50), flag);
                    }
                    s2_2 results = x12.t();
                    endsWith = SecP192K1Field$1.endsWith();
                    appendStruct(stringBuilder, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? ProtoStrings.valueOf("", 119, 98) : "", 5, 113), results);
                    if (x12.C()) {
                        s2_2 otherResults = x12.u();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendStruct(stringBuilder, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 47, 124), 4, 71), otherResults);
                    }
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? ProtoStrings.valueOf("", 29, 89) : "", 4, 95));
                }
            }
            List events = bundle.N();
            if (events != null) {
                // Events print their formatted x() name, optional u(), t() and r(), and their
                // nested entries through appendRepeated only when s() is non-zero; passing depth 2
                // places entry blocks at depth 3 and their fields at depth 4.
                for (b2_2 b2 : (List<b2_2>) events) {
                    if (b2 == null) continue;
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? "" : DVCSConstructionException$1.toString(101, ""), 4, 19));
                    String string2 = measurement.getBatcher().formatEventName(b2.x());
                    endsWith = SecP192K1Field$1.endsWith();
                    appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0 ? ConstantTable.xorChars(84, 74, "") : "", 5, 126), string2);
                    if (b2.J()) {
                        Long number = b2.u();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith != 0 ? DecryptingIdSource.decryptString(42, 71, "") : "", 4, 58), number);
                    }
                    if (b2.I()) {
                        Long number = b2.t();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : SignerLocation$1.lastIndexOf("", 27), 4, 53), number);
                    }
                    if (b2.H()) {
                        Integer number = b2.r();
                        endsWith = SecP192K1Field$1.endsWith();
                        appendField(stringBuilder, 2, SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? AppConfigUtils.xorShiftText(12, 50, "") : "", 3, 64), number);
                    }
                    if (b2.s() != 0) {
                        this.appendRepeated(stringBuilder, 2, (h4_2) b2.y());
                    }
                    appendIndent(2, stringBuilder);
                    endsWith = SecP192K1Field$1.endsWith();
                    stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith != 0 ? SecP192K1Field$1.endsWith("", 71, 40) : "", 4, 57));
                }
            }
            appendIndent(1, stringBuilder);
            endsWith = SecP192K1Field$1.endsWith();
            stringBuilder.append(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? "" : SignerLocation$1.lastIndexOf("", 56), 1, 8));
        }
        endsWith = SecP192K1Field$1.endsWith();
        // HashCombiner.combine receives the filled builder, and its result is the returned text.
        return HashCombiner.combine(stringBuilder, 4, 9, endsWith * 5 % endsWith == 0 ? "" : ProtoStrings.valueOf("", 100, 60));
    }

    /**
     * Renders a j1_2 filter as text: r() when z() holds, the dispatcher-formatted u(), a flags
     * line only when buildFlags returns non-empty, and the s() message through appendObject at
     * depth 1. MessageFormatter.format receives the builder and its result is returned.
     */
    public final String toDebugString(j1_2 filter) {
        StringBuilder stringBuilder = new StringBuilder();
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        stringBuilder.append(SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf == 0 ? "" : DVCSConstructionException$1.toString(65, ""), 4));
        if (filter.z()) {
            Integer n = filter.r();
            lastIndexOf = SignerLocation$1.lastIndexOf();
            appendField(stringBuilder, 0, SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf == 0 ? "" : StringDecoder.decode(70, 103, ""), 3), n);
        }
        String name = ((AppMeasurement) this.context.appContext).dispatcher.formatName(filter.u());
        lastIndexOf = SignerLocation$1.lastIndexOf();
        appendField(stringBuilder, 0, SignerLocation$1.lastIndexOf(lastIndexOf * 5 % lastIndexOf == 0 ? "" : StringDecoder.decode(72, 105, ""), 4), name);
        // w(), x() and y() feed buildFlags in that order, so the flag fragments appear in that
        // order.
        String flags = buildFlags(filter.w(), filter.x(), filter.y());
        if (!flags.isEmpty()) {
            lastIndexOf = SignerLocation$1.lastIndexOf();
            appendField(stringBuilder, 0, SignerLocation$1.lastIndexOf(lastIndexOf * 2 % lastIndexOf != 0 ? StringDecoder.decode(33, 58, "") : "", 1), flags);
        }
        this.appendObject(stringBuilder, 1, filter.s());
        lastIndexOf = SignerLocation$1.lastIndexOf();
        return MessageFormatter.format(2, lastIndexOf * 3 % lastIndexOf != 0 ? ConstantTable.xorChars(61, 99, "") : "", stringBuilder);
    }

    /**
     * Clears the bits at the given indexes in a copy of the word list, then drops trailing zero
     * words. With words [5, 8] and indexes [0, 67], word 0 becomes 5 & ~1 = 4 and word 1 becomes 8
     * & ~8 = 0, so [4, 0] is trimmed to [4]; if every word ends up zero the result is empty. The
     * list passed in is not changed.
     */
    public final List clearOutOfRangeBits(g4 bits, List indexes) {
        AppMeasurement measurement = (AppMeasurement) this.context.appContext;
        ArrayList words = new ArrayList<>(bits);
        for (Integer index : (List<Integer>) indexes) {
            // A negative index is logged with the index and skipped before any word arithmetic.
            if (index.intValue() < 0) {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter logWriter = logger.warnLogger;
                int startsWith = BodyPartReference$1.startsWith();
                logWriter.logWithArg(index, BodyPartReference$1.startsWith(5, startsWith * 4 % startsWith == 0 ? "" : DVCSConstructionException$1.toString(28, "")));
                continue;
            }
            int word = index.intValue() / 64;
            // An index whose word lies past the list, such as 130 with two words (word 2), is
            // logged with the index and the list size and skipped, so the list never grows.
            if (word >= words.size()) {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter logWriter = logger.warnLogger;
                Integer size = words.size();
                int startsWith = BodyPartReference$1.startsWith();
                logWriter.logWithTwoArgs(BodyPartReference$1.startsWith(3, startsWith * 2 % startsWith != 0 ? StringDecoder.decode(90, 97, "") : ""), index, size);
                continue;
            }
            // index % 64 picks the bit inside the word; the inverted mask keeps every other bit of
            // that word as it was.
            words.set(word, (Long) words.get(word) & ~(1L << index.intValue() % 64));
        }
        // Drops trailing words that are zero.
        int length = words.size();
        int i = words.size() - 1;
        while (true) {
            // end is the length that stops just after the word being tested; when that word is
            // non-zero, or the scan passes index 0, subList(0, end) is returned as a view over the
            // copy, so writes to the result reach that copy.
            int end = length;
            length = i;
            if (length < 0 || ((Long) words.get(length)).longValue() != 0L) {
                return words.subList(0, end);
            }
            i = length - 1;
        }
    }

    /**
     * Fills an f2_2 builder from a Java value. Four static calls on its message (E, C, B, D) run
     * first for every type, then the value's runtime type picks one branch: String, Long, Double
     * or Bundle[]. Any other type, such as Integer or Boolean, is logged as an error along with
     * the value, and nothing further is set. A null value throws NullPointerException before
     * anything runs.
     */
    public final void setFieldValue(e2_2 paramBuilder, Object value) {
        Preconditions.checkNotNull(value);
        paramBuilder.n();
        f2_2.E((f2_2) paramBuilder.b);
        paramBuilder.n();
        f2_2.C((f2_2) paramBuilder.b);
        paramBuilder.n();
        f2_2.B((f2_2) paramBuilder.b);
        paramBuilder.n();
        f2_2.D((f2_2) paramBuilder.b);
        // Each branch returns, so the logging at the end runs only for unsupported types.
        if (value instanceof String) {
            paramBuilder.q((String) value);
            return;
        }
        if (value instanceof Long) {
            paramBuilder.o((Long) value);
            return;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            paramBuilder.n();
            f2_2.F((f2_2) paramBuilder.b, d);
            return;
        }
        // A Bundle array becomes a list of child messages, one per non-null bundle; inside each,
        // Long, String and Double entries become named children and other types are skipped. A
        // child is kept only when t() on its message is positive afterwards, and the collected
        // list is handed to f2_2.z even when empty.
        if (value instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) value;
            ArrayList list = new ArrayList<>();
            int length = bundles.length;
            for (int i = 0; i < length; i++) {
                BaseBundle bundle = bundles[i];
                if (bundle != null) {
                    W3_2 childBuilder = f2_2.v();
                    for (String key : bundle.keySet()) {
                        e2_2 entryBuilder = f2_2.v();
                        entryBuilder.p(key);
                        Object entryValue = bundle.get(key);
                        if (entryValue instanceof Long) {
                            entryBuilder.o((Long) entryValue);
                        } else if (entryValue instanceof String) {
                            entryBuilder.q((String) entryValue);
                        } else {
                            // continue skips the childBuilder calls below, so they run only for
                            // the three handled types.
                            if (!(entryValue instanceof Double)) {
                                continue;
                            }
                            double d = (Double) entryValue;
                            entryBuilder.n();
                            f2_2.F((f2_2) entryBuilder.b, d);
                        }
                        childBuilder.n();
                        f2_2.A((f2_2) childBuilder.b, (f2_2) entryBuilder.l());
                    }
                    if (((f2_2) childBuilder.b).t() > 0) {
                        list.add((f2_2) childBuilder.l());
                    }
                }
            }
            paramBuilder.n();
            f2_2.z((f2_2) paramBuilder.b, list);
            return;
        }
        AppLogger logger = ((AppMeasurement) this.context.appContext).logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter logWriter = logger.errorLogger;
        int n = ConstantTable.randomId();
        logWriter.logWithArg(value, ConstantTable.xorChars(1, 111, n * 3 % n == 0 ? "" : StringDecoder.decode(93, 46, "")));
    }

    /**
     * Sets a C2_2 value by runtime type after three static calls on its message that run for every
     * value. String, Long and Double each have their own static setter; any other type is logged
     * as an error and left unset. Unlike setFieldValue there is no array case, and a null value
     * throws NullPointerException first.
     */
    public final void setUserPropertyValue(B2_2 propertyBuilder, Object value) {
        Preconditions.checkNotNull(value);
        propertyBuilder.n();
        C2_2.A((C2_2) propertyBuilder.b);
        propertyBuilder.n();
        C2_2.z((C2_2) propertyBuilder.b);
        propertyBuilder.n();
        C2_2.y((C2_2) propertyBuilder.b);
        if (value instanceof String) {
            String string = (String) value;
            propertyBuilder.n();
            C2_2.F((C2_2) propertyBuilder.b, string);
            return;
        }
        if (value instanceof Long) {
            long l = (Long) value;
            propertyBuilder.n();
            C2_2.C((C2_2) propertyBuilder.b, l);
            return;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            propertyBuilder.n();
            C2_2.B((C2_2) propertyBuilder.b, d);
            return;
        }
        AppLogger logger = ((AppMeasurement) this.context.appContext).logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter logWriter = logger.errorLogger;
        int n = AppConfigUtils.nextRandomKey();
        logWriter.logWithArg(value, AppConfigUtils.xorShiftText(107, 5, n * 5 % n != 0 ? ConstantTable.xorChars(21, 84, "") : ""));
    }

    /**
     * True when l is 0, when l2 is zero or negative, or when the clock differs from l by more than
     * l2 in either direction. With the clock at 10000 and l at 4000, l2 = 5000 gives true (6000 >
     * 5000) and l2 = 7000 gives false. Math.abs makes a timestamp ahead of the clock count the
     * same as one behind it.
     */
    public final boolean isTimedOut(long l, long l2) {
        return l == 0L || l2 <= 0L || Math.abs(((AppMeasurement) this.context.appContext).clock.currentTimeMillis() - l) > l2;
    }

    /**
     * Leaves the base class hook with nothing to do for this class.
     */
    @Override
    public final void execute2() {
    }

    /**
     * Gzip-compresses the bytes in memory. An IOException is logged with the exception and
     * rethrown through rethrow, so callers receive it without a throws clause; compress does the
     * same work but declares IOException and logs nothing.
     */
    public final byte[] gzip(byte[] bytes) {
        try {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipStream.write(bytes);
                // The gzip stream is closed before toByteArray so the gzip trailer is written;
                // reading first would return an incomplete stream. Closing a ByteArrayOutputStream
                // has no effect, so its bytes stay readable.
                gzipStream.close();
                byteArrayOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            } catch (IOException iOException) {
                AppLogger logger = ((AppMeasurement) this.context.appContext).logger;
                AppMeasurement.requireInitialized(logger);
                LogWriter logWriter = logger.errorLogger;
                int n = ConstantTable.randomId();
                logWriter.logWithArg(iOException, ConstantTable.xorChars(2, 53, n * 2 % n == 0 ? "" : ConstantTable.xorChars(33, 30, "")));
                throw iOException;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes each entry of params as a block at depth n + 1 whose fields land at n + 2: the
     * dispatcher-formatted w() when M() holds, then x(), u() and r() behind N(), L() and J().
     * Absent values are passed as null so appendField drops them. A null params writes nothing.
     */
    public final void appendRepeated(StringBuilder stringBuilder, int n, h4_2 params) {
        if (params != null) {
            int childIndent = n + 1;
            for (f2_2 param : (Iterable<f2_2>) params) {
                // Null entries are skipped with no block at all.
                if (param == null) continue;
                appendIndent(childIndent, stringBuilder);
                int h = StringDecoder.nextKey();
                stringBuilder.append(StringDecoder.decode(47, 2, h * 5 % h == 0 ? "" : BodyPartReference$1.startsWith(5, "")));
                boolean hasName = param.M();
                Double doubleValue = null;
                String name = hasName ? ((AppMeasurement) this.context.appContext).dispatcher.formatParam(param.w()) : null;
                h = StringDecoder.nextKey();
                appendField(stringBuilder, childIndent, StringDecoder.decode(3, 5, h * 2 % h != 0 ? DecryptingIdSource.decryptString(17, 87, "") : ""), name);
                String stringValue = param.N() ? param.x() : null;
                h = StringDecoder.nextKey();
                appendField(stringBuilder, childIndent, StringDecoder.decode(70, 3, h * 2 % h != 0 ? BodyPartReference$1.startsWith(84, "") : ""), stringValue);
                Long longValue = param.L() ? Long.valueOf(param.u()) : null;
                h = StringDecoder.nextKey();
                appendField(stringBuilder, childIndent, StringDecoder.decode(73, 4, h * 2 % h != 0 ? SecP192K1Field$1.endsWith("", 124, 83) : ""), longValue);
                if (param.J()) {
                    doubleValue = param.r();
                }
                h = StringDecoder.nextKey();
                appendField(stringBuilder, childIndent, StringDecoder.decode(77, 2, h * 4 % h == 0 ? "" : ProtoStrings.valueOf("", 66, 91)), doubleValue);
                // Entries with a positive t() recurse into their y() list with childIndent, so
                // each nested level opens one level deeper than its parent.
                if (param.t() > 0) {
                    this.appendRepeated(stringBuilder, childIndent, (h4_2) param.y());
                }
                appendIndent(childIndent, stringBuilder);
                h = StringDecoder.nextKey();
                stringBuilder.append(StringDecoder.decode(86, 5, h * 5 % h == 0 ? "" : SecP192K1Field$1.endsWith("", 30, 84)));
            }
        }
    }

    /**
     * Writes an e1_2 filter as a block at depth n: w() under x(), the formatted u() under z(), the
     * t() message as a nested block at n + 1 under A(), and the s() message through
     * appendSubMessage at n + 1 under y(). A null filter writes nothing.
     */
    public final void appendObject(StringBuilder stringBuilder, int n, e1_2 filter) {
        if (filter == null) {
            return;
        }
        appendIndent(n, stringBuilder);
        int n2 = SignerLocation$1.lastIndexOf();
        stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 3 % n2 == 0 ? "" : HashSP800DRBG$1.split("", 34), 3));
        if (filter.x()) {
            Boolean flag = filter.w();
            n2 = SignerLocation$1.lastIndexOf();
            appendField(stringBuilder, n, SignerLocation$1.lastIndexOf(n2 * 2 % n2 != 0 ? HashSP800DRBG$1.split("", 33) : "", 4), flag);
        }
        if (filter.z()) {
            String name = ((AppMeasurement) this.context.appContext).dispatcher.formatParam(filter.u());
            n2 = SignerLocation$1.lastIndexOf();
            appendField(stringBuilder, n, SignerLocation$1.lastIndexOf(n2 * 2 % n2 != 0 ? StringDecoder.decode(60, 33, "") : "", 2), name);
        }
        if (filter.A()) {
            int childIndent = n + 1;
            m1_2 stringFilter = filter.t();
            // A null t() result prints nothing for this block even though A() holds.
            if (stringFilter != null) {
                appendIndent(childIndent, stringBuilder);
                n2 = SignerLocation$1.lastIndexOf();
                stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : AppConfigUtils.xorShiftText(86, 84, ""), 3));
                if (stringFilter.y()) {
                    String typeLabel;
                    // z() picks the type label: codes 1 to 6 each have a string, and any other
                    // code takes the default branch, so a code out of that range still prints a
                    // line.
                    switch (stringFilter.z()) {
                        case 1: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : ConstantTable.xorChars(100, 7, ""), 4);
                            break;
                        }
                        case 2: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : ProtoStrings.valueOf("", 118, 123), 3);
                            break;
                        }
                        case 3: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : StringDecoder.decode(112, 8, ""), 1);
                            break;
                        }
                        case 4: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 4 % n2 == 0 ? "" : SecP192K1Field$1.endsWith("", 105, 102), 5);
                            break;
                        }
                        case 5: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 50), 2);
                            break;
                        }
                        case 6: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 3 % n2 != 0 ? HashSP800DRBG$1.split("", 37) : "", 2);
                            break;
                        }
                        default: {
                            n2 = SignerLocation$1.lastIndexOf();
                            typeLabel = SignerLocation$1.lastIndexOf(n2 * 3 % n2 == 0 ? "" : BodyPartReference$1.startsWith(57, ""), 1);
                            break;
                        }
                    }
                    n2 = SignerLocation$1.lastIndexOf();
                    appendField(stringBuilder, childIndent, SignerLocation$1.lastIndexOf(n2 * 4 % n2 != 0 ? DecryptingIdSource.decryptString(23, 80, "") : "", 6), typeLabel);
                }
                if (stringFilter.x()) {
                    String text = stringFilter.t();
                    n2 = SignerLocation$1.lastIndexOf();
                    appendField(stringBuilder, childIndent, SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : HashSP800DRBG$1.split("", 99), 3), text);
                }
                if (stringFilter.w()) {
                    Boolean flag = stringFilter.v();
                    n2 = SignerLocation$1.lastIndexOf();
                    appendField(stringBuilder, childIndent, SignerLocation$1.lastIndexOf(n2 * 3 % n2 == 0 ? "" : ProtoStrings.valueOf("", 102, 97), 4), flag);
                }
                // When r() is positive, the u() strings print as they are, one per line at depth n
                // + 3, between an opening line at n + 2 and a closing string appended with no
                // indentation of its own.
                int listSize = stringFilter.r();
                String emptyText = "";
                if (listSize > 0) {
                    appendIndent(n + 2, stringBuilder);
                    n2 = SignerLocation$1.lastIndexOf();
                    stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 2 % n2 == 0 ? "" : BodyPartReference$1.startsWith(116, ""), 5));
                    for (String entry : (Iterable<String>) stringFilter.u()) {
                        appendIndent(n + 3, stringBuilder);
                        stringBuilder.append(entry);
                        stringBuilder.append("\n");
                    }
                    n2 = SignerLocation$1.lastIndexOf();
                    stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 4 % n2 != 0 ? AppConfigUtils.xorShiftText(105, 80, "") : "", 5));
                }
                appendIndent(childIndent, stringBuilder);
                n2 = SignerLocation$1.lastIndexOf();
                stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 4 % n2 != 0 ? StringDecoder.decode(82, 79, "") : emptyText, 5));
            }
        }
        if (filter.y()) {
            h1_2 numberFilter = filter.s();
            n2 = SignerLocation$1.lastIndexOf();
            appendSubMessage(stringBuilder, n + 1, SignerLocation$1.lastIndexOf(n2 * 2 % n2 != 0 ? AppConfigUtils.xorShiftText(86, 85, "") : "", 4), numberFilter);
        }
        // The block closes at depth n, matching its header.
        appendIndent(n, stringBuilder);
        n2 = SignerLocation$1.lastIndexOf();
        stringBuilder.append(SignerLocation$1.lastIndexOf(n2 * 4 % n2 != 0 ? ProtoStrings.valueOf("", 24, 64) : "", 3));
    }

    /**
     * Hands the context to GuardedTask, where the instance methods later read it as this.context.
     */
    public MeasurementUtils(AppContext2 d7) {
        super(d7);
    }

    /**
     * Stays null until getSecureRandom first runs; generateRandomId reaches it only through that
     * getter.
     */
    private SecureRandom secureRandom;

    /** The shared secure random source (made on first use). */
    public final SecureRandom getSecureRandom() {
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    /** A new random id: 128 random bits as 32 hex digits. */
    public final String generateRandomId() {
        // BigInteger with signum 1 reads the bytes as a positive number, so a set top bit gives no
        // minus sign, and %032x pads with leading zeros, so bytes starting with 0x00 still give 32
        // characters. Locale.US keeps the digits ASCII whatever the device locale.
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
    }

    /** The bytes gzip-compressed. */
    public final byte[] compress(byte[] data) throws IOException {
        // Closing the gzip stream finishes it and writes the trailer before the bytes are copied
        // out; an IOException here propagates to the caller without being logged.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(output);
        gzip.write(data);
        gzip.close();
        output.close();
        return output.toByteArray();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so throw rethrow(e) passes a checked exception through a
        // method with no throws clause. The method never returns normally; its RuntimeException
        // return type only lets callers write throw, so the calling method's flow sees an exit
        // there.
        throw (T) thrown;
    }
}
