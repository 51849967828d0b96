/*
 * Holds a consent status for each ConsentType together with an int level, and converts it to and
 * from bundles, compact character strings and debug text. Every conversion, comparison and combine
 * step walks PermissionRegistry.DEFAULT.flags, so flags outside that array are ignored by them.
 * intersect and mergeWith build new instances rather than changing the receiver. isCompatible
 * orders levels, with -20 and -30 accepted in either direction.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Iterator;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs;
import app.security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class PermissionStateMap {
    public static final PermissionStateMap DEFAULT;
    static {
        // The shared default has level 100, with both AD_STORAGE and ANALYTICS_STORAGE
        // UNINITIALIZED.
        DEFAULT = new PermissionStateMap(100);
    }

    public final EnumMap states;
    public final int level;

    public PermissionStateMap(EnumMap map, int level) {
        // The entries are copied into a fresh EnumMap, so later changes to the caller's map do not
        // reach this instance.
        states = new EnumMap<>(ConsentType.class);
        states.putAll(map);
        this.level = level;
    }

    public PermissionStateMap(int level) {
        states = new EnumMap<>(ConsentType.class);
        ConsentType flag = ConsentType.AD_STORAGE;
        ConsentStatus2 status = ConsentStatus2.UNINITIALIZED;
        states.put(flag, status);
        states.put(ConsentType.ANALYTICS_STORAGE, status);
        this.level = level;
    }

    /**
     * Ordinal 1 maps to '+', 2 to '0' and 3 to '1'. Null and every other ordinal map to '-'.
     * stateFromChar turns '+', '0' and '1' into DEFAULT, DENIED and GRANTED.
     */
    public static char symbolOf(ConsentStatus2 status) {
        if (status != null) {
            switch (status.ordinal()) {
                case 1:
                    return '+';
                case 2:
                    return '0';
                case 3:
                    return '1';
            }
        }
        return '-';
    }

    /**
     * A null or unrecognised string yields UNINITIALIZED. Only two exact string matches produce
     * GRANTED or DENIED.
     */
    public static ConsentStatus2 parseState(String s) {
        if (s == null) {
            return ConsentStatus2.UNINITIALIZED;
        }
        int check = CharDecoder.checkValue();
        if (s.equals(CharDecoder.xorChars(3, 31, check * 2 % check == 0 ? "" : TextCodecs.decode(37, 123, ""))))
            return ConsentStatus2.GRANTED;
        int check2 = CharDecoder.checkValue();
        if (s.equals(CharDecoder.xorChars(5, 43, check2 * 3 % check2 != 0 ? DecoderSet.xorShiftText(94, 94, "") : "")))
            return ConsentStatus2.DENIED;
        return ConsentStatus2.UNINITIALIZED;
    }

    public static ConsentStatus2 stateFromChar(char c) {
        if (c != '+') {
            if (c != '0') {
                if (c != '1')
                    return ConsentStatus2.UNINITIALIZED;

                return ConsentStatus2.GRANTED;
            }
            return ConsentStatus2.DENIED;
        }
        return ConsentStatus2.DEFAULT;
    }

    public static PermissionStateMap fromBundle(int level, Bundle bundle) {
        // With no bundle, the map gets the level-only default, where both storage flags are
        // UNINITIALIZED.
        if (bundle == null)
            return new PermissionStateMap(level);
        EnumMap map = new EnumMap<>(ConsentType.class);
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            // A missing key makes getString return null, which parseState turns into
            // UNINITIALIZED.
            String status = bundle.getString(flag.key);
            map.put(flag, parseState(status));
        }
        return new PermissionStateMap(map, level);
    }

    public static PermissionStateMap fromString(int level, String s) {
        EnumMap<ConsentType, ConsentStatus2> map = new EnumMap<>(ConsentType.class);
        ConsentType[] flags = PermissionRegistry.DEFAULT.flags;
        for (int i = 0; i < flags.length; i++) {
            String s2 = s != null ? s : "";
            ConsentType flag = flags[i];
            // The first two characters are skipped, so flag i reads character i+2. For "xx+0", the
            // first flag gets DEFAULT and the second DENIED. A null or short string leaves the
            // remaining flags UNINITIALIZED.
            if (i + 2 < s2.length())
                map.put(flag, stateFromChar(s2.charAt(i + 2)));
            else
                map.put(flag, ConsentStatus2.UNINITIALIZED);
        }
        return new PermissionStateMap(map, level);
    }

    /**
     * Levels -30, -20, -10, 0, 30, 90 and 100 each get their own label, and any other value gets a
     * fallback label.
     */
    public static String levelName(int level) {
        int split = HashSP800DRBG$1.split();
        switch (level) {
            case -30:
                return HashSP800DRBG$1.split(split * 2 % split != 0 ? SignerLocation$1.lastIndexOf("", 71) : "", 4);
            case -20:
                return HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : SecP192K1Field$1.endsWith("", 112, 54), 3);
            case -10:
                return HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : SecP192K1Field$1.endsWith("", 85, 86), 2);
            case 0:
                return HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : XorStrings.valueOf("", 53, 107), 2);
            case 30:
                return HashSP800DRBG$1.split(split * 2 % split != 0 ? TextCodecs.decode(82, 112, "") : "", 2);
            case 90:
                return HashSP800DRBG$1.split(split * 4 % split == 0 ? ""
                        : DVCSConstructionException$1.toString(118, ""), 2);
            case 100:
                return HashSP800DRBG$1.split(split * 5 % split == 0 ? "" : SecP192K1Field$1.endsWith("", 122, 80), 4);
            default:
                return HashSP800DRBG$1.split(split * 4 % split == 0 ? "" : CharDecoder.xorChars(118, 35, ""), 3);
        }
    }

    public static String describe(ConsentStatus2 status) {
        // Only ordinals 2 and 3 have text, and other statuses return null. A null status throws
        // NullPointerException on the ordinal call.
        switch (status.ordinal()) {
            case 2: {
                int check = XorStrings.valueOf();
                return XorStrings.valueOf(check * 3 % check == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 126, 119), 56, 3);
            }
            case 3: {
                int check = XorStrings.valueOf();
                return XorStrings.valueOf(check * 5 % check != 0 ? SecP192K1Field$1.endsWith("", 83, 93) : "", 7, 5);
            }
            default:
                return null;
        }
    }

    /**
     * This returns true when dataLevel is less than or equal to userLevel, and also for the pair
     * -20 and -30 in either order. For example, (-20, -30) is true even though -20 is greater,
     * while (30, 10) is false.
     */
    public static boolean isCompatible(int dataLevel, int userLevel) {
        if (dataLevel == -20) {
            if (userLevel == -30)
                return true;

            dataLevel = -20;
        }
        if (dataLevel == -30) {
            if (userLevel == -20)
                return true;

            dataLevel = -30;
        }
        return dataLevel == userLevel || dataLevel < userLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PermissionStateMap))
            return false;

        PermissionStateMap map = (PermissionStateMap) obj;
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            // Enum constants are compared by identity. A flag that is missing from both maps
            // counts as equal, since both lookups return null.
            if (states.get(flag) != map.states.get(flag))
                return false;
        }
        return level == map.level;
    }

    public final PermissionStateMap intersect(PermissionStateMap map) {
        EnumMap map2 = new EnumMap<>(ConsentType.class);
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            ConsentStatus2 status = (ConsentStatus2) states.get(flag);
            ConsentStatus2 status2 = (ConsentStatus2) map.states.get(flag);
            // For each flag, a null or UNINITIALIZED side yields the other side, and then DEFAULT
            // also yields the other side. Two definite values give DENIED if either is DENIED,
            // otherwise GRANTED. So GRANTED with DENIED gives DENIED, and UNINITIALIZED with
            // DEFAULT gives DEFAULT.
            if (status == null) {
                status = status2;
            } else if (status2 != null) {
                if (status == ConsentStatus2.UNINITIALIZED) {
                    status = status2;
                } else if (status2 != ConsentStatus2.UNINITIALIZED) {
                    if (status == ConsentStatus2.DEFAULT) {
                        status = status2;
                    } else if (status2 != ConsentStatus2.DEFAULT) {
                        if (status != ConsentStatus2.DENIED && status2 != ConsentStatus2.DENIED)
                            status = ConsentStatus2.GRANTED;
                        else
                            status = ConsentStatus2.DENIED;
                    }
                }
            }
            if (status != null)
                map2.put(flag, status);
        }
        // The combined result always gets level 100, whatever the levels of the two inputs.
        return new PermissionStateMap(map2, 100);
    }

    public final PermissionStateMap mergeWith(PermissionStateMap map) {
        EnumMap map2 = new EnumMap<>(ConsentType.class);
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            ConsentStatus2 status = (ConsentStatus2) states.get(flag);
            // Only UNINITIALIZED falls back to the other map. A status that is set, even DEFAULT,
            // wins, and a null own status stays null and is left out.
            if (status == ConsentStatus2.UNINITIALIZED)
                status = (ConsentStatus2) map.states.get(flag);

            if (status != null)
                map2.put(flag, status);
        }
        return new PermissionStateMap(map2, level);
    }

    @Override
    public final int hashCode() {
        int result = this.level * 17;
        // EnumMap yields values in ordinal order, so the hash is deterministic for equal contents.
        Iterator it = states.values().iterator();
        while (it.hasNext()) {
            result = result * 31 + ((ConsentStatus2) it.next()).hashCode();
        }
        return result;
    }

    public final String toCode() {
        int split;
        StringBuilder sb = new StringBuilder(HashSP800DRBG$1.split((split = HashSP800DRBG$1.split()) * 5 % split
                != 0 ? SignerLocation$1.lastIndexOf("", 53) : "", 3));
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            ConsentStatus2 status = (ConsentStatus2) states.get(flag);
            char c = '-';
            if (status != null) {
                // Unlike toSymbols, this collapses ordinals 1 and 3 to '1'. That makes the code
                // one character per flag with three values: '0', '1' and '-'.
                switch (status.ordinal()) {
                    case 2:
                        c = '0';
                        break;
                    case 1:
                    case 3:
                        c = '1';
                        break;
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public final String toSymbols() {
        int check;
        StringBuilder sb = new StringBuilder(DecoderSet.xorShiftText(73, 2,
                (check = DecoderSet.checkValue()) * 2 % check != 0 ? CharDecoder.xorChars(38, 68, "") : ""));
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            sb.append(symbolOf((ConsentStatus2) states.get(flag)));
        }
        return sb.toString();
    }

    public final boolean isAllowed(ConsentType flag) {
        // Any status other than DENIED, including an absent flag, counts as allowed.
        return states.get(flag) != ConsentStatus2.DENIED;
    }

    @Override
    public final String toString() {
        int endsWith;
        StringBuilder sb = new StringBuilder(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 4
                % endsWith == 0 ? "" : DecoderSet.xorShiftText(28, 46, ""), 4, 12));
        sb.append(levelName(level));
        for (ConsentType flag : PermissionRegistry.DEFAULT.flags) {
            sb.append("");
            sb.append(flag.key);
            sb.append("");
            ConsentStatus2 status = (ConsentStatus2) states.get(flag);
            // An absent flag is printed as UNINITIALIZED, so the text always lists every
            // registered flag.
            if (status == null)
                status = ConsentStatus2.UNINITIALIZED;

            sb.append(status);
        }
        return sb.toString();
    }
}
