package measurement;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AppContext2 implements ServiceContext {
    public StateMonitor stateMonitor;
    public String pendingId;
    public Scheduler scheduler;
    public MeasurementStore database;
    public ConfigProvider configProvider;
    public EventFilter eventFilter;
    public int counter;
    public final LinkedList pendingQueue = new LinkedList<>();
    public final ServiceListener listener = new ServiceListener(this);
    public final ServiceHost host;

    public final boolean hasValidSession() {
        ServiceGuard.check(this);
        MeasurementStore measurementStore = database;
        requireInitialized(measurementStore);
        int seed = HashSP800DRBG$1.split();
        if (measurementStore.selectLong(HashSP800DRBG$1.split(seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(36, "")
                : "", 5), null) == 0L) {
            MeasurementStore storeForQuery = database;
            requireInitialized(storeForQuery);
            if (TextUtils.isEmpty(storeForQuery.queryFirstString())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isFirstEvent(String packageKey, String eventName) {
        MeasurementStore measurementStore = database;
        requireInitialized(measurementStore);
        EventEntry eventEntry = measurementStore.getRecordByKey(packageKey, eventName);
        return eventEntry == null || eventEntry.count < 1L;
    }

    public final boolean mergeCounters(com.google.android.gms.internal.measurement.a2_2 namespace,
            com.google.android.gms.internal.measurement.a2_2 existingNamespace) {
        int nameSeed = ColumnValues.CharTable.randomInt();
        Preconditions.checkArgument(ColumnValues.CharTable.decryptString(55, 3,
                nameSeed * 2 % nameSeed != 0 ? BodyPartReference$1.startsWith(59, "")
                : "").equals(namespace.u()));
        getEventStore();
        com.google.android.gms.internal.measurement.b2_2 namespaceBuilder = (com.google.android.gms.internal.measurement.b2_2) namespace.l();
        int paramSeed = ColumnValues.CharTable.randomInt();
        com.google.android.gms.internal.measurement.f2_2 eventValue = MeasurementUtils.findParam(namespaceBuilder,
                ColumnValues.CharTable.decryptString(35, 1, paramSeed * 5 % paramSeed != 0 ? StringMixer.mix(24, 9, "") : ""));
        String existingValue = null;
        String value = eventValue == null ? null : eventValue.x();
        getEventStore();
        com.google.android.gms.internal.measurement.b2_2 existingBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
        int existingParamSeed = ColumnValues.CharTable.randomInt();
        com.google.android.gms.internal.measurement.f2_2 parameter = MeasurementUtils.findParam(existingBuilder,
                ColumnValues.CharTable.decryptString(102, 3, existingParamSeed * 4 % existingParamSeed == 0 ? "" : StringDecoder.decode(87, 13, "")));
        if (parameter != null) {
            existingValue = parameter.x();
        }
        if (existingValue != null && existingValue.equals(value)) {
            String namespaceName = namespace.u();
            int recheckSeed = ColumnValues.CharTable.randomInt();
            Preconditions.checkArgument(ColumnValues.CharTable.decryptString(57, 4,
                    recheckSeed * 5 % recheckSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(98, 5, "") : "").equals(namespaceName));
            getEventStore();
            com.google.android.gms.internal.measurement.b2_2 countBuilder = (com.google.android.gms.internal.measurement.b2_2) namespace.l();
            int countSeed = ColumnValues.CharTable.randomInt();
            com.google.android.gms.internal.measurement.f2_2 count = MeasurementUtils.findParam(countBuilder,
                    ColumnValues.CharTable.decryptString(59, 5, countSeed * 3 % countSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(92, 74, "")));
            if (count != null && count.L() && count.u() > 0L) {
                long countValue = count.u();
                getEventStore();
                com.google.android.gms.internal.measurement.b2_2 existingCountBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
                int existingCountSeed = ColumnValues.CharTable.randomInt();
                com.google.android.gms.internal.measurement.f2_2 existingCount = MeasurementUtils.findParam(existingCountBuilder,
                        ColumnValues.CharTable.decryptString(112, 3,
                        existingCountSeed * 4 % existingCountSeed == 0 ? ""
                        : BodyPartReference$1.startsWith(1, "")));
                long total = existingCount != null && existingCount.u() > 0L ? countValue + existingCount.u() : countValue;
                getEventStore();
                int totalSeed = ColumnValues.CharTable.randomInt();
                MeasurementUtils.putLongParam(existingNamespace, ColumnValues.CharTable.decryptString(125, 5, totalSeed * 2 % totalSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(76, 74, "")), total);
                getEventStore();
                int resetSeed = ColumnValues.CharTable.randomInt();
                MeasurementUtils.putLongParam(namespace,
                        ColumnValues.CharTable.decryptString(112, 1,
                        resetSeed * 4 % resetSeed != 0 ? HashSP800DRBG$1.split("", 96)
                        : ""), 1L);
            }
            return true;
        }
        return false;
    }


    public final void processUploadBatch(MeasurementRecord appRecord, com.google.android.gms.internal.measurement.l2_2 upload) {
        getStore().disconnect();
        ensureInitialized();
        com.google.android.gms.internal.measurement.W3_2 propertiesBuilder = com.google.android.gms.internal.measurement.R1_2.B();
        AppMeasurement appMeasurement = appRecord.app;
        TaskExecutor2 taskExecutor = appMeasurement.workerPool;
        AppMeasurement.checkWorkerPool(taskExecutor);
        taskExecutor.disconnect();
        byte[] storedBytes = appRecord.data;
        if (storedBytes != null) {
            try {
                if (false) {
                    throw (com.google.android.gms.internal.measurement.k4_2) null;
                }
                propertiesBuilder = (com.google.android.gms.internal.measurement.Q1_2) MeasurementUtils.parseFrom(propertiesBuilder, storedBytes);
            } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                LogWriter warnLogger = getDiagnostics().warnLogger;
                Token token = AppLogger.wrapSensitive(appRecord.getPackageKey());
                int errorSeed = ColumnValues.CharTable.randomInt();
                warnLogger.logWithArg(token, ColumnValues.CharTable.decryptString(31, 4,
                        errorSeed * 5 % errorSeed == 0 ? ""
                        : HashSP800DRBG$1.split("", 24)));
            }
        }
        for (com.google.android.gms.internal.measurement.b2_2 event : (List<com.google.android.gms.internal.measurement.b2_2>) upload.M()) {
            String eventName = event.x();
            int nameSeed = ColumnValues.CharTable.randomInt();
            if (eventName.equals(ColumnValues.CharTable.decryptString(48, 2,
                    nameSeed * 3 % nameSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 21, 36)))) {
                int firstSeed = ColumnValues.CharTable.randomInt();
                Serializable firstValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(10, 4,
                        firstSeed * 2 % firstSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 35, 10)));
                Serializable thirdValue = "";
                if (firstValue == null) {
                    firstValue = "";
                }
                String first = (String) firstValue;
                int secondSeed = ColumnValues.CharTable.randomInt();
                Serializable secondValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(27, 3,
                        secondSeed * 5 % secondSeed == 0 ? ""
                        : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                        50, 8)));
                if (secondValue == null) {
                    secondValue = "";
                }
                String second = (String) secondValue;
                int thirdSeed = ColumnValues.CharTable.randomInt();
                Serializable thirdRaw = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(82, 4,
                        thirdSeed * 4 % thirdSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                        111, 7) : ""));
                if (thirdRaw != null) {
                    thirdValue = thirdRaw;
                }
                String third = (String) thirdValue;
                if (first.isEmpty() && second.isEmpty()) {
                    continue;
                }
                int timestampSeed = ColumnValues.CharTable.randomInt();
                String timestampKey = ColumnValues.CharTable.decryptString(35, 4,
                        timestampSeed * 3 % timestampSeed != 0
                        ? HashSP800DRBG$1.split("",
                        54) : "");
                Serializable timestampValue = 0L;
                Serializable timestampRaw = MeasurementUtils.getParamValue(event, timestampKey);
                if (timestampRaw != null) {
                    timestampValue = timestampRaw;
                }
                long timestamp = (Long) timestampValue;
                if (timestamp <= 0L) {
                    timestamp = event.u();
                }
                int typeSeed = ColumnValues.CharTable.randomInt();
                Serializable typeValue = MeasurementUtils.getParamValue(event,
                        ColumnValues.CharTable.decryptString(95, 4,
                        typeSeed * 2 % typeSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(82, 114, "")
                        : ""));
                int typeCheckSeed = ColumnValues.CharTable.randomInt();
                if (ColumnValues.CharTable.decryptString(44, 3,
                        typeCheckSeed * 4 % typeCheckSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("", 17, 14)
                        : "").equals(typeValue)) {
                    if (timestamp > ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b).A()) {
                        if (first.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.O((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.W((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    first);
                        }
                        if (second.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.N((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.V((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    second);
                        }
                        if (third.isEmpty()) {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.M((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                        } else {
                            propertiesBuilder.n();
                            com.google.android.gms.internal.measurement.R1_2.U((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                    third);
                        }
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.T((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                timestamp);
                    }
                    continue;
                }
                if (timestamp > ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b).z()) {
                    if (first.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.L((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.R((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                first);
                    }
                    if (second.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.K((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.Q((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                second);
                    }
                    if (third.isEmpty()) {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.J((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b);
                    } else {
                        propertiesBuilder.n();
                        com.google.android.gms.internal.measurement.R1_2.P((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                                third);
                    }
                    propertiesBuilder.n();
                    com.google.android.gms.internal.measurement.R1_2.S((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b,
                            timestamp);
                }
            }
        }
        if (!((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l())
                .equals(com.google.android.gms.internal.measurement.R1_2.C())) {
            com.google.android.gms.internal.measurement.R1_2 properties = (com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l();
            upload.n();
            com.google.android.gms.internal.measurement.m2_2.L0((com.google.android.gms.internal.measurement.m2_2) upload.b,
                    properties);
        }
        byte[] updatedBytes = ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.l()).g();
        TaskExecutor2 executorForUpdate = appMeasurement.workerPool;
        AppMeasurement.checkWorkerPool(executorForUpdate);
        executorForUpdate.disconnect();
        // The record counts as changed whenever a different byte array is stored.
        appRecord.dirty |= appRecord.data != updatedBytes;
        appRecord.data = updatedBytes;
        if (appRecord.isDirty()) {
            MeasurementStore measurementStore = database;
            requireInitialized(measurementStore);
            measurementStore.upsertApp(appRecord, false);
            return;
        }
    }
}
