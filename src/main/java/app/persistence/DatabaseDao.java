/*
 * Serves two unrelated roles through the untyped fields db and handle, whose types depend on which
 * methods are called. onError and retryLater treat db as an AppKey and handle as the measurement
 * EventSink. They classify a registration failure and then requeue it, retry it with a growing
 * delay, or record it and move on. The DependencyDao methods treat db as a WorkDatabase_Impl and
 * run dependency queries through Room, with handle as the entity insertion adapter used by
 * insertDependency. Calling a method from the wrong role throws ClassCastException at its first
 * cast.
 */
package app.persistence;

import E2.X_2;
import E2.k0_2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.measurement.AppKey;
import app.measurement.AppLogger;
import app.measurement.AppMeasurement;
import app.measurement.AppPrefs;
import app.measurement.EventSink;
import app.measurement.LogEntry;
import app.measurement.LogWriter;
import app.measurement.RemoteFlagReader;
import app.measurement.ScheduledJob;
import app.measurement.SettingsRegistry;
import app.security.AppConfigUtils;

public final class DatabaseDao implements DependencyDao {
    /**
     * An AppKey in the error-handling role, or a WorkDatabase_Impl in the DAO role.
     */
    public Object db;
    /**
     * An EventSink in the error-handling role, or an EntityInsertionAdapter of Dependency for
     * insertDependency.
     */
    public Object handle;

    /**
     * Handles a failed registration for the AppKey in db. It first sorts th into one of three
     * codes, then runs the matching log, queue and retry steps on the EventSink in handle.
     */
    public void onError(Throwable th) {
        AppKey appKey = (AppKey) db;
        EventSink eventHandler = (EventSink) handle;
        // The worker-thread check runs before any state change, and the registering flag is
        // cleared for every failure.
        eventHandler.checkOnWorkerThread();
        eventHandler.setRegistering(false);
        AppMeasurement measurement = (AppMeasurement) eventHandler.context;
        RemoteFlagReader remoteFlagReader = measurement.eventStore;
        AppLogger errorLogger = measurement.logger;
        // 1: log and queue again, 2: queue and retry with a doubling delay, 3: log, record and stop
        int code;
        classify: {
            // With this flag off, every failure gets code 2, the queued-retry path; the message
            // checks below run only when the flag is on.
            if (remoteFlagReader.evalBoolean(null, SettingsRegistry.blockParserAltEnabled)) {
                String errorMessage = th.getMessage();
                // sentEvent is reset for each failure that reaches here and is set again only by
                // the message match further down.
                eventHandler.sentEvent = false;
                // A null message skips all the checks and gets code 2.
                if (errorMessage != null) {
                    // An IllegalStateException, a message containing the first text, or a simple
                    // class name equal to the second text all fall through to the sentEvent check
                    // and get code 1.
                    if (!(th instanceof IllegalStateException)) {
                        int h = X_2.h();
                        if (!errorMessage.contains(X_2.i(98, 1, h * 3 % h != 0 ? DVCSConstructionException$1.toString(40, "") : ""))) {
                            String simpleName = th.getClass().getSimpleName();
                            int h1 = X_2.h();
                            if (!simpleName.equals(X_2.i(124, 3, h1 * 5 % h1 == 0 ? "" : SecP192K1Field$1.endsWith("", 19, 2)))) {
                                // Only a SecurityException whose message does not end with the
                                // third text gets code 3. Any other exception that reaches this
                                // point gets code 2, e.g. an IOException whose message matches
                                // neither text.
                                if (th instanceof SecurityException) {
                                    int h2 = X_2.h();
                                    if (!errorMessage.endsWith(X_2.i(125, 2, h2 * 2 % h2 == 0 ? "" : BodyPartReference$1.startsWith(124, "")))) {
                                        code = 3;
                                        break classify;
                                    }
                                }
                                code = 2;
                                break classify;
                            }
                        }
                    }
                    int h = X_2.h();
                    // This match only decides sentEvent; the code is 1 whether or not it matches.
                    if (errorMessage.contains(X_2.i(22, 3, h * 5 % h != 0 ? DecryptingIdSource.decryptString(29, 107, "") : ""))) {
                        eventHandler.sentEvent = true;
                    }
                    code = 1;
                } else {
                    code = 2;
                }
            } else {
                code = 2;
            }
        }
        // Subtracting 1 maps codes 1, 2 and 3 onto case 0, case 1 and default.
        switch (code - 1) {
            case 0: {
                AppMeasurement.requireInitialized(errorLogger);
                LogWriter errorLogger3 = errorLogger.warnLogger;
                // The app id and the error text are wrapped with wrapSensitive before they reach
                // the warning log.
                LogEntry subtask = AppLogger.wrapSensitive(measurement.getMetadataHelper().getAppId());
                LogEntry timeout = AppLogger.wrapSensitive(th.toString());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger3.logWithTwoArgs(DVCSConstructionException$1.toString(2, toString_2 * 4 % toString_2 != 0 ? HashSP800DRBG$1.split("", 5) : ""), subtask, timeout);
                // The pending count is reset to 1, so a later code-2 failure starts again from a
                // one-second delay; the key is then requeued.
                eventHandler.setPendingCount(1);
                eventHandler.getPendingQueue().add(appKey);
                return;
            }
            case 1: {
                eventHandler.getPendingQueue().add(appKey);
                // Once the pending count exceeds the ninetyLimit setting, the count resets to 1
                // and no retry is scheduled, although the key stays queued.
                if (eventHandler.getPendingCount() > ((Integer) SettingsRegistry.ninetyLimit.resolve(null)).intValue()) {
                    eventHandler.setPendingCount(1);
                    AppMeasurement.requireInitialized(errorLogger);
                    LogWriter errorLogger22 = errorLogger.warnLogger;
                    LogEntry subtask = AppLogger.wrapSensitive(measurement.getMetadataHelper().getAppId());
                    LogEntry timeout = AppLogger.wrapSensitive(th.toString());
                    int toString_2 = DVCSConstructionException$1.toString_2();
                    errorLogger22.logWithTwoArgs(DVCSConstructionException$1.toString(3, toString_2 * 4 % toString_2 != 0 ? HashSP800DRBG$1.split("", 96) : ""), subtask, timeout);
                    return;
                }
                AppMeasurement.requireInitialized(errorLogger);
                LogWriter errorLogger222 = errorLogger.warnLogger;
                LogEntry subtask = AppLogger.wrapSensitive(measurement.getMetadataHelper().getAppId());
                LogEntry handle = AppLogger.wrapSensitive(String.valueOf(eventHandler.getPendingCount()));
                LogEntry timeout = AppLogger.wrapSensitive(th.toString());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger222.logWithThreeArgs(DVCSConstructionException$1.toString(4, toString_2 * 5 % toString_2 == 0 ? "" : k0_2.p(34, 30, "")), subtask, handle, timeout);
                // The delay is the pending count in seconds, and the count then doubles: counts 1,
                // 2, 4 and 8 give retries after 1000, 2000, 4000 and 8000 ms.
                int delay = eventHandler.getPendingCount();
                // The ScheduledJob is created on the first such failure and reused by later ones.
                if (eventHandler.registrationRetry == null) {
                    eventHandler.registrationRetry = new ScheduledJob(eventHandler, measurement);
                }
                eventHandler.registrationRetry.schedule(delay * 1000L);
                int current = eventHandler.getPendingCount();
                // The count is at most ninetyLimit before doubling, so it never exceeds twice that
                // value before the reset branch catches it.
                eventHandler.setPendingCount(current + current);
                return;
            }
            default: {
                AppMeasurement.requireInitialized(errorLogger);
                // This path logs at error level with the throwable itself, whereas the warning
                // paths log th.toString().
                LogWriter errorLogger1 = errorLogger.errorLogger;
                LogEntry subtask = AppLogger.wrapSensitive(measurement.getMetadataHelper().getAppId());
                int toString_2 = DVCSConstructionException$1.toString_2();
                errorLogger1.logWithTwoArgs(DVCSConstructionException$1.toString(5, toString_2 * 5 % toString_2 != 0 ? SignerLocation$1.lastIndexOf("", 51) : ""), subtask, th);
                // The key's timestamp is persisted before the count is reset and the next
                // registration is processed.
                retryLater();
                eventHandler.setPendingCount(1);
                eventHandler.processNextRegistration();
                return;
            }
        }
    }

    /**
     * Merges this key's id and timestamp into the persisted sparse map, then writes the whole map
     * back as two parallel arrays in a Bundle.
     */
    public void retryLater() {
        AppMeasurement measurment = (AppMeasurement) ((EventSink) handle).context;
        AppPrefs deferredSetting = measurment.sessionTracker;
        AppMeasurement.requireInitialized(deferredSetting);
        SparseArray<Long> longSparseArray = deferredSetting.loadSparseLongs();
        AppKey appKey = (AppKey) db;
        // put replaces any earlier timestamp stored for the same id, so each id appears once.
        longSparseArray.put(appKey.id, appKey.timestamp);
        deferredSetting = measurment.sessionTracker;
        AppMeasurement.requireInitialized(deferredSetting);
        // keyAt and valueAt share the index i, so primitives[i] and longArray[i] stay a matching
        // pair. SparseArray keeps keys in ascending order, so the map {7→100, 3→50} yields ids [3,
        // 7] and times [50, 100].
        int[] primitives = new int[longSparseArray.size()];
        long[] longArray = new long[longSparseArray.size()];
        for (int i = 0; i < longSparseArray.size(); i++) {
            primitives[i] = longSparseArray.keyAt(i);
            longArray[i] = (Long) longSparseArray.valueAt(i);
        }
        Bundle bundle = new Bundle();
        int split = HashSP800DRBG$1.split();
        // Both arrays are stored under keys from HashSP800DRBG$1.split, and a reader must fetch
        // both and pair them by index.
        bundle.putIntArray(HashSP800DRBG$1.split(split * 2 % split != 0 ? BodyPartReference$1.startsWith(52, "") : "", 1), primitives);
        int split2 = HashSP800DRBG$1.split();
        bundle.putLongArray(HashSP800DRBG$1.split(split2 * 3 % split2 != 0 ? AppConfigUtils.xorShiftText(4, 43, "") : "", 3), longArray);
        // Replaces the stored bundle with the full merged map, not just the new entry.
        deferredSetting.bundleStore.set(bundle);
    }

    /**
     * Runs a one-parameter query bound to str and collects column 0 of each row, keeping NULL
     * cells as null entries.
     */
    @Override
    public ArrayList getDependentWorkIds(String str) {
        RoomDatabase database = (WorkDatabase_Impl) db;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("", 1);
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Room's guard against use from inside a suspending transaction runs before the query is
        // issued.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // The list is sized from the cursor's row count; no rows give an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Runs in finally, so the cursor is closed and the query is returned to Room's pool
            // even if reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Follows the same read pattern as getDependentWorkIds, here selecting prerequisite_id for the
     * given work_spec_id.
     */
    @Override
    public ArrayList getPrerequisites(String str) {
        RoomDatabase database = (WorkDatabase_Impl) db;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads an integer from the first row: no row or a value of 0 gives false, and any other value
     * gives true, e.g. 3 returns true.
     */
    @Override
    public boolean hasCompletedAllPrerequisites(String str) {
        RoomDatabase database = (WorkDatabase_Impl) db;
        boolean hasValue = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        database.assertNotSuspendingTransaction();
        boolean result = false;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    hasValue = false;
                }
                result = hasValue;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The insert runs through the adapter in handle inside a transaction. setTransactionSuccessful
     * is reached only after insert returns, so if insert throws, endTransaction in finally rolls
     * the transaction back.
     */
    @Override
    public void insertDependency(Dependency dependency) {
        RoomDatabase database = (WorkDatabase_Impl) db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter<Dependency>) handle).insert(dependency);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies the same first-row integer test as hasCompletedAllPrerequisites to its own query.
     */
    @Override
    public boolean hasDependents(String str) {
        RoomDatabase database = (WorkDatabase_Impl) db;
        boolean hasValue = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        database.assertNotSuspendingTransaction();
        boolean result = false;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    hasValue = false;
                }
                result = hasValue;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
