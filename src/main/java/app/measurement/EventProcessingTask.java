/*
 * Settles the outcome of one upload batch for one package, using the upload's start-time key, its
 * end-time queue id and its status code. When the settings flag is on, it reads the stored upload
 * row for that key and rebuilds an event record from it. On success it clears the per-address
 * backoff, deletes the stored row and, for a positive queue id, marks the matching in-progress
 * queue row completed and sends an event for the package. On failure it creates or advances a
 * backoff entry in a map shared through the app context. Every non-success status then records the
 * entry again.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EventProcessingTask implements Runnable {
    /**
     * Carries the batch outcome: startTimeMillis is the key of the stored upload row,
     * endTimeMillis is a queue row id that is acted on only when positive, and statusCode selects
     * the success, failure or other branch.
     */
    public final BatchUploadStatus timestamps;

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the unchecked
     * cast to T is erased; the declared RuntimeException return only lets callers write "throw
     * sneakyRethrow(th)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final AppMeasurementBinder appWrapper;

    public EventProcessingTask(AppMeasurementBinder appMeasurementBinder, AppMetadata2 appInfo, BatchUploadStatus batchUploadStatus) {
        this.appWrapper = appMeasurementBinder;
        this.eventParams = appInfo;
        this.timestamps = batchUploadStatus;
    }

    @Override
    public final void run() {
        try {
            AppContext2 appContext = this.appWrapper.appMeasurement;
            // Runs before any store or cache access, so a failed lock or version check ends the
            // task before anything is read or changed.
            appContext.lockAndVerifyVersion();
            // A null package name throws NullPointerException here, which leaves run through the
            // outer catch.
            String packageName = Preconditions.checkNotNull(this.eventParams.packageName);
            // This map is owned by the app context and outlives this task, so a backoff entry
            // added here stays for later batches with the same record address.
            HashMap<String, UploadBackoff> cache = appContext.cache;
            // With this flag off the whole task does nothing: no lookup, no delete, no backoff and
            // no logging.
            if (appContext.getFlags().evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                AppInfoProvider.prepareOnWorker(appContext);
                MeasurementStore store = appContext.database;
                AppContext2.assertInitialized(store);
                long startTimeMillis = this.timestamps.startTimeMillis;
                long endTimeMillis = this.timestamps.endTimeMillis;
                AppMeasurement appMeasurement = (AppMeasurement) store.appMeasurement;
                EventRecord eventRecord;
                // The same flag is checked again through the store's own reader; if that reader
                // reports it off, the record stays null and the task only logs a warning.
                if (!appMeasurement.eventStore.evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                    eventRecord = null;
                } else {
                    // Both checks come before the database is opened, so a call on the wrong
                    // thread or before the store is initialised fails before any query runs.
                    store.verifyWorkerThread();
                    store.verifyInitialized();
                    Cursor cursor = null;
                    // Reads the stored upload row and rebuilds its record.
                    try {
                        SQLiteDatabase database = store.getWritableDb();
                        int seed = StringDecoder.seed();
                        String table = StringDecoder.decode(49, 5,
                                seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(45, "") : "");
                        String[] columns = new String[10];
                        seed = StringDecoder.seed();
                        columns[0] = StringDecoder.decode(121, 3,
                                seed * 5 % seed != 0
                                ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStringDecoder.valueOf("", 101, 12)
                                : "");
                        seed = StringDecoder.seed();
                        columns[1] = StringDecoder.decode(30, 3,
                                seed * 4 % seed != 0 ? decoding.FallbackDecoder.decode(106, 3, "") : "");
                        seed = StringDecoder.seed();
                        columns[2] = StringDecoder.decode(56, 3,
                                seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(123, "") : "");
                        seed = StringDecoder.seed();
                        columns[3] = StringDecoder.decode(76, 3,
                                seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 39) : "");
                        seed = StringDecoder.seed();
                        columns[4] = StringDecoder.decode(66, 2,
                                seed * 5 % seed != 0 ? TextDecoder.decode(24, 90, "") : "");
                        seed = StringDecoder.seed();
                        columns[5] = StringDecoder.decode(5, 3,
                                seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(64, ""));
                        seed = StringDecoder.seed();
                        columns[6] = StringDecoder.decode(110, 3,
                                seed * 3 % seed == 0 ? "" : StringDecoder.decode(52, 113, ""));
                        seed = StringDecoder.seed();
                        columns[7] = StringDecoder.decode(76, 4,
                                seed * 3 % seed != 0 ? TextDecoder.decode(64, 46, "") : "");
                        seed = StringDecoder.seed();
                        columns[8] = StringDecoder.decode(57, 3,
                                seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(30, ""));
                        seed = StringDecoder.seed();
                        columns[9] = StringDecoder.decode(16, 1,
                                seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 121, 32) : "");
                        seed = StringDecoder.seed();
                        // The single selection argument is the batch start time as text, so at
                        // most the row keyed by that value is matched, and only the first row
                        // returned is used.
                        cursor = database.query(table, columns,
                                StringDecoder.decode(111, 3,
                                seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(114, "") : ""),
                                new String[]{String.valueOf(startTimeMillis)}, null, null, null, "");
                        // No matching row gives a null record, which leads to the warning branch
                        // below and not to an exception.
                        if (!cursor.moveToFirst()) {
                            eventRecord = null;
                        } else {
                            // Column 1 becomes the record's key and must not be null; a null value
                            // throws NullPointerException, which this SQLiteException handler does
                            // not catch.
                            String recordKey = Preconditions.checkNotNull(cursor.getString(1));
                            byte[] payload = cursor.getBlob(2);
                            String column3Value = cursor.getString(3);
                            String column4Value = cursor.getString(4);
                            int column5Value = cursor.getInt(5);
                            int column6Value = cursor.getInt(6);
                            cursor.getLong(7);
                            long column8Value = cursor.getLong(8);
                            long column9Value = cursor.getLong(9);
                            // The record is built from columns 1 to 6 and 8 to 9, plus the start
                            // time as its id; column 0 is fetched by the query but not read here.
                            eventRecord = store.createEventRecord(recordKey, startTimeMillis, payload, column3Value,
                                    column4Value, column5Value, column6Value, column8Value, column9Value);
                        }
                    } catch (SQLiteException e) {
                        // A read failure is logged with the start time and turned into a null
                        // record, so the task goes on to the warning branch instead of failing.
                        AppLogger logger = appMeasurement.logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        int seed = StringDecoder.seed();
                        errorLogger.logWithTwoArgs(StringDecoder.decode(72, 3,
                                seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(107, "")),
                                startTimeMillis, e);
                        eventRecord = null;
                    } finally {
                        // The cursor is closed on every path, including the empty result and the
                        // read error.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // Without a record nothing else happens: the stored row is not deleted, no backoff
                // changes and no event is sent.
                if (eventRecord == null) {
                    LogWriter warnLogger = appContext.getDiagnostics().warnLogger;
                    Long uploadId = startTimeMillis;
                    int seed = BodyPartReference$1.startsWith();
                    warnLogger.logWithTwoArgs(BodyPartReference$1.startsWith(5,
                            seed * 4 % seed == 0 ? "" : TextDecoder.decode(9, 124, "")), packageName, uploadId);
                } else {
                    // The record's address is the key into the shared backoff map for both the
                    // success and failure branches.
                    String str4 = eventRecord.address;
                    int i3 = this.timestamps.statusCode;
                    // Success clears any backoff for the address, so the next failure for it
                    // starts a fresh entry instead of advancing an old one.
                    if (i3 == UploadResult.SUCCESS.code) {
                        if (cache.containsKey(str4)) {
                            cache.remove(str4);
                        }
                        MeasurementStore store2 = appContext.database;
                        AppContext2.assertInitialized(store2);
                        Long uploadId = startTimeMillis;
                        // The stored upload row is deleted by its start-time key once the batch
                        // has succeeded.
                        store2.deleteEntry(uploadId);
                        LogWriter verboseLogger = appContext.getDiagnostics().verboseLogger;
                        int seed = BodyPartReference$1.startsWith();
                        verboseLogger.logWithTwoArgs(BodyPartReference$1.startsWith(1,
                                seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(5, "") : ""),
                                packageName, uploadId);
                        // Only a positive queue id triggers the queue update and the event; for
                        // example endTimeMillis 0 ends the success branch after the delete and
                        // log.
                        if (endTimeMillis > 0L) {
                            MeasurementStore store3 = appContext.database;
                            AppContext2.assertInitialized(store3);
                            AppMeasurement appMeasurement2 = (AppMeasurement) store3.appMeasurement;
                            RemoteFlagReader remoteFlagReader = appMeasurement2.eventStore;
                            AppLogger appLogger = appMeasurement2.logger;
                            if (remoteFlagReader.evalBoolean(null, SettingsRegistry.noCacheFlag)) {
                                store3.verifyWorkerThread();
                                store3.verifyInitialized();
                                Long retryId = endTimeMillis;
                                Preconditions.checkNotNull(retryId);
                                // The new values set the state to COMPLETED and stamp the store's
                                // current clock time.
                                ContentValues contentValues = new ContentValues();
                                Integer state = QueueState.COMPLETED.value;
                                seed = BodyPartReference$1.startsWith();
                                contentValues.put(BodyPartReference$1.startsWith(4,
                                        seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 115, 123) : ""),
                                        state);
                                Long now = appMeasurement2.clock.currentTimeMillis();
                                seed = BodyPartReference$1.startsWith();
                                contentValues.put(BodyPartReference$1.startsWith(1,
                                        seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 102)), now);
                                try {
                                    SQLiteDatabase database = store3.getWritableDb();
                                    seed = BodyPartReference$1.startsWith();
                                    String table = BodyPartReference$1.startsWith(5,
                                            seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 98) : "");
                                    seed = BodyPartReference$1.startsWith();
                                    // The row must match the queue id, the package and the
                                    // IN_PROGRESS state; any update count other than one, such as
                                    // zero for a row already completed, is logged as a warning and
                                    // the task goes on.
                                    if (database.update(table, contentValues,
                                            BodyPartReference$1.startsWith(2,
                                            seed * 5 % seed == 0
                                            ? ""
                                            : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStringDecoder.valueOf("", 114, 51)),
                                            new String[]{String.valueOf(endTimeMillis), packageName, String.valueOf(QueueState.IN_PROGRESS.value)})
                                            != 1) {
                                        AppMeasurement.requireInitialized(appLogger);
                                        LogWriter warnLogger = appLogger.warnLogger;
                                        seed = BodyPartReference$1.startsWith();
                                        warnLogger.logWithTwoArgs(BodyPartReference$1.startsWith(3,
                                                seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 42) : ""),
                                                packageName, retryId);
                                    }
                                } catch (SQLiteException e) {
                                    // Unlike the read above, a write failure is logged and
                                    // rethrown, so it leaves run through the outer catch and
                                    // sendEvent below is skipped.
                                    AppMeasurement.requireInitialized(appLogger);
                                    LogWriter errorLogger = appLogger.errorLogger;
                                    Long failedId = endTimeMillis;
                                    seed = BodyPartReference$1.startsWith();
                                    errorLogger.logWithThreeArgs(BodyPartReference$1.startsWith(1,
                                            seed * 2 % seed == 0 ? "" : decoding.FallbackDecoder.decode(79, 42, "")),
                                            packageName, failedId, e);
                                    throw e;
                                }
                            }
                            // This log and sendEvent run for any positive queue id, even when the
                            // flag check above skipped the update.
                            LogWriter verboseLogger2 = appContext.getDiagnostics().verboseLogger;
                            Long endTime = endTimeMillis;
                            seed = BodyPartReference$1.startsWith();
                            verboseLogger2.logWithTwoArgs(BodyPartReference$1.startsWith(4,
                                    seed * 2 % seed != 0 ? decoding.FallbackDecoder.decode(26, 45, "") : ""),
                                    packageName, endTime);
                            appContext.sendEvent(packageName);
                        }
                    } else {
                        // Only FAILURE touches the backoff map; any other non-success code skips
                        // straight to recording the entry.
                        if (i3 == UploadResult.FAILURE.code) {
                            UploadBackoff backoff = cache.get(str4);
                            // A first failure for the address stores a new entry with whatever
                            // count and attempt time its constructor sets; only later failures
                            // increment the count and recompute the next attempt.
                            if (backoff == null) {
                                backoff = new UploadBackoff(appContext);
                                cache.put(str4, backoff);
                            } else {
                                backoff.backoffCount++;
                                backoff.nextAttemptTime = backoff.computeNextAttempt();
                            }
                            // The delay is measured against the context clock and may be negative
                            // if the next attempt time has passed; for example 90,500 ms is logged
                            // as 90 seconds, since the integer division truncates.
                            long delayMillis = backoff.nextAttemptTime - appContext.getClock().currentTimeMillis();
                            LogWriter verboseLogger = appContext.getDiagnostics().verboseLogger;
                            Long delaySeconds = delayMillis / 1000L;
                            int seed = BodyPartReference$1.startsWith();
                            verboseLogger.logWithThreeArgs(BodyPartReference$1.startsWith(3,
                                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 99) : ""),
                                    packageName, str4, delaySeconds);
                        }
                        // Every non-success status, FAILURE or otherwise, records the entry under
                        // the batch start time, the same key the lookup used.
                        MeasurementStore store4 = appContext.database;
                        AppContext2.assertInitialized(store4);
                        Long uploadId = this.timestamps.startTimeMillis;
                        store4.recordEntry(uploadId);
                        LogWriter verboseLogger = appContext.getDiagnostics().verboseLogger;
                        int seed = BodyPartReference$1.startsWith();
                        verboseLogger.logWithTwoArgs(BodyPartReference$1.startsWith(2,
                                seed * 5 % seed == 0 ? "" : TextDecoder.decode(23, 105, "")), packageName, uploadId);
                    }
                }
            }
        } catch (Throwable th) {
            // Any Throwable from run, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyRethrow(th);
        }
    }

    /**
     * Supplies the package name that keys the queue update, the logs and the sent event.
     */
    public final AppMetadata2 eventParams;
}
