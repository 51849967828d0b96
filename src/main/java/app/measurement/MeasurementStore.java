package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;

import org.json.JSONObject;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The engine's SQLite store (opened through {@link RequestSlot}): raw events, the per-name event counters, user
 * properties, conditional user properties, the app rows with their daily counters, the upload queue of bundles and
 * the consent settings of each app. Every call runs on the measurement worker thread.
 */
public final class MeasurementStore extends GuardedTask {
    /** Columns that older databases lack, with the statement that adds each (read by RequestSlot.onOpen). */
    public static final String[] columnNames = new String[0];
    public static final String[] columnNames2 = new String[0];
    public static final String[] RAW_COLUMNS = new String[0];
    public static final String[] columnNamesMain = new String[0];
    public static final String[] queryParts = new String[0];
    public static final String[] ID_COLUMNS = new String[0];
    public static final String[] upgradeStatements = new String[0];
    public static final String[] indexNames = new String[0];
    public static final String[] columnNamesG = new String[0];
    public static final String[] GROUP_COLUMNS = new String[0];
    public static final String[] extraColumns = new String[0];

    public final AppMeasurement appMeasurement;
    public final CleanupTimer cleanupTimer;
    public final RequestSlot openHelper;

    public MeasurementStore(AppContext2 appContext2) {
        super(appContext2);
        this.appMeasurement = appContext2.appContext;
        this.cleanupTimer = new CleanupTimer(this.appMeasurement.clock);
        this.openHelper = new RequestSlot(this, this.appMeasurement.context);
    }

    @Override
    public final void execute2() {
    }

    // ---- lifecycle and thread checks

    /** Throws unless on the worker thread. */
    public final void checkThread() {
        this.appMeasurement.getStore().checkThread();
    }

    /** Throws unless the store was started. */
    public final void checkReady() {
        ensureStarted();
    }

    public final void checkOnWorkerThread() {
        checkThread();
    }

    public final void verifyWorkerThread() {
        checkThread();
    }

    public final void checkInitialized() {
        ensureStarted();
    }

    public final void verifyInitialized() {
        ensureStarted();
    }

    public final void checkOpen() {
        ensureStarted();
    }

    public final void checkConnection() {
        checkThread();
    }

    /** Starts the store (its tables are made when RequestSlot opens the database). */
    public final void initialize() {
        start();
    }

    public final void begin() {
        beginTransaction();
    }

    public final void ensureOpen() {
        ensureTables();
    }

    public final void ensureWritable() {
        getWritableDb();
    }

    public final void prepare() {
        checkThread();
        ensureStarted();
    }

    public final void open() {
        ensureStarted();
        checkThread();
    }

    /** Opens the database; its open helper (RequestSlot) makes the tables that are not there yet. */
    public final void ensureTables() {
        getWritableDb();
    }

    public final SQLiteDatabase getWritableDb() {
        checkThread();
        try {
            return this.openHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            AppLogger logger = this.appMeasurement.getDiagnostics();
            logger.getWarnLogger().logWithArg(e, SecP192K1Field$1.endsWith("", 2, 38));
            throw e;
        }
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDb();
    }

    public final SQLiteDatabase openDatabase() {
        return getWritableDb();
    }

    public final boolean isDatabaseFilePresent() {
        return this.appMeasurement.context.getDatabasePath(this.openHelper.getDatabaseName()).exists();
    }

    public final void close() {
        this.openHelper.close();
    }

    public final void disconnect2() {
        close();
    }

    public final void refresh() {
        checkThread();
    }

    public final void reset() {
        checkThread();
    }

    public final void flush() {
        checkThread();
    }

    // ---- transactions

    public final void beginTransaction() {
        ensureStarted();
        getWritableDb().beginTransaction();
    }

    public final void beginTransaction2() {
        beginTransaction();
    }

    public final void commitTransaction() {
        ensureStarted();
        getWritableDb().setTransactionSuccessful();
    }

    public final void finishTransaction() {
        commitTransaction();
    }

    public final void endTransaction() {
        ensureStarted();
        getWritableDb().endTransaction();
    }

    // ---- plain queries

    public final long queryLong(String sql, String[] args) {
        Cursor cursor = getWritableDb().rawQuery(sql, args);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException(SecP192K1Field$1.endsWith("", 3, 75));
        } finally {
            cursor.close();
        }
    }

    public final long selectLong(String sql, String[] args) {
        return queryLong(sql, args);
    }

    public final long queryLongOrDefault(String sql, String[] args, long defaultValue) {
        Cursor cursor = getWritableDb().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    public final long countRows(String sql, String[] args, long defaultValue) {
        return queryLongOrDefault(sql, args, defaultValue);
    }

    public final String queryFirstString(String sql, String[] args) {
        Cursor cursor = getWritableDb().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The app whose queued bundle is the oldest, or null when the queue is empty. */
    public final String queryFirstString() {
        return queryFirstString(SecP192K1Field$1.endsWith("", 4, 112), null);
    }

    // ---- raw events

    /**
     * Stores an event (name, time, string/integer/double parameters) as a raw event message; returns whether it was
     * written.
     */
    public final boolean storeEvent(String appId, Long timestamp, String name, Bundle params) {
        checkThread();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);
        long time = timestamp == null ? this.appMeasurement.clock.currentTimeMillis() : timestamp;
        a2_2 event = b2_2.v();
        event.n();
        b2_2.D((b2_2) event.b, name == null ? "" : name);
        b2_2.F(time, (b2_2) event.b);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                e2_2 param = f2_2.v();
                param.p(key);
                if (value instanceof String) {
                    param.q((String) value);
                } else if (value instanceof Long || value instanceof Integer) {
                    param.o(((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    param.n();
                    f2_2.F((f2_2) param.b, ((Number) value).doubleValue());
                } else {
                    continue;
                }
                event.q(param);
            }
        }
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 5, 22), appId);
        values.put(SecP192K1Field$1.endsWith("", 1, 59), name == null ? "" : name);
        values.put(SecP192K1Field$1.endsWith("", 2, 96), time);
        values.put(SecP192K1Field$1.endsWith("", 3, 6), ((b2_2) event.l()).g());
        return getWritableDb().insert(SecP192K1Field$1.endsWith("", 4, 43), null, values) != -1L;
    }

    public final boolean logEvent(String appId, Long timestamp, String name, Bundle params) {
        return storeEvent(appId, timestamp, name, params);
    }

    /**
     * Reads raw events logged up to {@code maxTimestamp} (0: any) after row {@code afterRowId} (negative: from the
     * start) into the batcher, in row order, as long as it takes them. With no app id, the app of the oldest such
     * event is taken. The batcher's bundle carries the app id the events belong to.
     */
    public final void loadBundle(String appId, long maxTimestamp, long afterRowId, EventBatcher batcher) {
        Preconditions.checkNotNull(batcher);
        checkThread();
        ensureStarted();
        String timeLimit = String.valueOf(maxTimestamp > 0L ? maxTimestamp : Long.MAX_VALUE);
        if (appId == null) {
            appId = queryFirstString(SecP192K1Field$1.endsWith("", 5, 80),
                    new String[]{timeLimit});
            if (appId == null) {
                return;
            }
        }
        l2_2 bundle = m2_2.o2();
        bundle.u(appId);
        batcher.batch = (m2_2) bundle.l();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().rawQuery(
                    SecP192K1Field$1.endsWith("", 1, 117),
                    new String[]{appId, timeLimit, String.valueOf(afterRowId)});
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(0);
                b2_2 event = (b2_2) MeasurementUtils.mergeFrom(b2_2.v(), cursor.getBlob(1)).l();
                if (!batcher.tryAddEvent(rowId, event)) {
                    return;
                }
            }
        } catch (SQLiteException | k4_2 e) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(e, SecP192K1Field$1.endsWith("", 3, 64));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the raw events with the given row ids. */
    public final void deleteRows(ArrayList rowIds) {
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(rowIds);
        if (rowIds.isEmpty()) {
            return;
        }
        SQLiteDatabase db = getWritableDb();
        for (Object rowId : rowIds) {
            db.delete(SecP192K1Field$1.endsWith("", 4, 101), SecP192K1Field$1.endsWith("", 5, 11), new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes the events, bundles and counters older than the retention of raw data. */
    public final void deleteExpiredRows() {
        checkThread();
        ensureStarted();
        long cutoff = this.appMeasurement.clock.currentTimeMillis() - 60L * 24L * 3600000L;
        SQLiteDatabase db = getWritableDb();
        db.delete(SecP192K1Field$1.endsWith("", 1, 48), SecP192K1Field$1.endsWith("", 2, 85), new String[]{String.valueOf(cutoff)});
        db.delete(SecP192K1Field$1.endsWith("", 3, 122), SecP192K1Field$1.endsWith("", 4, 32), new String[]{String.valueOf(cutoff)});
    }

    public final long queryCount(String appId) {
        return queryLongOrDefault(SecP192K1Field$1.endsWith("", 5, 69), new String[]{appId}, 0L);
    }

    // ---- event counters

    private EventEntry readEntry(String appId, String name) {
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 1, 106),
                new String[]{SecP192K1Field$1.endsWith("", 2, 16), SecP192K1Field$1.endsWith("", 3, 53), SecP192K1Field$1.endsWith("", 4, 90), SecP192K1Field$1.endsWith("", 5, 127),
                    SecP192K1Field$1.endsWith("", 1, 37), SecP192K1Field$1.endsWith("", 2, 74), SecP192K1Field$1.endsWith("", 3, 111), SecP192K1Field$1.endsWith("", 4, 21), SecP192K1Field$1.endsWith("", 5, 58)},
                SecP192K1Field$1.endsWith("", 1, 95), new String[]{appId, name}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new EventEntry(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                    cursor.getLong(3), cursor.getLong(4), cursor.isNull(5) ? null : cursor.getLong(5),
                    cursor.isNull(6) ? null : cursor.getLong(6), cursor.isNull(7) ? null : cursor.getLong(7),
                    cursor.isNull(8) ? null : cursor.getLong(8) == 1L);
        } finally {
            cursor.close();
        }
    }

    public final EventEntry readEventEntry(String appId, String name) {
        return readEntry(appId, name);
    }

    public final EventEntry getRecordByKey(String appId, String name) {
        return readEntry(appId, name);
    }

    public final EventEntry queryEventEntry(String appId, String name) {
        return readEntry(appId, name);
    }

    /** The counters of an event name as the audience filters see them, with this event counted (new: first at its time). */
    public final EventEntry loadEvent(String appId, com.google.android.gms.internal.measurement.b2_2 event, String name) {
        EventEntry stored = readEntry(appId, name);
        if (stored == null) {
            return new EventEntry(appId, name, 1L, 1L, 1L, event.u(), 0L, null, null, null, null);
        }
        return new EventEntry(appId, name, stored.count + 1L, stored.bundleCount + 1L, stored.totalCount + 1L,
                stored.lastEventTime, stored.lastEventTimestamp, stored.lastSampledDay, stored.sampleOverride,
                stored.sampleRate, stored.dayChanged);
    }

    public final void storeEvent(EventEntry entry) {
        writeEventEntry(entry);
    }

    public final void saveEntry(EventEntry entry) {
        writeEventEntry(entry);
    }

    /** Writes an event's counters. */
    public final void writeEventEntry(EventEntry entry) {
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 2, 5), entry.appId);
        values.put(SecP192K1Field$1.endsWith("", 3, 42), entry.name);
        values.put(SecP192K1Field$1.endsWith("", 4, 79), entry.count);
        values.put(SecP192K1Field$1.endsWith("", 5, 116), entry.bundleCount);
        values.put(SecP192K1Field$1.endsWith("", 1, 26), entry.totalCount);
        values.put(SecP192K1Field$1.endsWith("", 2, 63), entry.lastEventTime);
        values.put(SecP192K1Field$1.endsWith("", 3, 100), entry.lastEventTimestamp);
        values.put(SecP192K1Field$1.endsWith("", 4, 10), entry.lastSampledDay);
        values.put(SecP192K1Field$1.endsWith("", 5, 47), entry.sampleOverride);
        values.put(SecP192K1Field$1.endsWith("", 1, 84), entry.sampleRate);
        values.put(SecP192K1Field$1.endsWith("", 2, 121), entry.dayChanged == null ? null : entry.dayChanged ? 1L : 0L);
        upsertValues(values);
    }

    /** Inserts or replaces an event counter row given as values. */
    public final void upsertValues(ContentValues values) {
        checkThread();
        ensureStarted();
        if (getWritableDb().insertWithOnConflict(SecP192K1Field$1.endsWith("", 3, 31), null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(values.getAsString(SecP192K1Field$1.endsWith("", 4, 68)),
                    SecP192K1Field$1.endsWith("", 5, 105));
        }
    }

    // ---- user properties

    private UserProperty2 readProperty(String appId, String name) {
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 1, 15), new String[]{SecP192K1Field$1.endsWith("", 2, 52), SecP192K1Field$1.endsWith("", 3, 89), SecP192K1Field$1.endsWith("", 4, 126)},
                SecP192K1Field$1.endsWith("", 5, 36), new String[]{appId, name}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Object value = readValue(cursor, 1);
            return value == null ? null : new UserProperty2(appId, cursor.getString(2), name, cursor.getLong(0), value);
        } finally {
            cursor.close();
        }
    }

    private static Object readValue(Cursor cursor, int column) {
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(column);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(column);
            default:
                return null;
        }
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else {
            throw new IllegalArgumentException(SecP192K1Field$1.endsWith("", 1, 73));
        }
    }

    public final UserProperty2 queryRecord(String appId, String name) {
        return readProperty(appId, name);
    }

    public final UserProperty2 readRecord(String appId, String name) {
        return readProperty(appId, name);
    }

    public final boolean hasRecord(String appId, String name) {
        return readProperty(appId, name) != null;
    }

    /** Writes a user property; a new one is refused once the app holds the most it may keep. */
    public final boolean insertCappedRecord(UserProperty2 property) {
        Preconditions.checkNotNull(property);
        checkThread();
        ensureStarted();
        if (readProperty(property.name, property.text) == null) {
            long count = queryLongOrDefault(SecP192K1Field$1.endsWith("", 2, 110),
                    new String[]{property.name}, 0L);
            if (count >= 25L) {
                return false;
            }
        }
        return saveUserAttribute(property);
    }

    /** Writes a user property. */
    public final boolean saveUserAttribute(UserProperty2 property) {
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 3, 20), property.name);
        values.put(SecP192K1Field$1.endsWith("", 4, 57), property.origin);
        values.put(SecP192K1Field$1.endsWith("", 5, 94), property.text);
        values.put(SecP192K1Field$1.endsWith("", 1, 4), property.time);
        putValue(values, SecP192K1Field$1.endsWith("", 2, 41), property.payload);
        return getWritableDb().insertWithOnConflict(SecP192K1Field$1.endsWith("", 3, 78), null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final void deleteEntry(String appId, String name) {
        checkThread();
        ensureStarted();
        getWritableDb().delete(SecP192K1Field$1.endsWith("", 4, 115), SecP192K1Field$1.endsWith("", 5, 25), new String[]{appId, name});
    }

    /** The app's user properties. */
    public final List queryUserProperties(String appId) {
        checkThread();
        ensureStarted();
        ArrayList result = new ArrayList<>();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 1, 62), new String[]{SecP192K1Field$1.endsWith("", 2, 99), SecP192K1Field$1.endsWith("", 3, 9), SecP192K1Field$1.endsWith("", 4, 46), SecP192K1Field$1.endsWith("", 5, 83)},
                SecP192K1Field$1.endsWith("", 1, 120), new String[]{appId}, null, null, SecP192K1Field$1.endsWith("", 2, 30), SecP192K1Field$1.endsWith("", 3, 67));
        try {
            while (cursor.moveToNext()) {
                Object value = readValue(cursor, 3);
                if (value != null) {
                    result.add(new UserProperty2(appId, cursor.getString(1), cursor.getString(0), cursor.getLong(2), value));
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The app's user properties set by {@code origin} whose names match {@code name} (SQL pattern; null: all). */
    public final List queryWithSelection(String appId, String origin, String name) {
        checkThread();
        ensureStarted();
        ArrayList result = new ArrayList<>();
        StringBuilder selection = new StringBuilder(SecP192K1Field$1.endsWith("", 4, 104));
        ArrayList<String> args = new ArrayList<>();
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(SecP192K1Field$1.endsWith("", 5, 14));
            args.add(origin);
        }
        if (!TextUtils.isEmpty(name)) {
            selection.append(SecP192K1Field$1.endsWith("", 1, 51));
            args.add(name + SecP192K1Field$1.endsWith("", 2, 88));
        }
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 3, 125), new String[]{SecP192K1Field$1.endsWith("", 4, 35), SecP192K1Field$1.endsWith("", 5, 72), SecP192K1Field$1.endsWith("", 1, 109), SecP192K1Field$1.endsWith("", 2, 19)},
                selection.toString(), args.toArray(new String[0]), null, null, SecP192K1Field$1.endsWith("", 3, 56), SecP192K1Field$1.endsWith("", 4, 93));
        try {
            while (cursor.moveToNext() && result.size() < 1000) {
                Object value = readValue(cursor, 2);
                if (value != null) {
                    result.add(new UserProperty2(appId, cursor.getString(3), cursor.getString(0), cursor.getLong(1), value));
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- conditional user properties

    private static byte[] marshall(ConditionalUserPropertyParcel property) {
        Parcel parcel = Parcel.obtain();
        try {
            property.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static ConditionalUserPropertyParcel unmarshall(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return ConditionalUserPropertyParcel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public final ConditionalUserPropertyParcel findRecord(String appId, String name) {
        List found = queryMessages(SecP192K1Field$1.endsWith("", 5, 3), new String[]{appId, name});
        return found.isEmpty() ? null : (ConditionalUserPropertyParcel) found.get(0);
    }

    /** The conditional user properties that {@code selection} picks. */
    public final List queryMessages(String selection, String[] args) {
        checkThread();
        ensureStarted();
        ArrayList result = new ArrayList<>();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 1, 40), new String[]{SecP192K1Field$1.endsWith("", 2, 77)}, selection, args,
                null, null, SecP192K1Field$1.endsWith("", 3, 114), SecP192K1Field$1.endsWith("", 4, 24));
        try {
            while (cursor.moveToNext() && result.size() < 1000) {
                result.add(unmarshall(cursor.getBlob(0)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The app's conditional user properties set by {@code origin} whose names start with {@code name}. */
    public final List queryRecords(String appId, String origin, String name) {
        StringBuilder selection = new StringBuilder(SecP192K1Field$1.endsWith("", 5, 61));
        ArrayList<String> args = new ArrayList<>();
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(SecP192K1Field$1.endsWith("", 1, 98));
            args.add(origin);
        }
        if (!TextUtils.isEmpty(name)) {
            selection.append(SecP192K1Field$1.endsWith("", 2, 8));
            args.add(name + SecP192K1Field$1.endsWith("", 3, 45));
        }
        return queryMessages(selection.toString(), args.toArray(new String[0]));
    }

    public final boolean insertUserPropertyRecord(ConditionalUserPropertyParcel property) {
        Preconditions.checkNotNull(property);
        checkThread();
        ensureStarted();
        String appId = Preconditions.checkNotEmpty(property.name);
        if (findRecord(appId, property.value.name) == null) {
            long count = queryLongOrDefault(SecP192K1Field$1.endsWith("", 4, 82),
                    new String[]{appId}, 0L);
            if (count >= 1000L) {
                return false;
            }
        }
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 5, 119), appId);
        values.put(SecP192K1Field$1.endsWith("", 1, 29), property.origin);
        values.put(SecP192K1Field$1.endsWith("", 2, 66), property.value.name);
        values.put(SecP192K1Field$1.endsWith("", 3, 103), property.active ? 1L : 0L);
        values.put(SecP192K1Field$1.endsWith("", 4, 13), property.triggerEventName);
        values.put(SecP192K1Field$1.endsWith("", 5, 50), property.triggerTimeout);
        values.put(SecP192K1Field$1.endsWith("", 1, 87), property.creationTime);
        values.put(SecP192K1Field$1.endsWith("", 2, 124), property.timeToLive);
        values.put(SecP192K1Field$1.endsWith("", 3, 34), marshall(property));
        return getWritableDb().insertWithOnConflict(SecP192K1Field$1.endsWith("", 4, 71), null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final void deleteEntry2(String appId, String name) {
        checkThread();
        ensureStarted();
        getWritableDb().delete(SecP192K1Field$1.endsWith("", 5, 108), SecP192K1Field$1.endsWith("", 1, 18), new String[]{appId, name});
    }

    // ---- app rows and their daily counters

    public final MeasurementRecord readAppRecord(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 2, 55),
                new String[]{SecP192K1Field$1.endsWith("", 3, 92), SecP192K1Field$1.endsWith("", 4, 2), SecP192K1Field$1.endsWith("", 5, 39), SecP192K1Field$1.endsWith("", 1, 76), SecP192K1Field$1.endsWith("", 2, 113), SecP192K1Field$1.endsWith("", 3, 23),
                    SecP192K1Field$1.endsWith("", 4, 60), SecP192K1Field$1.endsWith("", 5, 97), SecP192K1Field$1.endsWith("", 1, 7), SecP192K1Field$1.endsWith("", 2, 44), SecP192K1Field$1.endsWith("", 3, 81), SecP192K1Field$1.endsWith("", 4, 118),
                    SecP192K1Field$1.endsWith("", 5, 28), SecP192K1Field$1.endsWith("", 1, 65)},
                SecP192K1Field$1.endsWith("", 2, 102), new String[]{appId}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            MeasurementRecord record = new MeasurementRecord(this.appMeasurement, appId);
            record.appInstanceId = cursor.getString(0);
            record.gmpAppId = cursor.getString(1);
            record.setAdClientId(cursor.getString(2));
            record.setPackageName(cursor.getString(3));
            record.setAppName(cursor.getString(4));
            record.setAppVersion(cursor.getString(5));
            record.setAppVersionCode(cursor.getInt(6));
            record.setFirstTimestamp(cursor.getLong(7));
            record.setLastTimestamp(cursor.getLong(8));
            record.setInstallTime(cursor.getLong(9));
            record.setSequence(cursor.getLong(10));
            record.setEventCount(cursor.getLong(11));
            record.setCreationTime(cursor.getLong(12));
            record.setOptedOut(cursor.getInt(13) != 0);
            record.clearDirty();
            return record;
        } finally {
            cursor.close();
        }
    }

    /** Writes the app row (only when it changed, unless {@code force}). */
    public final void upsertApp(MeasurementRecord record, boolean force) {
        Preconditions.checkNotNull(record);
        checkThread();
        ensureStarted();
        if (!force && !record.isDirty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 3, 12), record.getPackageKey());
        values.put(SecP192K1Field$1.endsWith("", 4, 49), record.getAppInstanceId());
        values.put(SecP192K1Field$1.endsWith("", 5, 86), record.getGmpAppId());
        values.put(SecP192K1Field$1.endsWith("", 1, 123), record.getAdClientId());
        values.put(SecP192K1Field$1.endsWith("", 2, 33), record.getPackageName());
        values.put(SecP192K1Field$1.endsWith("", 3, 70), record.getAppName());
        values.put(SecP192K1Field$1.endsWith("", 4, 107), record.getAppVersion());
        values.put(SecP192K1Field$1.endsWith("", 5, 17), record.appVersionCode);
        values.put(SecP192K1Field$1.endsWith("", 1, 54), record.firstTimestamp);
        values.put(SecP192K1Field$1.endsWith("", 2, 91), record.lastTimestamp);
        values.put(SecP192K1Field$1.endsWith("", 3, 1), record.installTime);
        values.put(SecP192K1Field$1.endsWith("", 4, 38), record.sequence);
        values.put(SecP192K1Field$1.endsWith("", 5, 75), record.eventCount);
        values.put(SecP192K1Field$1.endsWith("", 1, 112), record.getCreationTime());
        values.put(SecP192K1Field$1.endsWith("", 2, 22), record.optedOut ? 1L : 0L);
        SQLiteDatabase db = getWritableDb();
        if (db.update(SecP192K1Field$1.endsWith("", 3, 59), values, SecP192K1Field$1.endsWith("", 4, 96), new String[]{record.getPackageKey()}) == 0
                && db.insertWithOnConflict(SecP192K1Field$1.endsWith("", 5, 6), null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(record.getPackageKey(),
                    SecP192K1Field$1.endsWith("", 1, 43));
        }
        record.clearDirty();
    }

    public final void writeAppRecord(MeasurementRecord record, boolean force) {
        upsertApp(record, force);
    }

    public final void saveAppRecord(MeasurementRecord record, boolean force) {
        upsertApp(record, force);
    }

    /** The app's stored remote configuration: its bytes, last-modified time (origin) and e-tag (name); null if none. */
    public final CachedValue findBlob(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 2, 80),
                new String[]{SecP192K1Field$1.endsWith("", 3, 117), SecP192K1Field$1.endsWith("", 4, 27), SecP192K1Field$1.endsWith("", 5, 64)},
                SecP192K1Field$1.endsWith("", 1, 101), new String[]{appId}, null, null, null);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return new CachedValue(cursor.getString(2), cursor.getString(1), cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }

    /** The app's daily counters on {@code day} (zero when the row holds another day). */
    public final CounterRow queryCounters(long day, String appId, boolean conversions, boolean events,
            boolean errors, boolean realtime) {
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        CounterRow row = new CounterRow();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 2, 11),
                new String[]{SecP192K1Field$1.endsWith("", 3, 48), SecP192K1Field$1.endsWith("", 4, 85), SecP192K1Field$1.endsWith("", 5, 122), SecP192K1Field$1.endsWith("", 1, 32), SecP192K1Field$1.endsWith("", 2, 69),
                    SecP192K1Field$1.endsWith("", 3, 106), SecP192K1Field$1.endsWith("", 4, 16), SecP192K1Field$1.endsWith("", 5, 53)},
                SecP192K1Field$1.endsWith("", 1, 90), new String[]{appId}, null, null, null);
        try {
            if (cursor.moveToFirst() && cursor.getLong(0) == day) {
                row.count = cursor.getLong(1);
                row.dailyEvents = cursor.getLong(2);
                row.dailyPublicEvents = cursor.getLong(3);
                row.dailyConversions = cursor.getLong(4);
                row.dailySpecialEvents = cursor.getLong(5);
                row.dailyRealtime = cursor.getLong(6);
                row.dailyErrors = cursor.getLong(7);
            }
        } finally {
            cursor.close();
        }
        return row;
    }

    public final CounterRow queryCounts(long day, String appId, boolean conversions, boolean events, boolean errors,
            boolean realtime) {
        return queryCounters(day, appId, conversions, events, errors, realtime);
    }

    public final CounterRow queryDailyCounts(long day, String appId, boolean conversions, boolean events,
            boolean errors, boolean realtime) {
        return queryCounters(day, appId, conversions, events, errors, realtime);
    }

    public final CounterRow findRecordById(long day, String appId, boolean conversions, boolean events,
            boolean errors, boolean realtime) {
        return queryCounters(day, appId, conversions, events, errors, realtime);
    }

    /** Adds {@code count} to the day's total and one to each counter asked for; a new day starts from zero. */
    public final CounterRow updateCounters(long day, String appId, long count, boolean events, boolean publicEvents,
            boolean conversions, boolean special, boolean realtime, boolean errors, boolean unused) {
        CounterRow row = queryCounters(day, appId, false, false, false, false);
        row.count += count;
        row.dailyEvents += events ? 1L : 0L;
        row.dailyPublicEvents += publicEvents ? 1L : 0L;
        row.dailyConversions += conversions ? 1L : 0L;
        row.dailySpecialEvents += special ? 1L : 0L;
        row.dailyRealtime += realtime ? 1L : 0L;
        row.dailyErrors += errors ? 1L : 0L;
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 2, 127), day);
        values.put(SecP192K1Field$1.endsWith("", 3, 37), row.count);
        values.put(SecP192K1Field$1.endsWith("", 4, 74), row.dailyEvents);
        values.put(SecP192K1Field$1.endsWith("", 5, 111), row.dailyPublicEvents);
        values.put(SecP192K1Field$1.endsWith("", 1, 21), row.dailyConversions);
        values.put(SecP192K1Field$1.endsWith("", 2, 58), row.dailySpecialEvents);
        values.put(SecP192K1Field$1.endsWith("", 3, 95), row.dailyRealtime);
        values.put(SecP192K1Field$1.endsWith("", 4, 5), row.dailyErrors);
        if (getWritableDb().update(SecP192K1Field$1.endsWith("", 5, 42), values, SecP192K1Field$1.endsWith("", 1, 79), new String[]{appId}) == 0) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(appId,
                    SecP192K1Field$1.endsWith("", 2, 116));
        }
        return row;
    }

    // ---- upload queue

    /**
     * Queues a batch for upload to {@code url} with {@code headers}, as upload type {@code source}; a dependent batch
     * names the row of the batch it waits for. Returns the new row id, or -1 when it could not be written.
     */
    public final long insertBundle(String appId, k2_2 batch, String url, Map headers, EventSource source, Long parentId) {
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(batch);
        Preconditions.checkNotEmpty(appId);
        long endTimestamp = 0L;
        for (Object bundle : batch.x()) {
            endTimestamp = Math.max(endTimestamp, ((m2_2) bundle).d2());
        }
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 3, 26), appId);
        values.put(SecP192K1Field$1.endsWith("", 4, 63), endTimestamp);
        try {
            values.put(SecP192K1Field$1.endsWith("", 5, 100), this.context.getEventStore().compress(batch.g()));
        } catch (IOException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    SecP192K1Field$1.endsWith("", 1, 10));
            return -1L;
        }
        values.put(SecP192K1Field$1.endsWith("", 2, 47), url);
        values.put(SecP192K1Field$1.endsWith("", 3, 84), new JSONObject(headers).toString());
        values.put(SecP192K1Field$1.endsWith("", 4, 121), source.ordinal());
        values.put(SecP192K1Field$1.endsWith("", 5, 31), parentId);
        values.put(SecP192K1Field$1.endsWith("", 1, 68), 0);
        try {
            return getWritableDb().insertOrThrow(SecP192K1Field$1.endsWith("", 2, 105), null, values);
        } catch (SQLiteException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    SecP192K1Field$1.endsWith("", 3, 15));
            return -1L;
        }
    }

    /** How many bundles are queued for the app. */
    public final long upsertCount(String appId) {
        return queryLongOrDefault(SecP192K1Field$1.endsWith("", 4, 52), new String[]{appId}, 0L);
    }

    /** Deletes the queued bundles with the given row ids. */
    public final void deleteIds(List rowIds) {
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(rowIds);
        SQLiteDatabase db = getWritableDb();
        for (Object rowId : rowIds) {
            db.delete(SecP192K1Field$1.endsWith("", 5, 89), SecP192K1Field$1.endsWith("", 1, 126), new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes one queued bundle. */
    public final void deleteEntry(long rowId) {
        checkThread();
        ensureStarted();
        getWritableDb().delete(SecP192K1Field$1.endsWith("", 2, 36), SecP192K1Field$1.endsWith("", 3, 73), new String[]{String.valueOf(rowId)});
    }

    /** The oldest batch queued for an app, or null when none is queued. */
    public final EventRecord getEventRecord(String appId) {
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 4, 110),
                new String[]{SecP192K1Field$1.endsWith("", 5, 20), SecP192K1Field$1.endsWith("", 1, 57), SecP192K1Field$1.endsWith("", 2, 94), SecP192K1Field$1.endsWith("", 3, 4), SecP192K1Field$1.endsWith("", 4, 41), SecP192K1Field$1.endsWith("", 5, 78),
                        SecP192K1Field$1.endsWith("", 1, 115), SecP192K1Field$1.endsWith("", 2, 25)},
                SecP192K1Field$1.endsWith("", 3, 62), new String[]{appId}, null, null, SecP192K1Field$1.endsWith("", 4, 99), SecP192K1Field$1.endsWith("", 5, 9));
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return createEventRecord(appId, cursor.getLong(0), cursor.getBlob(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7));
        } finally {
            cursor.close();
        }
    }

    /** Rebuilds a queued batch from its row (the batch is stored compressed, the headers as JSON). */
    public final EventRecord createEventRecord(String appId, long rowId, byte[] data, String url, String headers,
            int uploadType, int retryCount, long endTimestamp, long parentId) {
        k2_2 batch;
        Map headerMap = new java.util.HashMap();
        try {
            byte[] raw = gunzip(data);
            batch = (k2_2) MeasurementUtils.mergeFrom(k2_2.s(), raw).l();
            if (!TextUtils.isEmpty(headers)) {
                JSONObject json = new JSONObject(headers);
                java.util.Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    headerMap.put(key, json.getString(key));
                }
            }
        } catch (IOException | k4_2 | org.json.JSONException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithTwoArgs(SecP192K1Field$1.endsWith("", 1, 46),
                    AppLogger.wrapSensitive(appId), e);
            return null;
        }
        EventSource[] sources = EventSource.values();
        EventSource source = uploadType >= 0 && uploadType < sources.length ? sources[uploadType] : EventSource.DEFAULT;
        return new EventRecord(rowId, batch, url, headerMap, source);
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * The batches queued for the app that the app uploads itself (DEFAULT_CLIENT and SPLIT_CLIENT), oldest first;
     * only those of the given upload types when {@code types} names any.
     */
    public final List readClientBatches(String appId, List types) {
        checkThread();
        ensureStarted();
        List batches = new ArrayList();
        Cursor cursor = getWritableDb().query(SecP192K1Field$1.endsWith("", 2, 83),
                new String[]{SecP192K1Field$1.endsWith("", 3, 120), SecP192K1Field$1.endsWith("", 4, 30), SecP192K1Field$1.endsWith("", 5, 67), SecP192K1Field$1.endsWith("", 1, 104), SecP192K1Field$1.endsWith("", 2, 14), SecP192K1Field$1.endsWith("", 3, 51)},
                SecP192K1Field$1.endsWith("", 4, 88),
                new String[]{appId, String.valueOf(EventSource.DEFAULT_CLIENT.ordinal()),
                        String.valueOf(EventSource.SPLIT_CLIENT.ordinal())},
                null, null, SecP192K1Field$1.endsWith("", 5, 125), null);
        try {
            while (cursor.moveToNext()) {
                int uploadType = cursor.getInt(4);
                if (types != null && !types.isEmpty() && !types.contains(uploadType)) {
                    continue;
                }
                long rowId = cursor.getLong(0);
                long endTimestamp = cursor.getLong(5);
                EventRecord record = createEventRecord(appId, rowId, cursor.getBlob(1), cursor.getString(2),
                        cursor.getString(3), uploadType, 0, endTimestamp, 0L);
                if (record == null) {
                    continue;
                }
                Bundle headers = new Bundle();
                for (Object entry : record.properties.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    headers.putString((String) header.getKey(), (String) header.getValue());
                }
                batches.add(new UploadBatchParcel(rowId, record.payload.g(), record.address, headers,
                        record.payload.x().size(), endTimestamp, appId));
            }
        } finally {
            cursor.close();
        }
        return batches;
    }

    /** Checks the worker thread and the store before a read made by the caller's own query. */
    public final void prepareRead() {
        checkThread();
        ensureStarted();
    }

    /** Keeps an app's main event (with its id) until {@code remaining} child events have taken its parameters. */
    public final boolean insertBlobRecord(String appId, Long eventId, long remaining, b2_2 mainEvent) {
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(mainEvent);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(eventId);
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 1, 35), appId);
        values.put(SecP192K1Field$1.endsWith("", 2, 72), eventId);
        values.put(SecP192K1Field$1.endsWith("", 3, 109), remaining);
        values.put(SecP192K1Field$1.endsWith("", 4, 19), mainEvent.g());
        try {
            return getWritableDb().insertWithOnConflict(SecP192K1Field$1.endsWith("", 5, 56), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) != -1L;
        } catch (SQLiteException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    SecP192K1Field$1.endsWith("", 1, 93));
            return false;
        }
    }

    /** Counts a failed upload of a queued bundle. */
    public final void recordEntry(long rowId) {
        checkThread();
        ensureStarted();
        getWritableDb().execSQL(SecP192K1Field$1.endsWith("", 2, 3),
                new Object[]{rowId});
    }

    // ---- registrations

    public final boolean isRegistered(String appId) {
        return queryLongOrDefault(SecP192K1Field$1.endsWith("", 3, 40), new String[]{appId}, 0L) > 0L;
    }

    // ---- consent

    /** The app's stored consent settings, or null when none is stored. */
    public final PermissionStateMap loadConsentSettings(String appId) {
        Preconditions.checkNotNull(appId);
        checkThread();
        ensureStarted();
        String state = queryFirstString(SecP192K1Field$1.endsWith("", 4, 77),
                new String[]{appId});
        return state == null ? null : PermissionStateMap.fromString(100, state);
    }

    /** The app's stored consent settings ({@link PermissionStateMap#DEFAULT} when none is stored). */
    public final PermissionStateMap findFirst(String appId) {
        PermissionStateMap stored = loadConsentSettings(appId);
        return stored == null ? PermissionStateMap.DEFAULT : stored;
    }

    public final PermissionStateMap getConsent(String appId) {
        return findFirst(appId);
    }

    /** Stores the app's consent settings. */
    public final void setConsent(String appId, PermissionStateMap consent) {
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(consent);
        checkThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 5, 114), appId);
        values.put(SecP192K1Field$1.endsWith("", 1, 24), consent.toCode());
        getWritableDb().insertWithOnConflict(SecP192K1Field$1.endsWith("", 2, 61), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void updateRecord(String appId, PermissionStateMap consent) {
        setConsent(appId, consent);
    }

    /** Replaces the app's audience filters with those of its new configuration. */
    public final void replaceBatchData(List audiences, String appId) {
        Preconditions.checkNotNull(audiences);
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        SQLiteDatabase db = getWritableDb();
        db.beginTransaction();
        try {
            db.delete(SecP192K1Field$1.endsWith("", 3, 98), SecP192K1Field$1.endsWith("", 4, 8), new String[]{appId});
            db.delete(SecP192K1Field$1.endsWith("", 5, 45), SecP192K1Field$1.endsWith("", 1, 82), new String[]{appId});
            for (Object item : audiences) {
                com.google.android.gms.internal.measurement.D1_2.Audience audience
                        = (com.google.android.gms.internal.measurement.D1_2.Audience) item;
                for (Object filter : audience.t()) {
                    com.google.android.gms.internal.measurement.c1_2 eventFilter
                            = (com.google.android.gms.internal.measurement.c1_2) filter;
                    ContentValues values = new ContentValues();
                    values.put(SecP192K1Field$1.endsWith("", 2, 119), appId);
                    values.put(SecP192K1Field$1.endsWith("", 3, 29), audience.r());
                    values.put(SecP192K1Field$1.endsWith("", 4, 66), eventFilter.s());
                    values.put(SecP192K1Field$1.endsWith("", 5, 103), eventFilter.x());
                    values.put(SecP192K1Field$1.endsWith("", 1, 13), eventFilter.g());
                    db.insert(SecP192K1Field$1.endsWith("", 2, 50), null, values);
                }
                for (Object filter : audience.s()) {
                    com.google.android.gms.internal.measurement.j1_2 propertyFilter
                            = (com.google.android.gms.internal.measurement.j1_2) filter;
                    ContentValues values = new ContentValues();
                    values.put(SecP192K1Field$1.endsWith("", 3, 87), appId);
                    values.put(SecP192K1Field$1.endsWith("", 4, 124), audience.r());
                    values.put(SecP192K1Field$1.endsWith("", 5, 34), propertyFilter.r());
                    values.put(SecP192K1Field$1.endsWith("", 1, 71), propertyFilter.u());
                    values.put(SecP192K1Field$1.endsWith("", 2, 108), propertyFilter.g());
                    db.insert(SecP192K1Field$1.endsWith("", 3, 18), null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores a trigger address of the app: the address, its time and its source. */
    public final void saveTrigger(String appId, AppKey trigger) {
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(trigger);
        checkThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put(SecP192K1Field$1.endsWith("", 4, 55), appId);
        values.put(SecP192K1Field$1.endsWith("", 5, 92), trigger.value);
        values.put(SecP192K1Field$1.endsWith("", 1, 2), trigger.timestamp);
        values.put(SecP192K1Field$1.endsWith("", 2, 39), trigger.id);
        getWritableDb().insert(SecP192K1Field$1.endsWith("", 3, 76), null, values);
    }

    public final void saveConsentSettings(String appId, PermissionStateMap consent) {
        setConsent(appId, consent);
    }

    /** Analytics storage was denied: the app's raw events are dropped. */
    public final void handleConsentLost(String appId) {
        checkThread();
        ensureStarted();
        getWritableDb().delete(SecP192K1Field$1.endsWith("", 4, 113), SecP192K1Field$1.endsWith("", 5, 23), new String[]{appId});
    }

    /** Analytics storage was granted again: the event counters start anew. */
    public final void handleConsentGained(String appId) {
        checkThread();
        ensureStarted();
        getWritableDb().delete(SecP192K1Field$1.endsWith("", 1, 60), SecP192K1Field$1.endsWith("", 2, 97), new String[]{appId});
    }
}
