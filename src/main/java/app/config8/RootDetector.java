package app.config8;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import codec.Codec;
import security.DecoderSet;
import app.expression.lookup.LogLevel3;
import logging.LogHub;
import streams.LimitedInputStream;

/**
 * Runs a set of device integrity checks (installed packages, listed services, stack frames,
 * native methods in dex classes, entries of a system file) and reports one boolean per requested flag.
 */
public final class RootDetector extends ConfigRefresher {

    public static final HashMap checks;

    public String tag;

    static {
        HashMap m = new HashMap();
        int r;

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(3,
                r * 5 % r != 0 ? HashSP800DRBG$1.split("", 74) : ""),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(5,
                r * 5 % r == 0 ? "" : StringDecoder.xorString(33, 123, "")),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(2,
                r * 5 % r == 0 ? "" : BodyPartReference$1.startsWith(94, "")),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(5,
                r * 2 % r != 0 ? SignerLocation$1.lastIndexOf("", 49) : ""),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(5,
                r * 5 % r == 0 ? "" : DVCSConstructionException$1.toString(12, "")),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(3,
                r * 5 % r != 0 ? DVCSConstructionException$1.toString(21, "") : ""),
            ""
        );

        r = BodyPartReference$1.startsWith();
        m.put(
            BodyPartReference$1.startsWith(3,
                r * 3 % r != 0 ? StringDecoder.xorString(67, 5, "") : ""),
            ""
        );

        checks = m;
    }

    public RootDetector(Context ctx,
                        String a, String b, String c, String d, String e,
                        String f, String g, String h, String i) {
        super(ctx, a, b, c, d, e, f, g, h, i);
    }

    @Override
    public final LinkedHashMap getFlags() {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();

        for (String flag : activeSet) {
            boolean detected;
            int r;

            // Map the flag to the index of its check
            int check;
            switch (flag.hashCode()) {
                case 64002:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(1,
                        r * 4 % r == 0 ? "" : SecP192K1Field$1.endsWith("", 109, 118))) ? 0 : -1;
                    break;
                case 64003:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(5,
                        r * 5 % r != 0 ? DecoderSet.xorShiftText(2, 45, "") : "")) ? 1 : -1;
                    break;
                case 64004:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(3,
                        r * 4 % r == 0 ? "" : StringDecoder.xorString(67, 121, ""))) ? 2 : -1;
                    break;
                case 64005:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(6,
                        r * 5 % r == 0 ? "" : DecoderSet.xorShiftText(112, 49, ""))) ? 3 : -1;
                    break;
                case 64006:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(2,
                        r * 2 % r != 0 ? DVCSConstructionException$1.toString(108, "") : "")) ? 4 : -1;
                    break;
                case 64007:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(2,
                        r * 2 % r == 0 ? "" : BodyPartReference$1.startsWith(43, ""))) ? 5 : -1;
                    break;
                case 64008:
                    r = BodyPartReference$1.startsWith();
                    check = flag.equals(BodyPartReference$1.startsWith(4,
                        r * 2 % r != 0 ? SecP192K1Field$1.endsWith("", 74, 99) : "")) ? 6 : -1;
                    break;
                default:
                    check = -1;
                    break;
            }

            switch (check) {
                case 0: {
                    detected = false;
                    try {
                        r = SecP192K1Field$1.endsWith();
                        Class<?> contextClass = Class.forName(
                            SecP192K1Field$1.endsWith(
                                r * 4 % r != 0 ? BodyPartReference$1.startsWith(118, "") : "",
                                5,
                                33
                            )
                        );
                        r = SecP192K1Field$1.endsWith();
                        Method managerGetter = contextClass
                            .getDeclaredMethod(
                                SecP192K1Field$1.endsWith(
                                    r * 5 % r != 0 ? DVCSConstructionException$1.toString(21, "") : "",
                                    5,
                                    19
                                ),
                                (Class<?>[]) null
                            );
                        PackageManager packageManager = (PackageManager)
                            managerGetter.invoke(this.context, (Object[]) null);

                        r = SecP192K1Field$1.endsWith();
                        Class<?> managerClass = Class.forName(
                            SecP192K1Field$1.endsWith(
                                r * 3 % r != 0 ? StringDecoder.xorString(43, 94, "") : "",
                                2,
                                64
                            )
                        );
                        r = SecP192K1Field$1.endsWith();
                        Method listMethod = managerClass
                            .getDeclaredMethod(
                                SecP192K1Field$1.endsWith(
                                    r * 4 % r == 0 ? "" : SecP192K1Field$1.endsWith("", 78, 33),
                                    3,
                                    5
                                ),
                                int.class
                            );

                        // 128 == PackageManager.GET_META_DATA
                        for (ApplicationInfo p : (List<ApplicationInfo>)
                                listMethod.invoke(packageManager, 128)) {
                            r = SecP192K1Field$1.endsWith();
                            if (p.packageName.equals(
                                    SecP192K1Field$1.endsWith(
                                        r * 3 % r != 0 ? BodyPartReference$1.startsWith(72, "") : "",
                                        3,
                                        7
                                    ))) {
                                detected = true;
                                break;
                            }
                            r = SecP192K1Field$1.endsWith();
                            if (p.packageName.equals(
                                    SecP192K1Field$1.endsWith(
                                        r * 3 % r != 0 ? ConfigurationProcessor.xorChars(8, 90, "") : "",
                                        4,
                                        96
                                    ))) {
                                detected = true;
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                        detected = false;
                    }
                    break;
                }

                case 1:
                    detected = hasRunningServices();
                    break;

                case 3:
                    // Throw and catch to capture the current stack, then inspect it and the main thread's stack
                    try {
                        throw new Exception();
                    } catch (Exception e) {
                        detected = hasHookFrame(e.getStackTrace())
                            || hasHookFrame(
                                Looper.getMainLooper().getThread().getStackTrace()
                            );
                    }
                    break;

                case 4: {
                    // Look for native methods in classes listed by a dex file
                    detected = false;
                    HashSet<String> allClasses = new HashSet<>();
                    if (Build.VERSION.SDK_INT < 26) {
                        try {
                            r = SignerLocation$1.lastIndexOf();
                            Class<?> contextClass = Class.forName(
                                SignerLocation$1.lastIndexOf(
                                    r * 5 % r != 0 ? Codec.decode(117, 30, "") : "",
                                    1
                                )
                            );
                            r = SignerLocation$1.lastIndexOf();
                            Method pathGetter = contextClass
                                .getDeclaredMethod(
                                    SignerLocation$1.lastIndexOf(
                                        r * 4 % r == 0 ? "" : StringDecoder.xorString(64, 31, ""),
                                        3
                                    ),
                                    (Class<?>[]) null
                                );
                            String dexPath = (String)
                                pathGetter.invoke(this.context, (Object[]) null);
                            DexFile dexFile = new DexFile(dexPath);
                            Enumeration<String> classes = dexFile.entries();
                            while (classes.hasMoreElements()) {
                                allClasses.add(classes.nextElement());
                            }
                            dexFile.close();

                        } catch (Exception e) {
                            LogHub.instance.d(e, LogLevel3.MAJOR);
                            r = SignerLocation$1.lastIndexOf();
                            SignerLocation$1.lastIndexOf(
                                r * 4 % r != 0 ? ConfigurationProcessor.xorChars(65, 62, "") : "",
                                6
                            );
                            r = SignerLocation$1.lastIndexOf();
                            SignerLocation$1.lastIndexOf(
                                r * 4 % r == 0 ? "" : StringDecoder.xorString(53, 67, ""),
                                5
                            );
                        }
                    }

                    classScan:
                    for (String klass : allClasses) {
                        r = SignerLocation$1.lastIndexOf();
                        if (klass.startsWith(
                                SignerLocation$1.lastIndexOf(
                                    r * 2 % r != 0 ? DecoderSet.xorShiftText(97, 60, "") : "",
                                    5
                                ))) {
                            try {
                                for (Method method : Class.forName(klass).getDeclaredMethods()) {
                                    if (Modifier.isNative(method.getModifiers())) {
                                        method.toString();
                                        detected = true;
                                        break classScan;
                                    }
                                }
                            } catch (Exception e) {
                                LogHub.instance.d(e, LogLevel3.MINOR);
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 3 % r == 0 ? "" : StringDecoder.xorString(64, 124, ""),
                                    4
                                );
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 3 % r != 0 ? HashSP800DRBG$1.split("", 54) : "",
                                    5
                                );
                            } catch (NoClassDefFoundError e) {
                                LogHub.instance.d(e, LogLevel3.MINOR);
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 5 % r == 0 ? "" : HashSP800DRBG$1.split("", 35),
                                    3
                                );
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 2 % r != 0 ? BodyPartReference$1.startsWith(99, "") : "",
                                    3
                                );
                            } catch (ExceptionInInitializerError e) {
                                LogHub.instance.d(e, LogLevel3.MINOR);
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 3 % r == 0 ? "" : XorStrings.valueOf("", 125, 39),
                                    4
                                );
                                r = SignerLocation$1.lastIndexOf();
                                SignerLocation$1.lastIndexOf(
                                    r * 5 % r == 0 ? "" : XorStrings.valueOf("", 26, 49),
                                    1
                                );
                            }
                        }
                    }
                    break;
                }

                case 5: {
                    detected = false;
                    BufferedReader reader = null;
                    try {
                        HashSet<String> names = new HashSet<>();

                        r = DecoderSet.nextRandomKey();
                        Class<?> pathClass = Class.forName(
                            DecoderSet.xorShiftText(38, 5, r * 2 % r == 0 ? "" : SecP192K1Field$1.endsWith("", 108, 93))
                        );
                        r = DecoderSet.nextRandomKey();
                        Method pathGetter = pathClass.getDeclaredMethod(
                            DecoderSet.xorShiftText(118, 5, r * 3 % r == 0 ? "" : Codec.decode(114, 103, "")),
                            (Class<?>[]) null
                        );
                        r = DecoderSet.nextRandomKey();
                        StringBuilder path = new StringBuilder()
                            .append(DecoderSet.xorShiftText(49, 4, r * 5 % r == 0 ? "" : HashSP800DRBG$1.split("", 87)))
                            .append((String) pathGetter.invoke(this.context, (Object[]) null));
                        r = DecoderSet.nextRandomKey();
                        String filePath = path.append(
                            DecoderSet.xorShiftText(77, 4, r * 3 % r == 0 ? "" : DecoderSet.xorShiftText(99, 88, ""))
                        ).toString();

                        reader = new BufferedReader(new InputStreamReader(new LimitedInputStream(new FileInputStream(
                            filePath), 8L * 1024 * 1024)));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            r = DecoderSet.nextRandomKey();
                            boolean isUsefulLine = line.endsWith(
                                DecoderSet.xorShiftText(3, 2, r * 5 % r == 0 ? "" : Codec.decode(86, 14, ""))
                            );
                            if (!isUsefulLine) {
                                r = DecoderSet.nextRandomKey();
                                isUsefulLine = line.endsWith(
                                    DecoderSet.xorShiftText(119, 1, r * 3 % r == 0 ? "" : Codec.decode(117, 45, ""))
                                );
                            }
                            if (isUsefulLine) {
                                // Keep the last space-separated field of the line
                                names.add(line.substring(line.lastIndexOf(" ") + 1));
                            }
                        }
                        for (String name : names) {
                            r = DecoderSet.nextRandomKey();
                            if (name.contains(
                                    DecoderSet.xorShiftText(103, 4, r * 5 % r == 0 ? "" : DecoderSet.xorShiftText(124, 20, "")))
                            ) {
                                detected = true;
                                break;
                            }
                            r = DecoderSet.nextRandomKey();
                            if (name.contains(
                                    DecoderSet.xorShiftText(30, 3, r * 3 % r == 0 ? "" : DecoderSet.xorShiftText(72, 49, "")))
                            ) {
                                detected = true;
                                break;
                            }
                            r = DecoderSet.nextRandomKey();
                            if (name.contains(
                                    DecoderSet.xorShiftText(97, 5, r * 4 % r == 0 ? "" : HashSP800DRBG$1.split("", 87)))
                            ) {
                                detected = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        LogHub.instance.d(e, LogLevel3.MAJOR);
                        r = DecoderSet.nextRandomKey();
                        DecoderSet.xorShiftText(53, 3,
                            r * 5 % r == 0 ? "" : Codec.decode(61, 66, ""));
                        r = DecoderSet.nextRandomKey();
                        DecoderSet.xorShiftText(6, 3,
                            r * 4 % r == 0 ? "" : StringDecoder.xorString(117, 77, ""));
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                LogHub.instance.d(e, LogLevel3.MAJOR);
                                r = DecoderSet.nextRandomKey();
                                DecoderSet.xorShiftText(64, 6,
                                    r * 5 % r != 0 ? XorStrings.valueOf("", 25, 21) : "");
                                r = DecoderSet.nextRandomKey();
                                DecoderSet.xorShiftText(118, 2,
                                    r * 3 % r == 0 ? "" : BodyPartReference$1.startsWith(122, ""));
                            }
                        }
                    }
                    break;
                }

                default:
                    detected = false;
                    break;
            }
            result.put(flag, detected);
        }

        return result;
    }

    @Override
    public final LinkedHashSet getDefaultSet() {
        String[] defaults = new String[7];

        int r = SignerLocation$1.lastIndexOf();
        defaults[0] = SignerLocation$1.lastIndexOf(
            r * 3 % r != 0 ? DVCSConstructionException$1.toString(118, "") : "", 3);

        r = SignerLocation$1.lastIndexOf();
        defaults[1] = SignerLocation$1.lastIndexOf(
            r * 3 % r != 0 ? DecoderSet.xorShiftText(98, 63, "") : "", 4);

        r = SignerLocation$1.lastIndexOf();
        defaults[2] = SignerLocation$1.lastIndexOf(
            r * 5 % r == 0 ? "" : SecP192K1Field$1.endsWith("", 118, 101), 4);

        r = SignerLocation$1.lastIndexOf();
        defaults[3] = SignerLocation$1.lastIndexOf(
            r * 4 % r != 0 ? SignerLocation$1.lastIndexOf("", 37) : "", 3);

        r = SignerLocation$1.lastIndexOf();
        defaults[4] = SignerLocation$1.lastIndexOf(
            r * 3 % r == 0 ? "" : BodyPartReference$1.startsWith(108, ""), 2);

        r = SignerLocation$1.lastIndexOf();
        defaults[5] = SignerLocation$1.lastIndexOf(
            r * 2 % r != 0 ? DecoderSet.xorShiftText(21, 7, "") : "", 5);

        r = SignerLocation$1.lastIndexOf();
        defaults[6] = SignerLocation$1.lastIndexOf(
            r * 3 % r == 0 ? "" : StringDecoder.xorString(45, 59, ""), 3);

        return new LinkedHashSet(Arrays.asList(defaults));
    }

    public static boolean hasHookFrame(StackTraceElement[] elements) {
        int matchCount = 0;
        int r;
        for (StackTraceElement e : elements) {
            r = ConfigurationProcessor.randomId();
            if (e.getClassName().equals(
                    ConfigurationProcessor.xorChars(2, 101,
                        r * 4 % r == 0 ? "" : DecoderSet.xorShiftText(51, 37, "")))
                && ++matchCount == 2) {
                return true;
            }
            r = ConfigurationProcessor.randomId();
            if (e.getClassName().equals(
                    ConfigurationProcessor.xorChars(4, 84,
                        r * 5 % r == 0 ? "" : HashSP800DRBG$1.split("", 110)))) {
                r = ConfigurationProcessor.randomId();
                if (e.getMethodName().equals(
                        ConfigurationProcessor.xorChars(2, 41,
                            r * 2 % r != 0 ? StringDecoder.xorString(85, 8, "") : ""))) {
                    return true;
                }
            }
            r = ConfigurationProcessor.randomId();
            if (e.getClassName().equals(
                    ConfigurationProcessor.xorChars(4, 73,
                        r * 3 % r == 0 ? "" : XorStrings.valueOf("", 39, 10)))) {
                r = ConfigurationProcessor.randomId();
                if (e.getMethodName().equals(
                        ConfigurationProcessor.xorChars(4, 65,
                            r * 5 % r != 0 ? StringDecoder.xorString(118, 68, "") : ""))) {
                    return true;
                }
            }
            r = ConfigurationProcessor.randomId();
            if (e.getClassName().equals(
                    ConfigurationProcessor.xorChars(3, 4,
                        r * 4 % r == 0 ? "" : SignerLocation$1.lastIndexOf("", 28)))) {
                r = ConfigurationProcessor.randomId();
                if (e.getMethodName().equals(
                        ConfigurationProcessor.xorChars(3, 82,
                            r * 2 % r != 0 ? Codec.decode(112, 122, "") : ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String lookupValue(final String flag) {
        if (flag != null) {
            int r = StringDecoder.seed();
            if (flag.equals(
                StringDecoder.xorString(99, 1,
                    r * 5 % r != 0 ? StringDecoder.xorString(54, 70, "") : ""))) {
                return tag;
            }
        }
        return null;
    }

    @Override
    public final String buildFlagValue(Map<String, Boolean> flagStates) {
        int r = SignerLocation$1.lastIndexOf();
        String key = SignerLocation$1.lastIndexOf(r * 2 % r == 0 ? "" : HashSP800DRBG$1.split("", 14), 3);
        return ConfigRefresher.buildSelected(flagStates, key, checks);
    }

    @Override
    public final HashMap getParams() {
        HashMap result = new HashMap();
        int r = HashSP800DRBG$1.split();
        result.put(
            HashSP800DRBG$1.split(r * 3 % r == 0 ? "" : DVCSConstructionException$1.toString(77, ""), 4),
            tag
        );
        return result;
    }

    @Override
    public final void onConfigApplied() {
        int r;
        if (anyEnabled) {
            r = SecP192K1Field$1.endsWith();
            tag = SecP192K1Field$1.endsWith(
                r * 4 % r != 0 ? Codec.decode(116, 98, "") : "",
                3,
                91
            );
        } else {
            r = SecP192K1Field$1.endsWith();
            tag = SecP192K1Field$1.endsWith(
                r * 5 % r != 0 ? Codec.decode(107, 27, "") : "",
                5,
                42
            );
        }
    }

    // Returns true if any entry listed through the ActivityManager carries the watched marker
    public final boolean hasRunningServices() {
        boolean found = false;
        if (Build.VERSION.SDK_INT < 26) {
            List services = null;
            try {
                int r = DVCSConstructionException$1.toString_2();
                Class<?> contextClass = Class.forName(
                    DVCSConstructionException$1.toString(
                        1,
                        r * 2 % r != 0 ? DVCSConstructionException$1.toString(55, "") : ""
                    )
                );
                r = DVCSConstructionException$1.toString_2();
                Method serviceGetter = contextClass.getDeclaredMethod(
                    DVCSConstructionException$1.toString(
                        2,
                        r * 4 % r != 0 ? SignerLocation$1.lastIndexOf("", 28) : ""
                    ),
                    String.class
                );
                r = DVCSConstructionException$1.toString_2();
                ActivityManager activityManager = (ActivityManager) serviceGetter.invoke(
                    this.context,
                    DVCSConstructionException$1.toString(
                        4,
                        r * 2 % r == 0 ? "" : SignerLocation$1.lastIndexOf("", 97)
                    )
                );
                r = DVCSConstructionException$1.toString_2();
                Class<?> managerClass = Class.forName(
                    DVCSConstructionException$1.toString(
                        5,
                        r * 3 % r == 0 ? "" : Codec.decode(117, 119, "")
                    )
                );
                r = DVCSConstructionException$1.toString_2();
                Method listMethod = managerClass.getDeclaredMethod(
                    DVCSConstructionException$1.toString(
                        4,
                        r * 2 % r == 0 ? "" : Codec.decode(113, 16, "")
                    ),
                    int.class
                );
                services = (List) listMethod.invoke(activityManager, 300);
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            if (services != null) {
                for (int i = 0; i < services.size(); i++) {
                    String value = null;
                    try {
                        int r = DVCSConstructionException$1.toString_2();
                        Field valueField = services.get(i).getClass().getDeclaredField(
                            DVCSConstructionException$1.toString(
                                3,
                                r * 3 % r != 0 ? HashSP800DRBG$1.split("", 104) : ""
                            )
                        );
                        value = (String) valueField.get(services.get(i));
                    } catch (NoSuchFieldException e) {
                    } catch (IllegalAccessException e) {
                    }
                    if (value != null) {
                        int r = DVCSConstructionException$1.toString_2();
                        if (value.contains(DVCSConstructionException$1.toString(3,
                                r * 5 % r == 0 ? "" : DVCSConstructionException$1.toString(22, "")))) {
                            found = true;
                        }
                    }
                }
            }
        }
        return found;
    }
}
