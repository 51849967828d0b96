/*
 * Runs the per-app measurement pipeline on a worker thread. Incoming events enter through
 * processBatch, which resolves timed-out, expired and triggered conditional user properties
 * against the event time, and then reach processEventBundle. That method applies blocking rules
 * and daily limits, then writes the event and its bundle row inside a MeasurementStore
 * transaction. Later, uploadBundles reads the queued gzip blobs back, merges the compatible
 * bundles into one batch, strips fields according to consent, and hands the batch to
 * NetworkUploader or to the app itself. fetchConfig requests remote configuration, and
 * handleResponse stores the result and decides whether to run scheduled work or schedule a sync.
 * The methods share the database and appStore fields, the per-app caches and the busy and
 * uploading flags, and most entry points first call ensureInitialized, which throws unless running
 * is set.
 */
package measurement;

import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import android.content.ContentValues;
import android.os.Bundle;
import cipher.StringCipher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import scramble.CharShifter;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import codec.XorText;
import upload.UploadCallback;
import android.content.ContentResolver;
import android.os.BaseBundle;
import android.os.Parcelable;
import com.google.android.gms.internal.measurement.i6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import app.security.AppConfigUtils;
import strings.CharTable;
import java.util.Locale;
import java.util.TreeSet;
import androidx.collection.ArrayMap;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;
import app.errors.ErrorListenerAdapter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.EnumMap;
import java.util.Set;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6_2;
import java.nio.channels.FileLock;
import codec.EncodedStrings;
import com.google.android.gms.internal.measurement.a2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import text.EncodedText;

/**
 * Holds the state shared by the methods below: the MeasurementStore in database, the ConfigStore
 * in appStore, per-app caches keyed by app id, and the flags that mark a config fetch (busy) and
 * an upload (uploading) as in progress. The fields are plain and unsynchronized. Many methods call
 * the store's or worker's thread checks before they touch them, so changes here should keep that
 * calling pattern.
 */
public final class AppContext2 implements ServiceContext {
    public StateMonitor stateMonitor;
    public String pendingId;
    public Scheduler scheduler;
    /**
     * The event and app-record store. handleRequest, setUserProperty, updateConditionalProperty,
     * processBatch and handleResponse each run their begin, commit and finish transaction sequence
     * on it.
     */
    public MeasurementStore database;
    public ConfigProvider configProvider;
    public EventFilter eventFilter;
    public int counter;
    public final LinkedList pendingQueue = new LinkedList<>();
    public EventFilterEvaluator listener;
    public final ServiceHost host;
    public static volatile AppContext2 instance;
    /**
     * Row ids of the bundles most recently handed to an upload, set by setEventList. While it is
     * non-null, setEventList rejects a second list with an error log instead of replacing it.
     */
    public ArrayList batches;
    public long lastBatchTime;
    public AppContext executor;
    /**
     * Supplies advertising id information to processEventBundle. It also holds the times recorded
     * by handleResponse after a failed config fetch: configState on every failure, and
     * sessionState as well for status 503 and 429.
     */
    public AppIdentityCache advertisingIdManager;
    public final NetworkChangeReceiver callback;
    /**
     * Set by fetchConfig before a config request is posted. It is cleared in the outer finally of
     * handleResponse, which then runs the pending tasks.
     */
    public boolean busy;
    /**
     * Gate for ensureInitialized. While this is false, every method that calls ensureInitialized
     * throws IllegalStateException.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final EventHandler2 handler = new EventHandler2(this);
    public final AppMeasurement appContext;
    public final MeasurementUtils eventStore2;
    public final AlarmJobScheduler executor2;
    /**
     * Per-app PermissionStateMap. setAppInfo writes the entry before it persists the same value
     * with updateRecord.
     */
    public final HashMap appStates;
    /**
     * Per-app StoredSession cache. getSettings fills an entry from the store on a miss, and
     * recordAppIdentity overwrites the entry before it writes the new session to the store.
     */
    public final HashMap appSettings;
    public ServiceLifecycle lifecycle;
    public ServiceSession session;
    /**
     * Its lastUploadTime is set to the batch time just before uploadBundles starts a network
     * upload.
     */
    public ServicePreferences preferences;
    public boolean started;
    public int pendingJobs;
    /**
     * Set to true in uploadBundles right before NetworkUploader.upload is called for a batch.
     */
    public boolean uploading;
    public FileChannel channel;
    public final ServiceMonitor monitor = new ServiceMonitor(this);
    public final MeasurementRuntime runtime;
    /**
     * Maps an app id to its UploadTarget, whose URL and UploadMode choose between a direct upload,
     * a split upload and a client upload in uploadBundles.
     */
    public final UploadEndpointResolver endpointResolver;
    public final NetworkUploader uploader;
    public EmptyServiceHelper consentStore;
    public VersionChecker batchSender;
    /**
     * Reset to 0 by processEventBundle each time it inserts an event row without an error.
     */
    public long lastUploadTime;
    public boolean initialized;
    public boolean appDisabled;
    public final HashMap callbacks;
    public int retryCount;
    public final ConfigResolver backgroundWorker;
    public final ConfigStore appStore;
    /**
     * Per-app random session names with their creation time. populateSettings reuses each name
     * until its lifetime setting has passed.
     */
    public final HashMap timestampedNames;
    /**
     * Screen details that processBatch attaches to an event only when appId is non-null and equals
     * the event's app id.
     */
    public ScreenInfo currentScreen;
    public String appId;
    public ArrayList pendingTasks;
    public int retryCount2;
    public FileLock fileLock;
    public final EventStore eventStore;
    public ArrayList failedIds;
    public EventFilterEvaluator filterEvaluator;
    public AlarmJobScheduler jobScheduler;
    public SessionRecord sessionRecord;
    public long nextRetryTime;
    public int pendingCount;
    public final LinkedList queue = new LinkedList<>();
    public final ServiceRunner runner = new ServiceRunner(this);
    public long lastRunTime;
    /**
     * Connectivity check that handleResponse uses to decide whether scheduled work can run
     * immediately.
     */
    public final NetworkMonitor network;

    /**
     * Reports whether the store holds work that makes an immediate run worthwhile. A nonzero
     * result from the selectLong query is enough on its own. Only when that query returns 0 is
     * queryFirstString consulted, and an empty or null string from it gives false. handleResponse
     * calls this together with a connectivity check before it runs scheduled work.
     */
    public final boolean hasValidSession() {
        ServiceGuard.check(this);
        MeasurementStore measurementStore = database;
        requireInitialized(measurementStore);
        int seed = HashSP800DRBG$1.split();
        if (measurementStore.selectLong(HashSP800DRBG$1.split(seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(36, "")
                : "", 5), null) == 0L) {
            MeasurementStore storeForQuery = database;
            requireInitialized(storeForQuery);
            // TextUtils.isEmpty treats null and the empty string alike, so a missing row and an
            // empty value both give false.
            if (TextUtils.isEmpty(storeForQuery.queryFirstString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when the store has no EventEntry for this app and event name, or when the
     * stored count is below 1. An entry that exists with a zero count therefore still counts as a
     * first event.
     */
    public final boolean isFirstEvent(String packageKey, String eventName) {
        MeasurementStore measurementStore = database;
        requireInitialized(measurementStore);
        EventEntry eventEntry = measurementStore.getRecordByKey(packageKey, eventName);
        return eventEntry == null || eventEntry.count < 1L;
    }

    /**
     * Folds the count of namespace into existingNamespace when a parameter read from each holds
     * the same string value. It first checks that namespace's name matches a fixed value and
     * throws IllegalArgumentException otherwise. On a match it adds namespace's positive count to
     * existingNamespace's positive count, writes the sum into existingNamespace and sets
     * namespace's count to 1. It returns true for any match, even when no positive count was
     * found. It returns false when the values differ or existingNamespace lacks the parameter.
     * Example: counts 3 and 5 give 8 in existingNamespace and 1 in namespace.
     */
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
        // A missing parameter yields null. For a present one, x() supplies its string value.
        String value = eventValue == null ? null : eventValue.x();
        getEventStore();
        com.google.android.gms.internal.measurement.b2_2 existingBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
        int existingParamSeed = ColumnValues.CharTable.randomInt();
        com.google.android.gms.internal.measurement.f2_2 parameter = MeasurementUtils.findParam(existingBuilder,
                ColumnValues.CharTable.decryptString(102, 3, existingParamSeed * 4 % existingParamSeed == 0 ? "" : StringDecoder.decode(87, 13, "")));
        if (parameter != null) {
            existingValue = parameter.x();
        }
        // existingValue must be non-null, so two missing parameters never match. A value present
        // only in namespace never matches either.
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
            // The count is merged only when present, holding a long (L()), and positive. Otherwise
            // the method still returns true, and both namespaces stay unchanged.
            if (count != null && count.L() && count.u() > 0L) {
                long countValue = count.u();
                getEventStore();
                com.google.android.gms.internal.measurement.b2_2 existingCountBuilder = (com.google.android.gms.internal.measurement.b2_2) existingNamespace.l();
                int existingCountSeed = ColumnValues.CharTable.randomInt();
                com.google.android.gms.internal.measurement.f2_2 existingCount = MeasurementUtils.findParam(existingCountBuilder,
                        ColumnValues.CharTable.decryptString(112, 3,
                        existingCountSeed * 4 % existingCountSeed == 0 ? ""
                        : BodyPartReference$1.startsWith(1, "")));
                // A missing or non-positive count in existingNamespace is treated as absent, so
                // the total is namespace's count alone. Example: 3 with no existing count gives 3,
                // and 3 with an existing 5 gives 8.
                long total = existingCount != null && existingCount.u() > 0L ? countValue + existingCount.u() : countValue;
                getEventStore();
                int totalSeed = ColumnValues.CharTable.randomInt();
                MeasurementUtils.putLongParam(existingNamespace, ColumnValues.CharTable.decryptString(125, 5, totalSeed * 2 % totalSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.encryptStrings(76, 74, "")), total);
                getEventStore();
                int resetSeed = ColumnValues.CharTable.randomInt();
                // After the move, namespace holds 1, so a repeated merge of the same pair adds
                // only 1 more instead of the original count again.
                MeasurementUtils.putLongParam(namespace,
                        ColumnValues.CharTable.decryptString(112, 1,
                        resetSeed * 4 % resetSeed != 0 ? HashSP800DRBG$1.split("", 96)
                        : ""), 1L);
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the properties blob stored in appRecord.data from the events in upload. It parses
     * the stored bytes, then scans the upload for events with one fixed name. For each such event
     * it writes three string values and a timestamp into one of two field groups, but only when
     * the event is newer than that group's stored timestamp. The resulting message is attached to
     * the upload when it differs from the default instance. It is then serialized back into
     * appRecord.data, and the record is upserted when it reports itself dirty.
     */
    public final void processUploadBatch(MeasurementRecord appRecord, com.google.android.gms.internal.measurement.l2_2 upload) {
        getStore().disconnect();
        ensureInitialized();
        // Starts from an empty builder. That builder stays in use when the record has no stored
        // bytes or when parsing fails.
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
        // Events with any name other than the fixed one are ignored. M() supplies the upload's
        // events in order, so when several events share a timestamp, the first one to pass the
        // newer-than check wins.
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
                // A missing parameter becomes the empty string. The value is expected to be a
                // String, since any other type fails this cast with ClassCastException. The same
                // holds for the second and third values.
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
                // An event that has neither of the first two values carries nothing to record and
                // is skipped, even when it has a third value.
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
                // A missing timestamp parameter defaults to 0. Any value that is not positive
                // falls back to the event's own time from u(). The parameter must hold a Long, or
                // the cast fails.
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
                // The type value chooses the group. An exact match with the fixed value updates
                // the group whose timestamp is A(). Anything else, including a missing type,
                // updates the group whose timestamp is z().
                if (ColumnValues.CharTable.decryptString(44, 3,
                        typeCheckSeed * 4 % typeCheckSeed != 0
                        ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("", 17, 14)
                        : "").equals(typeValue)) {
                    // Only a strictly newer event overwrites the group, and an equal timestamp
                    // keeps the stored values. Example: with a stored timestamp of 1000, an event
                    // at 1500 with values x, empty and z sets x, clears the second field, sets z
                    // and stores 1500. An event at 900 changes nothing.
                    if (timestamp > ((com.google.android.gms.internal.measurement.R1_2) propertiesBuilder.b).A()) {
                        // An empty value clears the field instead of storing an empty string. That
                        // way a later event can remove a value that an earlier event set.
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
                    // continue skips the second group, so one event updates at most one group.
                    continue;
                }
                // The same update for the other group. It compares against z() and writes with the
                // R, Q, P and S setters, or clears with L, K and J.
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
        // Only a message that differs from the default instance is attached. An upload whose
        // events recorded nothing therefore carries no empty properties field.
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

    /**
     * Removes a conditional user property for the app. After the argument checks, it stops when
     * the metadata has no identity, and it only refreshes the app record when analytics is
     * disabled. Otherwise, in one store transaction, it deletes the stored conditional record,
     * runs a second deletion when that record was active, and processes the request's expired
     * event if one is set. A missing record is only logged as a warning, and the transaction is
     * still committed.
     */
    public final void handleRequest(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            // Each check throws on a null or empty value before any store work starts. The outer
            // catch hands anything thrown to rethrow.
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().disconnect();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            MeasurementStore store = database;
            assertInitialized(store);
            // beginTransaction2 is paired with commitTransaction on success and with
            // finishTransaction on every path. Both catch blocks call finishTransaction themselves
            // and rethrow, so the finishTransaction after the commit runs only on success.
            store.beginTransaction2();
            String appId;
            ConditionalUserPropertyParcel stored;
            try {
                // The app record is refreshed inside the transaction, before the lookup, so that
                // write takes part in the same commit.
                upsertAppRecord(metadata);
                appId = Preconditions.checkNotNull(property.origin);
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                stored = lookupStore.findRecord(appId, property.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                if (stored != null) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    debug.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                            seed * 2 % seed == 0 ? ""
                            : StringFolder.fold(32, 32, "")), property.origin,
                            measurement.dispatcher.formatName(property.value.name));
                    MeasurementStore deleteStore = database;
                    assertInitialized(deleteStore);
                    // The conditional record is deleted first. The second deletion, deleteEntry,
                    // runs only when the stored record was active.
                    deleteStore.deleteEntry2(appId, property.value.name);
                    if (stored.active) {
                        MeasurementStore activeStore = database;
                        assertInitialized(activeStore);
                        activeStore.deleteEntry(appId, property.value.name);
                    }
                    // The expired event comes from the request, not from the stored record.
                    // createEvent receives the stored record's name as its third argument and the
                    // expired event's own timestamp.
                    EventParcel expired = property.expiredEvent;
                    if (expired != null) {
                        EventParams params = expired.params;
                        // Null params give a null bundle to createEvent instead of failing.
                        Bundle bundle = params != null ? params.toBundle() : null;
                        processEventBundle(Preconditions.checkNotNull(getUtils().createEvent(
                                Preconditions.checkNotNull(expired).name, bundle, stored.name, expired.timestamp, true)),
                                metadata);
                    }
                } else {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = DVCSConstructionException$1.toString_2();
                    warn.logWithTwoArgs(DVCSConstructionException$1.toString(1,
                            seed * 4 % seed != 0
                            ? SignerLocation$1.lastIndexOf("",
                            4) : ""), AppLogger.wrapSensitive(property.origin),
                            measurement.dispatcher.formatName(property.value.name));
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes the named user property for the app, with one exception. When the name equals a
     * fixed value and resolveConsentFlag gives a non-null flag, the flag is stored instead as a
     * property whose value is 1 for true or 0 for false, under a fixed name and origin, at the
     * current time. Apps without identity are skipped, and apps with analytics disabled only get
     * their record refreshed.
     */
    public final void setUserProperty(String propertyName, AppMetadata2 metadata) {
        getStore().disconnect();
        ensureInitialized();
        boolean hasIdentity = hasIdentity(metadata);
        String packageName = metadata.packageName;
        if (!hasIdentity) {
            return;
        }
        if (!metadata.analyticsEnabled) {
            upsertAppRecord(metadata);
            return;
        }
        // The flag is resolved before the name comparison but only matters together with it. A
        // null flag sends even a matching name down the removal path.
        Boolean consent = resolveConsentFlag(metadata);
        int seed = HashSP800DRBG$1.split();
        if (HashSP800DRBG$1.split(seed * 3 % seed == 0 ? "" : CharShifter.shift(3, 26, ""), 4).equals(propertyName)
                && consent != null) {
            LogWriter debug = getDiagnostics().debugLogger;
            int logSeed = HashSP800DRBG$1.split();
            debug.log(HashSP800DRBG$1.split(logSeed * 4 % logSeed == 0
                    ? ""
                    : CharMixer.mix(10, 26, ""), 1));
            long currentTimeMillis = getClock().currentTimeMillis();
            Long flagValue = consent.booleanValue() ? 1L : 0L;
            int originSeed = HashSP800DRBG$1.split();
            String origin = HashSP800DRBG$1.split(originSeed * 4 % originSeed != 0 ? SecP192K1Field$1.endsWith("", 126, 99)
                    : "", 3);
            int nameSeed = HashSP800DRBG$1.split();
            String name = HashSP800DRBG$1.split(nameSeed * 3 % nameSeed != 0
                    ? SecP192K1Field$1.endsWith("", 118, 33) : "", 1);
            // Stored through storeUserAttribute with the app metadata, outside any transaction
            // opened here. The method then returns without deleting anything.
            storeUserAttribute(new UserProperty(currentTimeMillis, flagValue, name, origin), metadata);
            return;
        }
        LogWriter debug = getDiagnostics().debugLogger;
        AppMeasurement measurement = this.appContext;
        String formattedName = measurement.dispatcher.formatName(propertyName);
        int removeSeed = HashSP800DRBG$1.split();
        debug.logWithArg(formattedName, HashSP800DRBG$1.split(removeSeed * 4 % removeSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 39), 5));
        MeasurementStore store = database;
        assertInitialized(store);
        // The removal runs in a transaction whose finally calls finishTransaction. An exception
        // therefore skips commitTransaction and the success log but still ends the transaction.
        store.beginTransaction2();
        try {
            upsertAppRecord(metadata);
            int idSeed = HashSP800DRBG$1.split();
            // For one fixed property name, a second fixed entry is deleted as well, before the
            // named entry itself.
            if (HashSP800DRBG$1.split(idSeed * 2 % idSeed == 0 ? ""
                    : DVCSConstructionException$1.toString(101,
                    ""), 1).equals(propertyName)) {
                MeasurementStore extraStore = database;
                assertInitialized(extraStore);
                String appId = Preconditions.checkNotNull(packageName);
                int extraSeed = HashSP800DRBG$1.split();
                extraStore.deleteEntry(appId, HashSP800DRBG$1.split(extraSeed * 2 % extraSeed != 0 ? CharShifter.shift(36, 81, "")
                        : "", 5));
            }
            MeasurementStore deleteStore = database;
            assertInitialized(deleteStore);
            deleteStore.deleteEntry(Preconditions.checkNotNull(packageName), propertyName);
            MeasurementStore commitStore = database;
            assertInitialized(commitStore);
            commitStore.commitTransaction();
            LogWriter removedLogger = getDiagnostics().debugLogger;
            int removedSeed = HashSP800DRBG$1.split();
            String removedMessage = HashSP800DRBG$1.split(removedSeed * 2 % removedSeed != 0
                    ? SignerLocation$1.lastIndexOf("", 30)
                    : "", 5);
            removedLogger.logWithArg(measurement.dispatcher.formatName(propertyName), removedMessage);
        } finally {
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        }
    }

    /**
     * Stores the app's consent configuration. It parses metadata.consentConfig into a
     * StoredSession, caches it in appSettings and writes it with the app id into the store. It
     * compares the consent status read from the app's stored bundle before and after the write.
     * Only a change between DENIED and GRANTED, in either direction, sends an event through
     * handler.onEvent. That event carries a flag of 1 only while the day's counter for the app is
     * below the configured limit.
     */
    public final void recordAppIdentity(AppMetadata2 metadata) {
        ServiceGuard.verify(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        StoredSession session = StoredSession.parse(metadata.consentConfig);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int settingSeed = SignerLocation$1.lastIndexOf();
        verbose.logWithTwoArgs(SignerLocation$1.lastIndexOf(settingSeed * 5 % settingSeed != 0
                ? DVCSConstructionException$1.toString(38, "")
                : "", 6), appId, session);
        getStore().disconnect();
        ensureInitialized();
        // Read before the write so that a transition can be detected. Both reads pass 100 to
        // fromBundle, so the two statuses are comparable.
        ConsentStatus2 previousStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        // The cache is updated before the store, so a later getSettings sees the new session even
        // when the write below throws.
        appSettings.put(appId, session);
        MeasurementStore store = database;
        assertInitialized(store);
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(session);
        store.checkThread();
        store.checkInitialized();
        PermissionStateMap currentState = store.findFirst(appId);
        PermissionStateMap defaultState = PermissionStateMap.DEFAULT;
        // This is an identity comparison with PermissionStateMap.DEFAULT. Only when findFirst
        // returns that exact instance is it written back for the app, before the values are
        // upserted.
        if (currentState == defaultState) {
            store.updateRecord(appId, defaultState);
        }
        ContentValues values = new ContentValues();
        int appIdSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                appIdSeed * 5 % appIdSeed != 0 ? StringCipher.transform(105, 80, "") : ""),
                appId);
        String serialized = session.serialized;
        int serializedSeed = DVCSConstructionException$1.toString_2();
        values.put(DVCSConstructionException$1.toString(2,
                serializedSeed * 3 % serializedSeed != 0 ? CharMixer.mix(84, 63, "") : ""), serialized);
        int unusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                unusedSeed * 5 % unusedSeed != 0
                ? HashSP800DRBG$1.split("", 80) : "");
        int otherUnusedSeed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5,
                otherUnusedSeed * 5 % otherUnusedSeed == 0 ? ""
                : StringCipher.transform(16, 77, ""));
        store.upsertValues(values);
        ConsentStatus2 newStatus = StoredSession.fromBundle(100, getAppBundle(appId)).getStatus();
        ServiceGuard.verify(this);
        ConsentStatus2 denied = ConsentStatus2.DENIED;
        // A transition from or to any other status sends nothing. Example: DENIED then GRANTED
        // sends the event, while GRANTED then GRANTED returns at the next check.
        boolean becameGranted = previousStatus == denied && newStatus == ConsentStatus2.GRANTED;
        boolean becameDenied = previousStatus == ConsentStatus2.GRANTED && newStatus == denied;
        if (!becameGranted && !becameDenied) {
            return;
        }
        LogWriter changeLogger = getDiagnostics().verboseLogger;
        int changeSeed = SignerLocation$1.lastIndexOf();
        changeLogger.logWithArg(appId, SignerLocation$1.lastIndexOf(changeSeed * 2 % changeSeed != 0 ? CharMixer.mix(38, 24, "")
                : "", 5));
        Bundle bundle = new Bundle();
        MeasurementStore countStore = database;
        assertInitialized(countStore);
        // Only flag the event while the daily count is below the configured limit
        if (countStore.findRecordById(getRotationDay(), appId, false, false, false, false).count
                < getFlags().evalInt(appId, SettingsRegistry.oneLimit)) {
            int flagSeed = SignerLocation$1.lastIndexOf();
            bundle.putLong(SignerLocation$1.lastIndexOf(flagSeed * 5 % flagSeed != 0
                    ? HashSP800DRBG$1.split("", 117) : "", 5), 1L);
            MeasurementStore rowStore = database;
            assertInitialized(rowStore);
            // This lookup differs from the first only in passing true as its fifth argument, and
            // its count is what gets logged.
            CounterRow row = rowStore.findRecordById(getRotationDay(), appId, false, false, true, false);
            LogWriter countLogger = getDiagnostics().verboseLogger;
            Long count = row.count;
            int countSeed = SignerLocation$1.lastIndexOf();
            countLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(countSeed * 4 % countSeed == 0 ? ""
                    : CharMixer.mix(52, 90, ""), 2), appId, count);
        }
        int eventSeed = SignerLocation$1.lastIndexOf();
        String eventName = SignerLocation$1.lastIndexOf(eventSeed * 3 % eventSeed != 0
                ? SecP192K1Field$1.endsWith("", 126, 34) : "", 1);
        // The event is sent even when the limit was reached. In that case it carries an empty
        // bundle.
        handler.onEvent(appId, eventName, bundle);
    }

    /**
     * Builds a PermissionStateMap from the metadata's sampleRate and storeName, caches it in
     * appStates and persists it with updateRecord. The in-memory map is written first, so it holds
     * the new state even if the store call throws.
     */
    public final void setAppInfo(AppMetadata2 metadata) {
        ServiceGuard.verify(this);
        String appId = metadata.packageName;
        Preconditions.checkNotEmpty(appId);
        PermissionStateMap state = PermissionStateMap.of(metadata.sampleRate, metadata.storeName);
        getConsentSettings(appId);
        LogWriter verbose = getDiagnostics().verboseLogger;
        int seed = DVCSConstructionException$1.toString_2();
        verbose.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                seed * 4 % seed != 0 ? StringCipher.transform(96, 57, "")
                : ""), appId, state);
        getStore().disconnect();
        ensureInitialized();
        appStates.put(appId, state);
        MeasurementStore store = database;
        assertInitialized(store);
        store.updateRecord(appId, state);
    }

    /**
     * Records the row ids of the bundles handed to the current upload. The list must be non-empty,
     * or IllegalArgumentException is thrown. If an earlier list is still held, the new one is
     * dropped with an error log rather than merged, so batches changes only when it was null. The
     * argument is copied into a new ArrayList, so later changes to the caller's list do not reach
     * batches.
     */
    public final void setEventList(ArrayList list) {
        Preconditions.checkArgument(!list.isEmpty());
        if (batches != null) {
            LogWriter error = getDiagnostics().errorLogger;
            int seed = SignerLocation$1.lastIndexOf();
            error.log(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                    ? ""
                    : CharMixer.mix(68, 78, ""), 1));
            return;
        }
        batches = new ArrayList<>(list);
    }

    /**
     * Stores or updates a conditional user property. Within one transaction it looks up the
     * existing record for the same origin and property name. An active existing record keeps its
     * name, timing, trigger fields and the original value timestamp and origin, while taking the
     * new value. A record without a trigger event name becomes active at once with its own
     * timestamp, and any other record is saved inactive to wait for its trigger. Active properties
     * are also written as user attributes, and a property activated by this call processes its
     * triggered event.
     */
    public final void updateConditionalProperty(ConditionalUserPropertyParcel property, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(property);
            Preconditions.checkNotEmpty(property.origin);
            Preconditions.checkNotNull(property.name);
            Preconditions.checkNotNull(property.value);
            Preconditions.checkNotEmpty(property.value.name);
            getStore().disconnect();
            ensureInitialized();
            if (!hasIdentity(metadata)) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            // Work continues on a new parcel built from the request, which starts inactive.
            // triggerNow marks an activation that happens during this call.
            ConditionalUserPropertyParcel updated = new ConditionalUserPropertyParcel(property);
            boolean triggerNow = false;
            updated.active = false;
            MeasurementStore store = database;
            assertInitialized(store);
            store.beginTransaction2();
            ConditionalUserPropertyParcel existing;
            try {
                MeasurementStore lookupStore = database;
                assertInitialized(lookupStore);
                existing = lookupStore.findRecord(Preconditions.checkNotNull(updated.origin), updated.value.name);
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            AppMeasurement measurement = this.appContext;
            try {
                // A differing name only produces a warning and the update goes ahead. If the
                // existing record is active, its name replaces the new one.
                if (existing != null && !existing.name.equals(updated.name)) {
                    LogWriter warn = getDiagnostics().warnLogger;
                    int seed = StringCipher.key();
                    warn.logWithThreeArgs(StringCipher.transform(91, 1,
                            seed * 2 % seed != 0 ? CharShifter.shift(93, 38, "")
                            : ""),
                            measurement.dispatcher.formatName(updated.value.name), updated.name, existing.name);
                }
                // Worked case: an active record with value a, set at time 100, and a new call with
                // value b leave the property active with value b, timestamp 100 and the old
                // origin. Re-sending the property therefore does not reset its timing or trigger
                // fields.
                if (existing != null && existing.active) {
                    updated.name = existing.name;
                    updated.timestamp = existing.timestamp;
                    updated.timeToLive = existing.timeToLive;
                    updated.triggerEventName = existing.triggerEventName;
                    updated.triggeredEvent = existing.triggeredEvent;
                    updated.active = true;
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = existing.value.timestamp;
                    Object propertyValue = value.getValue();
                    String origin = existing.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                } else if (TextUtils.isEmpty(updated.triggerEventName)) {
                    UserProperty value = updated.value;
                    String name = value.name;
                    long timestamp = updated.timestamp;
                    Object propertyValue = value.getValue();
                    String origin = updated.value.origin;
                    updated.value = new UserProperty(timestamp, propertyValue, name, origin);
                    updated.active = true;
                    triggerNow = true;
                }
                if (updated.active) {
                    UserProperty value = updated.value;
                    String appId = Preconditions.checkNotNull(updated.origin);
                    String name = updated.name;
                    String valueName = value.name;
                    long timestamp = value.timestamp;
                    Object propertyValue = Preconditions.checkNotNull(value.getValue());
                    RawUserAttribute attribute = new RawUserAttribute(appId, name, valueName, timestamp, propertyValue);
                    Object attributeValue = attribute.value;
                    String attributeName = attribute.name;
                    MeasurementStore attributeStore = database;
                    assertInitialized(attributeStore);
                    // A false result from insertCappedRecord is only logged. The conditional
                    // record below is saved either way.
                    if (attributeStore.insertCappedRecord(attribute)) {
                        LogWriter debug = getDiagnostics().debugLogger;
                        int seed = StringCipher.key();
                        debug.logWithThreeArgs(StringCipher.transform(97, 4,
                                seed * 4 % seed != 0 ? CharShifter.shift(1, 1, "")
                                : ""), updated.origin, measurement.dispatcher.formatName(attributeName), attributeValue);
                    } else {
                        LogWriter error = getDiagnostics().errorLogger;
                        int seed = StringCipher.key();
                        error.logWithThreeArgs(StringCipher.transform(44, 1,
                                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 52)
                                : ""), AppLogger.wrapSensitive(updated.origin),
                                measurement.dispatcher.formatName(attributeName), attributeValue);
                    }
                    if (triggerNow) {
                        EventParcel triggered = updated.triggeredEvent;
                        if (triggered != null) {
                            long timestamp2 = updated.timestamp;
                            // The triggered event is processed with the property's timestamp and
                            // inside the open transaction, before the conditional record is saved.
                            processEventBundle(new EventParcel(triggered, timestamp2), metadata);
                        }
                    }
                }
                MeasurementStore propertyStore = database;
                assertInitialized(propertyStore);
                // The conditional record is saved whether or not it is active. An inactive one
                // stays stored until processBatch finds it by its trigger event name.
                if (propertyStore.insertUserPropertyRecord(updated)) {
                    LogWriter debug = getDiagnostics().debugLogger;
                    int seed = StringCipher.key();
                    debug.logWithThreeArgs(StringCipher.transform(7, 4,
                            seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 123)
                            : ""), updated.origin, measurement.dispatcher.formatName(updated.value.name),
                            updated.value.getValue());
                } else {
                    LogWriter error = getDiagnostics().errorLogger;
                    int seed = StringCipher.key();
                    error.logWithThreeArgs(StringCipher.transform(56, 3,
                            seed * 2 % seed == 0 ? ""
                            : SignerLocation$1.lastIndexOf("", 46)), AppLogger.wrapSensitive(updated.origin),
                            measurement.dispatcher.formatName(updated.value.name), updated.value.getValue());
                }
                MeasurementStore commitStore = database;
                assertInitialized(commitStore);
                commitStore.commitTransaction();
            } catch (Throwable e) {
                MeasurementStore failedStore = database;
                assertInitialized(failedStore);
                failedStore.finishTransaction();
                throw e;
            }
            MeasurementStore finishStore = database;
            assertInitialized(finishStore);
            finishStore.finishTransaction();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the user flag and its start and end values into the app's stored record when that
     * record exists. Each assignment ORs into dirty only when the value actually changes, with
     * Objects.equals handling nulls. The record is upserted only when hasChanges reports a change.
     * Example: a flag that is already true, with equal start and end values, leads to no write.
     */
    public final void updateUserFlags(String appId, boolean enabled, Long start, Long end) {
        MeasurementStore store = database;
        assertInitialized(store);
        MeasurementRecord record = store.readAppRecord(appId);
        if (record != null) {
            AppMeasurement measurement = record.measurement;
            WorkerThread worker = measurement.scheduler;
            AppMeasurement.checkComponent(worker);
            worker.disconnect();
            record.dirty |= record.userFlag != enabled;
            record.userFlag = enabled;
            WorkerThread startWorker = measurement.scheduler;
            AppMeasurement.checkComponent(startWorker);
            startWorker.disconnect();
            record.dirty |= !Objects.equals(record.userFlagStart, start);
            record.userFlagStart = start;
            WorkerThread endWorker = measurement.scheduler;
            AppMeasurement.checkComponent(endWorker);
            endWorker.disconnect();
            record.dirty |= !Objects.equals(record.userFlagEnd, end);
            record.userFlagEnd = end;
            if (record.hasChanges()) {
                MeasurementStore updateStore = database;
                assertInitialized(updateStore);
                updateStore.upsertApp(record, false);
            }
        }
    }

    // Reads the queued bundles of an app, merges the compatible ones into one batch and starts its upload.
    public final void uploadBundles(long now, String appId) {
        // The per-batch limits come from the app's flags. A negative byte limit is clamped to 0
        // and then fails the checkArgument below, as does a bundle limit of 0 or less; both throw
        // IllegalArgumentException.
        int maxBundles = getFlags().getInt(appId, SettingsRegistry.maxBundlesPerBatch);
        int maxBytes = Math.max(0, getFlags().getInt(appId, SettingsRegistry.maxBatchSizeBytes));
        MeasurementStore store = getDatabaseHelper();
        MeasurementRuntime storeRuntime = (MeasurementRuntime) store.host;
        store.checkOnWorkerThread();
        store.checkInitialized();
        Preconditions.checkArgument(maxBundles > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);
        List list;
        Cursor cursor = null;
        try {
            // The query reads three columns by position. Column 0 is a long that is paired with
            // the bundle, column 1 is the gzip blob, and column 2 is an optional int that is
            // copied into the bundle via y1.
            SQLiteDatabase database = store.getDatabase();
            int seed = StringDecoder.seed();
            String table = StringDecoder.decode(68, 2,
                    seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(117, "") : "");
            int seed1 = StringDecoder.seed();
            String rowIdColumn = StringDecoder.decode(9, 2,
                    seed1 * 5 % seed1 != 0 ? StringDecoder.decode(107, 10, "") : "");
            int seed2 = StringDecoder.seed();
            String dataColumn = StringDecoder.decode(46, 5,
                    seed2 * 2 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 58, 50));
            int seed3 = StringDecoder.seed();
            String retryKey = seed3 * 2 % seed3 != 0 ? XorText.apply(31, 65, "") : "";
            String retryColumn = StringDecoder.decode(48, 2, retryKey);
            String[] columns = {rowIdColumn, dataColumn, retryColumn};
            int seed4 = StringDecoder.seed();
            String selection = StringDecoder.decode(65, 3,
                    seed4 * 2 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 83, 126));
            String[] selectionArgs = {appId};
            int seed5 = StringDecoder.seed();
            // At most maxBundles rows are returned, in the order set by the query's order-by
            // clause. The limit argument is the bundle count as text.
            cursor = database.query(table, columns, selection, selectionArgs, null, null,
                    StringDecoder.decode(88, 4,
                            seed5 * 4 % seed5 != 0 ? BodyPartReference$1.startsWith(18, "") : ""),
                    String.valueOf(maxBundles));
            // No queued rows give an empty list, and the method then does nothing further.
            if (!cursor.moveToFirst()) {
                list = Collections.EMPTY_LIST;
            } else {
                ArrayList list1 = new ArrayList<>();
                int totalBytes = 0;
                // Each row is gunzipped, parsed and checked against the first accepted bundle. A
                // row that fails to decompress or parse is logged and skipped. Because continue in
                // a do-while still evaluates the loop condition, the cursor moves on to the next
                // row.
                do {
                    long rowId = cursor.getLong(0);
                    byte[] data;
                    try {
                        byte[] blob = cursor.getBlob(1);
                        ServiceComponent component = store.service.getEventStore();
                        try {
                            ByteArrayInputStream input = new ByteArrayInputStream(blob);
                            GZIPInputStream gzip = new GZIPInputStream(input);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                // Reads up to 1024 bytes at a time until read returns -1 at the
                                // end of the stream. The output array then holds the whole
                                // uncompressed bundle.
                                int read = gzip.read(buffer);
                                if (read <= 0) {
                                    gzip.close();
                                    input.close();
                                    data = output.toByteArray();
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            LogStream logger = ((MeasurementRuntime) component.host).getDiagnostics().getErrorLogger();
                            int seed6 = StringDecoder.seed();
                            logger.logWithArg(e,
                                    StringDecoder.decode(67, 1,
                                            seed6 * 4 % seed6 != 0
                                                    ? DVCSConstructionException$1.toString(118, "")
                                                    : ""));
                            throw e;
                        }
                    } catch (IOException e) {
                        LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = StringDecoder.seed();
                        logger.logWithArgs(StringDecoder.decode(69, 2,
                                        seed6 * 4 % seed6 != 0 ? StringDecoder.decode(58, 84, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    // The batch is full once another bundle would exceed the byte limit.
                    if (!list1.isEmpty() && data.length + totalBytes > maxBytes) {
                        // The first bundle is accepted even when it alone exceeds maxBytes.
                        // Example with maxBytes 1000 and bundles of 600, 300 and 200 bytes: 600
                        // and 300 are taken for a total of 900, which still passes the loop
                        // condition. The 200-byte bundle would make 1100, so the loop stops with
                        // two bundles.
                        break;
                    }
                    W3_2 builder;
                    try {
                        // A blob that does not parse is logged with the app id and skipped. Its
                        // bytes were never added to totalBytes.
                        builder = (l2_2) MeasurementUtils.mergeFrom(m2_2.o2(), data);
                    } catch (IOException e) {
                        LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = StringDecoder.seed();
                        logger.logWithArgs(StringDecoder.decode(35, 5,
                                        seed6 * 3 % seed6 != 0 ? StringDecoder.decode(76, 83, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    if (!list1.isEmpty()) {
                        // Only bundles that match the first one may share the batch.
                        m2_2 first = (m2_2) ((Pair) list1.get(0)).first;
                        m2_2 current = (m2_2) builder.l();
                        // All four values must be equal to the first bundle's. A mismatch ends the
                        // batch instead of skipping the row, so later rows are not read in this
                        // call either.
                        if (!first.A().equals(current.A())
                                || !first.z().equals(current.z()) || (first.K1()
                                != current.K1() || !first.B().equals(current.B()))) {
                            break;
                        }
                        // A value of -1 stands for a missing property, so two bundles that both
                        // lack it still match. The two lookups use their own fixed keys, and each
                        // loop stops at the first hit.
                        long firstValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) first.O()) {
                            int seed6 = StringDecoder.seed();
                            String key;
                            if (seed6 * 5 % seed6 == 0) {
                                key = "";
                            } else {
                                key = BodyPartReference$1.startsWith(74, "");
                            }
                            if (StringDecoder.decode(15, 4, key).equals(property.w())) {
                                firstValue = property.t();
                                break;
                            }
                        }
                        long currentValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) current.O()) {
                            int seed6 = StringDecoder.seed();
                            if (StringDecoder.decode(2, 4,
                                            seed6 * 3 % seed6 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 16))
                                    .equals(property.w())) {
                                currentValue = property.t();
                                break;
                            }
                        }
                        if (firstValue != currentValue) {
                            break;
                        }
                    }
                    // A non-null third column is copied into the bundle via y1 before the bundle
                    // is stored in the list, paired with its row id.
                    if (!cursor.isNull(2)) {
                        int retryCount = cursor.getInt(2);
                        builder.n();
                        m2_2.y1((m2_2) builder.b, retryCount);
                    }
                    totalBytes += data.length;
                    list1.add(Pair.create((m2_2) builder.l(), Long.valueOf(rowId)));
                } while (cursor.moveToNext() && totalBytes <= maxBytes);
                list = list1;
            }
        } catch (SQLiteException e) {
            LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
            int seed = StringDecoder.seed();
            logger.logWithArgs(StringDecoder.decode(9, 4,
                    seed * 5 % seed != 0 ? XorText.apply(89, 114, "")
                            : ""), AppLogger.wrapSensitive(appId), e);
            list = Collections.EMPTY_LIST;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!list.isEmpty()) {
            if (getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE)) {
                // Cut the batch where the app instance id changes.
                String instanceId = null;
                for (Object item : list) {
                    m2_2 first = (m2_2) ((Pair) item).first;
                    if (!first.J().isEmpty()) {
                        instanceId = first.J();
                        break;
                    }
                }
                if (instanceId != null) {
                    // Bundles with an empty id never cut the list. Example: ids empty, a, empty, b
                    // give instanceId a and a cut at index 3, which keeps three bundles. The cut
                    // index is never 0, because the bundle that supplied the id matches itself, so
                    // the list stays non-empty for setEventList.
                    for (int index = 0; index < list.size(); index++) {
                        m2_2 first = (m2_2) ((Pair) list.get(index)).first;
                        if (!first.J().isEmpty() && !first.J().equals(instanceId)) {
                            list = list.subList(0, index);
                            break;
                        }
                    }
                }
            }
            // The builder for the final batch. A bundle is added only after all per-bundle
            // stripping and settings have been applied.
            W3_2 batchBuilder = k2_2.s();
            int size = list.size();
            int capacity = list.size();
            ArrayList rowIds = new ArrayList<>(capacity);
            // keepAdId is 1 only when the flags allow the advertising id and AD_STORAGE is
            // granted. Otherwise z0 clears that field in every bundle.
            int keepAdId = getFlags().allowsAdvertisingId(appId) && getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE) ? 1 : 0;
            boolean adStorageGranted = getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE);
            boolean analyticsStorageGranted = getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE);
            v6_2 phenotypeFlags = (v6_2) u6_2.b.a.a;
            boolean preserveField = getFlags().getBoolean(appId, SettingsRegistry.preserveExtraFieldFlag);
            UploadEndpointResolver resolver = endpointResolver;
            UploadTarget target = resolver.resolve(appId);
            UploadMode mode = target.mode;
            // Each bundle is copied into a builder, stamped with the batch time via F1, and
            // stripped according to the consent values read once above. Its row id is recorded
            // before the g0 check, so rowIds can include bundles that are left out of the batch.
            for (int i = 0; i < size; i++) {
                l2_2 bundle = (l2_2) ((m2_2) ((Pair) list.get(i)).first)
                        .i();
                rowIds.add((Long) ((Pair) list.get(i)).second);
                getFlags().refresh();
                bundle.J();
                bundle.n();
                m2_2.F1((m2_2) bundle.b, now);
                bundle.a0();
                if (keepAdId == 0) {
                    bundle.n();
                    m2_2.z0((m2_2) bundle.b);
                }
                // Without AD_STORAGE, two more fields are cleared (F0 and C0). Without
                // ANALYTICS_STORAGE, w0 clears one field here and x0 clears another after
                // populateSettings.
                if (!adStorageGranted) {
                    bundle.n();
                    m2_2.F0((m2_2) bundle.b);
                    bundle.n();
                    m2_2.C0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.w0((m2_2) bundle.b);
                }
                // populateSettings applies the app's configured flag set to the bundle between the
                // consent-based clearing steps. It can therefore also clear fields that consent
                // alone would keep.
                populateSettings(bundle, appId);
                if (!preserveField) {
                    bundle.n();
                    m2_2.G0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.x0((m2_2) bundle.b);
                }
                String groupId = ((m2_2) bundle.b).J();
                // Parameters are scanned when the group id is empty or equals a fixed value. Any
                // other group id leaves the parameter list untouched.
                boolean readParams = TextUtils.isEmpty(groupId);
                if (!readParams) {
                    int seed = StringDecoder.seed();
                    String key;
                    if (seed * 4 % seed == 0) {
                        key = "";
                    } else {
                        key = text.CharShifter.shift(94, 69, "");
                    }
                    readParams = groupId.equals(StringDecoder.decode(75, 5, key));
                }
                if (readParams) {
                    // The scan works on a copy so that matching entries can be removed through the
                    // iterator. When anything was removed, A0 clears the bundle's list and r0
                    // writes the reduced copy back.
                    List params = bundle.M();
                    ArrayList paramsCopy = new ArrayList<>(params);
                    Iterator iterator = paramsCopy.iterator();
                    Long firstFlag = null;
                    Long secondFlag = null;
                    int updateFlags = 0;
                    int removed = 0;
                    while (iterator.hasNext()) {
                        b2_2 param = (b2_2) iterator.next();
                        String name = param.x();
                        int seed = StringDecoder.seed();
                        String key;
                        if (seed * 5 % seed != 0) {
                            key = SignerLocation$1.lastIndexOf("", 49);
                        } else {
                            key = "";
                        }
                        // Entries with the first fixed name are dropped. Entries with the second
                        // fixed name supply two long values, and a later matching entry overrides
                        // the values of an earlier one.
                        if (StringDecoder.decode(15, 4, key).equals(name)) {
                            iterator.remove();
                            updateFlags = 1;
                            removed = 1;
                            continue;
                        }
                        String otherName = param.x();
                        int seed1 = StringDecoder.seed();
                        if (StringDecoder.decode(111, 3,
                                        seed1 * 5 % seed1 == 0 ? ""
                                                : BodyPartReference$1.startsWith(76, ""))
                                .equals(otherName)) {
                            getEventStore();
                            int seed2 = StringDecoder.seed();
                            f2_2 firstValue = MeasurementUtils.findParam(param,
                                    StringDecoder.decode(16, 1,
                                            seed2 * 4 % seed2 == 0 ? ""
                                                    : text.CharShifter.shift(124, 59, "")));
                            if (firstValue != null) {
                                firstFlag = firstValue.u();
                            }
                            getEventStore();
                            int seed3 = StringDecoder.seed();
                            f2_2 secondValue = MeasurementUtils.findParam(param,
                                    StringDecoder.decode(52, 2,
                                            seed3 * 3 % seed3 != 0
                                                    ? SecP192K1Field$1.endsWith("", 24, 16)
                                                    : ""));
                            if (secondValue != null) {
                                secondFlag = secondValue.u();
                            }
                            updateFlags = 1;
                        }
                    }
                    if (removed != 0) {
                        bundle.n();
                        m2_2.A0((m2_2) bundle.b);
                        bundle.n();
                        m2_2.r0((m2_2) bundle.b, paramsCopy);
                    }
                    // Either kind of match calls updateUserFlags with enabled set to true. That
                    // includes a bare removal, in which case start and end stay null and are
                    // written as null.
                    if (updateFlags != 0) {
                        updateUserFlags(bundle.L(), true, firstFlag, secondFlag);
                    }
                }
                // Bundles for which g0() is 0 are not added to the batch.
                if (bundle.g0() != 0) {
                    // The hash is computed from the bundle as serialized at this point, after all
                    // stripping above. Fields set afterwards, such as the client info, are not
                    // covered by it.
                    if (getFlags().getBoolean(appId, SettingsRegistry.bundleHashFlag)) {
                        byte[] bytes = ((m2_2) bundle.l()).g();
                        bundle.E(getEventStore().computeHash(bytes));
                    }
                    if (getFlags().getBoolean(null, SettingsRegistry.clientUploadFlag)) {
                        A2_2 clientInfo = target.getClientInfo();
                        if (clientInfo != null) {
                            bundle.c0(clientInfo);
                        }
                    }
                    batchBuilder.n();
                    k2_2.z((k2_2) batchBuilder.b, (m2_2) bundle.l());
                }
            }
            // If every bundle was left out, the row ids are still recorded and reported through
            // handleBatchResponse with status 204, no body and no extra uploads, without any
            // network call.
            if (((k2_2) batchBuilder.b).r() == 0) {
                setEventList(rowIds);
                handleBatchResponse(false, 204, null, null, appId, Collections.EMPTY_LIST);
                return;
            }
            k2_2 batch = (k2_2) batchBuilder.l();
            ArrayList extraUploads = new ArrayList<>();
            // Client mode needs both the global client-upload flag and the SPLIT_CLIENT mode.
            // Either SPLIT mode or client mode takes the split path below.
            boolean clientMode = getFlags().getBoolean(null, SettingsRegistry.clientUploadFlag) && mode == UploadMode.SPLIT_CLIENT;
            if (mode == UploadMode.SPLIT || clientMode) {
                String uploadId = null;
                // An upload id is generated only when at least one bundle reports Z0() as true.
                // Otherwise the split batch carries no id and no id batch is built.
                Iterator iterator = ((k2_2) batchBuilder.l()).x().iterator();
                while (iterator.hasNext()) {
                    if (((m2_2) iterator.next()).Z0()) {
                        uploadId = UUID.randomUUID().toString();
                        break;
                    }
                }
                k2_2 batchCopy = (k2_2) batchBuilder.l();
                getStore().assertOnWorkerThread();
                ensureInitialized();
                // The split batch is rebuilt from a copy. It gets the upload id and the region
                // prefix when present, and its bundle list is replaced (A clears, y adds) by
                // versions with the z0 field cleared.
                i2_2 splitBuilder = k2_2.t(batchCopy);
                if (!TextUtils.isEmpty(uploadId)) {
                    splitBuilder.n();
                    k2_2.C((k2_2) splitBuilder.b, uploadId);
                }
                String regionPrefix = getStore2().getRegionPrefix(appId);
                if (!TextUtils.isEmpty(regionPrefix)) {
                    splitBuilder.o(regionPrefix);
                }
                ArrayList strippedBundles = new ArrayList<>();
                for (m2_2 item : (List<m2_2>) batchCopy.x()) {
                    W3_2 itemBuilder = m2_2.r(item);
                    itemBuilder.n();
                    m2_2.z0((m2_2) itemBuilder.b);
                    strippedBundles.add((m2_2) itemBuilder.l());
                }
                splitBuilder.n();
                k2_2.A((k2_2) splitBuilder.b);
                splitBuilder.n();
                k2_2.y((k2_2) splitBuilder.b, strippedBundles);
                RemoteFlagReader flags = getFlags();
                ConfigFlag uploadIdFlag = SettingsRegistry.uploadIdLoggingFlag;
                // With the upload-id logging flag on, the id is logged, or a fixed text when there
                // is none. Otherwise a fixed line is logged.
                if (flags.getBoolean(null, uploadIdFlag)) {
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    String idText;
                    if (TextUtils.isEmpty(uploadId)) {
                        int seed = StringDecoder.seed();
                        idText = StringDecoder.decode(60, 2,
                                seed * 3 % seed == 0 ? ""
                                        : BodyPartReference$1.startsWith(1, ""));
                    } else {
                        idText = splitBuilder.p();
                    }
                    int seed = StringDecoder.seed();
                    logger.logWithArg(idText,
                            StringDecoder.decode(20, 3,
                                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 93)
                                            : ""));
                } else {
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    int seed = StringDecoder.seed();
                    logger.log(StringDecoder.decode(8, 5,
                            seed * 3 % seed == 0 ? ""
                                    : text.CharShifter.shift(15, 53, "")));
                }
                batch = (k2_2) splitBuilder.l();
                if (!TextUtils.isEmpty(uploadId) && getFlags().getBoolean(null, uploadIdFlag)) {
                    // A second, minimal batch that only links the bundles to the upload id.
                    k2_2 sourceBatch = (k2_2) batchBuilder.l();
                    getStore().assertOnWorkerThread();
                    ensureInitialized();
                    W3_2 idBatchBuilder = k2_2.s();
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    int seed = StringDecoder.seed();
                    logger.logWithArg(uploadId,
                            StringDecoder.decode(90, 4,
                                    seed * 2 % seed == 0
                                            ? ""
                                            : BodyPartReference$1.startsWith(58, "")));
                    idBatchBuilder.n();
                    k2_2.C((k2_2) idBatchBuilder.b, uploadId);
                    // Each entry of the id batch holds only two values copied from the full
                    // bundle, D() and T1(). That is the minimum needed to pair it with the
                    // stripped upload.
                    for (m2_2 item : (List<m2_2>) sourceBatch.x()) {
                        W3_2 itemBuilder = m2_2.o2();
                        String itemKey = item.D();
                        itemBuilder.n();
                        m2_2.f0((m2_2) itemBuilder.b, itemKey);
                        int itemValue = item.T1();
                        itemBuilder.n();
                        m2_2.c0((m2_2) itemBuilder.b, itemValue);
                        idBatchBuilder.n();
                        k2_2.z((k2_2) idBatchBuilder.b, (m2_2) itemBuilder.l());
                    }
                    k2_2 idBatch = (k2_2) idBatchBuilder.l();
                    String prefix = resolver.service.getStore2().getRegionPrefix(appId);
                    UploadTarget idTarget;
                    // The region prefix is joined directly to the upload URL's authority, with no
                    // separator. Without a prefix the URL is used as configured. Both targets use
                    // empty extra headers and a default mode, the client variant in client mode.
                    if (!TextUtils.isEmpty(prefix)) {
                        Uri uri = Uri.parse((String) SettingsRegistry.uploadUrl.get(null));
                        Uri.Builder builder = uri.buildUpon();
                        builder.authority(prefix + "" + uri.getAuthority());
                        String url = builder.build().toString();
                        UploadMode idMode = clientMode ? UploadMode.DEFAULT_CLIENT : UploadMode.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new UploadTarget(url, map, idMode, null);
                    } else {
                        String url = (String) SettingsRegistry.uploadUrl.get(null);
                        UploadMode idMode = clientMode ? UploadMode.DEFAULT_CLIENT : UploadMode.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new UploadTarget(url, map, idMode, null);
                    }
                    extraUploads.add(Pair.create(idBatch, idTarget));
                }
                if (clientMode) {
                    // The app uploads the batch itself; it is handed over and the app is notified.
                    W3_2 clientBuilder = (i2_2) batch.i();
                    // Each bundle of the split batch gets p() and C(now) before it is put back at
                    // the same index, so the order of the bundles is preserved.
                    for (int index = 0; index < batch.r(); index++) {
                        l2_2 bundle = (l2_2) batch.u(index)
                                .i();
                        bundle.p();
                        bundle.C(now);
                        clientBuilder.n();
                        k2_2.B((k2_2) clientBuilder.b,
                                index, (m2_2) bundle.l());
                    }
                    // The client batch goes last into extraUploads, with the original target. The
                    // rows are recorded and reported with status 204 at once, since no network
                    // upload happens in this mode.
                    extraUploads.add(Pair.create((k2_2) clientBuilder.l(), target));
                    setEventList(rowIds);
                    handleBatchResponse(false, 204, null, null, appId, extraUploads);
                    // The app is notified by a broadcast to its own package only when
                    // isWithinCooldown returns true. Below API 34 a plain sendBroadcast is used;
                    // from 34 on the broadcast is sent with BroadcastOptions prepared by the
                    // helper. Both paths return without a network upload.
                    if (isWithinCooldown(appId, target.getUrl())) {
                        LogStream logger = getDiagnostics().getVerboseLogger();
                        int seed = StringDecoder.seed();
                        logger.logWithArg(appId, StringDecoder.decode(36, 2,
                                seed * 2 % seed != 0
                                        ? text.CharShifter.shift(95, 53, "")
                                        : ""));
                        Intent intent = new Intent();
                        int seed1 = StringDecoder.seed();
                        intent.setAction(StringDecoder.decode(107, 4,
                                seed1 * 4 % seed1 != 0
                                        ? ProtoText.valueOf("", 39, 124)
                                        : ""));
                        intent.setPackage(appId);
                        Context context = runtime.getContext();
                        if (Build.VERSION.SDK_INT < 34) {
                            context.sendBroadcast(intent);
                            return;
                        }
                        BroadcastSender.send(context, intent, BroadcastOptionsHelper.apply(BroadcastOptions.makeBasic()).toBundle());
                    }
                    return;
                }
            }
            // With the network check enabled and no connection, the method returns before
            // setEventList. No row ids are recorded and uploading stays unchanged, so the bundles
            // can be read again by a later call.
            boolean checkNetwork = getFlags().getBoolean(null, SettingsRegistry.networkCheckFlag);
            NetworkUploader networkUploader = this.uploader;
            if (checkNetwork) {
                assertInitialized(networkUploader);
                if (!networkUploader.isNetworkConnected()) {
                    return;
                }
            }
            // The readable form of the batch is built only when verbose logging (level 2) is
            // enabled for the tag, since it only feeds the log line below.
            String debugText = Log.isLoggable(getDiagnostics().getLogTag(), 2) ? getEventStore().toDebugString(batch) : null;
            getEventStore();
            byte[] bytes = batch.g();
            // The row ids, the last upload time and the uploading flag are all set before the
            // batch is handed to the uploader, together with an UploadCallback that carries the
            // extra uploads.
            setEventList(rowIds);
            preferences.lastUploadTime.set(now);
            LogStream logger = getDiagnostics().getVerboseLogger();
            Integer byteCount = bytes.length;
            int seed = StringDecoder.seed();
            logger.logWithThreeArgs(StringDecoder.decode(90, 5,
                    seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(78, "")
                            : ""), appId, byteCount, debugText);
            uploading = true;
            assertInitialized(networkUploader);
            networkUploader.upload(appId, target, batch, new UploadCallback(this, appId, extraUploads));
        }
    }

    /**
     * Handles one logged event: applies the blocking rules and daily limits, updates the stored
     * counters and user properties, and writes the event together with its bundle metadata.
     */
    public final void processEventBundle(EventParcel eventParcel, AppMetadata2 appMetadata2) {
        try {
            Preconditions.checkNotNull(appMetadata2);
            String packageName = appMetadata2.packageName;
            boolean isConsentGranted = appMetadata2.analyticsEnabled;
            String deviceModel = appMetadata2.deviceModel;
            Preconditions.checkNotEmpty(packageName);
            // The start time for the elapsed-time log written after an event has been stored.
            long nanoTime = System.nanoTime();
            getStore().checkOnWorkerThread();
            ensureInitialized();
            getEventStore();
            Preconditions.checkNotNull(eventParcel);
            Preconditions.checkNotNull(appMetadata2);
            String firebaseInstanceIdentifier = appMetadata2.gmpAppId;
            // An event is dropped without any store work when the metadata has neither gmpAppId
            // nor deviceModel.
            if (TextUtils.isEmpty(firebaseInstanceIdentifier) && TextUtils.isEmpty(deviceModel)) {
                return;
            }
            // With analytics disabled, only the app record is refreshed, and the event itself is
            // not stored.
            if (!isConsentGranted) {
                upsertAppRecord(appMetadata2);
                return;
            }
            ConfigStore configStore = getStore2();
            String rawEventName = eventParcel.name;
            boolean blocked = configStore.isEventBlocked(packageName, rawEventName);
            AppMeasurement app = this.appContext;
            EventHandler2 eventHandler = handler;
            // A blocked event is never stored. For an app that is neither allowlisted nor forced
            // to collect, error code 11 is reported for any event name other than one fixed name.
            // For an allowlisted or forced app, the cached config is refreshed when it is too old.
            if (blocked) {
                LogWriter logger = getDiagnostics().warning();
                SensitiveValue appIdValue = AppLogger.wrapSensitive(packageName);
                String formattedName = app.getBatcher().formatEventName(rawEventName);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                        seed * 2 % seed == 0 ? ""
                        : ConfigurationProcessor.xorChars(74, 11, "")), appIdValue, formattedName);
                if (!getStore2().isAllowlisted(packageName) && !getStore2().isCollectionForced(packageName)) {
                    int seed1 = DVCSConstructionException$1.toString_2();
                    if (!DVCSConstructionException$1.toString(3,
                            seed1 * 2 % seed1 != 0
                            ? SignerLocation$1.lastIndexOf("", 81) : "")
                            .equals(rawEventName)) {
                        getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        MeasurementBundleHelper.reportError(eventHandler, packageName, 11,
                                DVCSConstructionException$1.toString(5,
                                seed2 * 2 % seed2 != 0
                                ? SignerLocation$1.lastIndexOf("", 42)
                                : ""), rawEventName, 0);
                        return;
                    }
                } else {
                    // The allowlisted or forced path reads the stored app record. Without a
                    // record, nothing more happens before the return.
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    if (record != null) {
                        AppMeasurement recordApp = record.appContext;
                        TaskExecutor2 worker = recordApp.worker;
                        AppMeasurement.requireInitialized(worker);
                        worker.checkOnWorkerThread();
                        long fetchTime = record.configFetchTime;
                        TaskExecutor2 worker2 = recordApp.worker;
                        AppMeasurement.requireInitialized(worker2);
                        worker2.checkOnWorkerThread();
                        // Age is measured from the later of the fetch and sync times, and Math.abs
                        // also counts a clock that went backwards. Example: a fetch at 1000, a
                        // sync at 5000 and a current time of 9000 give an age of 4000.
                        long latest = Math.max(fetchTime, record.configSyncTime);
                        long age = Math.abs(getClock().currentTimeMillis() - latest);
                        getFlags();
                        // the cached config is refreshed once it is older than the configured limit
                        if (age > (Long) SettingsRegistry.CONFIG_CACHE_TIME.resolve(null)) {
                            LogWriter infoLogger = getDiagnostics().info();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            infoLogger.log(DVCSConstructionException$1.toString(1,
                                    seed1 * 4 % seed1 != 0
                                    ? CharTable.shiftChars(112, 59, "")
                                    : ""));
                            fetchConfig(record);
                        }
                    }
                }
                return;
            }
            EventParcel2 eventParcelTransform = EventParcel2.fromEvent(eventParcel);
            MeasurementBundleHelper measurementUtils = getUtils();
            RemoteFlagReader rcFlags = getFlags();
            // The parameter limit is clamped to the range 25 to 100. A flag of 500 gives 100, and
            // a flag of 10 gives 25.
            measurementUtils.limitEventParams(eventParcelTransform,
                    Math.max(Math.min(rcFlags.evalInt(packageName, SettingsRegistry.MAX_EVENT_PARAMS), 100), 25));
            // The item limit is clamped to the range 10 to 35. It applies only to the array stored
            // under one fixed key in the loop below.
            int maxValue = Math.max(Math.min(getFlags().evalInt(packageName, SettingsRegistry.MAX_ITEMS), 35), 10);
            Bundle bundle2 = eventParcelTransform.params;
            // Keys are walked in sorted order over a TreeSet copy, so limiting an array value does
            // not disturb the iteration.
            for (String key : new TreeSet<>(bundle2.keySet())) {
                int seed = DVCSConstructionException$1.toString_2();
                if (DVCSConstructionException$1.toString(4,
                        seed * 2 % seed == 0 ? ""
                        : XorStrings.valueOf("", 106, 26))
                        .equals(key)) {
                    getUtils().limitParamCount(bundle2.getParcelableArray(key), maxValue);
                }
            }
            EventParcel eventParcelUntransform = eventParcelTransform.toEvent();
            BundleWrapper bundleWrapper = eventParcelUntransform.params;
            String eventName = eventParcelUntransform.name;
            // The formatted event text is built only when verbose logging is enabled, because it
            // feeds nothing but this log line.
            if (Log.isLoggable(getDiagnostics().getLogTag(), 2)) {
                LogWriter logger = getDiagnostics().verbose();
                String formatted = app.getBatcher().formatEvent(eventParcelUntransform);
                int seed = DVCSConstructionException$1.toString_2();
                logger.logWithArg(formatted,
                        DVCSConstructionException$1.toString(3,
                        seed * 4 % seed == 0 ? ""
                        : HashSP800DRBG$1.split("", 112)));
            }
            // From here on, every exit reaches an endTransaction. Leaving the process block falls
            // through to the endTransaction after it, the normal path ends its own transaction and
            // returns, and each catch ends the transaction before rethrowing.
            getDatabaseHelper().beginTransaction();
            process: {
                String emptyValue;
                Throwable failure;
                valueCheck: {
                    int flag;
                    String paramCode;
                    try {
                        upsertAppRecord(appMetadata2);
                        int seed = DVCSConstructionException$1.toString_2();
                        // flag becomes 1 for three fixed event names. A fourth name, otherMatch,
                        // keeps flag as it is. Any event matching none of the four skips the value
                        // handling through break valueCheck.
                        if (!DVCSConstructionException$1.toString(3,
                                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 105)
                                : "").equals(eventName)) {
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (!DVCSConstructionException$1.toString(6,
                                    seed1 * 4 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(42,
                                    "") : "").equals(eventName)) {
                                int seed2 = DVCSConstructionException$1.toString_2();
                                if (!DVCSConstructionException$1.toString(5,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 25, 32))
                                        .equals(eventName)) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                            } else {
                                flag = 1;
                            }
                        } else {
                            flag = 1;
                        }
                        int seed1 = DVCSConstructionException$1.toString_2();
                        boolean otherMatch = DVCSConstructionException$1.toString(2,
                                seed1 * 5 % seed1 == 0 ? ""
                                : ConfigurationProcessor.xorChars(94, 116,
                                ""))
                                .equals(eventName);
                        emptyValue = "";
                        if (!otherMatch) {
                            if (flag == 0) {
                                break valueCheck;
                            }
                            flag = 1;
                        }
                        int seed2 = DVCSConstructionException$1.toString_2();
                        // paramCode is read from a fixed parameter key before the amount is
                        // computed. An empty code later skips the property update entirely.
                        paramCode = bundleWrapper.getString(DVCSConstructionException$1.toString(4,
                                seed2 * 4 % seed2 == 0 ? ""
                                : XorStrings.valueOf("",
                                63, 55)));
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                    BaseBundle rawBundle = bundleWrapper.bundle;
                    try {
                        long amount;
                        // With flag set, the amount is the event's value in millionths. Otherwise,
                        // which only happens for the fourth name, a long parameter is used as it
                        // is.
                        if (flag != 0) {
                            int seed = DVCSConstructionException$1.toString_2();
                            DVCSConstructionException$1.toString(4,
                                    seed * 2 % seed == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 77));
                            // scaled to millionths; values outside the long range end the event
                            double scaled = bundleWrapper.readValue() * 1E06;
                            // A value of exactly 0 falls back to a long parameter, scaled the same
                            // way.
                            if (scaled == 0.0) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                scaled = rawBundle.getLong(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0 ? ""
                                        : BodyPartReference$1.startsWith(51, ""))) * 1E06;
                            }
                            // The negated comparisons also reject NaN. Example: 12.345 becomes
                            // 12345000 after rounding, while 1E13 scales to 1E19 and ends the
                            // event with a warning.
                            if (!(scaled <= 9.223372036854776E18) || !(scaled >= -9.223372036854776E18)) {
                                LogWriter logger = getDiagnostics().warning();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                        seed1 * 3 % seed1 == 0
                                        ? ""
                                        : CharTable.shiftChars(64, 33, "")), AppLogger.wrapSensitive(packageName),
                                        scaled);
                                // The transaction is committed before leaving, so the app record
                                // refreshed above is kept even though the event is not stored.
                                getDatabaseHelper().commitTransaction();
                                break process;
                            }
                            amount = Math.round(scaled);
                            int seed1 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(1,
                                    seed1 * 3 % seed1 == 0 ? ""
                                    : DVCSConstructionException$1.toString(38, "")).equals(eventName)) {
                                // For one fixed event name the amount is negated, so a value of
                                // 5.0 is recorded as -5000000.
                                amount = -amount;
                            }
                        } else {
                            int seed = DVCSConstructionException$1.toString_2();
                            amount = rawBundle.getLong(DVCSConstructionException$1.toString(3,
                                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 2)
                                    : ""));
                        }
                        // The code is upper-cased with Locale.US so the result does not depend on
                        // the device locale. It must then match a fixed pattern before a per-code
                        // property is updated.
                        if (!TextUtils.isEmpty(paramCode)) {
                            String upperCode = paramCode.toUpperCase(Locale.US);
                            int seed = DVCSConstructionException$1.toString_2();
                            if (upperCode.matches(DVCSConstructionException$1.toString(2,
                                    seed * 3 % seed == 0 ? ""
                                    : ConfigurationProcessor.xorChars(115, 108, "")))) {
                                int seed1 = DVCSConstructionException$1.toString_2();
                                String propertyName = DVCSConstructionException$1.toString(2,
                                        seed1 * 2 % seed1 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("", 15, 21)).concat(upperCode);
                                UserProperty2 property = getDatabaseHelper().queryRecord(packageName, propertyName);
                                Object storedValue;
                                UserProperty2 newProperty;
                                // An existing Long value accumulates: a stored 2000000 plus an
                                // amount of 500000 gives 2500000. A missing or non-Long value
                                // starts over at the amount.
                                if (property != null && (storedValue = property.payload) instanceof Long) {
                                    long longValue = (Long) storedValue;
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), longValue + amount);
                                } else {
                                    MeasurementStore store = getDatabaseHelper();
                                    // Before a new property is created, one fixed statement runs
                                    // with the app id twice and the configured user-property limit
                                    // minus 1 as arguments. A failure there is only logged.
                                    int maxProperties = getFlags().evalInt(packageName, SettingsRegistry.MAX_USER_PROPERTIES) - 1;
                                    Preconditions.checkNotEmpty(packageName);
                                    store.checkOpen();
                                    store.checkReady();
                                    try {
                                        SQLiteDatabase database = store.getWritableDb();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        database.execSQL(DVCSConstructionException$1.toString(4,
                                                seed2 * 4 % seed2 != 0
                                                ? HashSP800DRBG$1.split("", 6)
                                                : ""),
                                                new String[]{packageName, packageName, String.valueOf(maxProperties)});
                                    } catch (SQLiteException sqlError) {
                                        LogWriter logger = ((AppMeasurement) store.owner).getDiagnostics().error();
                                        int seed2 = DVCSConstructionException$1.toString_2();
                                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                                seed2 * 4 % seed2 == 0
                                                ? ""
                                                : SecP192K1Field$1.endsWith("", 106, 41)), AppLogger.wrapSensitive(packageName),
                                                sqlError);
                                    }
                                    newProperty = new UserProperty2(packageName, eventParcelUntransform.origin, propertyName,
                                            getClock().currentTimeMillis(), amount);
                                }
                                // A failed insert is logged and reported with error code 9, and
                                // the event itself is still processed.
                                if (!getDatabaseHelper().insertCappedRecord(newProperty)) {
                                    LogWriter logger = getDiagnostics().error();
                                    int seed2 = DVCSConstructionException$1.toString_2();
                                    logger.logWithThreeArgs(DVCSConstructionException$1.toString(3,
                                            seed2 * 4 % seed2 != 0
                                            ? SecP192K1Field$1.endsWith("",
                                            15, 21)
                                            : ""),
                                            AppLogger.wrapSensitive(packageName),
                                            app.getBatcher().formatUserPropertyName(newProperty.name), newProperty.payload);
                                    getUtils();
                                    MeasurementBundleHelper.reportError(eventHandler, packageName, 9, null, null, 0);
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        getDatabaseHelper().endTransaction();
                        throw failure;
                    }
                }
                try {
                    boolean counted = MeasurementBundleHelper.isCountedEvent(eventName);
                    int seed = DVCSConstructionException$1.toString_2();
                    boolean isSpecialEvent = DVCSConstructionException$1.toString(1,
                            seed * 2 % seed == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 36)).equals(eventName);
                    getUtils();
                    long paramCount;
                    // paramCount adds up the lengths of all Parcelable[] values, and
                    // updateCounters receives it plus 1 for the event itself. Example: two arrays
                    // with 3 and 2 items give 6.
                    if (bundleWrapper == null) {
                        paramCount = 0L;
                    } else {
                        Iterator<String> iterator = bundleWrapper.bundle.keySet().iterator();
                        paramCount = 0L;
                        while (iterator.hasNext()) {
                            Object value = bundleWrapper.get(iterator.next());
                            if (value instanceof Parcelable[]) {
                                paramCount += (long) ((Parcelable[]) value).length;
                            }
                        }
                    }
                    CounterRow counters = getDatabaseHelper().updateCounters(getRotationDay(), packageName, paramCount + 1L,
                            true, counted, false, isSpecialEvent, false, false, false);
                    long eventCount = counters.dailyEvents;
                    getFlags();
                    // Events beyond the daily limit are counted but not stored. The error is
                    // logged for the 1st, 1001st, 2001st and so on excess event rather than for
                    // each one.
                    long overLimit = eventCount - ((Integer) SettingsRegistry.MAX_EVENTS_PER_DAY.resolve(null)).intValue();
                    if (overLimit > 0L) {
                        if (overLimit % 1000L == 1L) {
                            LogWriter logger = getDiagnostics().error();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed1 * 5 % seed1 != 0
                                    ? BodyPartReference$1.startsWith(99,
                                    "")
                                    : ""), AppLogger.wrapSensitive(packageName), counters.dailyEvents);
                        }
                        getDatabaseHelper().commitTransaction();
                        break process;
                    }
                    if (counted) {
                        long publicCount = counters.dailyPublicEvents;
                        getFlags();
                        // Counted events also face the public-event limit. Beyond it, besides the
                        // same throttled log, error code 16 is reported with the event name.
                        long overPublic = publicCount - ((Integer) SettingsRegistry.MAX_PUBLIC_EVENTS_PER_DAY.resolve(null)).intValue();
                        if (overPublic > 0L) {
                            if (overPublic % 1000L == 1L) {
                                LogWriter logger = getDiagnostics().error();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : SecP192K1Field$1.endsWith("", 101, 7)), AppLogger.wrapSensitive(packageName),
                                        counters.dailyPublicEvents);
                            }
                            getUtils();
                            int seed1 = DVCSConstructionException$1.toString_2();
                            MeasurementBundleHelper.reportError(eventHandler, packageName, 16,
                                    DVCSConstructionException$1.toString(3,
                                    seed1 * 2 % seed1 != 0
                                    ? XorStrings.valueOf("",
                                    106, 93) : ""), eventParcelUntransform.name, 0);
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    if (isSpecialEvent) {
                        // The special-event limit is clamped to the range 0 to 1000000 and is
                        // logged only on the first excess event of the day.
                        long overSpecial = counters.dailySpecialEvents
                                - Math.max(0, Math.min(1000000, getFlags().evalInt(packageName, SettingsRegistry.MAX_SPECIAL_EVENTS_PER_DAY)));
                        if (overSpecial > 0L) {
                            if (overSpecial == 1L) {
                                LogWriter logger = getDiagnostics().error();
                                int seed1 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed1 * 4 % seed1 == 0
                                        ? ""
                                        : HashSP800DRBG$1.split("", 14)), AppLogger.wrapSensitive(packageName),
                                        counters.dailySpecialEvents);
                            }
                            getDatabaseHelper().commitTransaction();
                            break process;
                        }
                    }
                    // From here the event's parameters are held in a plain Bundle. The following
                    // steps change it in place before it goes into the ConditionalEvent.
                    Bundle bundle = bundleWrapper.toBundle();
                    MeasurementBundleHelper bundleHelper = getUtils();
                    int seed1 = DVCSConstructionException$1.toString_2();
                    String originKey = DVCSConstructionException$1.toString(4,
                            seed1 * 5 % seed1 == 0 ? "" : CharTable.shiftChars(36, 123, ""));
                    String origin = eventParcelUntransform.origin;
                    bundleHelper.putTypedValue(origin, originKey, bundle);
                    // When hasAppIdOrOrigin matches the app id against the metadata's
                    // originFilter, two fixed marker parameters are set to 1.
                    if (getUtils().hasAppIdOrOrigin(packageName, appMetadata2.originFilter)) {
                        MeasurementBundleHelper helper2 = getUtils();
                        int seed2 = DVCSConstructionException$1.toString_2();
                        String markerKey = DVCSConstructionException$1.toString(2,
                                seed2 * 3 % seed2 == 0 ? ""
                                : BodyPartReference$1.startsWith(40, ""));
                        Long one = 1L;
                        helper2.putTypedValue(one, markerKey, bundle);
                        MeasurementBundleHelper helper3 = getUtils();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        helper3.putTypedValue(one,
                                DVCSConstructionException$1.toString(3,
                                seed3 * 2 % seed3 == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 112)), bundle);
                    }
                    int seed2 = DVCSConstructionException$1.toString_2();
                    // For one fixed event name, a stored user property is copied into the event,
                    // and only when its value is a Long.
                    if (DVCSConstructionException$1.toString(1,
                            seed2 * 5 % seed2 != 0
                            ? DVCSConstructionException$1.toString(80, "")
                            : "").equals(eventName)) {
                        MeasurementStore store = getDatabaseHelper();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        UserProperty2 property = store.queryRecord(packageName,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 2 % seed3 != 0
                                ? DVCSConstructionException$1.toString(8, "") : ""));
                        if (property != null) {
                            Object storedValue = property.payload;
                            if (storedValue instanceof Long) {
                                MeasurementBundleHelper helper4 = getUtils();
                                int seed4 = DVCSConstructionException$1.toString_2();
                                helper4.putTypedValue(storedValue,
                                        DVCSConstructionException$1.toString(2,
                                        seed4 * 4 % seed4 != 0
                                        ? DVCSConstructionException$1.toString(54,
                                        "")
                                        : ""), bundle);
                            }
                        }
                    }
                    // Behind a global flag, a string parameter of one fixed event from one fixed
                    // origin is turned into a double. Text that does not parse keeps its original
                    // string value.
                    if (getFlags().evalBoolean(null, SettingsRegistry.PARSE_NUMERIC_VALUES)) {
                        int seed3 = DVCSConstructionException$1.toString_2();
                        if (Objects.equals(origin,
                                DVCSConstructionException$1.toString(2,
                                seed3 * 4 % seed3 == 0 ? "" : AppConfigUtils.xorShiftText(71, 17, "")))) {
                            int seed4 = DVCSConstructionException$1.toString_2();
                            if (eventName.equals(DVCSConstructionException$1.toString(4,
                                    seed4 * 2 % seed4 == 0 ? ""
                                    : StringDecoder.decodeText(49, 32, "")))) {
                                int seed5 = DVCSConstructionException$1.toString_2();
                                Object rawValue = bundle.get(DVCSConstructionException$1.toString(3,
                                        seed5 * 3 % seed5 == 0 ? "" : CharTable.shiftChars(25, 15, "")));
                                if (rawValue != null && rawValue instanceof String) {
                                    try {
                                        double parsed = Double.parseDouble((String) rawValue);
                                        int seed6 = DVCSConstructionException$1.toString_2();
                                        String removeFallback;
                                        if (seed6 * 3 % seed6 != 0) {
                                            removeFallback = BodyPartReference$1.startsWith(10,
                                                    "");
                                        } else {
                                            removeFallback = "";
                                        }
                                        bundle.remove(DVCSConstructionException$1.toString(3, removeFallback));
                                        int seed7 = DVCSConstructionException$1.toString_2();
                                        bundle.putDouble(DVCSConstructionException$1.toString(3,
                                                seed7 * 3 % seed7 != 0
                                                ? BodyPartReference$1.startsWith(67,
                                                "") : emptyValue), parsed);
                                    } catch (NumberFormatException ignored) {
                                        // a value that is not a number stays as text
                                    }
                                }
                            }
                        }
                    }
                    // Old events beyond the stored-event limit, clamped to the range 0 to 1000000,
                    // are deleted for the app before the new one is added. A failing delete is
                    // logged and counted as 0.
                    MeasurementStore store = getDatabaseHelper();
                    Preconditions.checkNotEmpty(packageName);
                    store.checkOpen();
                    store.checkReady();
                    long deleted;
                    try {
                        SQLiteDatabase database = store.getWritableDb();
                        String maxStored = String.valueOf(Math.max(0, Math.min(1000000,
                                ((AppMeasurement) store.owner).getFlags().evalInt(packageName, SettingsRegistry.MAX_STORED_EVENTS))));
                        int seed3 = DVCSConstructionException$1.toString_2();
                        String table = DVCSConstructionException$1.toString(4,
                                seed3 * 2 % seed3 == 0 ? ""
                                : ConfigurationProcessor.xorChars(67, 71, ""));
                        int seed4 = DVCSConstructionException$1.toString_2();
                        deleted = database.delete(table,
                                DVCSConstructionException$1.toString(4,
                                seed4 * 5 % seed4 == 0
                                ? ""
                                : BodyPartReference$1.startsWith(35,
                                "")),
                                new String[]{packageName, maxStored});
                    } catch (SQLiteException sqlError) {
                        LogWriter logger = ((AppMeasurement) store.owner).getDiagnostics().error();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(6,
                                seed3 * 5 % seed3 != 0
                                ? HashSP800DRBG$1.split("", 38)
                                : ""), AppLogger.wrapSensitive(packageName), sqlError);
                        deleted = 0L;
                    }
                    if (deleted > 0L) {
                        LogWriter logger = getDiagnostics().warning();
                        int seed3 = DVCSConstructionException$1.toString_2();
                        logger.logWithTwoArgs(DVCSConstructionException$1.toString(5,
                                seed3 * 5 % seed3 != 0
                                ? XorStrings.valueOf("", 70,
                                16) : ""),
                                AppLogger.wrapSensitive(packageName), deleted);
                    }
                    AppMeasurement appRef;
                    // The ConditionalEvent holds the app, origin, name, timestamp and final
                    // parameters, with its second numeric argument starting at 0.
                    ConditionalEvent conditionalEvent = new ConditionalEvent(appRef = this.appContext, eventParcelUntransform.origin,
                            packageName, eventParcelUntransform.name, eventParcelUntransform.timestamp, 0L, bundle);
                    MeasurementStore store2 = getDatabaseHelper();
                    String name = conditionalEvent.name;
                    EventEntry entry = store2.queryEventEntry(packageName, name);
                    EventEntry updatedEntry;
                    // A name never seen before is allowed while the app has fewer distinct event
                    // names than the limit, clamped to the range 500 to 2000. Only counted events
                    // are refused. This exit skips commitTransaction before the endTransaction
                    // after the block.
                    if (entry == null) {
                        long nameCount = getDatabaseHelper().queryCount(packageName);
                        RemoteFlagReader flags = getFlags();
                        ConfigFlag nameLimitFlag = SettingsRegistry.MAX_EVENT_NAMES;
                        if (nameCount >= Math.max(Math.min(flags.evalInt(packageName, nameLimitFlag), 2000), 500) && counted) {
                            LogWriter logger = getDiagnostics().error();
                            int seed3 = DVCSConstructionException$1.toString_2();
                            String message = DVCSConstructionException$1.toString(4,
                                    seed3 * 2 % seed3 != 0
                                    ? SignerLocation$1.lastIndexOf("", 16)
                                    : "");
                            SensitiveValue appIdValue = AppLogger.wrapSensitive(packageName);
                            String formattedName = appRef.getBatcher().formatEventName(name);
                            RemoteFlagReader flags2 = getFlags();
                            logger.logWithThreeArgs(message, appIdValue, formattedName,
                                    Math.max(Math.min(flags2.evalInt(packageName, nameLimitFlag), 2000), 500));
                            getUtils();
                            MeasurementBundleHelper.reportError(eventHandler, packageName, 8, null, null, 0);
                            break process;
                        }
                        // A new entry starts with zero counters and the event time as its last
                        // timestamp.
                        updatedEntry = new EventEntry(packageName, name, 0L, 0L, 0L, conditionalEvent.timestamp, 0L, null, null, null, null);
                    } else {
                        // For a known name, the event takes the previous timestamp from the entry,
                        // and the entry is moved forward to this event's time.
                        conditionalEvent = conditionalEvent.withPreviousTimestamp(appRef, entry.lastEventTimestamp);
                        updatedEntry = entry.withTimestamp(conditionalEvent.timestamp);
                    }
                    getDatabaseHelper().saveEntry(updatedEntry);
                    getStore().checkOnWorkerThread();
                    ensureInitialized();
                    Preconditions.checkNotNull(conditionalEvent);
                    Preconditions.checkNotNull(appMetadata2);
                    String eventAppId = conditionalEvent.appId;
                    Preconditions.checkNotEmpty(eventAppId);
                    Preconditions.checkArgument(eventAppId.equals(packageName));
                    // The bundle message describes the app and the device. Each optional value is
                    // set only when present, so an empty string never overwrites a field.
                    com.google.android.gms.internal.measurement.l2_2 builder = com.google.android.gms.internal.measurement.m2_2.o2();
                    builder.Y();
                    int seed3 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(4,
                            seed3 * 5 % seed3 == 0 ? ""
                            : DVCSConstructionException$1.toString(98, ""));
                    builder.V();
                    if (!TextUtils.isEmpty(packageName)) {
                        builder.u(packageName);
                    }
                    String firebaseId = appMetadata2.firebaseInstanceId;
                    if (!TextUtils.isEmpty(firebaseId)) {
                        builder.x(firebaseId);
                    }
                    String appInstanceId = appMetadata2.appInstanceId;
                    if (!TextUtils.isEmpty(appInstanceId)) {
                        builder.z(appInstanceId);
                    }
                    String osVersion = appMetadata2.osVersion;
                    if (!TextUtils.isEmpty(osVersion)) {
                        builder.b0(osVersion);
                    }
                    long installTime = appMetadata2.installTimestamp;
                    // Integer.MIN_VALUE marks an unknown install value. Any other value is
                    // narrowed to int.
                    if (installTime != -2147483648L) {
                        builder.A((int) installTime);
                    }
                    builder.S(appMetadata2.lastLaunchTime);
                    if (!TextUtils.isEmpty(firebaseInstanceIdentifier)) {
                        builder.R(firebaseInstanceIdentifier);
                    }
                    // The app's stored consent is intersected with the consent in the metadata's
                    // storeName, and the result's code goes into the bundle.
                    PermissionStateMap consent = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    builder.F(consent.toCode());
                    // deviceModel is used as a fallback only while F() is still empty.
                    if (((com.google.android.gms.internal.measurement.m2_2) builder.b).F().isEmpty()
                            && !TextUtils.isEmpty(deviceModel)) {
                        builder.t(deviceModel);
                    }
                    i6_2.b();
                    if (getFlags().evalBoolean(packageName, SettingsRegistry.USER_ID_SUPPORT)) {
                        getUtils();
                        if (MeasurementBundleHelper.supportsUserId(packageName)) {
                            builder.s(appMetadata2.userId);
                            long consentBits = appMetadata2.consentConfig;
                            // Without AD_STORAGE, bit 0 is cleared and bit 0x20 is set. Example:
                            // 0x05 becomes 0x24. N receives whether the final value is exactly 1,
                            // and each of the seven low bits feeds one setter of the consent
                            // message.
                            if (!consent.isAllowed(ConsentType.AD_STORAGE) && consentBits != 0L) {
                                consentBits = consentBits & ~1L | 0x20L;
                            }
                            builder.N(consentBits == 1L);
                            if (consentBits != 0L) {
                                com.google.android.gms.internal.measurement.U1_2 consentBuilder = com.google.android.gms.internal.measurement.V1_2.r();
                                consentBuilder.q((consentBits & 1L) != 0L);
                                consentBuilder.t((2L & consentBits) != 0L);
                                consentBuilder.u((4L & consentBits) != 0L);
                                consentBuilder.w((8L & consentBits) != 0L);
                                consentBuilder.p((0x10L & consentBits) != 0L);
                                consentBuilder.o((0x20L & consentBits) != 0L);
                                consentBuilder.s((consentBits & 0x40L) != 0L);
                                builder.B((com.google.android.gms.internal.measurement.V1_2) consentBuilder.l());
                            }
                        }
                    }
                    long updateTime = appMetadata2.lastUpdateTime;
                    if (updateTime != 0L) {
                        builder.G(updateTime);
                    }
                    builder.I(appMetadata2.dataCollectionTime);
                    MeasurementUtils utils = getEventStore();
                    ContentResolver contentResolver = utils.service.appContext.getContext().getContentResolver();
                    int seed4 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(4,
                            seed4 * 5 % seed4 == 0 ? ""
                            : XorStrings.valueOf("",
                            25, 92));
                    // The config cache is read through the content resolver. A null cache is
                    // treated as an empty map.
                    com.google.android.gms.internal.measurement.X2_2 configCache = com.google.android.gms.internal.measurement.X2_2.a(contentResolver,
                            com.google.android.gms.internal.measurement.e3_2.a(), new ConfigRefreshTask());
                    Map map;
                    if (configCache == null) {
                        map = Collections.EMPTY_MAP;
                    } else {
                        map = configCache.c();
                    }
                    ArrayList list;
                    // Collects ints from entries whose key starts with a fixed prefix. A 0 is
                    // skipped, an unparsable value is logged and skipped, and collection stops
                    // with a warning once maxIds are held. An empty result leaves list null, so no
                    // ids are set. Example with maxIds 3 and values 7, 0, x, 9, 4, 5 in iteration
                    // order: the result is 7, 9, 4.
                    collectIds: {
                        if (map != null) {
                            if (map.isEmpty()) {
                                list = null;
                            } else {
                                list = new ArrayList<>();
                                int maxIds = (Integer) SettingsRegistry.MAX_EXPERIMENT_IDS.resolve(null);
                                Iterator iterator = map.entrySet().iterator();
                                while (true) {
                                    scan: {
                                        if (iterator.hasNext()) {
                                            Map.Entry idEntry = (Map.Entry) iterator.next();
                                            String key = (String) idEntry.getKey();
                                            int seed5 = DVCSConstructionException$1.toString_2();
                                            if (key.startsWith(DVCSConstructionException$1.toString(5,
                                                    seed5 * 4 % seed5 != 0
                                                    ? StringDecoder.decodeText(46, 68, "")
                                                    : ""))) {
                                                NumberFormatException parseError;
                                                try {
                                                    int parsedId = Integer.parseInt((String) idEntry.getValue());
                                                    if (parsedId == 0) {
                                                        continue;
                                                    }
                                                    list.add(Integer.valueOf(parsedId));
                                                    if (list.size() < maxIds) {
                                                        continue;
                                                    }
                                                    LogWriter logger = ((AppMeasurement) utils.owner).getDiagnostics().warning();
                                                    int seed6 = DVCSConstructionException$1.toString_2();
                                                    String fallback = seed6 * 2 % seed6 == 0
                                                            ? ""
                                                            : DVCSConstructionException$1.toString(110,
                                                            "");
                                                    try {
                                                        String message = DVCSConstructionException$1.toString(2, fallback);
                                                        logger.logWithArg(list.size(), message);
                                                        break scan;
                                                    } catch (NumberFormatException numberError) {
                                                        parseError = numberError;
                                                    }
                                                } catch (NumberFormatException numberError) {
                                                    parseError = numberError;
                                                }
                                                LogWriter logger = ((AppMeasurement) utils.owner).getDiagnostics().warning();
                                                int seed6 = DVCSConstructionException$1.toString_2();
                                                logger.logWithArg(parseError,
                                                        DVCSConstructionException$1.toString(5,
                                                        seed6 * 3 % seed6 != 0
                                                        ? BodyPartReference$1.startsWith(10,
                                                        "")
                                                        : ""));
                                            }
                                            continue;
                                        }
                                    }
                                    if (list.isEmpty()) {
                                        break;
                                    }
                                    break collectIds;
                                }
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                    }
                    if (list != null) {
                        builder.i0(list);
                    }
                    if (getFlags().evalBoolean(null, SettingsRegistry.UPLOAD_MARKER)) {
                        builder.P();
                    }
                    PermissionStateMap consent2 = getConsentSettings(Preconditions.checkNotNull(packageName))
                            .intersect(PermissionStateMap.fromString(100, appMetadata2.storeName));
                    ConsentType adStorage = ConsentType.AD_STORAGE;
                    // The advertising id is read only with AD_STORAGE allowed and ad id collection
                    // enabled. An empty id adds nothing to the bundle.
                    if (consent2.isAllowed(adStorage) && appMetadata2.adIdCollectionEnabled) {
                        AppIdentityCache idCache = this.advertisingIdManager;
                        Pair pair;
                        if (consent2.isAllowed(adStorage)) {
                            pair = idCache.getAdvertisingIdInfo(packageName);
                        } else {
                            pair = new Pair<>("", Boolean.FALSE);
                        }
                        if (!TextUtils.isEmpty((CharSequence) pair.first)) {
                            builder.Z((String) pair.first);
                            Object second = pair.second;
                            if (second != null) {
                                builder.U((Boolean) second);
                            }
                            String conditionalName = conditionalEvent.name;
                            int seed5 = DVCSConstructionException$1.toString_2();
                            String fallback;
                            if (seed5 * 4 % seed5 != 0) {
                                fallback = BodyPartReference$1.startsWith(14, "");
                            } else {
                                fallback = "";
                            }
                            // For events other than one fixed name, and ids other than one fixed
                            // value, a pending flag update on the app record clears the stored
                            // user flag. It then sends an event with the recorded start floored at
                            // 0, the end when set, and a fixed marker of 1.
                            if (!conditionalName.equals(DVCSConstructionException$1.toString(4, fallback))) {
                                String first = (String) pair.first;
                                int seed6 = DVCSConstructionException$1.toString_2();
                                if (!first.equals(DVCSConstructionException$1.toString(3,
                                        seed6 * 5 % seed6 == 0 ? ""
                                        : XorStrings.valueOf("",
                                        45, 28)))) {
                                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                                    if (record != null) {
                                        TaskExecutor2 worker = record.appContext.worker;
                                        AppMeasurement.requireInitialized(worker);
                                        worker.checkOnWorkerThread();
                                        if (record.pendingFlagUpdate) {
                                            updateUserFlags(packageName, false, null, null);
                                            Bundle flagBundle = new Bundle();
                                            TaskExecutor2 worker2 = record.appContext.worker;
                                            AppMeasurement.requireInitialized(worker2);
                                            worker2.checkOnWorkerThread();
                                            Long flagStart = record.flagStart;
                                            if (flagStart != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                        seed7 * 4 % seed7 == 0 ? ""
                                                        : ConfigurationProcessor.xorChars(16, 108, "")),
                                                        Math.max(0L, flagStart.longValue()));
                                            }
                                            TaskExecutor2 worker3 = record.appContext.worker;
                                            AppMeasurement.requireInitialized(worker3);
                                            worker3.checkOnWorkerThread();
                                            Long flagEnd = record.flagEnd;
                                            if (flagEnd != null) {
                                                int seed7 = DVCSConstructionException$1.toString_2();
                                                flagBundle.putLong(DVCSConstructionException$1.toString(6,
                                                        seed7 * 5 % seed7 != 0
                                                        ? XorStrings.valueOf("",
                                                        54, 98) : ""), flagEnd);
                                            }
                                            int seed7 = DVCSConstructionException$1.toString_2();
                                            flagBundle.putLong(DVCSConstructionException$1.toString(5,
                                                    seed7 * 4 % seed7 != 0
                                                    ? BodyPartReference$1.startsWith(45,
                                                    "") : ""), 1L);
                                            int seed8 = DVCSConstructionException$1.toString_2();
                                            eventHandler.onEvent(packageName, DVCSConstructionException$1.toString(5,
                                                    seed8 * 3 % seed8 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 30)), flagBundle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    app.getDeviceInfo().checkInitialized();
                    String model = Build.MODEL;
                    builder.H();
                    app.getDeviceInfo().checkInitialized();
                    String release = Build.VERSION.RELEASE;
                    builder.n();
                    com.google.android.gms.internal.measurement.m2_2.s1((com.google.android.gms.internal.measurement.m2_2) builder.b,
                            release);
                    // The time zone offset is cast to int, and the locale tag and client version
                    // are copied as given.
                    builder.f0((int) app.getDeviceInfo().getTimeZoneOffset());
                    builder.K(app.getDeviceInfo().getLocaleTag());
                    builder.e0(appMetadata2.clientVersion);
                    if (app.isDebugBuild()) {
                        builder.L();
                        if (!TextUtils.isEmpty(null)) {
                            builder.n();
                            com.google.android.gms.internal.measurement.m2_2.f0((com.google.android.gms.internal.measurement.m2_2) builder.b,
                                    null);
                            throw null;
                        }
                    }
                    MeasurementRecord record = getDatabaseHelper().readAppRecord(packageName);
                    // An app seen for the first time gets a new record with zeroed counters and a
                    // random instance id from generateRandomId, plus the advertising id only with
                    // AD_STORAGE. The record is saved before its ids are copied into the bundle.
                    if (record == null) {
                        record = new MeasurementRecord(app, packageName);
                        record.setInstanceId(generateRandomId(consent2));
                        record.setAppVersion(appMetadata2.appVersion);
                        record.setGmpAppId(firebaseInstanceIdentifier);
                        if (consent2.isAllowed(adStorage)) {
                            record.setAdvertisingId(this.advertisingIdManager.getAdvertisingId(packageName, appMetadata2.adIdCollectionEnabled));
                        }
                        record.setEventCount(0L);
                        record.setErrorCount(0L);
                        record.setConversionCount(0L);
                        record.setAppInstanceId(appMetadata2.appInstanceId);
                        record.setInstallTimestamp(appMetadata2.installTimestamp);
                        record.setFirebaseInstanceId(appMetadata2.firebaseInstanceId);
                        record.setLastLaunchTime(appMetadata2.lastLaunchTime);
                        record.setLastUpdateTime(appMetadata2.lastUpdateTime);
                        record.setAnalyticsEnabled(isConsentGranted);
                        record.setDataCollectionTime(appMetadata2.dataCollectionTime);
                        getDatabaseHelper().saveAppRecord(record, false);
                    }
                    // The instance id goes into the bundle only with ANALYTICS_STORAGE allowed.
                    if (consent2.isAllowed(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(record.getInstanceId())) {
                        builder.w(Preconditions.checkNotNull(record.getInstanceId()));
                    }
                    if (!TextUtils.isEmpty(record.getFirebaseId())) {
                        builder.Q(Preconditions.checkNotNull(record.getFirebaseId()));
                    }
                    // Every stored user property of the app is copied into the bundle with its
                    // name, set time and value, in the order the store returns them.
                    List properties = getDatabaseHelper().queryUserProperties(packageName);
                    for (int i = 0; i < properties.size(); i++) {
                        com.google.android.gms.internal.measurement.B2_2 propertyBuilder = com.google.android.gms.internal.measurement.C2_2.v();
                        String propertyName = ((UserProperty2) properties.get(i)).name;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.D((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                propertyName);
                        long setTime = ((UserProperty2) properties.get(i)).updatedAt;
                        propertyBuilder.n();
                        com.google.android.gms.internal.measurement.C2_2.E((com.google.android.gms.internal.measurement.C2_2) propertyBuilder.b,
                                setTime);
                        getEventStore().setPropertyValue(propertyBuilder, ((UserProperty2) properties.get(i)).payload);
                        builder.k0(propertyBuilder);
                        int seed5 = DVCSConstructionException$1.toString_2();
                        // For one fixed property, when the record holds a non-zero osVersionHash
                        // that differs from the hash of the current osVersion, G0 clears a field
                        // of the bundle.
                        if (DVCSConstructionException$1.toString(4,
                                seed5 * 3 % seed5 == 0 ? ""
                                : XorStrings.valueOf("",
                                38, 105)).equals(((UserProperty2) properties.get(i)).name)) {
                            TaskExecutor2 worker = record.appContext.worker;
                            AppMeasurement.requireInitialized(worker);
                            worker.checkOnWorkerThread();
                            if (record.osVersionHash != 0L) {
                                long hash = getEventStore().hashString(appMetadata2.osVersion);
                                TaskExecutor2 worker2 = record.appContext.worker;
                                AppMeasurement.requireInitialized(worker2);
                                worker2.checkOnWorkerThread();
                                if (hash != record.osVersionHash) {
                                    builder.n();
                                    com.google.android.gms.internal.measurement.m2_2.G0((com.google.android.gms.internal.measurement.m2_2) builder.b);
                                }
                            }
                        }
                    }
                    saveBundle: {
                        long checksum;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            MeasurementStore store3 = getDatabaseHelper();
                            com.google.android.gms.internal.measurement.m2_2 bundleProto = (com.google.android.gms.internal.measurement.m2_2) builder.l();
                            store3.checkOpen();
                            store3.checkReady();
                            Preconditions.checkNotNull(bundleProto);
                            // v() must be non-empty, and it is also the value of the first column
                            // written below.
                            Preconditions.checkNotEmpty(bundleProto.v());
                            byte[] bytes = bundleProto.g();
                            // The event row below stores this same checksum, which ties the event
                            // to its bundle row.
                            checksum = store3.service.getEventStore().checksum(bytes);
                            ContentValues values = new ContentValues();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(2,
                                    seed5 * 5 % seed5 != 0
                                    ? DVCSConstructionException$1.toString(105, "")
                                    : ""), bundleProto.v());
                            int seed6 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(5,
                                    seed6 * 4 % seed6 != 0 ? AppConfigUtils.xorShiftText(27, 15, "")
                                    : ""), Long.valueOf(checksum));
                            int seed7 = DVCSConstructionException$1.toString_2();
                            values.put(DVCSConstructionException$1.toString(1,
                                    seed7 * 5 % seed7 == 0 ? ""
                                    : CharTable.shiftChars(86, 91, "")), bytes);
                            try {
                                SQLiteDatabase database = store3.getWritableDb();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so an
                                // existing row with the same key is kept and the insert has no
                                // effect. An SQLite error is logged and rethrown, which ends the
                                // transaction through the outer catch.
                                database.insertWithOnConflict(DVCSConstructionException$1.toString(3,
                                        seed8 * 4 % seed8 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        109, 48)), null, values, 4);
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store3.owner).getDiagnostics().error();
                                int seed8 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                        seed8 * 5 % seed8 != 0
                                        ? ConfigurationProcessor.xorChars(65, 84, "")
                                        : ""), AppLogger.wrapSensitive(bundleProto.v()), sqlError);
                                throw sqlError;
                            }
                        } catch (IOException ioError) {
                            LogWriter logger = getDiagnostics().error();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            logger.logWithTwoArgs(DVCSConstructionException$1.toString(4,
                                    seed5 * 4 % seed5 == 0
                                    ? ""
                                    : BodyPartReference$1.startsWith(41, "")), AppLogger.wrapSensitive(builder.L()), ioError);
                            break saveBundle;
                        }
                        MeasurementStore store4 = getDatabaseHelper();
                        Iterator<String> keys = conditionalEvent.params.bundle.keySet().iterator();
                        int realtime;
                        // realtime is 1 when any parameter key equals a fixed name. Otherwise it
                        // is 1 only for a conversion event while the day's realtime counter is
                        // below the limit. Example: with a limit of 10, a counter of 9 gives 1 and
                        // a counter of 10 gives 0.
                        while (true) {
                            if (!keys.hasNext()) {
                                ConfigStore configStore2 = getStore2();
                                String conditionalAppId = conditionalEvent.appId;
                                boolean isConversionEvent = configStore2.isConversionEvent(conditionalAppId, conditionalEvent.name);
                                CounterRow counters2 = getDatabaseHelper().queryCounters(getRotationDay(), conditionalAppId, false, false, false, false);
                                if (!isConversionEvent || counters2.dailyRealtime >= getFlags().evalInt(conditionalAppId, SettingsRegistry.MAX_REALTIME_EVENTS)) {
                                    realtime = 0;
                                } else {
                                    realtime = 1;
                                }
                                break;
                            }
                            String paramKey = keys.next();
                            int seed5 = DVCSConstructionException$1.toString_2();
                            if (DVCSConstructionException$1.toString(3,
                                    seed5 * 3 % seed5 != 0
                                    ? SecP192K1Field$1.endsWith("", 3, 6)
                                    : "").equals(paramKey)) {
                                realtime = 1;
                                break;
                            }
                        }
                        store4.checkOpen();
                        store4.checkReady();
                        Preconditions.checkNotNull(conditionalEvent);
                        String storedAppId = conditionalEvent.appId;
                        Preconditions.checkNotEmpty(storedAppId);
                        // The event row holds the serialized event, its app, name and time, the
                        // bundle checksum and the realtime marker.
                        byte[] eventBytes = store4.service.getEventStore().toEventProto(conditionalEvent).g();
                        ContentValues eventValues = new ContentValues();
                        int seed5 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(3,
                                seed5 * 2 % seed5 != 0
                                ? SecP192K1Field$1.endsWith("", 43, 112)
                                : ""), storedAppId);
                        int seed6 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(4,
                                seed6 * 5 % seed6 != 0 ? BodyPartReference$1.startsWith(119, "")
                                : ""), conditionalEvent.name);
                        int seed7 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(1,
                                seed7 * 2 % seed7 == 0 ? ""
                                : BodyPartReference$1.startsWith(102,
                                "")),
                                Long.valueOf(conditionalEvent.timestamp));
                        int seed8 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed8 * 5 % seed8 != 0 ? HashSP800DRBG$1.split("", 57)
                                : ""), Long.valueOf(checksum));
                        int seed9 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(2,
                                seed9 * 5 % seed9 == 0 ? "" : StringDecoder.decodeText(111, 61, "")), eventBytes);
                        int seed10 = DVCSConstructionException$1.toString_2();
                        eventValues.put(DVCSConstructionException$1.toString(5,
                                seed10 * 5 % seed10 == 0 ? ""
                                : HashSP800DRBG$1.split("", 25)),
                                Integer.valueOf(realtime));
                        insertEvent: {
                            try {
                                SQLiteDatabase database = store4.getWritableDb();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                // insert returns -1 on failure. The failure is then logged and
                                // lastUploadTime is not reset.
                                if (database.insert(DVCSConstructionException$1.toString(3,
                                        seed11 * 5 % seed11 == 0 ? ""
                                        : HashSP800DRBG$1.split("", 113)), null, eventValues)
                                        == -1L) {
                                    LogWriter logger = ((AppMeasurement) store4.owner).getDiagnostics().error();
                                    int seed12 = DVCSConstructionException$1.toString_2();
                                    String message = DVCSConstructionException$1.toString(2,
                                            seed12 * 5 % seed12 != 0
                                            ? HashSP800DRBG$1.split("", 109)
                                            : "");
                                    logger.logWithArg(AppLogger.wrapSensitive(storedAppId), message);
                                    break insertEvent;
                                }
                            } catch (SQLiteException sqlError) {
                                LogWriter logger = ((AppMeasurement) store4.owner).getDiagnostics().error();
                                int seed11 = DVCSConstructionException$1.toString_2();
                                logger.logWithTwoArgs(DVCSConstructionException$1.toString(2,
                                        seed11 * 3 % seed11 == 0 ? ""
                                        : SecP192K1Field$1.endsWith("",
                                        11, 42)), AppLogger.wrapSensitive(conditionalEvent.appId), sqlError);
                                break insertEvent;
                            }
                            // Reset only after the event row was inserted without an error.
                            lastUploadTime = 0L;
                        }
                    }
                    // Insert failures are logged, not thrown, so this commit still keeps the
                    // counters, entries and properties written above.
                    getDatabaseHelper().commitTransaction();
                } catch (Throwable thrown) {
                    failure = thrown;
                    getDatabaseHelper().endTransaction();
                    throw failure;
                }
                getDatabaseHelper().endTransaction();
                // scheduleSync runs after the transaction has ended and only for this path. The
                // early exits of the process block skip it.
                scheduleSync();
                LogWriter logger = getDiagnostics().verbose();
                // Adding 500000 ns before dividing by 1000000 rounds to whole milliseconds.
                // 1600000 ns is reported as 2 ms and 1400000 ns as 1 ms.
                long elapsed = System.nanoTime() - nanoTime + 500000L;
                int seed = DVCSConstructionException$1.toString_2();
                String message = DVCSConstructionException$1.toString(4,
                        seed * 3 % seed != 0
                        ? XorStrings.valueOf("",
                        82, 30) : "");
                logger.logWithArg(elapsed / 1000000L, message);
                return;
            }
            // Reached only through break process, after one of the early exits.
            getDatabaseHelper().endTransaction();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Works out the AD_USER_DATA state and how it was decided, recording the reason in gcrRecord.
     * It returns a StoredSession of enabled flag, level, usability flag and active modes. Without
     * a root config it returns a disabled session at once. Otherwise an explicit GRANTED or DENIED
     * app setting wins, and a POLICY setting defers to a set permission level. Anything else
     * follows a remote mapping onto AD_STORAGE or, failing that, the remote default.
     */
    public final StoredSession resolveSettings(String appId, StoredSession appSettings2, PermissionStateMap flagState, StateMap gcrRecord) {
        ConfigStore store = appStore;
        assertInitialized(store);
        x1_2 rawRecord = store.getRootConfig(appId);
        // 90 is the default level. Only an explicit GRANTED or DENIED setting with a root config,
        // or a DENIED setting without one, replaces it with the app's own value.
        int level = 90;
        if (rawRecord == null) {
            if (appSettings2.getState() == ConsentStatus2.DENIED) {
                level = appSettings2.value;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
            } else {
                // Without remote config and without an explicit denial, the decision is marked
                // FAILSAFE. The returned session is disabled, with the usability flag set to true.
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.FAILSAFE);
            }
            return new StoredSession(Boolean.FALSE, level, Boolean.TRUE, "");
        }

        ConsentStatus2 state = appSettings2.getState();
        boolean canUse = false;
        resolve: {
            if (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED) {
                level = appSettings2.value;
                gcrRecord.setLevel(ConsentType.AD_USER_DATA, level);
                break resolve;
            }
            // A POLICY setting with an UNSET permission level falls through to the remote-mapping
            // logic below, as do all other statuses.
            if (state == ConsentStatus2.POLICY) {
                state = store.getPermissionLevel(appId, ConsentType.AD_USER_DATA);
                if (state != ConsentStatus2.UNSET) {
                    gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_ENFORCED_DEFAULT);
                    break resolve;
                }
            }

            // Find the consent type the remote config maps ad user data onto
            store.open();
            store.ensureLoaded(appId);
            x1_2 config = store.getRootConfig(appId);
            ConsentType delegate = null;
            // Finds the first mapping whose source is AD_USER_DATA. Its target becomes the
            // delegate, which stays null when there is no such mapping or no config.
            if (config != null) {
                Iterator iterator = config.u().iterator();
                while (iterator.hasNext()) {
                    s1_2 mapping = (s1_2) iterator.next();
                    if (ConfigStore.toConsentType(mapping.s()) == ConsentType.AD_USER_DATA) {
                        delegate = ConfigStore.toConsentType(mapping.r());
                        break;
                    }
                }
            }

            EnumMap states = flagState.states;
            state = (ConsentStatus2) states.get(ConsentType.AD_STORAGE);
            if (state == null) {
                state = ConsentStatus2.UNSET;
            }
            // Delegation to AD_STORAGE applies only when AD_STORAGE has an explicit GRANTED or
            // DENIED state in flagState. Otherwise the remote default decides between GRANTED and
            // DENIED.
            if (delegate == ConsentType.AD_STORAGE
                    && (state == ConsentStatus2.GRANTED || state == ConsentStatus2.DENIED)) {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DELEGATION);
            } else {
                gcrRecord.putState(ConsentType.AD_USER_DATA, ConsentValue.REMOTE_DEFAULT);
                if (store.isDefaultGranted(appId, ConsentType.AD_USER_DATA)) {
                    state = ConsentStatus2.GRANTED;
                } else {
                    state = ConsentStatus2.DENIED;
                }
            }
        }

        store.open();
        store.ensureLoaded(appId);
        x1_2 config = store.getRootConfig(appId);
        // canUse is true when there is no root config, when x() is false, or when w() is true.
        if (config == null || !config.x() || config.w()) {
            canUse = true;
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        // The TreeSet keeps the modes unique and sorted, so the joined string does not depend on
        // the order in the config.
        TreeSet activeModes = new TreeSet<>();
        x1_2 record = store.getRootConfig(appId);
        if (record != null) {
            Iterator iterator = record.s().iterator();
            while (iterator.hasNext()) {
                activeModes.add(((w1_2) iterator.next()).r());
            }
        }

        // The session is enabled only when the state is not DENIED and at least one mode is
        // configured. The modes are joined with no separator, and only when canUse is true.
        // Example: modes b and a with canUse true give the string ab, and with canUse false the
        // empty string.
        if (state != ConsentStatus2.DENIED && !activeModes.isEmpty()) {
            return new StoredSession(Boolean.TRUE, level, Boolean.valueOf(canUse), canUse ? TextUtils.join("", activeModes) : "");
        }
        return new StoredSession(Boolean.FALSE, level, Boolean.valueOf(canUse), "");
    }

    /**
     * Throws IllegalStateException while the running flag is false. Callers use it as a guard
     * before they touch the store or the caches.
     */
    public final void ensureInitialized() {
        if (!running.get()) {
            int seed = BodyPartReference$1.startsWith();
            throw new IllegalStateException(BodyPartReference$1.startsWith(4, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 15) : ""));
        }
    }

    /**
     * Returns the cached StoredSession for the app. On a miss it loads the session from the store,
     * with the app id as the query argument, and caches whatever StoredSession.of builds. A
     * non-null result is then reused until recordAppIdentity replaces the entry.
     */
    public final StoredSession getSettings(String appId) {
        AppInfoProvider.verify(this);

        Object appleFn = appSettings.get(appId);
        if (appleFn == null) {
            MeasurementStore store = database;
            assertInitialized(store);
            Preconditions.checkNotNull(appId);
            store.open();
            store.close();
            int seed = HashSP800DRBG$1.split();
            appleFn = StoredSession.of(store.queryFirstString(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 1), new String[]{appId}));

            appSettings.put(appId, appleFn);
        }

        return (StoredSession) appleFn;
    }

    /**
     * Applies the app's configured flag set from appStore to a bundle builder. The set itself is
     * copied into the bundle, and membership of particular fixed values decides which fields are
     * cleared or removed. It also manages a per-app random session name when the session-name
     * option is on. uploadBundles calls it for each bundle, before the final stripping steps.
     */
    public final void populateSettings(l2_2 builder, String appId) {
        ConfigStore store = appStore;

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        Map flagSets = store.flagSets;
        Object flagSet = flagSets.get(appId);
        // With no flag set for the app, every set-based step below has no effect.
        if (flagSet != null) {
            builder.n();
            m2_2.t0((m2_2) builder.b, (Set) flagSet);
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object val = flagSets.get(appId);
            int seed = app.codec6.CharTable.randomInt();
            // y0 runs when the set contains the first value or, without it, the second one. The
            // two checks are alternatives, so y0 runs at most once.
            if (!((Set) val).contains(app.codec6.CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(124, 5, "")))) {
                Object flags = store.flagSets.get(appId);
                int innerSeed = app.codec6.CharTable.randomInt();
                if (((Set) flags).contains(app.codec6.CharTable.decryptString(16, 3, innerSeed * 2 % innerSeed == 0 ? "" : HashSP800DRBG$1.split("", 75)))) {
                    builder.n();
                    m2_2.y0((m2_2) builder.b);
                }
            } else {
                builder.n();
                m2_2.y0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        if (store.isTagTrimEnabled(appId)) {
            String tag = ((m2_2) builder.b).H();
            if (!TextUtils.isEmpty(tag)) {
                int end = tag.indexOf("");
                if (end != -1) {
                    String trimmed = tag.substring(0, end);
                    builder.n();
                    m2_2.s1((m2_2) builder.b, trimmed);
                }
            }
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = app.codec6.CharTable.randomInt();
            if (((Set) flags).contains(app.codec6.CharTable.decryptString(87, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 61)))) {
                int nameSeed = StringDecoder.hash();
                String name = StringDecoder.decode(81, 6, nameSeed * 2 % nameSeed == 0 ? "" : StringDecoder.decode(112, 63, ""));
                // findIndexByName returns -1 when no item has that name, and nothing is removed
                // then.
                int found = MeasurementUtils.findIndexByName(builder, name);
                int index = found;
                if (found != -1) {
                    builder.n();
                    m2_2.K0((m2_2) builder.b, index);
                }
            }
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = HashSP800DRBG$1.split();
            if (((Set) flags).contains(HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : StringDecoder.decode(6, 116, ""), 4))) {
                builder.n();
                m2_2.z0((m2_2) builder.b);
            }
        }

        assertInitialized(store);
        // With the session-name option on, w0 first clears the field. A fresh or cached name is
        // then set only with ANALYTICS_STORAGE allowed, so without that consent the field stays
        // cleared.
        if (store.isSessionNameEnabled(appId)) {
            builder.n();
            m2_2.w0((m2_2) builder.b);

            PermissionStateMap consent = getConsentSettings(appId);
            if (consent.isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                TimestampedName sessionName = (TimestampedName) timestampedNames.get(appId);
                // A cached name is replaced once createdAt plus the TTL setting is earlier than
                // elapsedRealtime. Example: a name created at 1000 with a TTL of 500 is reused
                // through 1500 and replaced at 1501.
                if (sessionName == null || sessionName.createdAt + getFlags().evalLong(appId, SettingsRegistry.sessionNameTtl) < getClock().elapsedRealtime()) {
                    sessionName = new TimestampedName(this, getUtils().generateRandomId());
                    timestampedNames.put(appId, sessionName);
                }
                String name = sessionName.name;
                builder.n();
                m2_2.j0((m2_2) builder.b, name);
            }
        }

        assertInitialized(store);
        store.open();
        store.ensureLoaded(appId);
        if (store.flagSets.get(appId) != null) {
            Object flags = store.flagSets.get(appId);
            int seed = XorStrings.valueOf();
            if (((Set) flags).contains(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(84, 55, ""), 49, 1))) {
                builder.n();
                m2_2.G0((m2_2) builder.b);
            }
        }
    }

    /**
     * Returns callback, and throws IllegalStateException when it is null.
     */
    public final NetworkChangeReceiver getConfig() {
        NetworkChangeReceiver networkReceiver = callback;
        if (networkReceiver == null) {
            int seed = app.codec6.CharTable.randomInt();
            throw new IllegalStateException(app.codec6.CharTable.decryptString(1, 5, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.xorChars(16, 45, "")));
        }
        return networkReceiver;
    }

    /**
     * Starts a remote config request for the app record. The URL path needs an ad client id or,
     * failing that, an app version. Optional request headers are built from the cached origin and
     * source for the app. The method then marks the service busy and posts an HttpRequestTask
     * whose result goes to an ErrorListenerAdapter. Without either id it reports a 204 with no
     * body to handleResponse at once.
     */
    public final void fetchConfig(MeasurementRecord activity) {
        MeasurementRecord scheduler = activity;

        TaskExecutor2 handler = getStore();

        handler.disconnect();

        CharSequence token = scheduler.getAdClientId();
        // An empty ad client id falls back to the app version. With both empty, no request is made
        // and handleResponse runs synchronously.
        if (TextUtils.isEmpty(token)) {
            token = scheduler.getAppVersion();
            if (TextUtils.isEmpty(token)) {
                String packageKey = scheduler.getPackageKey();
                handleResponse(Preconditions.checkNotNull(packageKey), 204, null, null, null);
                return;
            }
        }

        String alertDialog2 = Preconditions.checkNotNull(scheduler.getPackageKey());

        LogWriter verboseLogger = getDiagnostics().verboseLogger;
        int logSeed = XorStrings.valueOf();
        verboseLogger.logWithArg(
                alertDialog2,
                XorStrings.valueOf(logSeed * 3 % logSeed != 0 ? SecP192K1Field$1.endsWith("", 33, 19) : "", 47, 3));

        ConfigStore cfgStore = appStore;
        assertInitialized(cfgStore);
        D1_2 rawCfgRec = cfgStore.getRawConfig(alertDialog2);

        assertInitialized(cfgStore);
        cfgStore.open();
        String callback2 = (String) cfgStore.origins.get(alertDialog2);
        Map message = null;
        // Headers are sent only when a raw config is already cached. Each present value gets its
        // own fixed header name, and the map stays null when neither value exists.
        if (rawCfgRec != null) {
            if (!TextUtils.isEmpty(callback2)) {
                ArrayMap map = new ArrayMap();
                int keySeed = XorStrings.valueOf();
                String key = XorStrings.valueOf(keySeed * 3 % keySeed != 0 ? XorStrings.valueOf("", 30, 45) : "", 103, 2);
                map.put(key, callback2);
                message = map;
            }

            assertInitialized(cfgStore);
            cfgStore.open();
            String baseConfig = (String) cfgStore.sources.get(alertDialog2);
            if (!TextUtils.isEmpty(baseConfig)) {
                if (message == null) {
                    message = new ArrayMap();
                }
                int keySeed = XorStrings.valueOf();
                String key = XorStrings.valueOf(keySeed * 5 % keySeed != 0 ? StringDecoder.decode(97, 84, "") : "", 70, 2);
                message.put(key, baseConfig);
            }
        }

        // busy is set before the request is built, and handleResponse clears it again.
        busy = true;

        AppContext appContext = executor;
        assertInitialized(appContext);
        ErrorListenerAdapter filterResultRow = new ErrorListenerAdapter(this);

        AppMeasurement measurement = (AppMeasurement) appContext.app;

        appContext.clearCache();
        appContext.ensureReady();
        Preconditions.checkNotNull(scheduler);
        Preconditions.checkNotNull(filterResultRow);

        CallbackHandler handler2 = appContext.services.handler;

        // Uri.Builder methods return the same builder, so builder2 to builder5 all refer to
        // builder. That is why builder.build() includes the scheme, authority, path and all query
        // parameters.
        Uri.Builder builder = new Uri.Builder();
        CharSequence suffix = scheduler.getAdClientId();

        // The same preference as above: the ad client id when present, otherwise the app version.
        CharSequence ad_id_val = !TextUtils.isEmpty(suffix) ? suffix : scheduler.getAppVersion();
        Uri.Builder builder2 = builder
                .scheme((String) SettingsRegistry.sessionKey.get(null))
                .encodedAuthority((String) SettingsRegistry.tokenKey.get(null));
        int pathSeed = HashSP800DRBG$1.split();
        String pathPrefix = HashSP800DRBG$1.split(pathSeed * 5 % pathSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 99), 2);
        Uri.Builder builder3 = builder2.path(pathPrefix + String.valueOf(ad_id_val));
        int nameSeed = HashSP800DRBG$1.split();
        String paramName = HashSP800DRBG$1.split(nameSeed * 2 % nameSeed == 0 ? "" : AppConfigUtils.xorShiftText(47, 67, ""), 3);
        int valueSeed = HashSP800DRBG$1.split();
        String paramValue = HashSP800DRBG$1.split(valueSeed * 2 % valueSeed != 0 ? AppConfigUtils.xorShiftText(107, 78, "") : "", 4);
        Uri.Builder builder4 = builder3.appendQueryParameter(paramName, paramValue);

        ((AppMeasurement) handler2.app).eventStore.flush();
        int versionSeed = HashSP800DRBG$1.split();
        String versionName = HashSP800DRBG$1.split(versionSeed * 2 % versionSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 47, 74), 3);

        Uri.Builder builder5 = builder4.appendQueryParameter(versionName, String.valueOf(119002L));

        int flagSeed = HashSP800DRBG$1.split();
        String flagName = HashSP800DRBG$1.split(flagSeed * 4 % flagSeed != 0 ? SecP192K1Field$1.endsWith("", 15, 12) : "", 5);
        // The last query parameter is appended with an empty value.
        builder5.appendQueryParameter(flagName, "");

        Uri uri = builder.build();

        String urlString = uri.toString();
        try {
            // The string goes through URI to URL so that malformed input is caught here. Such a
            // failure is only logged with the app key and the URL text, and no request is posted.
            URI uri2 = new URI(urlString);
            URL url = uri2.toURL();
            TaskExecutor2 workerPool = measurement.workerPool;
            AppMeasurement.requireInitialized(workerPool);
            workerPool.postToBackground(
                    new HttpRequestTask(appContext, scheduler.getPackageKey(), url, null, message, filterResultRow));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogger diagnostics = measurement.logger;

            AppMeasurement.requireInitialized(diagnostics);
            LogWriter errorLogger = diagnostics.errorLogger;
            String packageName = scheduler.getPackageKey();
            Token packageToken = AppLogger.wrapSensitive(packageName);

            int errorSeed = HashSP800DRBG$1.split();
            String msg = HashSP800DRBG$1.split(errorSeed * 4 % errorSeed != 0 ? HashSP800DRBG$1.split("", 97) : "", 5);
            errorLogger.logWithTwoArgs(msg, packageToken, urlString);
        }
    }

    public final ConfigStore getStore2() {
        ConfigStore store = appStore;
        assertInitialized(store);
        return store;
    }

    /**
     * Entry point for an incoming event. It attaches the current screen when that screen belongs
     * to the same app, and filters the event by the app's allowed events. Then, in one
     * transaction, it records a counter event when its flag is on and resolves the app's
     * conditional user properties against the event time: timed-out, expired and triggered ones.
     * Finally it processes the event itself. Events produced along the way also go through
     * processEventBundle, with the triggered ones after the main event.
     */
    public final void processBatch(ConfigItem conditionalUserProperty, AppInfo app) {
        try {
            Preconditions.checkNotNull(app);
            String appId = app.packageName;
            Preconditions.checkNotEmpty(appId);
            getStore().disconnect();
            ensureInitialized();
            // The incoming timestamp is used for every conditional-property query below and for
            // the events those queries produce.
            long timestamp = conditionalUserProperty.timestamp;
            EventRecord record = EventRecord.fromEvent(conditionalUserProperty);
            getStore().disconnect();
            String screenAppId;
            ScreenInfo screen;
            // currentScreen is used only when appId is non-null and equals this app's id.
            // Otherwise null is passed and no screen fields are added.
            if (currentScreen != null && (screenAppId = this.appId) != null && screenAppId.equals(appId)) {
                screen = currentScreen;
            } else {
                screen = null;
            }
            BundleHelper.putConditionalFields(screen, record.params, false);
            ConfigItem event = record.toEvent();
            getEventStore();
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(app);
            // No gmpAppId and no adMobAppId means the event is dropped. Disabled measurement only
            // refreshes the app record.
            if (TextUtils.isEmpty(app.gmpAppId) && TextUtils.isEmpty(app.adMobAppId)) {
                return;
            }
            if (!app.measurementEnabled) {
                upsertAppRecord(app);
                return;
            }
            // A non-null allowedEvents list admits only the names it contains. Admitted events get
            // a fixed marker parameter set to 1 in a rebuilt copy, and others are logged at debug
            // level and dropped. A null list admits every event unchanged.
            List allowedEvents = app.allowedEvents;
            if (allowedEvents != null) {
                String name = event.name;
                if (!allowedEvents.contains(name)) {
                    LogEntry debugLog = getDiagnostics().debug;
                    String eventName = event.name;
                    String origin = event.origin;
                    int seed = SignerLocation$1.lastIndexOf();
                    debugLog.logTriple(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? BodyPartReference$1.startsWith(22, "")
                            : "", 4), appId, eventName, origin);
                    return;
                }
                Bundle bundle = event.params.toBundle();
                int seed = SignerLocation$1.lastIndexOf();
                bundle.putLong(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                        ? SecP192K1Field$1.endsWith("", 69, 47) : "", 2), 1L);
                event = new ConfigItem(name, new BundleWrapper(bundle), event.origin, event.timestamp);
            }
            String eventName = event.name;
            MeasurementStore transactionStore = database;
            assertInitialized(transactionStore);
            transactionStore.beginTransaction2();
            try {
                s6_2 flags = (s6_2) r6_2.b.a.a;
                // Records the counter event only when the flag is on and the event matches
                storeCounter: {
                    if (getFlags().isEnabled(null, SettingsRegistry.lockedFlag)) {
                        int seed = SignerLocation$1.lastIndexOf();
                        int check = seed * 3 % seed;
                        if (SignerLocation$1.lastIndexOf(check == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 22), 5).equals(eventName)) {
                            MeasurementStore store2 = database;
                            assertInitialized(store2);
                            int seed1 = SignerLocation$1.lastIndexOf();
                            // The counter event is stored only when the app has no record under
                            // the first fixed name and the event carries a non-zero long under a
                            // fixed key. If neither of two further fixed records exists, it is
                            // stored with a start time 15 seconds before now; otherwise it is
                            // stored with a null start time.
                            if (!store2.hasRecord(appId,
                                    SignerLocation$1.lastIndexOf(seed1 * 5 % seed1 != 0
                                    ? TextDecoder.decode(95, 32, "") : "", 5))) {
                                BundleWrapper bundleWrapper = event.params;
                                int seed2 = SignerLocation$1.lastIndexOf();
                                String paramKey = SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0
                                        ? codec.ShiftDecoder.decode(85, 117, "") : "", 2);
                                if (bundleWrapper.bundle.getLong(paramKey) != 0L) {
                                    MeasurementStore store3 = database;
                                    assertInitialized(store3);
                                    int seed3 = SignerLocation$1.lastIndexOf();
                                    if (!store3.hasRecord(appId,
                                            SignerLocation$1.lastIndexOf(seed3 * 3 % seed3 == 0 ? ""
                                            : cipher.XorDecoder.decode(2, 92, ""), 3))) {
                                        MeasurementStore store4 = database;
                                        assertInitialized(store4);
                                        int seed4 = SignerLocation$1.lastIndexOf();
                                        if (!store4.hasRecord(appId,
                                                SignerLocation$1.lastIndexOf(seed4 * 2 % seed4 != 0
                                                ? cipher.XorDecoder.decode(47, 5, "")
                                                : "", 4))) {
                                            MeasurementStore store5 = database;
                                            assertInitialized(store5);
                                            // Example: at a current time of 100000 ms, the start
                                            // time is 85000.
                                            Long startTime = getClock().currentTimeMillis() + -15000L;
                                            int seed5 = SignerLocation$1.lastIndexOf();
                                            store5.storeEvent(appId, startTime,
                                                    SignerLocation$1.lastIndexOf(seed5 * 2 % seed5 != 0
                                                    ? TextDecoder.decode(126, 114, "") : "", 1),
                                                    buildCounterBundle(event, appId));
                                            break storeCounter;
                                        }
                                    }
                                    MeasurementStore store6 = database;
                                    assertInitialized(store6);
                                    int seed6 = SignerLocation$1.lastIndexOf();
                                    store6.storeEvent(appId, null,
                                            SignerLocation$1.lastIndexOf(seed6 * 3 % seed6 != 0
                                            ? codec.ShiftDecoder.decode(75, 119, "") : "", 4),
                                            buildCounterBundle(event, appId));
                                }
                            }
                        }
                    }
                }
                MeasurementStore store7 = database;
                assertInitialized(store7);
                Preconditions.checkNotEmpty(appId);
                store7.checkThread();
                store7.checkReady();
                List timedOutList;
                // A negative timestamp is logged and yields no timed-out properties. The same
                // guard repeats for the expired and triggered queries.
                if (timestamp < 0L) {
                    LoggerHolder logger = ((AppContext) store7.context).logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logPair(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                            ? HashSP800DRBG$1.split("", 100)
                            : "", 4), LoggerHolder.toLoggable(appId),
                            timestamp);
                    timedOutList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    timedOutList = store7.queryMessages(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                            ? SecP192K1Field$1.endsWith("", 5, 50)
                            : "",
                            5), new String[]{appId, String.valueOf(timestamp)});
                }
                // Each timed-out property has its timed-out event processed at once, with the
                // batch timestamp, and its conditional record is then deleted.
                for (ConditionalEvent conditionalEvent : (List<ConditionalEvent>) timedOutList) {
                    if (conditionalEvent != null) {
                        LogEntry verboseLog = getDiagnostics().verbose;
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                ? "" : TextDecoder.decode(14, 48, ""),
                                2), conditionalEvent.appId,
                                this.appContext.nameFormatter.formatPropertyName(conditionalEvent.property.name),
                                conditionalEvent.property.getValue());
                        ConfigItem timedOutEvent = conditionalEvent.timedOutEvent;
                        if (timedOutEvent != null) {
                            processEventBundle(new ConfigItem(timedOutEvent, timestamp), app);
                        }
                        MeasurementStore store8 = database;
                        assertInitialized(store8);
                        store8.deleteEntry2(appId, conditionalEvent.property.name);
                    }
                }
                MeasurementStore store9 = database;
                assertInitialized(store9);
                Preconditions.checkNotEmpty(appId);
                store9.checkThread();
                store9.checkReady();
                List expiredList;
                if (timestamp < 0L) {
                    LoggerHolder logger = ((AppContext) store9.context).logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logPair(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                            ? ""
                            : DVCSConstructionException$1.toString(69,
                            ""), 4),
                            LoggerHolder.toLoggable(appId), timestamp);
                    expiredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    expiredList = store9.queryMessages(SignerLocation$1.lastIndexOf(seed * 2 % seed == 0
                            ? ""
                            : HashSP800DRBG$1.split("", 100), 2),
                            new String[]{appId, String.valueOf(timestamp)});
                }
                // Expired events are collected first. They are processed only after all expired
                // properties and their attributes were deleted.
                ArrayList<ConfigItem> expiredEvents = new ArrayList<>(expiredList.size());
                for (ConditionalEvent conditionalEvent2 : (List<ConditionalEvent>) expiredList) {
                    if (conditionalEvent2 != null) {
                        LogEntry verboseLog = getDiagnostics().verbose;
                        int seed = SignerLocation$1.lastIndexOf();
                        verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                                ? ""
                                : BodyPartReference$1.startsWith(108, ""), 2), conditionalEvent2.appId,
                                this.appContext.nameFormatter.formatPropertyName(conditionalEvent2.property.name),
                                conditionalEvent2.property.getValue());
                        MeasurementStore store10 = database;
                        assertInitialized(store10);
                        store10.deleteUserAttribute(appId, conditionalEvent2.property.name);
                        ConfigItem expiredEvent = conditionalEvent2.expiredEvent;
                        if (expiredEvent != null) {
                            expiredEvents.add(expiredEvent);
                        }
                        MeasurementStore store11 = database;
                        assertInitialized(store11);
                        store11.deleteEntry2(appId, conditionalEvent2.property.name);
                    }
                }
                for (ConfigItem expiredEvent : expiredEvents) {
                    processEventBundle(new ConfigItem(expiredEvent, timestamp), app);
                }
                MeasurementStore store12 = database;
                assertInitialized(store12);
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty(eventName);
                store12.checkThread();
                store12.checkReady();
                List triggeredList;
                if (timestamp < 0L) {
                    AppContext storeContext = (AppContext) store12.context;
                    LoggerHolder logger = storeContext.logger;
                    AppContext.checkInitialized(logger);
                    LogEntry warningLog = logger.warning;
                    int seed = SignerLocation$1.lastIndexOf();
                    warningLog.logTriple(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("",
                            37, 18), 6), LoggerHolder.toLoggable(appId),
                            storeContext.nameFormatter.formatEventName(eventName), timestamp);
                    triggeredList = Collections.EMPTY_LIST;
                } else {
                    int seed = SignerLocation$1.lastIndexOf();
                    triggeredList = store12.queryMessages(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0
                            ? ""
                            : TextDecoder.decode(55, 49, ""), 3),
                            new String[]{appId, eventName, String.valueOf(timestamp)});
                }
                ArrayList<ConfigItem> triggeredEvents = new ArrayList<>(triggeredList.size());
                // Properties triggered by this event name are activated. Their value is written as
                // a user attribute with the event's timestamp, a failed save is only logged, the
                // record is marked active and saved again, and its triggered event is queued.
                for (ConditionalEvent conditionalEvent3 : (List<ConditionalEvent>) triggeredList) {
                    if (conditionalEvent3 != null) {
                        UserProperty property = conditionalEvent3.property;
                        RawUserAttribute rawUserAttribute = new RawUserAttribute(
                                Preconditions.checkNotNull(conditionalEvent3.appId), conditionalEvent3.origin,
                                property.name, timestamp, Preconditions.checkNotNull(property.getValue()));
                        Object value = rawUserAttribute.value;
                        String attributeName = rawUserAttribute.name;
                        MeasurementStore store13 = database;
                        assertInitialized(store13);
                        if (store13.saveUserAttribute(rawUserAttribute)) {
                            LogEntry verboseLog = getDiagnostics().verbose;
                            int seed = SignerLocation$1.lastIndexOf();
                            verboseLog.logTriple(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                    ? "" : cipher.XorDecoder.decode(37, 37, ""), 2),
                                    conditionalEvent3.appId,
                                    this.appContext.nameFormatter.formatPropertyName(attributeName), value);
                        } else {
                            LogEntry errorLog = getDiagnostics().error;
                            int seed = SignerLocation$1.lastIndexOf();
                            errorLog.logTriple(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                                    ? HashSP800DRBG$1.split("", 47)
                                    : "", 1), LoggerHolder.toLoggable(conditionalEvent3.appId),
                                    this.appContext.nameFormatter.formatPropertyName(attributeName), value);
                        }
                        ConfigItem triggeredEvent = conditionalEvent3.triggeredEvent;
                        if (triggeredEvent != null) {
                            triggeredEvents.add(triggeredEvent);
                        }
                        conditionalEvent3.property = new UserProperty(rawUserAttribute);
                        conditionalEvent3.active = true;
                        MeasurementStore store14 = database;
                        assertInitialized(store14);
                        store14.insertUserPropertyRecord(conditionalEvent3);
                    }
                }
                // The event itself is processed before the queued triggered events, so those are
                // stored after it.
                processEventBundle(event, app);
                for (ConfigItem triggeredEvent : triggeredEvents) {
                    processEventBundle(new ConfigItem(triggeredEvent, timestamp), app);
                }
                MeasurementStore store15 = database;
                assertInitialized(store15);
                // The commit comes only after all events were processed. The catch finishes the
                // transaction and rethrows, and the outer catch hands the throwable to rethrow$.
                store15.commitTransaction();
            } catch (Throwable th) {
                MeasurementStore store16 = database;
                assertInitialized(store16);
                store16.finishTransaction();
                throw th;
            }
            MeasurementStore store17 = database;
            assertInitialized(store17);
            store17.finishTransaction();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rebuilds app metadata from the stored app record and dispatches the event with it. A missing
     * record, or one without an app name, is only logged at debug level. When
     * matchesInstalledVersion returns false the event is dropped with an error. When it returns
     * null the event still goes ahead, with a warning unless its name is a fixed one.
     */
    public final void sendMetadata(ConfigItem event, String appId) {
        MeasurementStore store = database;
        assertInitialized(store);
        CachedRow cachedRow = store.readAppRecord(appId);
        if (cachedRow != null) {
            AppContext rowContext = cachedRow.appContext;
            if (!TextUtils.isEmpty(cachedRow.getAppName())) {
                Boolean versionMatches = matchesInstalledVersion(cachedRow);
                if (versionMatches == null) {
                    String eventName = event.name;
                    int seed = SignerLocation$1.lastIndexOf();
                    if (!SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(22,
                            ""),
                            2).equals(eventName)) {
                        LogEntry warningLog = getDiagnostics().warning;
                        LoggableId loggableId = LoggerHolder.toLoggable(appId);
                        int seed1 = SignerLocation$1.lastIndexOf();
                        warningLog.logOne(loggableId, SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 == 0
                                ? ""
                                : DVCSConstructionException$1.toString(89, ""), 4));
                    }
                } else if (!versionMatches) {
                    LogEntry errorLog = getDiagnostics().error;
                    LoggableId loggableId = LoggerHolder.toLoggable(appId);
                    int seed = SignerLocation$1.lastIndexOf();
                    errorLog.logOne(loggableId, SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                            ? com.dorlevan.configuration.infrastructure.messaging.proto.StringTable.valueOf("", 109,
                            112) : "", 6));
                    return;
                }
                String gmpAppId = cachedRow.getGmpAppId();
                String appName = cachedRow.getAppName();
                long versionCode = cachedRow.getVersionCode();
                TaskQueue worker1 = rowContext.workerPool;
                AppContext.checkInitialized(worker1);
                worker1.disconnect();
                String appStore = cachedRow.appStore;
                TaskQueue worker2 = rowContext.workerPool;
                AppContext.checkInitialized(worker2);
                worker2.disconnect();
                long gmpVersion = cachedRow.gmpVersion;
                TaskQueue worker3 = rowContext.workerPool;
                AppContext.checkInitialized(worker3);
                worker3.disconnect();
                long certHash = cachedRow.certHash;
                TaskQueue worker4 = rowContext.workerPool;
                AppContext.checkInitialized(worker4);
                worker4.disconnect();
                boolean measurementEnabled = cachedRow.measurementEnabled;
                String adMobAppId = cachedRow.getAdMobAppId();
                TaskQueue worker5 = rowContext.workerPool;
                AppContext.checkInitialized(worker5);
                worker5.disconnect();
                boolean ssaidEnabled = cachedRow.ssaidEnabled;
                String instanceId = cachedRow.getInstanceId();
                Boolean adPersonalization = cachedRow.getAdPersonalization();
                long dynamiteVersion = cachedRow.getDynamiteVersion();
                TaskQueue worker6 = rowContext.workerPool;
                AppContext.checkInitialized(worker6);
                worker6.disconnect();
                ArrayList allowedEvents = cachedRow.allowedEvents;
                // The consent string, the consent source and the settings value come from the
                // current caches and lookups, not from the stored record.
                String consentString = getConsentSettings(appId).serialize();
                boolean collectionDeferred = cachedRow.isCollectionDeferred();
                TaskQueue worker7 = rowContext.workerPool;
                AppContext.checkInitialized(worker7);
                worker7.disconnect();
                long sdkVersion = cachedRow.sdkVersion;
                int consentSource = getConsentSettings(appId).source;
                String settingsValue = getSettings(appId).value;
                TaskQueue worker8 = rowContext.workerPool;
                AppContext.checkInitialized(worker8);
                worker8.disconnect();
                int storageFlags = cachedRow.storageFlags;
                TaskQueue worker9 = rowContext.workerPool;
                AppContext.checkInitialized(worker9);
                worker9.disconnect();
                long installTime = cachedRow.installTime;
                String sessionToken = cachedRow.getSessionToken();
                String deviceToken = cachedRow.getDeviceToken();
                int consentType = cachedRow.getConsentType();
                // Fields that the record does not hold are passed as null, 0, false or the empty
                // string.
                loadAndDispatch(event, new AppInfo(appId, gmpAppId, appName, versionCode, appStore, gmpVersion,
                        certHash, null, measurementEnabled, false, adMobAppId, 0L, 0, ssaidEnabled, false,
                        instanceId, adPersonalization, dynamiteVersion, allowedEvents, null, consentString,
                        "", null, collectionDeferred, sdkVersion, consentSource, settingsValue, storageFlags,
                        installTime, sessionToken, deviceToken, 0L, consentType));
                return;
            }
        }
        LogEntry debugLog = getDiagnostics().debug;
        int seed = SignerLocation$1.lastIndexOf();
        debugLog.logOne(appId, SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? codec.ShiftDecoder.decode(106, 125, "")
                : "", 6));
    }

    /**
     * Fills in stored default parameters for the event, caps its parameter count, stores a user
     * attribute for one kind of event, and passes the result to processBatch. The defaults come
     * from the first row of a query by app id. putAllAbsent copies only keys missing from the
     * event, so the event's own parameters win. When no row exists or reading fails, defaults
     * stays null.
     */
    public final void loadAndDispatch(EventParcel serviceEvent, AppMetadata2 appMetadata2) {
        String packageName = appMetadata2.packageName;
        Preconditions.checkNotEmpty(packageName);
        EventBuilder event = EventBuilder.fromEvent(serviceEvent);
        Bundle params = event.params;
        BundleHelper utils = getUtils();
        MeasurementStore store = database;
        checkInitialized(store);
        ServiceHost host = (ServiceHost) store.host;
        store.checkOnWorkerThread();
        store.checkReady();
        // Stored default parameters for this event; stays null when none can be read
        Bundle defaults = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase sqlite = store.openDatabase();
            int seed = SecP192K1Field$1.endsWith();
            cursor = sqlite.rawQuery(SecP192K1Field$1.endsWith(seed * 3 % seed
                    == 0
                    ? ""
                    : SecP192K1Field$1.endsWith("",
                    74, 92), 3, 6), new String[]{packageName});
            // No row only logs at verbose level and leaves defaults null.
            if (!cursor.moveToFirst()) {
                DiagnosticsLog log = host.log;
                ServiceHost.requireInitialized(log);
                AppLogger verboseLogger = log.verboseLogger;
                int seed1 = SecP192K1Field$1.endsWith();
                verboseLogger.log(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                        ? ProtoStrings.valueOf("",
                        2, 37) : "", 5, 50));
            } else {
                byte[] blob = cursor.getBlob(0);
                // A blob that fails to parse is logged with the app id. The event goes on without
                // defaults.
                try {
                    b2_2 stored = (b2_2) ((a2_2) ProtoUtils.mergeFrom(b2_2.v(), blob)).l();
                    store.engine.getUtils();
                    defaults = ProtoUtils.toBundle(stored.y());
                } catch (IOException e) {
                    DiagnosticsLog log = host.log;
                    ServiceHost.requireInitialized(log);
                    AppLogger errorLogger = log.errorLogger;
                    int seed1 = SecP192K1Field$1.endsWith();
                    errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0
                            ? SecP192K1Field$1.endsWith("",
                            74, 124)
                            : "", 5,
                            122), DiagnosticsLog.wrapSensitive(packageName), e);
                }
            }
        } catch (SQLiteException e) {
            DiagnosticsLog log = host.log;
            ServiceHost.requireInitialized(log);
            AppLogger errorLogger = log.errorLogger;
            int seed1 = SecP192K1Field$1.endsWith();
            errorLogger.logWithArg(e, SecP192K1Field$1.endsWith(seed1 * 4 % seed1 == 0
                    ? ""
                    : DVCSConstructionException$1.toString(120,
                    ""), 5, 104));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        utils.putAllAbsent(params, defaults);
        BundleHelper utils2 = getUtils();
        RemoteFlagReader flags = getFlags();
        // The parameter limit is clamped to the range 25 to 100, as in processEventBundle.
        utils2.limitEventParams(event, Math.max(Math.min(flags.evalInt(packageName, SettingsRegistry.hundredCap), 100), 25));
        EventParcel serviceEvent2 = event.toEvent();
        String name = serviceEvent2.name;
        int seed2 = EncodedText.seed();
        // For one fixed event name whose parameter under a fixed key has a fixed value, a
        // non-empty string parameter is stored as a user attribute. It gets the event's timestamp
        // and a fixed name and origin, and it is stored before processBatch runs.
        if (EncodedText.decode(68, 5, seed2 * 2 % seed2 != 0 ? ObscuredText.decode(88, 44, "") : "")
                .equals(name)) {
            BundleWrapper bundleWrapper = serviceEvent2.params;
            int seed3 = EncodedText.seed();
            String firstKey = EncodedText.decode(107, 3,
                    seed3 * 2 % seed3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 83));
            int seed4 = EncodedText.seed();
            if (EncodedText.decode(85, 1, seed4 * 2 % seed4 != 0 ? HiddenText.decode(9, 38, "") : "")
                    .equals(bundleWrapper.bundle.getString(firstKey))) {
                int seed5 = EncodedText.seed();
                String secondKey = EncodedText.decode(18, 4,
                        seed5 * 3 % seed5 == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 80, 66));
                String string = bundleWrapper.bundle.getString(secondKey);
                if (!TextUtils.isEmpty(string)) {
                    long timestamp = serviceEvent2.timestamp;
                    int seed6 = EncodedText.seed();
                    String source = EncodedText.decode(27, 3,
                            seed6 * 4 % seed6 != 0
                            ? DVCSConstructionException$1.toString(104, "")
                            : "");
                    int seed7 = EncodedText.seed();
                    String propertyName = EncodedText.decode(15, 5,
                            seed7 * 2 % seed7 != 0 ? ObscuredText.decode(73, 65, "") : "");
                    storeUserAttribute(new UserProperty(timestamp, string, propertyName, source),
                            appMetadata2);
                }
            }
        }
        processBatch(serviceEvent2, appMetadata2);
    }

    /**
     * Handles the result of a remote config fetch for the app key. Within one transaction it
     * records either a failure, with backoff times and a scheduled sync, or the received config
     * and the fetch time, and then decides how work continues. The outer finally clears busy and
     * runs the pending tasks on every path, including exceptions.
     */
    public final void handleResponse(String key, int status, Throwable error, byte[] content, Map headers) {
        NetworkMonitor network = this.network;
        getWorker().checkOnThread();
        ensureInitialized();
        Preconditions.checkNotEmpty(key);
        try {
            // A null body is treated as empty, so its length is logged as 0.
            if (content == null) {
                content = new byte[0];
            }
            AppLogger appLogger = getDiagnostics().verboseLogger;
            int seed = EncodedStrings.seed();
            String sizeMessage = EncodedStrings.decode(32, 2,
                    seed * 3 % seed == 0 ? ""
                    : EncodedStrings.decode(87, 19, ""));
            Integer length = content.length;
            appLogger.logWithArg(length, sizeMessage);
            checkInitialized(database);
            database.beginTransaction();
            try {
                checkInitialized(database);
                AppRecord appById = database.readAppRecord(key);
                // Only these statuses without an error count as a successful fetch
                boolean success = (status == 200 || status == 204 || status == 304) && error == null;
                // An unknown app is only logged, and the transaction is still committed.
                if (appById == null) {
                    AppLogger warnLogger = getDiagnostics().warnLogger;
                    int seed1 = EncodedStrings.seed();
                    String missingMessage = EncodedStrings.decode(99, 4,
                            seed1 * 4 % seed1 == 0
                            ? ""
                            : BodyPartReference$1.startsWith(52, ""));
                    warnLogger.logWithArg(DiagnosticsLog.wrapSensitive(key), missingMessage);
                } else {
                    BundleIdentity pkgState = appStore;
                    // A 404 is handled together with the successful responses below, not as a
                    // failure. Example: a 500 lands here, while a 404 or 304 goes to the else
                    // branch.
                    if (!success && status != 404) {
                        appById.setStartCount(getClock().currentTimeMillis());
                        checkInitialized(database);
                        database.upsertApp(appById, false);
                        AppLogger appLogger2 = getDiagnostics().verboseLogger;
                        int seed2 = EncodedStrings.seed();
                        appLogger2.logWithTwoArgs(EncodedStrings.decode(25, 3,
                                seed2 * 5 % seed2 == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 105, 113)),
                                status, error);
                        checkInitialized(pkgState);
                        pkgState.checkOnWorkerThread();
                        // The stored fetch time for the key is cleared and the failure time is
                        // recorded in configState. A 503 or 429 also sets sessionState.
                        pkgState.fetchTimes.put(key, null);
                        this.advertisingIdManager.configState.set(getClock().currentTimeMillis());
                        if (status == 503 || status == 429) {
                            this.advertisingIdManager.sessionState.set(getClock().currentTimeMillis());
                        }
                        scheduleSync();
                    } else {
                        int seed2 = EncodedStrings.seed();
                        String firstHeader = firstHeaderValue(EncodedStrings.decode(84, 3,
                                seed2 * 3 % seed2 == 0 ? ""
                                : DVCSConstructionException$1.toString(50,
                                "")),
                                headers);
                        int seed3 = EncodedStrings.seed();
                        String secondHeader = firstHeaderValue(EncodedStrings.decode(31, 5,
                                seed3 * 5 % seed3 != 0 ? EncodedStrings.decode(63, 1, "") : ""), headers);
                        // A 404 or 304 stores an empty config only when none is held for the key,
                        // so an existing config survives both statuses. Other statuses store the
                        // body together with the two header values.
                        if (status != 404 && status != 304) {
                            checkInitialized(pkgState);
                            pkgState.storeConfig(key, content, firstHeader, secondHeader);
                        } else {
                            checkInitialized(pkgState);
                            if (pkgState.getConfig(key) == null) {
                                checkInitialized(pkgState);
                                pkgState.storeConfig(key, null, null, null);
                            }
                        }
                        // On this path the current time is recorded through setSampleRate and the
                        // record is upserted.
                        appById.setSampleRate(getClock().currentTimeMillis());
                        checkInitialized(database);
                        database.upsertApp(appById, false);
                        if (status == 404) {
                            AppLogger warnRedactedLogger = getDiagnostics().warnRedactedLogger;
                            int seed4 = EncodedStrings.seed();
                            warnRedactedLogger.logWithArg(key, EncodedStrings.decode(100, 5,
                                    seed4 * 5 % seed4 == 0 ? ""
                                    : SignerLocation$1.lastIndexOf("", 34)));
                        } else {
                            AppLogger appLogger3 = getDiagnostics().verboseLogger;
                            int seed4 = EncodedStrings.seed();
                            appLogger3.logWithTwoArgs(EncodedStrings.decode(110, 4,
                                    seed4 * 2 % seed4 != 0
                                    ? EncodedStrings.decode(62, 112, "")
                                    : ""),
                                    status, length);
                        }
                        checkInitialized(network);
                        // With connectivity and pending work, scheduled work runs at once.
                        // Otherwise, when the global flag is on and the network is up, a
                        // registered app gets sendEvent. Every remaining case schedules a sync.
                        if (network.isNetworkConnected() && hasValidSession()) {
                            runScheduledWork();
                        } else if (getFlags().evalBoolean(null, SettingsRegistry.sslFlag)) {
                            checkInitialized(network);
                            if (network.isNetworkConnected()) {
                                checkInitialized(database);
                                if (database.isRegistered(appById.getPackageKey())) {
                                    sendEvent(appById.getPackageKey());
                                } else {
                                    scheduleSync();
                                }
                            } else {
                                scheduleSync();
                            }
                        } else {
                            scheduleSync();
                        }
                    }
                }
                // commitTransaction is reached only if nothing threw. The inner finally then
                // finishes the transaction in any case.
                checkInitialized(database);
                database.commitTransaction();
            } finally {
                checkInitialized(database);
                database.finishTransaction();
            }
        } finally {
            // busy is cleared even when the transaction code throws, so a failed response does not
            // leave the service marked busy.
            this.busy = false;
            runPendingTasks();
        }
    }
}
