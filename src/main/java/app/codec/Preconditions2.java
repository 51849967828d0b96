/*
 * Validates indexes and ranges against a size and throws IndexOutOfBoundsException with messages
 * from outOfBoundsMessage or ExpressionUtils.format. Each failing path picks its message template
 * according to which bound was broken. The file also offers checkState, clamp, and a prefix test
 * whose prefix list can grow from a configuration parameter. Instances, selected by kind, act as a
 * component factory that produces SetConfig.SetMarker and as a value provider.
 */
package app.codec;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.measurement.SettingsRegistry;
import app.measurement.ValueProvider;

import app.text.StringBuilderHelper;

import app.config5.AppContext;

import app.persistence.ConfigSource;

import app.security.DecoderSet;

import app.migrations.ExpressionUtils;

import app.codec6.DecryptingIdSource;

import app.startup.ServiceBootstrap;

import app.registry.SetConfig;

import com.google.android.gms.internal.measurement.Z5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Preconditions2
implements ComponentFactory,
ValueProvider {
    /**
     * Chosen at construction; get3 treats 2 as its own case and every other value as the default.
     */
    public final int kind;

    public Preconditions2(int n) {
        this.kind = n;
    }

    /**
     * Builds the message for an out-of-range index but does not throw it. A negative index fills a
     * template with description and index. A non-negative index with a non-negative size fills one
     * with description, index and size. A negative size is itself a caller error and throws
     * IllegalArgumentException carrying that size.
     */
    public static String outOfBoundsMessage(int index, int size, String description) {
        if (index < 0) {
            int key = DVCSConstructionException$1.toString_2();
            return ExpressionUtils.format(DVCSConstructionException$1.toString(3, key * 5 % key == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(16, 84, "")), description, index);
        }
        if (size < 0) {
            int key = DVCSConstructionException$1.toString_2();
            throw new IllegalArgumentException(StringBuilderHelper.build(new StringBuilder(), 3, size, key * 2 % key != 0 ? DecryptingIdSource.decryptString(116, 88, "") : ""));
        }
        int key = DVCSConstructionException$1.toString_2();
        return ExpressionUtils.format(DVCSConstructionException$1.toString(5, key * 4 % key != 0 ? DVCSConstructionException$1.toString(26, "") : ""), description, index, size);
    }

    public static void checkIndex(int index, int size) {
        // The description is built on every call, before the range test, so even valid indexes pay
        // for it.
        int key = DecryptingIdSource.seed();
        String description = DecryptingIdSource.decryptString(119, 3, key * 3 % key == 0 ? "" : XorStrings.valueOf("", 123, 53));
        // Valid indexes satisfy 0 <= index < size; with size 5, the indexes 0 to 4 pass and 5
        // fails.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // Failures are split like in outOfBoundsMessage but with their own templates: index 5 with
        // size 5 reaches the last branch and is reported with description, 5 and 5.
        if (index < 0) {
            int split = HashSP800DRBG$1.split();
            message = ExpressionUtils.format(HashSP800DRBG$1.split(split * 2 % split != 0 ? HashSP800DRBG$1.split("", 125) : "", 2), description, index);
        } else {
            // A negative size only reaches here when index is not below zero, for example index 0
            // with size -1, and it is reported as IllegalArgumentException rather than an index
            // error.
            if (size < 0) {
                StringBuilder stringBuilder = new StringBuilder();
                int split = HashSP800DRBG$1.split();
                String text = stringBuilder.append(HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : DecryptingIdSource.decryptString(3, 96, ""), 3)).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            int split = HashSP800DRBG$1.split();
            message = ExpressionUtils.format(HashSP800DRBG$1.split(split * 4 % split == 0 ? "" : SignerLocation$1.lastIndexOf("", 111), 4), description, index, size);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndex(int index, int size) {
        int key = BodyPartReference$1.startsWith();
        String description = BodyPartReference$1.startsWith(5, key * 2 % key != 0 ? SignerLocation$1.lastIndexOf("", 36) : "");
        // Unlike checkIndex, index equal to size is allowed, so with size 3 the positions 0 to 3
        // pass, which suits end or insertion positions.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions2.outOfBoundsMessage(index, size, description));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // The range is valid when 0 <= start <= end <= size; an empty range with start equal to
        // end passes, even when both equal size.
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        String message;
        // Blame goes to start first if it lies outside 0..size, then to end if it does. Only when
        // both are in range is the fault end < start: start 4, end 2, size 5 gives a message
        // filled with end, then start.
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                int split = HashSP800DRBG$1.split();
                message = ExpressionUtils.format(HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : BodyPartReference$1.startsWith(47, ""), 2), end, start);
            } else {
                int split = HashSP800DRBG$1.split();
                message = Preconditions2.outOfBoundsMessage(end, size, HashSP800DRBG$1.split(split * 4 % split != 0 ? SecP192K1Field$1.endsWith("", 76, 34) : "", 3));
            }
        } else {
            int split = HashSP800DRBG$1.split();
            message = Preconditions2.outOfBoundsMessage(start, size, HashSP800DRBG$1.split(split * 5 % split != 0 ? DVCSConstructionException$1.toString(82, "") : "", 4));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Limits n to n2..n3, so clamp(5, 0, 3) is 3 and clamp(-1, 0, 3) is 0. The lower bound is
     * tested first, so if n2 exceeds n3, a value below n2 still returns n2.
     */
    public static int clamp(int n, int n2, int n3) {
        if (n < n2) {
            return n2;
        }
        if (n > n3) return n3;
        return n;
    }

    /**
     * The prefix list is built fresh on each call, so parameter changes apply at once; value must
     * not be null, because startsWith is called on it.
     */
    public static boolean startsWithAllowedPrefix(String value) {
        ArrayList<String> arrayList = new ArrayList<String>();
        int key = DVCSConstructionException$1.toString_2();
        arrayList.add(DVCSConstructionException$1.toString(3, key * 2 % key != 0 ? DVCSConstructionException$1.toString(38, "") : ""));
        int secondKey = DVCSConstructionException$1.toString_2();
        arrayList.add(DVCSConstructionException$1.toString(1, secondKey * 5 % secondKey == 0 ? "" : XorStrings.valueOf("", 54, 20)));
        // Further prefixes may come from a configuration parameter.
        ConfigSource configSource = AppContext.getInstance().configSource;
        // Without a config source, only the two built-in prefixes are tried.
        if (configSource != null) {
            int thirdKey = DVCSConstructionException$1.toString_2();
            ConfigurationParameter parameter = configSource.getParameter(DVCSConstructionException$1.toString(4, thirdKey * 5 % thirdKey == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(23, 62, "")));
            String parameterValue;
            if (parameter != null) {
                parameterValue = parameter.getValue();
            } else {
                parameterValue = null;
            }
            if (parameterValue != null) {
                // Spaces are removed and the rest is split on the empty pattern, which yields one
                // entry per character, so each character becomes its own prefix: "a, b" becomes
                // "a,b", then "a", "," and "b".
                String compact = parameterValue.replace(" ", "");
                if (!compact.isEmpty()) {
                    arrayList.addAll(Arrays.asList(compact.split("")));
                }
            }
        }
        int n = 0;
        // The first matching prefix ends the scan with true; no match gives false.
        while (n < arrayList.size()) {
            if (value.startsWith((String)arrayList.get(n))) {
                return true;
            }
            ++n;
        }
        return false;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Collects all registered ServiceBootstrap instances into a SetMarker, the element type
        // that JsonElementAdapter.create gathers as a set.
        return new SetConfig.SetMarker(container.setOf(ServiceBootstrap.class));
    }

    @Override
    public Object get3() {
        switch (this.kind) {
            case 2:
                // Kind 2 casts the object at Z5_2.b.a.a to a6_2 before calling zza, so any other
                // type there throws ClassCastException.
                return ((a6_2) Z5_2.b.a.a).zza();
            default: {
                List entries = SettingsRegistry.registeredFlags;
                // Every other kind reads its value from r5_2.b.
                return r5_2.b.get().P();
            }
        }
    }
}
