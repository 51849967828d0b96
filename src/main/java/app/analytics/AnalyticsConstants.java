/*
 * Builds six shared read-only name collections once, when the class loads: one settings set and
 * five immutable lists. Almost every entry comes from a StringDecoder.decode call that takes two
 * integers and a guard-dependent third argument. The allowed-parameter list is the exception: it
 * joins two StringTable3 arrays. The static initializer fills the fields in declaration order, so
 * settings is ready before any list, and class loading finishes all of them before EventForwarder
 * can read settings.
 */
package app.analytics;

import app.measurement.Strings2.StringDecoder;
import app.measurement.Strings2.ConfigurationProcessor;
import app.measurement.SlideAnimator;
import app.measurement.MessageUtil;
import app.measurement.StringTable3;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.AbstractImmutableCollection;
import app.codec6.AbstractImmutableList;
import app.codec6.ImmutableListIterator;
import app.collect.BaseActivity;
import app.collect.ItemSet;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AnalyticsConstants {

    /**
     * Fifteen names. EventForwarder drops any event whose name is in this set.
     */
    public static final ItemSet settings;

    /**
     * Seven decoded names, fixed at class load.
     */
    public static final AbstractImmutableList firstPartyParams;

    /**
     * Three decoded names, fixed at class load.
     */
    public static final AbstractImmutableList adStorageParams;

    /**
     * Two decoded names, fixed at class load.
     */
    public static final AbstractImmutableList analyticsStorageParams;

    /**
     * StringTable3.decodedStrings followed by StringTable3.decodedLabels, in that order, so its
     * size is the sum of both table lengths.
     */
    public static final AbstractImmutableList allowedParams;

    /**
     * Two decoded names, fixed at class load.
     */
    public static final AbstractImmutableList consentDefaults;

    // Every guard expression below always evaluates to the empty string.
    static {
        int check0 = StringDecoder.guard();
        // Each name comes from one guard() call followed by one decode call, which gets two small
        // integers plus the result of the guard branch as its third argument.
        String name0 = StringDecoder.decode(31, 5, check0 * 2 % check0 == 0 ? "" : StringDecoder.decode(72, 81, ""));
        int check1 = StringDecoder.guard();
        String name1 = StringDecoder.decode(90, 4,
                check1 * 5 % check1 != 0 ? StringDecoder.decode(21, 87, "")
                : "");
        int check2 = StringDecoder.guard();
        String name2 = StringDecoder.decode(33, 5,
                check2 * 3 % check2 == 0 ? "" : DVCSConstructionException$1.toString(92, ""));
        int check3 = StringDecoder.guard();
        String name3 = StringDecoder.decode(17, 2, check3 * 4 % check3 != 0 ? AppConfigUtils.xorShiftText(124, 87, "") : "");
        int check4 = StringDecoder.guard();
        String name4 = StringDecoder.decode(35, 5,
                check4 * 2 % check4 != 0 ? SignerLocation$1.lastIndexOf("", 31)
                : "");
        int check5 = StringDecoder.guard();
        String name5 = StringDecoder.decode(2, 5,
                check5 * 4 % check5 != 0 ? SecP192K1Field$1.endsWith("", 73, 19) : "");
        int check6 = StringDecoder.guard();
        String name6 = StringDecoder.decode(69, 1, check6 * 2 % check6 != 0 ? SignerLocation$1.lastIndexOf("", 81) : "");
        int check7 = StringDecoder.guard();
        String name7 = StringDecoder.decode(6, 2,
                check7 * 2 % check7 == 0 ? ""
                : XorStrings.valueOf("", 30, 16));
        int check8 = StringDecoder.guard();
        String seed8 = check8 * 2 % check8 == 0 ? "" : SignerLocation$1.lastIndexOf("", 64);
        // Holds name0 to name8 in numeric order. They are later copied into the last nine slots of
        // settingsNames, after name9 to name14.
        String[] tailNames = new String[9];
        tailNames[0] = name0;
        tailNames[1] = name1;
        // name8 is decoded after slots 0 and 1 are already set, but it still goes into slot 8, so
        // the array order follows the name numbering.
        String name8 = StringDecoder.decode(115, 4, seed8);
        tailNames[2] = name2;
        tailNames[3] = name3;
        tailNames[4] = name4;
        tailNames[5] = name5;
        tailNames[6] = name6;
        tailNames[7] = name7;
        tailNames[8] = name8;
        int check9 = StringDecoder.guard();
        String name9 = StringDecoder.decode(30, 2,
                check9 * 5 % check9 == 0 ? "" : ConfigurationProcessor.decode(59, 15, ""));
        int check10 = StringDecoder.guard();
        String name10 = StringDecoder.decode(73, 3, check10 * 5 % check10 != 0 ? BodyPartReference$1.startsWith(7, "") : "");
        int check11 = StringDecoder.guard();
        String name11 = StringDecoder.decode(15, 3,
                check11 * 5 % check11 == 0 ? ""
                : SecP192K1Field$1.endsWith("", 13, 54));
        int check12 = StringDecoder.guard();
        String name12 = StringDecoder.decode(62, 5,
                check12 * 5 % check12 != 0 ? DecryptingIdSource.decode(62, 36, "") : "");
        int check13 = StringDecoder.guard();
        String name13 = StringDecoder.decode(103, 3, check13 * 3 % check13 == 0 ? "" : HashSP800DRBG$1.split("", 80));
        int check14 = StringDecoder.guard();
        String name14 = StringDecoder.decode(107, 4, check14 * 2 % check14 != 0 ? SignerLocation$1.lastIndexOf("", 72) : "");
        int defaultSize = BaseActivity.threshold;
        int startCheck = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3,
                startCheck * 2 % startCheck == 0 ? ""
                : AppConfigUtils.xorShiftText(47, 66, ""));
        // Fifteen slots: name9 to name14 fill slots 0 to 5, and the nine tailNames fill slots 6 to
        // 14. Since 6 + 9 = 15, the array is exactly full.
        Object[] settingsNames = new Object[15];
        settingsNames[0] = name9;
        settingsNames[1] = name10;
        settingsNames[2] = name11;
        settingsNames[3] = name12;
        settingsNames[4] = name13;
        settingsNames[5] = name14;
        System.arraycopy(tailNames, 0, settingsNames, 6, 9);
        // The count 15 must match the array length, so adding or removing a name means updating
        // both.
        settings = BaseActivity.construct(15, settingsNames);
        int check15 = StringDecoder.guard();
        String firstParty0 = StringDecoder.decode(96, 4,
                check15 * 3 % check15 == 0 ? "" : HashSP800DRBG$1.split("", 74));
        int check16 = StringDecoder.guard();
        String firstParty1 = StringDecoder.decode(59, 3, check16 * 4 % check16 == 0 ? "" : BodyPartReference$1.startsWith(126, ""));
        int check17 = StringDecoder.guard();
        String firstParty2 = StringDecoder.decode(20, 5,
                check17 * 3 % check17 == 0 ? ""
                : ConfigurationProcessor.decode(90, 125,
                ""));
        int check18 = StringDecoder.guard();
        String firstParty3 = StringDecoder.decode(78, 5, check18 * 3 % check18 == 0 ? "" : DVCSConstructionException$1.toString(3, ""));
        int check19 = StringDecoder.guard();
        String firstParty4 = StringDecoder.decode(78, 4,
                check19 * 5 % check19 != 0
                ? SignerLocation$1.lastIndexOf("",
                14) : "");
        int check20 = StringDecoder.guard();
        String firstParty5 = StringDecoder.decode(59, 2, check20 * 5 % check20 != 0 ? DVCSConstructionException$1.toString(32, "") : "");
        int check21 = StringDecoder.guard();
        // The seventh entry is decoded inline, giving seven names in total. This must match the
        // count 7 passed to both calls below.
        Object[] firstPartyNames = {firstParty0, firstParty1, firstParty2, firstParty3, firstParty4, firstParty5,
                StringDecoder.decode(79, 5,
                check21 * 2 % check21 == 0 ? "" : XorStrings.valueOf("", 122, 52))};
        ImmutableListIterator cursor = AbstractImmutableList.EMPTY;
        // Called with the same array and count as ofArray, and before the list is built from them.
        MessageUtil.checkNotNullElements(7, firstPartyNames);
        firstPartyParams = AbstractImmutableList.ofArray(7, firstPartyNames);
        int check22 = StringDecoder.guard();
        String adStorage0 = StringDecoder.decode(89, 3,
                check22 * 4 % check22 != 0 ? BodyPartReference$1.startsWith(23, "")
                : "");
        int check23 = StringDecoder.guard();
        String adStorage1 = StringDecoder.decode(88, 3, check23 * 3 % check23 != 0 ? HashSP800DRBG$1.split("", 63) : "");
        int check24 = StringDecoder.guard();
        // Three entries, with the third decoded inline. The 3 passed to the next two calls must
        // track this size.
        Object[] adStorageNames = {adStorage0, adStorage1,
                StringDecoder.decode(20, 5,
                check24 * 3 % check24 == 0 ? ""
                : SecP192K1Field$1.endsWith("", 35, 106))};
        MessageUtil.checkNotNullElements(3, adStorageNames);
        adStorageParams = AbstractImmutableList.ofArray(3, adStorageNames);
        int check25 = StringDecoder.guard();
        String analyticsStorage0 = StringDecoder.decode(111, 2,
                check25 * 4 % check25 == 0 ? ""
                : SecP192K1Field$1.endsWith("",
                58, 119));
        int check26 = StringDecoder.guard();
        // Two entries, with the second decoded inline, matching the count 2 used below.
        Object[] analyticsStorageNames = {analyticsStorage0,
                StringDecoder.decode(7, 4, check26 * 4 % check26 == 0 ? "" : AppConfigUtils.xorShiftText(10, 92, ""))};
        MessageUtil.checkNotNullElements(2, analyticsStorageNames);
        analyticsStorageParams = AbstractImmutableList.ofArray(2, analyticsStorageNames);
        int valueCheck = XorStrings.valueOf();
        SlideAnimator.requireNonNegative(4,
                XorStrings.valueOf(valueCheck * 5 % valueCheck == 0 ? "" : DecryptingIdSource.decode(104, 92, ""), 58, 3));
        // Starts with room for four entries and grows only when the tables need more.
        Object[] params = new Object[4];
        // Reading this field initializes StringTable3 first if needed, so both tables exist before
        // they are copied here.
        String[] firstTable = StringTable3.decodedStrings;
        int firstLength = firstTable.length;
        MessageUtil.checkNotNullElements(firstLength, firstTable);
        // Grows only when the first table alone is longer than four. For example, a first table of
        // 3 entries keeps the initial 4-slot array.
        if (4 < firstLength) {
            params = Arrays.copyOf(params, AbstractImmutableCollection.expandedCapacity(4, firstLength));
        }
        // The whole first table goes to the start, so its entries come before those of the second
        // table.
        System.arraycopy(firstTable, 0, params, 0, firstLength);
        String[] secondTable = StringTable3.decodedLabels;
        int secondLength = secondTable.length;
        MessageUtil.checkNotNullElements(secondLength, secondTable);
        // Example: a first table of 3 and a second of 5 give a total of 8. That exceeds the 4-slot
        // array, so it is grown with expandedCapacity(4, 8) before the second copy.
        int total = firstLength + secondLength;
        if (params.length < total) {
            params = Arrays.copyOf(params, AbstractImmutableCollection.expandedCapacity(params.length, total));
        }
        // The second table lands directly after the first, starting at index firstLength.
        System.arraycopy(secondTable, 0, params, firstLength, secondLength);
        // After growth the backing array may have more slots than total, so total is passed as the
        // count of filled entries.
        allowedParams = AbstractImmutableList.ofArray(total, params);
        int check27 = StringDecoder.guard();
        String consent0 = StringDecoder.decode(68, 2,
                check27 * 5 % check27 == 0 ? "" : StringDecoder.decode(104, 125, ""));
        int check28 = StringDecoder.guard();
        Object[] consentNames = {consent0,
                StringDecoder.decode(85, 2, check28 * 4 % check28 != 0 ? HashSP800DRBG$1.split("", 123) : "")};
        MessageUtil.checkNotNullElements(2, consentNames);
        // Built like the other short lists: two entries, with the same count checked and then used
        // to build the list.
        consentDefaults = AbstractImmutableList.ofArray(2, consentNames);
    }
}
