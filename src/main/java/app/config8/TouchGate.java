package app.config8;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import android.content.Context;
import android.view.MotionEvent;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.Codec;

public final class TouchGate extends ConfigRefresher {

    public static final HashMap<String, String> lookup = new HashMap<>();

    public String token;
    public final LinkedHashMap<String, Boolean> flags;

    public TouchGate(final Context context) {
        super(context,
                withSeed(seed -> DVCSConstructionException$1.toString(3,
                        seed * 3 % seed == 0 ? "" : AppConfigUtils.decode(16, 65, ""))),
                withSeed(seed -> DVCSConstructionException$1.toString(3,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(19, 42, ""))),
                null, null,
                withSeed(seed -> DVCSConstructionException$1.toString(4,
                        seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(23, "") : "")),
                withSeed(seed -> DVCSConstructionException$1.toString(2,
                        seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(10, "") : "")),
                null, null,
                withSeed(seed -> DVCSConstructionException$1.toString(3,
                        seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 47, 65) : "")));
        final int seed = DVCSConstructionException$1.toString_2();
        token = DVCSConstructionException$1.toString(2,
                seed * 5 % seed == 0 ? "" : AppConfigUtils.decode(17, 67, ""));
        flags = new java.util.LinkedHashMap<>();
        final int seed1 = DVCSConstructionException$1.toString_2();
        flags.put(DVCSConstructionException$1.toString(4,
                seed1 * 2 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(26, "")), false);
        final int seed2 = DVCSConstructionException$1.toString_2();
        flags.put(DVCSConstructionException$1.toString(4,
                seed2 * 3 % seed2 != 0 ? SignerLocation$1.lastIndexOf("", 50) : ""), false);
        disabled = true;
    }

    // Runs one decoding step with a fresh seed, usable before the super call.
    private static String withSeed(final IntFunction<String> step) {
        return step.apply(DVCSConstructionException$1.toString_2());
    }

    @Override
    public final LinkedHashMap<String, Boolean> getFlags() {
        return this.flags;
    }

    @Override
    public final boolean isTouchAllowed(final android.view.MotionEvent event) {
        if (activeSet == null) return true;
        boolean allow = true;
        for (final String cat : activeSet) {
            int kind = -1;
            switch (cat.hashCode()) {
                case 64002: {
                    final int seed = SecP192K1Field$1.endsWith();
                    if (cat.equals(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                            : HashSP800DRBG$1.split("", 59), 1, 23))) {
                        kind = 0;
                    }
                    break;
                }
                case 64003: {
                    final int seed = SecP192K1Field$1.endsWith();
                    if (cat.equals(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(98, ""), 5, 97))) {
                        kind = 1;
                    }
                    break;
                }
                default:
                    break;
            }
            if (kind == 0) {
                // MotionEvent.FLAG_WINDOW_IS_OBSCURED
                if ((event.getFlags() & 1) != 1) {
                    final int seed = SecP192K1Field$1.endsWith();
                    flags.put(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                            : DVCSConstructionException$1.toString(7, ""), 2, 91), false);
                } else {
                    final int seed = SecP192K1Field$1.endsWith();
                    flags.put(SecP192K1Field$1.endsWith(seed * 2 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 72, 117)
                            : "", 4, 8), true);
                    final String stored = this.readStoredValue();
                    final int seed1 = SecP192K1Field$1.endsWith();
                    if (stored.equals(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                            ? Codec.decode(104, 35, "") : "", 5, 22))) {
                        allow = false;
                    }
                }
            } else if (kind == 1) {
                // MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED
                if ((event.getFlags() & 2) != 2) {
                    final int seed = SecP192K1Field$1.endsWith();
                    flags.put(SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                            : XorStrings.valueOf("", 118, 45), 6, 9), false);
                } else {
                    final int seed = SecP192K1Field$1.endsWith();
                    flags.put(SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                            ? ConfigurationProcessor.decode(70, 94, "") : "", 3, 75), true);
                    final String stored = this.readStoredValue();
                    final int seed1 = SecP192K1Field$1.endsWith();
                    if (stored.equals(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                            ? Codec.decode(80, 59, "") : "", 2, 10))) {
                        allow = false;
                    }
                }
            }
        }
        return allow;
    }

    @Override
    public final LinkedHashSet<String> getDefaultSet() {
        final int seed = SecP192K1Field$1.endsWith();
        final String first = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 109, 60), 1, 19);
        final int seed1 = SecP192K1Field$1.endsWith();
        final List<String> list = Arrays.asList(first,
                SecP192K1Field$1.endsWith(seed1 * 5 % seed1 == 0 ? ""
                        : AppConfigUtils.decode(38, 63, ""), 1, 26));
        return new LinkedHashSet<>(list);
    }

    @Override
    public final String buildFlagValue(final Map<String, Boolean> flags) {
        final int seed = Codec.seed();
        return ConfigRefresher.buildSelected(flags, Codec.decode(5, 2,
                seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 12)), lookup);
    }

    @Override
    public final String lookupValue(final String param) {
        String value = null;
        if (param != null) {
            final int seed = DVCSConstructionException$1.toString_2();
            if (param.equals(DVCSConstructionException$1.toString(3,
                    seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(47, "") : ""))) {
                value = token;
            }
        }
        return value;
    }

    @Override
    public final HashMap<String, String> getParams() {
        final HashMap<String, String> params = new java.util.HashMap<>();
        final int seed = StringDecoder.seed();
        params.put(StringDecoder.decode(3, 62,
                seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(123, 65, "")), token);
        return params;
    }

    @Override
    public final Map<String, String> buildParams(final String bodyValue, final String contextId, final boolean ignoreCache) {
        final int seed = Codec.seed();
        token = Codec.decode(44, 4,
                seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 83) : "");
        return new HashMap<>();
    }

    @Override
    public final void onConfigApplied() {
        if (anyEnabled) {
            final int seed = DVCSConstructionException$1.toString_2();
            token = DVCSConstructionException$1.toString(2,
                    seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 32) : "");
        } else {
            final int seed = DVCSConstructionException$1.toString_2();
            token = DVCSConstructionException$1.toString(4,
                    seed * 2 % seed != 0 ? Codec.decode(47, 115, "") : "");
        }
    }

    @Override
    public final boolean isAllowed(final String value) {
        return false;
    }

    static {
        final int seed = XorStrings.valueOf();
        lookup.put(XorStrings.valueOf(seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(28, "")
                : "", 28, 4), "");
        final int seed1 = XorStrings.valueOf();
        lookup.put(XorStrings.valueOf(seed1 * 2 % seed1 != 0 ? StringDecoder.decode(97, 38, "") : "", 40, 2), "");
    }
}
