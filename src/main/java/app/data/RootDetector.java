/*
 * Builds fixed groups of path strings once, when the class loads, by passing encoded literals
 * through SecP192K1Field$1.endsWith. It also builds a table of fifteen probes, each made from one
 * or two decoded strings, and lets callers test any group with anyFileExists. The static
 * initializer fills each array in a set order and reads a fresh key before every entry. The
 * constructor fills a per-instance list of five search paths the same way, through
 * BodyPartReference$1.startsWith. The static instance field and the checked flag are state left
 * for callers, since no code here writes instance or sets checked to true.
 */
package app.data;

import app.security.AppConfigUtils;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

/**
 * Holds groups of decoded file paths and probes; {@link #anyFileExists(String[])}
 * reports whether any path of a group exists.
 */
@TargetApi(14)
public final class RootDetector {

    /**
     * Stored from the constructor argument and not read anywhere in this class.
     */
    public final Context context;

    /**
     * Never assigned in this class, so it stays null until outside code sets it. Because the field
     * is static, any Context reachable through the stored detector stays reachable for as long as
     * the class is loaded.
     */
    @SuppressLint("StaticFieldLeak")
    public static RootDetector instance;
    /**
     * Set to false by the constructor and not changed by any method shown here.
     */
    public boolean checked;
    /**
     * Gets its five decoded entries in the constructor. The copy-on-write list lets other threads
     * iterate it while entries are added, at the cost of copying the backing array on each add.
     */
    public final CopyOnWriteArrayList<String> searchPaths;

    /**
     * Sixteen decoded entries at indices 0 to 15, filled by the first block of the static
     * initializer.
     */
    public static final String[] knownRootPaths;

    /**
     * Three decoded entries: two built into locals first, the third decoded inline.
     */
    public static final String[] rootAppPaths;

    /**
     * Holds a single decoded entry.
     */
    public static final String[] superuserPaths;

    /**
     * Holds two decoded entries.
     */
    public static final String[] rootManagerPaths;

    /**
     * Holds a single decoded entry.
     */
    public static final String[] emulatorPaths;

    /**
     * Holds two decoded entries.
     */
    public static final String[] debugPaths;

    /**
     * Eleven decoded entries at indices 0 to 10.
     */
    public static final String[] systemBinaryPaths;

    /**
     * Holds two decoded entries.
     */
    public static final String[] writablePaths;

    /**
     * Five decoded entries at indices 0 to 4.
     */
    public static final String[] mountPaths;

    /**
     * Holds a single decoded entry.
     */
    public static final String[] busyboxPaths;

    /**
     * Fifteen probes built at the end of the static initializer; see there for how the second
     * value of each probe is chosen.
     */
    public static final Argument[] probes;

    // Every value is decoded by SecP192K1Field$1.endsWith; the other branch of each modulo check is a decoy.
    static {
        // Each key must be nonzero, because every check computes key * n % key, and a zero key
        // would throw ArithmeticException and abort class initialization.
        int key = SecP192K1Field$1.endsWith();
        String[] rootPaths = new String[16];
        // With key 7, the test 7 * 2 % 7 gives 0, so the literal is chosen. The three-argument
        // endsWith then decodes it using the two trailing ints, which differ per entry and must
        // stay paired with their string.
        rootPaths[0] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 48), 4, 7);
        key = SecP192K1Field$1.endsWith();
        // The test is inverted here, so the literal sits after the colon. With key 5, 5 * 3 % 5 is
        // 0, the != 0 test is false, and the literal is still the value that gets decoded.
        rootPaths[1] = SecP192K1Field$1.endsWith(key * 3 % key != 0 ? AppConfigUtils.decode(81, 83, "") : "", 4, 126);
        key = SecP192K1Field$1.endsWith();
        rootPaths[2] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? SignerLocation$1.lastIndexOf("", 18) : "", 2, 92);
        key = SecP192K1Field$1.endsWith();
        rootPaths[3] = SecP192K1Field$1.endsWith(key * 5 % key != 0 ? BodyPartReference$1.startsWith(85, "") : "", 4, 51);
        key = SecP192K1Field$1.endsWith();
        rootPaths[4] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? DecryptingIdSource.decryptString(90, 98, "") : "", 3, 52);
        key = SecP192K1Field$1.endsWith();
        rootPaths[5] = SecP192K1Field$1.endsWith(key * 2 % key != 0 ? XorStrings.valueOf("", 101, 12) : "", 5, 103);
        key = SecP192K1Field$1.endsWith();
        rootPaths[6] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? ConfigurationProcessor.decode(12, 88, "") : "", 3, 38);
        key = SecP192K1Field$1.endsWith();
        rootPaths[7] = SecP192K1Field$1.endsWith(key * 3 % key != 0 ? AppConfigUtils.decode(10, 11, "") : "", 3, 115);
        key = SecP192K1Field$1.endsWith();
        rootPaths[8] = SecP192K1Field$1.endsWith(key * 2 % key != 0 ? DVCSConstructionException$1.toString(126, "") : "", 2, 99);
        key = SecP192K1Field$1.endsWith();
        rootPaths[9] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? StringDecoder.decodeSegment(36, 92, "") : "", 2, 49);
        key = SecP192K1Field$1.endsWith();
        rootPaths[10] = SecP192K1Field$1.endsWith(key * 3 % key != 0 ? DecryptingIdSource.decryptString(32, 83, "") : "", 3, 24);
        key = SecP192K1Field$1.endsWith();
        rootPaths[11] = SecP192K1Field$1.endsWith(key * 5 % key != 0 ? SignerLocation$1.lastIndexOf("", 91) : "", 4, 32);
        key = SecP192K1Field$1.endsWith();
        rootPaths[12] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : StringDecoder.decodeSegment(31, 67, ""), 5, 70);
        key = SecP192K1Field$1.endsWith();
        rootPaths[13] = SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 83), 5, 4);
        key = SecP192K1Field$1.endsWith();
        rootPaths[14] = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : AppConfigUtils.decode(66, 33, ""), 3, 122);
        key = SecP192K1Field$1.endsWith();
        rootPaths[15] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : AppConfigUtils.decode(49, 60, ""), 4, 25);
        // The field is assigned only after all sixteen slots are set, so no slot is left null.
        knownRootPaths = rootPaths;

        key = SecP192K1Field$1.endsWith();
        // Entries are built into locals because each one needs its own key read before it is
        // decoded.
        String appPath0 = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : BodyPartReference$1.startsWith(97, ""), 1, 23);
        key = SecP192K1Field$1.endsWith();
        String appPath1 = SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : StringDecoder.decodeSegment(58, 114, ""), 5, 108);
        key = SecP192K1Field$1.endsWith();
        // The last element is decoded inside the array initializer after one more key read, so the
        // array length comes from the number of listed elements.
        rootAppPaths = new String[]{appPath0, appPath1,
                SecP192K1Field$1.endsWith(key * 4 % key != 0 ? DecryptingIdSource.decryptString(51, 65, "") : "", 4, 67)};

        key = SecP192K1Field$1.endsWith();
        superuserPaths = new String[]{
                SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : DVCSConstructionException$1.toString(111, ""), 1, 21)};

        key = SecP192K1Field$1.endsWith();
        // The same decode pattern applies, and the key read just before it is used only for this
        // entry's check.
        String managerPath0 = SecP192K1Field$1.endsWith(key * 5 % key != 0 ? StringDecoder.decodeSegment(80, 49, "") : "", 2, 90);
        key = SecP192K1Field$1.endsWith();
        rootManagerPaths = new String[]{managerPath0,
                SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : DVCSConstructionException$1.toString(23, ""), 3, 47)};

        key = SecP192K1Field$1.endsWith();
        emulatorPaths = new String[]{
                SecP192K1Field$1.endsWith(key * 2 % key != 0 ? DVCSConstructionException$1.toString(66, "") : "", 5, 25)};

        key = SecP192K1Field$1.endsWith();
        String debugPath0 = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : DVCSConstructionException$1.toString(123, ""), 5, 113);
        key = SecP192K1Field$1.endsWith();
        debugPaths = new String[]{debugPath0,
                SecP192K1Field$1.endsWith(key * 5 % key != 0 ? SignerLocation$1.lastIndexOf("", 82) : "", 2, 18)};

        // An unset slot would stay null, and anyFileExists would then throw when it reaches that
        // slot. So all eleven indices must be assigned before the array is published.
        String[] binaryPaths = new String[11];
        key = SecP192K1Field$1.endsWith();
        binaryPaths[0] = SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : XorStrings.valueOf("", 73, 16), 5, 111);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[1] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? ConfigurationProcessor.decode(31, 2, "") : "", 3, 122);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[2] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? SignerLocation$1.lastIndexOf("", 57) : "", 3, 9);
        key = SecP192K1Field$1.endsWith();
        // Its alternative branch nests a second three-argument endsWith call. With a nonzero key,
        // only the literal reaches the outer decoder.
        binaryPaths[3] = SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 55, 50), 2, 41);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[4] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? XorStrings.valueOf("", 15, 110) : "", 2, 44);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[5] = SecP192K1Field$1.endsWith(key * 3 % key != 0 ? SecP192K1Field$1.endsWith("", 44, 87) : "", 3, 120);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[6] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 116), 3, 10);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[7] = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 53), 4, 71);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[8] = SecP192K1Field$1.endsWith(key * 5 % key != 0 ? HashSP800DRBG$1.split("", 105) : "", 2, 105);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[9] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? DVCSConstructionException$1.toString(43, "") : "", 3, 47);
        key = SecP192K1Field$1.endsWith();
        binaryPaths[10] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? AppConfigUtils.decode(52, 106, "") : "", 5, 38);
        // Published only after indices 0 to 10 are all filled.
        systemBinaryPaths = binaryPaths;

        key = SecP192K1Field$1.endsWith();
        String writablePath0 = SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : StringDecoder.decodeSegment(55, 119, ""), 5, 22);
        key = SecP192K1Field$1.endsWith();
        writablePaths = new String[]{writablePath0,
                SecP192K1Field$1.endsWith(key * 3 % key != 0 ? StringDecoder.decodeSegment(42, 117, "") : "", 5, 105)};

        // Five slots, each filled with its own key read and decode call.
        String[] mounts = new String[5];
        key = SecP192K1Field$1.endsWith();
        mounts[0] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 34), 5, 34);
        key = SecP192K1Field$1.endsWith();
        mounts[1] = SecP192K1Field$1.endsWith(key * 5 % key != 0 ? AppConfigUtils.decode(56, 13, "") : "", 2, 41);
        key = SecP192K1Field$1.endsWith();
        mounts[2] = SecP192K1Field$1.endsWith(key * 4 % key != 0 ? ConfigurationProcessor.decode(29, 11, "") : "", 2, 57);
        key = SecP192K1Field$1.endsWith();
        mounts[3] = SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : DecryptingIdSource.decryptString(13, 54, ""), 1, 62);
        key = SecP192K1Field$1.endsWith();
        mounts[4] = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : AppConfigUtils.decode(125, 78, ""), 2, 25);
        // Published only after indices 0 to 4 are all filled.
        mountPaths = mounts;

        key = SecP192K1Field$1.endsWith();
        busyboxPaths = new String[]{
                SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : AppConfigUtils.decode(10, 12, ""), 5, 59)};

        // Each slot gets a new Argument. Its first value is always decoded, and its second is null
        // (indices 0 to 4, 8, 9 and 14), a literal empty string (index 10) or a second decoded
        // string (the others).
        Argument[] probeList = new Argument[15];
        key = SecP192K1Field$1.endsWith();
        probeList[0] = new Argument(SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : XorStrings.valueOf("", 14, 116), 5, 117), null);
        key = SecP192K1Field$1.endsWith();
        probeList[1] = new Argument(SecP192K1Field$1.endsWith(key * 4 % key != 0 ? DecryptingIdSource.decryptString(90, 1, "") : "", 2, 117), null);
        key = SecP192K1Field$1.endsWith();
        probeList[2] = new Argument(SecP192K1Field$1.endsWith(key * 5 % key != 0 ? HashSP800DRBG$1.split("", 68) : "", 4, 1), null);
        key = SecP192K1Field$1.endsWith();
        probeList[3] = new Argument(SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : DecryptingIdSource.decryptString(121, 29, ""), 1, 84), null);
        key = SecP192K1Field$1.endsWith();
        probeList[4] = new Argument(SecP192K1Field$1.endsWith(key * 5 % key != 0 ? DecryptingIdSource.decryptString(42, 45, "") : "", 4, 22), null);
        key = SecP192K1Field$1.endsWith();
        // probeName is reused as a scratch local for indices 5, 6, 7, 11, 12 and 13. Each
        // assignment must therefore come directly before the Argument that consumes it, or one
        // probe would receive another's name.
        String probeName = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : XorStrings.valueOf("", 67, 34), 4, 106);
        key = SecP192K1Field$1.endsWith();
        // The second value is decoded after the first, with its own key read in between.
        probeList[5] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 5 % key != 0 ? SecP192K1Field$1.endsWith("", 46, 86) : "", 1, 38));
        key = SecP192K1Field$1.endsWith();
        probeName = SecP192K1Field$1.endsWith(key * 2 % key != 0 ? BodyPartReference$1.startsWith(95, "") : "", 5, 59);
        key = SecP192K1Field$1.endsWith();
        probeList[6] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : HashSP800DRBG$1.split("", 113), 4, 83));
        key = SecP192K1Field$1.endsWith();
        probeName = SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 120, 92), 1, 61);
        key = SecP192K1Field$1.endsWith();
        probeList[7] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : AppConfigUtils.decode(76, 122, ""), 3, 22));
        key = SecP192K1Field$1.endsWith();
        probeList[8] = new Argument(SecP192K1Field$1.endsWith(key * 4 % key != 0 ? SecP192K1Field$1.endsWith("", 45, 3) : "", 4, 11), null);
        key = SecP192K1Field$1.endsWith();
        probeList[9] = new Argument(SecP192K1Field$1.endsWith(key * 4 % key != 0 ? HashSP800DRBG$1.split("", 72) : "", 1, 103), null);
        key = SecP192K1Field$1.endsWith();
        // Only this probe passes an empty literal as its second value instead of null, so code
        // that reads probes can tell it apart from the null ones.
        probeList[10] = new Argument(SecP192K1Field$1.endsWith(key * 5 % key != 0 ? AppConfigUtils.decode(23, 117, "") : "", 3, 39), "");
        key = SecP192K1Field$1.endsWith();
        probeName = SecP192K1Field$1.endsWith(key * 4 % key == 0 ? "" : DecryptingIdSource.decryptString(76, 33, ""), 4, 63);
        key = SecP192K1Field$1.endsWith();
        probeList[11] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 2 % key != 0 ? XorStrings.valueOf("", 59, 79) : "", 2, 16));
        key = SecP192K1Field$1.endsWith();
        probeName = SecP192K1Field$1.endsWith(key * 3 % key != 0 ? SecP192K1Field$1.endsWith("", 45, 40) : "", 4, 70);
        key = SecP192K1Field$1.endsWith();
        probeList[12] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 5 % key != 0 ? DVCSConstructionException$1.toString(4, "") : "", 3, 42));
        key = SecP192K1Field$1.endsWith();
        probeName = SecP192K1Field$1.endsWith(key * 2 % key == 0 ? "" : ConfigurationProcessor.decode(68, 80, ""), 3, 119);
        key = SecP192K1Field$1.endsWith();
        probeList[13] = new Argument(probeName,
                SecP192K1Field$1.endsWith(key * 5 % key != 0 ? BodyPartReference$1.startsWith(87, "") : "", 4, 65));
        key = SecP192K1Field$1.endsWith();
        probeList[14] = new Argument(SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : XorStrings.valueOf("", 17, 102), 3, 31), null);
        // Published only after all fifteen probes are built.
        probes = probeList;
    }

    public RootDetector(Context context) {
        // Set explicitly to false even though that matches the field default. The list is created
        // before any adds so that the adds below have a target.
        this.checked = false;
        this.searchPaths = new CopyOnWriteArrayList<>();
        this.context = context;

        // The key comes from the no-argument BodyPartReference$1.startsWith and must also be
        // nonzero for the modulo test. The two-argument form takes the int first and the string
        // second, the reverse of the static decoder's argument order.
        int key = BodyPartReference$1.startsWith();
        this.searchPaths.add(BodyPartReference$1.startsWith(3, key * 3 % key != 0 ? SignerLocation$1.lastIndexOf("", 23) : ""));
        int key2 = BodyPartReference$1.startsWith();
        // Here the literal sits before the colon under an == 0 test. With key 4, 4 * 5 % 4 is 0,
        // so the literal is still the value decoded.
        this.searchPaths.add(BodyPartReference$1.startsWith(2, key2 * 5 % key2 == 0 ? "" : DecryptingIdSource.decryptString(109, 89, "")));
        int key3 = BodyPartReference$1.startsWith();
        this.searchPaths.add(BodyPartReference$1.startsWith(1, key3 * 2 % key3 != 0 ? StringDecoder.decodeSegment(120, 116, "") : ""));
        int key4 = BodyPartReference$1.startsWith();
        this.searchPaths.add(BodyPartReference$1.startsWith(4, key4 * 4 % key4 == 0 ? "" : StringDecoder.decodeSegment(76, 85, "")));
        int key5 = BodyPartReference$1.startsWith();
        // Together the five adds give searchPaths indices 0 to 4, in call order.
        this.searchPaths.add(BodyPartReference$1.startsWith(2, key5 * 3 % key5 != 0 ? SignerLocation$1.lastIndexOf("", 64) : ""));
    }

    /**
     * Checks the paths in array order and returns true at the first one that exists on the file
     * system, so later paths are never examined. An empty array gives false. A null array, or
     * reaching a null element, throws NullPointerException from the loop or from the File
     * constructor.
     */
    public static boolean anyFileExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
