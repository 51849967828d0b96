package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.codec.Codec;
import app.data.Argument;
import app.data.RootDetector;
import app.expression.lookup.ErrorCodes;
import app.permissions.ContextProvider;
import app.text.CharTable;
import app.wrapper.ResultHolder;
import logging.LogHub;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SecurityCheckTask implements Runnable {
    public final int taskType;
    public final Object input;
    public final Object owner;

    public SecurityCheckTask(Object owner, Object input, int taskType) {
        this.taskType = taskType;
        this.input = input;
        this.owner = owner;
    }

    private final void purgeTables() {
        int i;
        AppContext2 eventBatchProcessor = ((AppMeasurementBinder) this.owner).appMeasurement;
        eventBatchProcessor.lockAndVerifyVersion();
        AppMetadata2 appMetadata2 = (AppMetadata2) this.input;
        if (eventBatchProcessor.batches != null) {
            eventBatchProcessor.failedIds = new ArrayList();
            eventBatchProcessor.failedIds.addAll(eventBatchProcessor.batches);
        }
        MeasurementStore measurementStore = eventBatchProcessor.database;
        AppContext2.assertInitialized(measurementStore);
        AppMeasurement measurement = (AppMeasurement) measurementStore.appMeasurement;
        String[] strArr = new String[]{Preconditions.checkNotNull(appMetadata2.packageName)};
        Preconditions.checkNotEmpty(strArr[0]);
        measurementStore.begin();
        measurementStore.ensureOpen();
        try {
            // Deletes the package's rows from each table and counts them
            SQLiteDatabase writableDb = measurementStore.getWritableDb();
            int id = ConfigurationProcessor.randomId();
            i = 0 + writableDb.delete(ConfigurationProcessor.xorChars(4, 12, id * 2 % id == 0 ? "" : Codec.xorShiftText(107, 39, "")), ConfigurationProcessor.xorChars(5, 18, (id = ConfigurationProcessor.randomId()) * 5 % id != 0 ? Codec.xorShiftText(88, 71, "") : ""), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(5, 102, id * 2 % id == 0 ? "" : XorStrings.valueOf("", 46, 108)), ConfigurationProcessor.xorChars(3, 68, (id = ConfigurationProcessor.randomId()) * 5 % id == 0 ? "" : BodyPartReference$1.startsWith(18, "")), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(2, 36, id * 4 % id != 0 ? Codec.xorShiftText(87, 73, "") : ""), ConfigurationProcessor.xorChars(5, 39, (id = ConfigurationProcessor.randomId()) * 2 % id == 0 ? "" : CharTable.lookup(18, 62, "")), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(4, 120, id * 5 % id == 0 ? "" : CharTable.lookup(28, 110, "")), ConfigurationProcessor.xorChars(4, 23, (id = ConfigurationProcessor.randomId()) * 2 % id != 0 ? ConfigurationProcessor.xorChars(120, 39, "") : ""), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(4, 70, id * 3 % id != 0 ? BodyPartReference$1.startsWith(105, "") : ""), ConfigurationProcessor.xorChars(1, 33, (id = ConfigurationProcessor.randomId()) * 5 % id == 0 ? "" : SignerLocation$1.lastIndexOf("", 72)), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(1, 59, id * 3 % id == 0 ? "" : StringDecoder.decode(98, 77, "")), ConfigurationProcessor.xorChars(6, 7, (id = ConfigurationProcessor.randomId()) * 2 % id != 0 ? DVCSConstructionException$1.toString(39, "") : ""), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(4, 119, id * 2 % id != 0 ? StringDecoder.decode(88, 73, "") : ""), ConfigurationProcessor.xorChars(3, 64, (id = ConfigurationProcessor.randomId()) * 5 % id != 0 ? DVCSConstructionException$1.toString(124, "") : ""), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(6, 85, id * 2 % id == 0 ? "" : StringDecoder.decode(48, 42, "")), ConfigurationProcessor.xorChars(5, 108, (id = ConfigurationProcessor.randomId()) * 2 % id == 0 ? "" : DVCSConstructionException$1.toString(51, "")), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(2, 18, id * 4 % id != 0 ? DVCSConstructionException$1.toString(54, "") : ""), ConfigurationProcessor.xorChars(5, 85, (id = ConfigurationProcessor.randomId()) * 5 % id == 0 ? "" : XorStrings.valueOf("", 126, 83)), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(2, 22, id * 2 % id == 0 ? "" : BodyPartReference$1.startsWith(98, "")), ConfigurationProcessor.xorChars(2, 106, (id = ConfigurationProcessor.randomId()) * 2 % id != 0 ? HashSP800DRBG$1.split("", 83) : ""), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(2, 60, id * 5 % id != 0 ? StringDecoder.decode(61, 82, "") : ""), ConfigurationProcessor.xorChars(2, 1, (id = ConfigurationProcessor.randomId()) * 4 % id == 0 ? "" : Codec.xorShiftText(33, 118, "")), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(1, 80, id * 3 % id == 0 ? "" : XorStrings.valueOf("", 108, 121)), ConfigurationProcessor.xorChars(5, 57, (id = ConfigurationProcessor.randomId()) * 2 % id == 0 ? "" : XorStrings.valueOf("", 126, 118)), strArr);
            id = ConfigurationProcessor.randomId();
            i += writableDb.delete(ConfigurationProcessor.xorChars(2, 34, id * 3 % id != 0 ? Codec.xorShiftText(91, 53, "") : ""), ConfigurationProcessor.xorChars(3, 40, (id = ConfigurationProcessor.randomId()) * 3 % id != 0 ? SignerLocation$1.lastIndexOf("", 18) : ""), strArr);
            if (i > 0) {
                AppLogger logger = measurement.logger;
                AppMeasurement.requireInitialized(logger);
                logger.verboseLogger.logWithTwoArgs(ConfigurationProcessor.xorChars(5, 77, (id = ConfigurationProcessor.randomId()) * 4 % id != 0 ? BodyPartReference$1.startsWith(53, "") : ""), strArr[0], i);
            }
        } catch (SQLiteException e) {
            AppLogger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogEntry wrappedName = AppLogger.wrapSensitive(strArr[0]);
            int id = ConfigurationProcessor.randomId();
            logger.errorLogger.logWithTwoArgs(ConfigurationProcessor.xorChars(2, 113, id * 4 % id != 0 ? StringDecoder.decode(73, 41, "") : ""), wrappedName, e);
        }
        if (appMetadata2.analyticsEnabled) {
            eventBatchProcessor.uploadEvent(appMetadata2);
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                purgeTables();
                return;
            default: {
                RootDetector rootDetector = (RootDetector) this.owner;
                String fingerprint = Build.FINGERPRINT;
                int id = StringDecoder.randomId();
                boolean fingerprintMatches = fingerprint.startsWith(StringDecoder.decode(105, 4, id * 5 % id != 0 ? CharTable.lookup(4, 18, "") : ""));
                boolean result = false;
                // Compares the build properties with known values
                boolean buildMatches;
                buildCheck:
                {
                    if (!fingerprintMatches) {
                        String model = Build.MODEL;
                        id = StringDecoder.randomId();
                        if (!model.contains(StringDecoder.decode(14, 5, id * 5 % id != 0 ? StringDecoder.decode(13, 115, "") : ""))) {
                            String lowerModel = model.toLowerCase();
                            id = StringDecoder.randomId();
                            if (!lowerModel.contains(StringDecoder.decode(51, 2, id * 3 % id == 0 ? "" : DVCSConstructionException$1.toString(69, "")))) {
                                id = StringDecoder.randomId();
                                if (!model.contains(StringDecoder.decode(78, 3, id * 5 % id != 0 ? SignerLocation$1.lastIndexOf("", 7) : ""))) {
                                    id = StringDecoder.randomId();
                                    if (!model.contains(StringDecoder.decode(15, 3, id * 5 % id != 0 ? CharTable.lookup(108, 8, "") : ""))) {
                                        String manufacturer = Build.MANUFACTURER;
                                        id = StringDecoder.randomId();
                                        if (!manufacturer.contains(StringDecoder.decode(83, 1, id * 4 % id == 0 ? "" : SecP192K1Field$1.endsWith("", 79, 13)))) {
                                            String hardware = Build.HARDWARE;
                                            id = StringDecoder.randomId();
                                            if (!hardware.equals(StringDecoder.decode(20, 3, id * 3 % id != 0 ? ConfigurationProcessor.xorChars(48, 93, "") : ""))) {
                                                id = StringDecoder.randomId();
                                                if (!hardware.equals(StringDecoder.decode(108, 5, id * 2 % id != 0 ? XorStrings.valueOf("", 86, 34) : ""))) {
                                                    String product = Build.PRODUCT;
                                                    id = StringDecoder.randomId();
                                                    if (!product.equals(StringDecoder.decode(8, 6, id * 2 % id == 0 ? "" : DVCSConstructionException$1.toString(28, "")))) {
                                                        id = StringDecoder.randomId();
                                                        if (!product.equals(StringDecoder.decode(85, 1, id * 3 % id != 0 ? Codec.xorShiftText(84, 111, "") : ""))) {
                                                            id = StringDecoder.randomId();
                                                            if (!product.equals(StringDecoder.decode(29, 3, id * 3 % id == 0 ? "" : XorStrings.valueOf("", 21, 11)))) {
                                                                id = StringDecoder.randomId();
                                                                if (!product.equals(StringDecoder.decode(108, 1, id * 5 % id != 0 ? HashSP800DRBG$1.split("", 98) : ""))) {
                                                                    String board = Build.BOARD.toLowerCase();
                                                                    id = StringDecoder.randomId();
                                                                    if (!board.contains(StringDecoder.decode(20, 2, id * 4 % id != 0 ? ConfigurationProcessor.xorChars(31, 56, "") : ""))) {
                                                                        String bootloader = Build.BOOTLOADER.toLowerCase();
                                                                        id = StringDecoder.randomId();
                                                                        if (!bootloader.contains(StringDecoder.decode(52, 5, id * 5 % id == 0 ? "" : XorStrings.valueOf("", 117, 120)))) {
                                                                            String lowerHardware = hardware.toLowerCase();
                                                                            id = StringDecoder.randomId();
                                                                            if (!lowerHardware.contains(StringDecoder.decode(69, 5, id * 3 % id != 0 ? HashSP800DRBG$1.split("", 77) : ""))) {
                                                                                String lowerProduct = product.toLowerCase();
                                                                                id = StringDecoder.randomId();
                                                                                if (!lowerProduct.contains(StringDecoder.decode(1, 2, id * 3 % id != 0 ? SignerLocation$1.lastIndexOf("", 36) : ""))) {
                                                                                    String serial = Build.SERIAL.toLowerCase();
                                                                                    id = StringDecoder.randomId();
                                                                                    if (!serial.contains(StringDecoder.decode(24, 2, id * 5 % id == 0 ? "" : CharTable.lookup(55, 75, "")))) {
                                                                                        buildMatches = false;
                                                                                        break buildCheck;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    buildMatches = true;
                }
                boolean emulated;
                if (!buildMatches) {
                    String brand = Build.BRAND;
                    id = StringDecoder.randomId();
                    boolean deviceMatches;
                    if (brand.startsWith(StringDecoder.decode(63, 4, id * 5 % id != 0 ? XorStrings.valueOf("", 57, 60) : ""))) {
                        String device = Build.DEVICE;
                        id = StringDecoder.randomId();
                        if (device.startsWith(StringDecoder.decode(52, 3, id * 3 % id != 0 ? XorStrings.valueOf("", 110, 36) : ""))) {
                            deviceMatches = true;
                        } else {
                            deviceMatches = false;
                        }
                    } else {
                        deviceMatches = false;
                    }
                    boolean combined = buildMatches | deviceMatches;
                    if (!combined) {
                        id = StringDecoder.randomId();
                        emulated = combined | StringDecoder.decode(60, 5, id * 2 % id == 0 ? "" : ConfigurationProcessor.xorChars(82, 10, "")).equals(Build.PRODUCT);
                    } else {
                        emulated = true;
                    }
                } else {
                    emulated = true;
                }
                deepCheck:
                {
                    if (!emulated) {
                        Context context = rootDetector.context;
                        id = HashSP800DRBG$1.split();
                        // Compares the telephony values with known ones
                        telephonyCheck:
                        {
                            if (ContextProvider.checkPermission(context, HashSP800DRBG$1.split(id * 3 % id != 0 ? SignerLocation$1.lastIndexOf("", 103) : "", 4)) == 0 && rootDetector.checked) {
                                PackageManager packageManager = context.getPackageManager();
                                id = BodyPartReference$1.startsWith();
                                if (packageManager.hasSystemFeature(BodyPartReference$1.startsWith(5, id * 5 % id == 0 ? "" : ConfigurationProcessor.xorChars(46, 40, "")))) {
                                    id = DVCSConstructionException$1.toString_2();
                                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(DVCSConstructionException$1.toString(1, id * 4 % id != 0 ? BodyPartReference$1.startsWith(100, "") : ""));
                                    String line1Number;
                                    try {
                                        line1Number = telephonyManager.getLine1Number();
                                    } catch (SecurityException e) {
                                        id = DVCSConstructionException$1.toString_2();
                                        line1Number = DVCSConstructionException$1.toString(3, id * 3 % id == 0 ? "" : XorStrings.valueOf("", 109, 54));
                                    }
                                    for (String number : RootDetector.knownRootPaths) {
                                        if (number.equalsIgnoreCase(line1Number)) {
                                            break telephonyCheck;
                                        }
                                    }
                                    id = HashSP800DRBG$1.split();
                                    TelephonyManager deviceTelephonyManager = (TelephonyManager) context.getSystemService(HashSP800DRBG$1.split(id * 2 % id != 0 ? Codec.xorShiftText(6, 62, "") : "", 3));
                                    String deviceId;
                                    try {
                                        deviceId = deviceTelephonyManager.getDeviceId();
                                    } catch (SecurityException e) {
                                        id = HashSP800DRBG$1.split();
                                        deviceId = HashSP800DRBG$1.split(id * 4 % id != 0 ? Codec.xorShiftText(40, 96, "") : "", 1);
                                    }
                                    for (String knownDeviceId : RootDetector.rootAppPaths) {
                                        if (knownDeviceId.equalsIgnoreCase(deviceId)) {
                                            break telephonyCheck;
                                        }
                                    }
                                    id = SecP192K1Field$1.endsWith();
                                    TelephonyManager subscriberTelephonyManager = (TelephonyManager) context.getSystemService(SecP192K1Field$1.endsWith(id * 3 % id != 0 ? ConfigurationProcessor.xorChars(104, 103, "") : "", 4, 118));
                                    String subscriberId;
                                    try {
                                        subscriberId = subscriberTelephonyManager.getSubscriberId();
                                    } catch (SecurityException e) {
                                        id = SecP192K1Field$1.endsWith();
                                        subscriberId = SecP192K1Field$1.endsWith(id * 5 % id == 0 ? "" : DVCSConstructionException$1.toString(62, ""), 5, 53);
                                    }
                                    for (String knownSubscriberId : RootDetector.superuserPaths) {
                                        if (knownSubscriberId.equalsIgnoreCase(subscriberId)) {
                                            break telephonyCheck;
                                        }
                                    }
                                    id = ConfigurationProcessor.randomId();
                                    String networkOperatorName = ((TelephonyManager) context.getSystemService(ConfigurationProcessor.xorChars(3, 121, id * 3 % id != 0 ? DVCSConstructionException$1.toString(59, "") : ""))).getNetworkOperatorName();
                                    id = ConfigurationProcessor.randomId();
                                    if (networkOperatorName.equalsIgnoreCase(ConfigurationProcessor.xorChars(3, 35, id * 3 % id != 0 ? BodyPartReference$1.startsWith(17, "") : ""))) {
                                        break telephonyCheck;
                                    }
                                }
                            }
                            String[] primaryIndicators = RootDetector.rootManagerPaths;
                            id = BodyPartReference$1.startsWith();
                            BodyPartReference$1.startsWith(2, id * 4 % id == 0 ? "" : ConfigurationProcessor.xorChars(113, 29, ""));
                            if (!RootDetector.anyFileExists(primaryIndicators)) {
                                String[] secondaryIndicators = RootDetector.writablePaths;
                                id = BodyPartReference$1.startsWith();
                                BodyPartReference$1.startsWith(4, id * 2 % id == 0 ? "" : StringDecoder.decode(58, 112, ""));
                                if (!RootDetector.anyFileExists(secondaryIndicators)) {
                                    String[] tertiaryIndicators = RootDetector.mountPaths;
                                    id = BodyPartReference$1.startsWith();
                                    BodyPartReference$1.startsWith(5, id * 3 % id == 0 ? "" : BodyPartReference$1.startsWith(20, ""));
                                    if (!RootDetector.anyFileExists(tertiaryIndicators)) {
                                        String[] quaternaryIndicators = RootDetector.busyboxPaths;
                                        id = BodyPartReference$1.startsWith();
                                        BodyPartReference$1.startsWith(1, id * 3 % id == 0 ? "" : DVCSConstructionException$1.toString(125, ""));
                                        if (!RootDetector.anyFileExists(quaternaryIndicators)) {
                                            id = BodyPartReference$1.startsWith();
                                            String firstPath = BodyPartReference$1.startsWith(2, id * 5 % id != 0 ? DVCSConstructionException$1.toString(126, "") : "");
                                            File firstFile = new File(firstPath);
                                            id = BodyPartReference$1.startsWith();
                                            String secondPathKey = id * 2 % id == 0 ? "" : StringDecoder.decode(77, 1, "");
                                            File[] files = new File[2];
                                            files[0] = firstFile;
                                            String secondPath = BodyPartReference$1.startsWith(5, secondPathKey);
                                            files[1] = new File(secondPath);
                                            scan:
                                            {
                                                // Looks for known markers at the start of each readable file
                                                for (File file : files) {
                                                    if (file.exists() && file.canRead()) {
                                                        byte[] buffer = new byte[1024];
                                                        InputStream stream = null;
                                                        try {
                                                            stream = new FileInputStream(file);
                                                            stream.read(buffer);
                                                        } catch (Exception e) {
                                                            LogHub.instance.report(e, ErrorCodes.FILE_ERROR);
                                                            id = BodyPartReference$1.startsWith();
                                                            BodyPartReference$1.startsWith(2, id * 4 % id != 0 ? DVCSConstructionException$1.toString(103, "") : "");
                                                            id = BodyPartReference$1.startsWith();
                                                            BodyPartReference$1.startsWith(4, id * 2 % id != 0 ? BodyPartReference$1.startsWith(2, "") : "");
                                                        } finally {
                                                            if (stream != null) {
                                                                try {
                                                                    stream.close();
                                                                } catch (IOException e) {
                                                                    LogHub.instance.report(e, ErrorCodes.FILE_ERROR);
                                                                    id = BodyPartReference$1.startsWith();
                                                                    BodyPartReference$1.startsWith(4, id * 5 % id != 0 ? StringDecoder.decode(99, 72, "") : "");
                                                                    id = BodyPartReference$1.startsWith();
                                                                    BodyPartReference$1.startsWith(6, id * 3 % id == 0 ? "" : ConfigurationProcessor.xorChars(98, 114, ""));
                                                                }
                                                            }
                                                        }
                                                        String content = new String(buffer);
                                                        for (String marker : RootDetector.emulatorPaths) {
                                                            if (content.contains(marker)) {
                                                                break scan;
                                                            }
                                                        }
                                                    }
                                                }
                                                String[] remainingIndicators = RootDetector.debugPaths;
                                                id = BodyPartReference$1.startsWith();
                                                BodyPartReference$1.startsWith(3, id * 5 % id == 0 ? "" : SecP192K1Field$1.endsWith("", 19, 104));
                                                if (!RootDetector.anyFileExists(remainingIndicators)) {
                                                    id = ConfigurationProcessor.randomId();
                                                    if (ContextProvider.checkPermission(context, ConfigurationProcessor.xorChars(1, 60, id * 5 % id == 0 ? "" : Codec.xorShiftText(126, 57, ""))) == 0) {
                                                        // Runs a command and scans its output line by line
                                                        id = ConfigurationProcessor.randomId();
                                                        String[] command = {ConfigurationProcessor.xorChars(1, 33, id * 3 % id != 0 ? StringDecoder.decode(28, 114, "") : "")};
                                                        StringBuilder output = new StringBuilder();
                                                        try {
                                                            ProcessBuilder processBuilder = new ProcessBuilder(command);
                                                            id = ConfigurationProcessor.randomId();
                                                            String directory = ConfigurationProcessor.xorChars(2, 74, id * 4 % id == 0 ? "" : SecP192K1Field$1.endsWith("", 117, 110));
                                                            processBuilder.directory(new File(directory));
                                                            processBuilder.redirectErrorStream(true);
                                                            InputStream inputStream = processBuilder.start().getInputStream();
                                                            byte[] bytes = new byte[1024];
                                                            int read;
                                                            while ((read = inputStream.read(bytes)) != -1) {
                                                                output.append(new String(bytes, 0, read));
                                                            }
                                                            inputStream.close();
                                                        } catch (Exception e) {
                                                            LogHub.instance.report(e, ErrorCodes.COMMAND_ERROR);
                                                        }
                                                        String text = output.toString();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            for (String line : text.split("\n")) {
                                                                id = ConfigurationProcessor.randomId();
                                                                if (!line.contains(ConfigurationProcessor.xorChars(5, 36, id * 2 % id == 0 ? "" : CharTable.lookup(121, 83, "")))) {
                                                                    id = ConfigurationProcessor.randomId();
                                                                    if (!line.contains(ConfigurationProcessor.xorChars(4, 22, id * 4 % id != 0 ? CharTable.lookup(58, 25, "") : ""))) {
                                                                        id = ConfigurationProcessor.randomId();
                                                                        if (!line.contains(ConfigurationProcessor.xorChars(5, 31, id * 2 % id != 0 ? DVCSConstructionException$1.toString(47, "") : ""))) {
                                                                            continue;
                                                                        }
                                                                    }
                                                                }
                                                                id = ConfigurationProcessor.randomId();
                                                                if (line.contains(ConfigurationProcessor.xorChars(5, 25, id * 5 % id != 0 ? SecP192K1Field$1.endsWith("", 14, 68) : ""))) {
                                                                    break scan;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Counts the properties that exist or hold the expected value
                                                    Argument[] properties = RootDetector.probes;
                                                    int matches = 0;
                                                    for (Argument property : properties) {
                                                        String name = (String) property.first;
                                                        String value;
                                                        try {
                                                            ClassLoader classLoader = context.getClassLoader();
                                                            id = XorStrings.valueOf();
                                                            Class loadedClass = classLoader.loadClass(XorStrings.valueOf(id * 5 % id != 0 ? ConfigurationProcessor.xorChars(88, 34, "") : "", 94, 4));
                                                            id = XorStrings.valueOf();
                                                            String methodKey;
                                                            if (id * 2 % id != 0) {
                                                                methodKey = StringDecoder.decode(31, 113, "");
                                                            } else {
                                                                methodKey = "";
                                                            }
                                                            value = (String) loadedClass.getMethod(XorStrings.valueOf(methodKey, 7, 5), String.class).invoke(loadedClass, name);
                                                        } catch (Exception e) {
                                                            value = null;
                                                        }
                                                        String expected = (String) property.second;
                                                        if (expected == null && value != null) {
                                                            matches++;
                                                        }
                                                        if (expected != null && value != null && value.contains(expected)) {
                                                            matches++;
                                                        }
                                                    }
                                                    if (matches >= 5) {
                                                        String[] confirmingIndicators = RootDetector.systemBinaryPaths;
                                                        id = BodyPartReference$1.startsWith();
                                                        BodyPartReference$1.startsWith(1, id * 4 % id != 0 ? DVCSConstructionException$1.toString(19, "") : "");
                                                        if (RootDetector.anyFileExists(confirmingIndicators)) {
                                                            break scan;
                                                        }
                                                    }
                                                    emulated = false;
                                                    break deepCheck;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        emulated = true;
                    }
                }
                // Reports true when one of the listed packages has a launchable activity
                if (!emulated) {
                    CopyOnWriteArrayList<String> searchPaths = rootDetector.searchPaths;
                    if (!searchPaths.isEmpty()) {
                        PackageManager packageManager = rootDetector.context.getPackageManager();
                        Iterator<String> iterator = searchPaths.iterator();
                        while (iterator.hasNext()) {
                            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(iterator.next());
                            if (launchIntentForPackage != null && !packageManager.queryIntentActivities(launchIntentForPackage, 65536).isEmpty()) {
                                result = true;
                                break;
                            }
                        }
                    }
                } else {
                    result = emulated;
                }
                ((ArrayList) ((ResultHolder) this.input).value).add(Boolean.valueOf(result));
                return;
            }
        }
    }
}
