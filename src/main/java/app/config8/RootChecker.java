package app.config8;

import Strings2.BuilderFactory;
import Strings2.ConfigurationProcessor;
import Strings2.DebugLog;
import Strings2.StringDecoder;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeerNative;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;
import app.expression.lookup.ErrorCodes;
import app.hashing.HashUtil;
import logging.LogHolder;
import rootscan.RootScanner;
import rootscan.RootTargets;
import textutil.TextJoiner;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RootChecker extends FocusableComponent {

    public String result;
    public static final HashMap indicators;

    static {
        HashMap hashMap = new HashMap();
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
        String xorChars = ConfigurationProcessor.xorChars(5, 4, (nextRandomKey10 * 5) % nextRandomKey10 != 0 ? SignerLocation$1.lastIndexOf("", 9) : "");
        int nextRandomKey11 = ConfigurationProcessor.randomId();
        hashMap.put(xorChars, ConfigurationProcessor.xorChars(5, 93, (nextRandomKey11 * 3) % nextRandomKey11 != 0 ? DVCSConstructionException$1.toString(95, "") : ""));
        indicators = hashMap;
    }

    public RootChecker(Context context, String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh, String eighth, String ninth) {
        super(context, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    @Override
    public final LinkedHashSet supportedChecks() {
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
    public final String valueFor(String str) {
        if (str == null) {
            return null;
        }
        int nextRandomKey = DVCSConstructionException$1.toString_2();
        if (str.equals(DVCSConstructionException$1.toString(3, (nextRandomKey * 2) % nextRandomKey == 0 ? "" : SecP192K1Field$1.endsWith("", 57, 64)))) {
            return this.result;
        }
        int nextRandomKey2 = DVCSConstructionException$1.toString_2();
        return str.equals(DVCSConstructionException$1.toString(5, (nextRandomKey2 * 2) % nextRandomKey2 != 0 ? StringDecoder.decode(94, 92, "") : "")) ? this.result : null;
    }

    @Override
    public final HashMap resultValues() {
        HashMap hashMap = new HashMap();
        int nextKey = StringDecoder.nextKey();
        hashMap.put(StringDecoder.decode(103, 3, (nextKey * 5) % nextKey != 0 ? SignerLocation$1.lastIndexOf("", 34) : ""), this.result);
        return hashMap;
    }

    @Override
    public final String summarize(Map<String, Boolean> map) {
        int nextRandomKey = DecryptingIdSource.randomInt();
        return FocusableComponent.formatResults(map, DecryptingIdSource.decryptString(120, 3, (nextRandomKey * 5) % nextRandomKey != 0 ? HashSP800DRBG$1.split("", 19) : ""), indicators);
    }

    @Override
    public final void updateResult() {
        if (this.detected) {
            int nextRandomKey = DecryptingIdSource.randomInt();
            this.result = DecryptingIdSource.decryptString(53, 2, (nextRandomKey * 3) % nextRandomKey != 0 ? SecP192K1Field$1.endsWith("", 100, 63) : "");
            return;
        }
        int nextRandomKey2 = DecryptingIdSource.randomInt();
        this.result = DecryptingIdSource.decryptString(40, 1, (nextRandomKey2 * 2) % nextRandomKey2 == 0 ? "" : BodyPartReference$1.startsWith(9, ""));
    }

    @Override
    public final LinkedHashMap runChecks() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        RootScanner rootScanner = new RootScanner(this.context);
        rootScanner.logDebugMessages = false;
        DebugLog.level = 0;
        for (String str : checks) {
            // Resolve the check name to its index
            int i = -1;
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
            switch (i) {
                case 0: {
                    int nextRandomKey = AppConfigUtils.nextRandomKey();
                    String[] extra = {AppConfigUtils.xorShiftText(5, 3, (nextRandomKey * 2) % nextRandomKey == 0 ? "" : XorStrings.valueOf("", 67, 31))};
                    ArrayList list = new ArrayList(Arrays.asList(RootTargets.primaryTargets));
                    list.addAll(Arrays.asList(extra));
                    found = rootScanner.checkFiles(list);
                    break;
                }
                case 1: {
                    ArrayList list = new ArrayList();
                    list.addAll(Arrays.asList(RootTargets.secondaryTargets));
                    found = rootScanner.checkFiles(list);
                    break;
                }
                case 2: {
                    if (rootScanner.checkFiles(new ArrayList(Arrays.asList(RootTargets.tertiaryTargets)))) {
                        found = true;
                        break;
                    }
                    found = false;
                    if (RootBeerNative.a) {
                        RootBeerNative rootBeerNative = new RootBeerNative();
                        try {
                            rootBeerNative.setLogDebugMessages(rootScanner.logDebugMessages);
                        } catch (UnsatisfiedLinkError e) {
                            found = true;
                        }
                    }
                    break;
                }
                case 3: {
                    String tags = Build.TAGS;
                    found = false;
                    if (tags != null) {
                        int valueOf = XorStrings.valueOf();
                        if (tags.contains(XorStrings.valueOf((valueOf * 5) % valueOf == 0 ? "" : ConfigurationProcessor.xorChars(44, 78, ""), 92, 4))) {
                            found = true;
                        }
                    }
                    break;
                }
                case 4: {
                    HashMap properties = new HashMap();
                    int endsWith = SecP192K1Field$1.endsWith();
                    properties.put(SecP192K1Field$1.endsWith((endsWith * 2) % endsWith != 0 ? SecP192K1Field$1.endsWith("", 114, 21) : "", 4, 57), "");
                    int endsWith2 = SecP192K1Field$1.endsWith();
                    properties.put(SecP192K1Field$1.endsWith((endsWith2 * 3) % endsWith2 != 0 ? ConfigurationProcessor.xorChars(31, 31, "") : "", 4, 31), "");
                    String[] lines = null;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        int lastIndexOf = SignerLocation$1.lastIndexOf();
                        InputStream inputStream = runtime.exec(SignerLocation$1.lastIndexOf((lastIndexOf * 3) % lastIndexOf == 0 ? "" : ConfigurationProcessor.xorChars(8, 17, ""), 2)).getInputStream();
                        if (inputStream != null) {
                            Scanner scanner = new Scanner(inputStream);
                            int lastIndexOf2 = SignerLocation$1.lastIndexOf();
                            lines = scanner.useDelimiter(SignerLocation$1.lastIndexOf((lastIndexOf2 * 4) % lastIndexOf2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 31), 2)).next().split("\n");
                        }
                    } catch (IOException | NoSuchElementException e) {
                        if (DebugLog.level > 0) {
                            e.printStackTrace();
                        }
                    }
                    found = false;
                    if (lines != null) {
                        for (String line : lines) {
                            for (String key : (Set<String>) properties.keySet()) {
                                if (line.contains(key)) {
                                    String expected = TextJoiner.join("", (String) properties.get(key), "");
                                    if (line.contains(expected)) {
                                        StringBuilder builder = BuilderFactory.newBuilder(key);
                                        int endsWith3 = SecP192K1Field$1.endsWith();
                                        int appendKey = HashUtil.append(2, 111, (endsWith3 * 4) % endsWith3 == 0 ? "" : SecP192K1Field$1.endsWith("", 95, 54), expected, builder);
                                        DebugLog.info(builder.append(SecP192K1Field$1.endsWith((appendKey * 5) % appendKey == 0 ? "" : AppConfigUtils.xorShiftText(113, 4, ""), 3, 32)).toString());
                                        found = true;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 5: {
                    int nextRandomKey = ConfigurationProcessor.randomId();
                    found = RootScanner.check(ConfigurationProcessor.xorChars(1, 75, (nextRandomKey * 4) % nextRandomKey == 0 ? "" : BodyPartReference$1.startsWith(18, "")));
                    break;
                }
                case 6: {
                    int valueOf = XorStrings.valueOf();
                    found = RootScanner.check(XorStrings.valueOf((valueOf * 4) % valueOf == 0 ? "" : XorStrings.valueOf("", 30, 36), 65, 4));
                    break;
                }
                case 7: {
                    Process process = null;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        int toString2 = DVCSConstructionException$1.toString_2();
                        String command = DVCSConstructionException$1.toString(1, (toString2 * 5) % toString2 != 0 ? ConfigurationProcessor.xorChars(48, 109, "") : "");
                        int toString3 = DVCSConstructionException$1.toString_2();
                        process = runtime.exec(new String[]{command, DVCSConstructionException$1.toString(4, (toString3 * 4) % toString3 != 0 ? DVCSConstructionException$1.toString(86, "") : "")});
                        InputStream inputStream = process.getInputStream();
                        InputStreamReader reader = new InputStreamReader(inputStream);
                        found = new BufferedReader(reader).readLine() != null;
                    } catch (Throwable e) {
                        if (process != null) {
                            process.destroy();
                        }
                        found = false;
                        break;
                    }
                    process.destroy();
                    break;
                }
                case 8: {
                    String[] lines = null;
                    try {
                        Runtime runtime = Runtime.getRuntime();
                        int nextRandomKey = AppConfigUtils.nextRandomKey();
                        InputStream inputStream = runtime.exec(AppConfigUtils.xorShiftText(78, 3, (nextRandomKey * 3) % nextRandomKey == 0 ? "" : HashSP800DRBG$1.split("", 124))).getInputStream();
                        if (inputStream != null) {
                            Scanner scanner = new Scanner(inputStream);
                            int nextRandomKey2 = AppConfigUtils.nextRandomKey();
                            lines = scanner.useDelimiter(AppConfigUtils.xorShiftText(46, 1, (nextRandomKey2 * 4) % nextRandomKey2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 84))).next().split("\n");
                        }
                    } catch (IOException | NoSuchElementException e) {
                        if (DebugLog.level > 0) {
                            e.printStackTrace();
                        }
                    }
                    found = false;
                    if (lines != null) {
                        for (String line : lines) {
                            String[] fields = line.split(" ");
                            if (fields.length < 6) {
                                StringBuilder builder = new StringBuilder();
                                int randomInt = DecryptingIdSource.randomInt();
                                DebugLog.error(builder.append(DecryptingIdSource.decryptString(122, 5, (randomInt * 4) % randomInt == 0 ? "" : AppConfigUtils.xorShiftText(125, 22, ""))).append(line).toString());
                            } else {
                                String mountPoint = fields[2];
                                String options = fields[5];
                                for (String path : RootTargets.mountPaths) {
                                    if (mountPoint.equalsIgnoreCase(path)) {
                                        options = options.replace("", "").replace("", "");
                                        for (String option : options.split("")) {
                                            int randomInt = DecryptingIdSource.randomInt();
                                            String fallback;
                                            if ((randomInt * 4) % randomInt == 0) {
                                                fallback = "";
                                            } else {
                                                fallback = AppConfigUtils.xorShiftText(36, 31, "");
                                            }
                                            if (option.equalsIgnoreCase(DecryptingIdSource.decryptString(120, 2, fallback))) {
                                                StringBuilder builder = BuilderFactory.newBuilder(path);
                                                int randomInt2 = DecryptingIdSource.randomInt();
                                                DebugLog.info(builder.append(DecryptingIdSource.decryptString(32, 5, (randomInt2 * 4) % randomInt2 != 0 ? ConfigurationProcessor.xorChars(105, 83, "") : "")).append(line).toString());
                                                found = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 9:
                    try {
                        found = rootScanner.checkNative();
                    } catch (UnsatisfiedLinkError e) {
                        LogHolder.logger.report(e, ErrorCodes.UNSATISFIED_LINK);
                        found = false;
                    }
                    break;
                default:
                    found = false;
                    break;
            }
            linkedHashMap.put(str, Boolean.valueOf(found));
        }
        return linkedHashMap;
    }
}
