/*
 * Runs root-detection checks through the RootBeer library and reports the outcome as configuration
 * values, building on the inherited ConfigRefresher. getDefaultSet supplies ten decoded check
 * names. getFlags maps each name in the inherited activeSet to the Boolean result of one RootBeer
 * check. buildFlagValue hands that flag map to ConfigRefresher.buildSelected, together with the
 * static indicators table. onConfigApplied stores one of two decoded strings in result according
 * to the inherited anyEnabled flag, and lookupValue and getParams read result back, so both see
 * null until onConfigApplied has run.
 */
package app.config8;

import Strings2.ConfigurationProcessor;
import Strings2.StringDecoder;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;
import app.expression.lookup.ErrorCodes;
import logging.LogHolder;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RootChecker extends ConfigRefresher {

    /**
     * Shared output of this instance: written only by onConfigApplied and read by lookupValue and
     * getParams, so it stays null until onConfigApplied has been called at least once.
     */
    public String result;
    /**
     * Built once when the class loads and then shared by every instance through buildFlagValue; it
     * is a plain HashMap, so its iteration order does not follow insertion order.
     */
    public static final HashMap indicators;

    static {
        HashMap hashMap = new HashMap();
        // Each key is decoded by ConfigurationProcessor.xorChars from two ints and a string picked
        // by a divisibility test on a fresh randomId() value; if two keys decode equal, the later
        // put replaces the earlier and the map ends up with fewer than ten entries.
        int nextRandomKey = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(3, 15, (nextRandomKey * 2) % nextRandomKey != 0 ? BodyPartReference$1.startsWith(72, "") : ""), "");
        int nextRandomKey2 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(1, 96, (nextRandomKey2 * 2) % nextRandomKey2 != 0 ? SecP192K1Field$1.endsWith("", 91, 18) : ""), "");
        int nextRandomKey3 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(1, 28, (nextRandomKey3 * 2) % nextRandomKey3 == 0 ? "" : SecP192K1Field$1.endsWith("", 79, 87)), "");
        int nextRandomKey4 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(5, 57, (nextRandomKey4 * 4) % nextRandomKey4 == 0 ? "" : SignerLocation$1.lastIndexOf("", 99)), "");
        int nextRandomKey5 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(1, 43, (nextRandomKey5 * 5) % nextRandomKey5 != 0 ? StringDecoder.decode(48, 64, "") : ""), "");
        int nextRandomKey6 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(4, 69, (nextRandomKey6 * 3) % nextRandomKey6 != 0 ? DecryptingIdSource.decryptString(113, 93, "") : ""), "");
        int nextRandomKey7 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(5, 84, (nextRandomKey7 * 2) % nextRandomKey7 == 0 ? "" : StringDecoder.decode(46, 57, "")), "");
        int nextRandomKey8 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(5, 48, (nextRandomKey8 * 4) % nextRandomKey8 == 0 ? "" : SecP192K1Field$1.endsWith("", 121, 62)), "");
        int nextRandomKey9 = ConfigurationProcessor.randomId();
        hashMap.put(ConfigurationProcessor.xorChars(3, 63, (nextRandomKey9 * 5) % nextRandomKey9 != 0 ? XorStrings.valueOf("", 113, 71) : ""), "");
        int nextRandomKey10 = ConfigurationProcessor.randomId();
        // The tenth key is held in a local because, unlike the nine before it, its value is a
        // second decoded string rather than an empty one.
        String xorChars = ConfigurationProcessor.xorChars(5, 4, (nextRandomKey10 * 5) % nextRandomKey10 != 0 ? SignerLocation$1.lastIndexOf("", 9) : "");
        int nextRandomKey11 = ConfigurationProcessor.randomId();
        hashMap.put(xorChars, ConfigurationProcessor.xorChars(5, 93, (nextRandomKey11 * 3) % nextRandomKey11 != 0 ? DVCSConstructionException$1.toString(95, "") : ""));
        // The static field is assigned only after every put has run, so code reading indicators
        // never sees a partly filled map.
        indicators = hashMap;
    }

    public RootChecker(Context context, String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh, String eighth, String ninth) {
        // Adds no state of its own; the context and all nine strings go straight to
        // ConfigRefresher.
        super(context, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    @Override
    public final LinkedHashSet getDefaultSet() {
        int nextRandomKey = ConfigurationProcessor.randomId();
        String xorChars = ConfigurationProcessor.xorChars(5, 68, (nextRandomKey * 5) % nextRandomKey == 0 ? "" : XorStrings.valueOf("", 104, 54));
        int nextRandomKey2 = ConfigurationProcessor.randomId();
        String xorChars2 = ConfigurationProcessor.xorChars(3, 102, (nextRandomKey2 * 4) % nextRandomKey2 == 0 ? "" : DVCSConstructionException$1.toString(120, ""));
        int nextRandomKey3 = ConfigurationProcessor.randomId();
        String xorChars3 = ConfigurationProcessor.xorChars(3, 30, (nextRandomKey3 * 5) % nextRandomKey3 != 0 ? AppConfigUtils.xorShiftText(36, 45, "") : "");
        int nextRandomKey4 = ConfigurationProcessor.randomId();
        String xorChars4 = ConfigurationProcessor.xorChars(2, 110, (nextRandomKey4 * 5) % nextRandomKey4 == 0 ? "" : StringDecoder.decode(50, 42, ""));
        int nextRandomKey5 = ConfigurationProcessor.randomId();
        String xorChars5 = ConfigurationProcessor.xorChars(5, 9, (nextRandomKey5 * 4) % nextRandomKey5 == 0 ? "" : HashSP800DRBG$1.split("", 55));
        int nextRandomKey6 = ConfigurationProcessor.randomId();
        String xorChars6 = ConfigurationProcessor.xorChars(4, 39, (nextRandomKey6 * 4) % nextRandomKey6 != 0 ? SignerLocation$1.lastIndexOf("", 38) : "");
        int nextRandomKey7 = ConfigurationProcessor.randomId();
        String xorChars7 = ConfigurationProcessor.xorChars(4, 71, (nextRandomKey7 * 3) % nextRandomKey7 != 0 ? HashSP800DRBG$1.split("", 126) : "");
        int nextRandomKey8 = ConfigurationProcessor.randomId();
        String xorChars8 = ConfigurationProcessor.xorChars(2, 3, (nextRandomKey8 * 3) % nextRandomKey8 != 0 ? SignerLocation$1.lastIndexOf("", 26) : "");
        int nextRandomKey9 = ConfigurationProcessor.randomId();
        String xorChars9 = ConfigurationProcessor.xorChars(2, 85, (nextRandomKey9 * 4) % nextRandomKey9 != 0 ? AppConfigUtils.xorShiftText(41, 122, "") : "");
        int nextRandomKey10 = ConfigurationProcessor.randomId();
        String xorChars10 = ConfigurationProcessor.xorChars(2, 70, (nextRandomKey10 * 3) % nextRandomKey10 == 0 ? "" : DVCSConstructionException$1.toString(18, ""));
        String[] strArr = new String[10];
        strArr[0] = xorChars;
        strArr[1] = xorChars2;
        strArr[2] = xorChars3;
        strArr[3] = xorChars4;
        strArr[4] = xorChars5;
        strArr[5] = xorChars6;
        strArr[6] = xorChars7;
        strArr[7] = xorChars8;
        strArr[8] = xorChars9;
        strArr[9] = xorChars10;
        return new LinkedHashSet(Arrays.asList(strArr));
    }

    @Override
    public final String lookupValue(String str) {
        // A null key is answered with null before any decoding or comparison takes place.
        if (str == null) {
            return null;
        }
        int nextRandomKey = DVCSConstructionException$1.toString_2();
        // Two different decoded keys both resolve to result, checked here and on the return below;
        // the match is exact and case-sensitive through equals, and any other key gives null.
        if (str.equals(DVCSConstructionException$1.toString(3, (nextRandomKey * 2) % nextRandomKey == 0 ? "" : SecP192K1Field$1.endsWith("", 57, 64)))) {
            return this.result;
        }
        int nextRandomKey2 = DVCSConstructionException$1.toString_2();
        return str.equals(DVCSConstructionException$1.toString(5, (nextRandomKey2 * 2) % nextRandomKey2 != 0 ? StringDecoder.decode(94, 92, "") : "")) ? this.result : null;
    }

    @Override
    public final HashMap getParams() {
        // A new single-entry map is built on each call, and its value may be null if
        // onConfigApplied has not yet assigned result.
        HashMap hashMap = new HashMap();
        int nextKey = StringDecoder.nextKey();
        hashMap.put(StringDecoder.decode(103, 3, (nextKey * 5) % nextKey != 0 ? SignerLocation$1.lastIndexOf("", 34) : ""), this.result);
        return hashMap;
    }

    @Override
    public final String buildFlagValue(Map<String, Boolean> map) {
        // The method decodes one string and passes it with the caller's flag map and the shared
        // indicators table to ConfigRefresher.buildSelected, which produces the returned value.
        int nextRandomKey = DecryptingIdSource.randomInt();
        return ConfigRefresher.buildSelected(map, DecryptingIdSource.decryptString(120, 3, (nextRandomKey * 5) % nextRandomKey != 0 ? HashSP800DRBG$1.split("", 19) : ""), indicators);
    }

    @Override
    public final void onConfigApplied() {
        // anyEnabled comes from the superclass; each branch stores a different decoded string, and
        // the early return keeps the second assignment from overwriting the first.
        if (this.anyEnabled) {
            int nextRandomKey = DecryptingIdSource.randomInt();
            this.result = DecryptingIdSource.decryptString(53, 2, (nextRandomKey * 3) % nextRandomKey != 0 ? SecP192K1Field$1.endsWith("", 100, 63) : "");
            return;
        }
        int nextRandomKey2 = DecryptingIdSource.randomInt();
        this.result = DecryptingIdSource.decryptString(40, 1, (nextRandomKey2 * 2) % nextRandomKey2 == 0 ? "" : BodyPartReference$1.startsWith(9, ""));
    }

    @Override
    public final LinkedHashMap getFlags() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // One RootBeer instance serves every check in this call, and its logging is switched off
        // before any check runs.
        RootBeer rootBeer = new RootBeer(this.context);
        rootBeer.setLogging(false);
        // The LinkedHashMap records names in the order activeSet yields them, with one entry for
        // each name visited.
        for (String str : activeSet) {
            // Resolve the check name to its index
            int i = -1;
            // The hashCode switch only narrows the choice; each case still confirms with equals
            // against one decoded name, so a string that shares a hash code but differs in text
            // keeps i at -1.
            switch (str.hashCode()) {
                case 64002:
                    int nextRandomKey = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(98, 4, (nextRandomKey * 2) % nextRandomKey == 0 ? "" : DVCSConstructionException$1.toString(28, "")))) {
                        i = 0;
                        break;
                    }
                    break;
                case 64003:
                    int nextRandomKey2 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(1, 3, (nextRandomKey2 * 4) % nextRandomKey2 != 0 ? ConfigurationProcessor.xorChars(78, 31, "") : ""))) {
                        i = 1;
                        break;
                    }
                    break;
                case 64004:
                    int nextRandomKey3 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(107, 5, (nextRandomKey3 * 5) % nextRandomKey3 != 0 ? SignerLocation$1.lastIndexOf("", 46) : ""))) {
                        i = 2;
                        break;
                    }
                    break;
                case 64005:
                    int nextRandomKey4 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(12, 2, (nextRandomKey4 * 4) % nextRandomKey4 == 0 ? "" : SignerLocation$1.lastIndexOf("", 118)))) {
                        i = 3;
                        break;
                    }
                    break;
                case 64006:
                    int nextRandomKey5 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(51, 3, (nextRandomKey5 * 5) % nextRandomKey5 != 0 ? BodyPartReference$1.startsWith(109, "") : ""))) {
                        i = 4;
                        break;
                    }
                    break;
                case 64007:
                    int nextRandomKey6 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(9, 2, (nextRandomKey6 * 3) % nextRandomKey6 == 0 ? "" : XorStrings.valueOf("", 111, 61)))) {
                        i = 5;
                        break;
                    }
                    break;
                case 64008:
                    int nextRandomKey7 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(122, 2, (nextRandomKey7 * 5) % nextRandomKey7 == 0 ? "" : ConfigurationProcessor.xorChars(118, 93, "")))) {
                        i = 6;
                        break;
                    }
                    break;
                case 64009:
                    int nextRandomKey8 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(82, 2, (nextRandomKey8 * 2) % nextRandomKey8 == 0 ? "" : ConfigurationProcessor.xorChars(77, 71, "")))) {
                        i = 7;
                        break;
                    }
                    break;
                case 64010:
                    int nextRandomKey9 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(30, 3, (nextRandomKey9 * 2) % nextRandomKey9 == 0 ? "" : HashSP800DRBG$1.split("", 24)))) {
                        i = 8;
                        break;
                    }
                    break;
                case 64032:
                    int nextRandomKey10 = AppConfigUtils.nextRandomKey();
                    if (str.equals(AppConfigUtils.xorShiftText(73, 5, (nextRandomKey10 * 4) % nextRandomKey10 != 0 ? SecP192K1Field$1.endsWith("", 112, 72) : ""))) {
                        i = 9;
                        break;
                    }
                    break;
            }
            boolean found;
            // The resolved index picks exactly one RootBeer check per name, and each branch sets
            // found before the map entry is written.
            switch (i) {
                case 0: {
                    int nextRandomKey = AppConfigUtils.nextRandomKey();
                    // Case 0 passes a one-element array holding one more decoded name to
                    // detectRootManagementApps, which adds it to the names that check looks for.
                    String[] extra = {AppConfigUtils.xorShiftText(5, 3, (nextRandomKey * 2) % nextRandomKey == 0 ? "" : XorStrings.valueOf("", 67, 31))};
                    found = rootBeer.detectRootManagementApps(extra);
                    break;
                }
                case 1:
                    found = rootBeer.detectPotentiallyDangerousApps();
                    break;
                case 2:
                    found = rootBeer.detectRootCloakingApps();
                    break;
                case 3:
                    found = rootBeer.detectTestKeys();
                    break;
                case 4:
                    found = rootBeer.checkForDangerousProps();
                    break;
                case 5: {
                    int nextRandomKey = ConfigurationProcessor.randomId();
                    // Cases 5 and 6 run the same binary search through checkForBinary, each with
                    // its own decoded binary name.
                    found = rootBeer.checkForBinary(ConfigurationProcessor.xorChars(1, 75, (nextRandomKey * 4) % nextRandomKey == 0 ? "" : BodyPartReference$1.startsWith(18, "")));
                    break;
                }
                case 6: {
                    int valueOf = XorStrings.valueOf();
                    found = rootBeer.checkForBinary(XorStrings.valueOf((valueOf * 4) % valueOf == 0 ? "" : XorStrings.valueOf("", 30, 36), 65, 4));
                    break;
                }
                case 7:
                    found = rootBeer.checkSuExists();
                    break;
                case 8:
                    found = rootBeer.checkForRWPaths();
                    break;
                case 9:
                    // checkForRootNative depends on native code; if it throws
                    // UnsatisfiedLinkError, the error is reported with ErrorCodes.UNSATISFIED_LINK
                    // and the check counts as not found, so the remaining names are still checked.
                    try {
                        found = rootBeer.checkForRootNative();
                    } catch (UnsatisfiedLinkError e) {
                        LogHolder.logger.report(e, ErrorCodes.UNSATISFIED_LINK);
                        found = false;
                    }
                    break;
                default:
                    // A name that matched none of the ten checks, i still -1, is recorded as false
                    // rather than left out of the result map.
                    found = false;
                    break;
            }
            linkedHashMap.put(str, Boolean.valueOf(found));
        }
        return linkedHashMap;
    }
}
