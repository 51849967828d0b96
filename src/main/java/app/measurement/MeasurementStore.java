/*
 * Keeps the measurement engine's data in one SQLite database: raw events, per-name event counters,
 * user properties, conditional user properties, app rows with their daily counters, the upload
 * queue, registrations, saved main events and consent settings. Most methods first check the
 * calling thread and that the store was started, then work on one table through getWritableDb,
 * which runs every SCHEMA statement the first time it opens the database in this instance. Raw
 * events go in through storeEvent and come back in row order through loadBundle into an
 * EventBatcher. deleteRows removes them by row id, and batches queued by insertBundle return
 * decompressed through getEventRecord. Multi-step writes are grouped by calling beginTransaction,
 * optionally commitTransaction, then endTransaction, and many public methods are aliases that
 * forward to one implementation.
 */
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
    /** Columns that older databases lack, with the statement that adds each (the tables are created complete). */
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

    /**
     * Every statement uses IF NOT EXISTS, so running the list again on an existing database
     * changes nothing, and both ensureTables and getWritableDb rely on that. The primary keys on
     * (app_id, name) are what make the CONFLICT_REPLACE writes below keep a single row per app and
     * name. main_event_params is keyed by app_id alone, so each app holds at most one saved main
     * event.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL,"
            + " origin TEXT, data BLOB NOT NULL, realtime INTEGER)",
        "CREATE TABLE IF NOT EXISTS events (app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL,"
            + " current_bundle_count INTEGER NOT NULL, total_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL,"
            + " last_bundled_timestamp INTEGER NOT NULL, last_sampled_day INTEGER, sample_override INTEGER,"
            + " sample_rate INTEGER, day_changed INTEGER, PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, origin TEXT, name TEXT NOT NULL,"
            + " set_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, origin TEXT NOT NULL,"
            + " name TEXT NOT NULL, active INTEGER NOT NULL, trigger_event_name TEXT, trigger_timeout INTEGER NOT NULL,"
            + " creation_timestamp INTEGER NOT NULL, time_to_live INTEGER NOT NULL, data BLOB NOT NULL,"
            + " PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT, gmp_app_id TEXT,"
            + " ad_client_id TEXT, package_name TEXT, app_name TEXT, app_version TEXT, app_version_int INTEGER,"
            + " first_timestamp INTEGER, last_timestamp INTEGER, install_time INTEGER, sequence INTEGER,"
            + " event_count INTEGER, creation_time INTEGER, opted_out INTEGER, day INTEGER, daily_count INTEGER,"
            + " daily_events INTEGER, daily_public_events INTEGER, daily_conversions INTEGER,"
            + " daily_special_events INTEGER, daily_realtime INTEGER, daily_errors INTEGER, remote_config BLOB,"
            + " config_last_modified_time TEXT, e_tag TEXT)",
        "CREATE TABLE IF NOT EXISTS queue (app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL,"
            + " data BLOB NOT NULL, retry_count INTEGER, upload_url TEXT, upload_headers TEXT, upload_type INTEGER,"
            + " parent_id INTEGER)",
        "CREATE TABLE IF NOT EXISTS consent_settings (app_id TEXT PRIMARY KEY, consent_state TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS registrations (app_id TEXT PRIMARY KEY, timestamp INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS main_event_params (app_id TEXT NOT NULL, event_id TEXT NOT NULL,"
            + " children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id))"
    };

    /**
     * The engine object that supplies the clock, the Android context, the diagnostics logger and
     * the thread check used by every method here.
     */
    public final AppMeasurement appMeasurement;
    public final CleanupTimer cleanupTimer;
    /**
     * Gives getWritableDb its connection on each call and is closed by close; the constructor runs
     * no SQL itself.
     */
    public final RequestSlot openHelper;
    /**
     * Set once getWritableDb has run all SCHEMA statements without error in this instance, so
     * later calls skip them. Nothing shown resets it, not even close.
     */
    private boolean tablesMade;

    /**
     * Takes the engine from the given context and builds the helper on the Android context; no
     * table is made until the first database access.
     */
    public MeasurementStore(AppContext2 appContext2) {
        super(appContext2);
        this.appMeasurement = appContext2.appContext;
        this.cleanupTimer = new CleanupTimer(this.appMeasurement.clock);
        this.openHelper = new RequestSlot(this, this.appMeasurement.context);
    }

    /**
     * Empty, so starting the store runs no setup here; the tables are created lazily by
     * getWritableDb instead.
     */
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

    /**
     * The methods from here through checkConnection are aliases that call only checkThread or
     * ensureStarted and touch no data.
     */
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

    /** Starts the store (its tables are made on first use). */
    public final void initialize() {
        // Only calls the inherited start; the ensureStarted checks made by the data methods depend
        // on it having run.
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

    /**
     * prepare and open run the same two checks in opposite order, so a caller off the worker
     * thread on an unstarted store sees a different check fail first.
     */
    public final void prepare() {
        checkThread();
        ensureStarted();
    }

    public final void open() {
        ensureStarted();
        checkThread();
    }

    /** Makes the tables that are not there yet. */
    public final void ensureTables() {
        // Unlike getWritableDb, runs the whole SCHEMA list on every call; on a first call it
        // therefore runs twice, which the IF NOT EXISTS clauses make harmless.
        SQLiteDatabase db = getWritableDb();
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    public final SQLiteDatabase getWritableDb() {
        // The thread check comes first, so no connection is requested from any other thread.
        checkThread();
        try {
            SQLiteDatabase db = this.openHelper.getWritableDatabase();
            // Tables are made only on the first successful open in this instance; if a statement
            // throws, tablesMade stays false and the next call tries again.
            if (!this.tablesMade) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
                this.tablesMade = true;
            }
            return db;
        } catch (SQLiteException e) {
            // An open or create failure is logged as a warning and then rethrown, so callers still
            // receive the SQLiteException.
            AppLogger logger = this.appMeasurement.getDiagnostics();
            logger.getWarnLogger().logWithArg(e, "Cannot open the measurement database");
            throw e;
        }
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDb();
    }

    public final SQLiteDatabase openDatabase() {
        return getWritableDb();
    }

    /**
     * Looks for the file by the helper's database name without opening it, so the check itself
     * neither creates the database nor its tables.
     */
    public final boolean isDatabaseFilePresent() {
        return this.appMeasurement.context.getDatabasePath(this.openHelper.getDatabaseName()).exists();
    }

    /**
     * After close, tablesMade is still set, so the next getWritableDb reopens the file without
     * running SCHEMA again.
     */
    public final void close() {
        this.openHelper.close();
    }

    public final void disconnect2() {
        close();
    }

    /**
     * refresh, reset and flush only check the thread and do nothing else.
     */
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
        // begin, commit and end all go to the connection returned by getWritableDb. Per
        // SQLiteDatabase rules, setTransactionSuccessful only marks the work, and endTransaction
        // then commits it or rolls it back if it was never marked.
        ensureStarted();
        getWritableDb().beginTransaction();
    }

    public final void beginTransaction2() {
        beginTransaction();
    }

    public final void commitTransaction() {
        ensureStarted();
        // Marks the open transaction as successful; nothing is committed until endTransaction
        // runs.
        getWritableDb().setTransactionSuccessful();
    }

    public final void finishTransaction() {
        commitTransaction();
    }

    public final void endTransaction() {
        // Must run once for each beginTransaction, also after a failure; without a
        // commitTransaction before it, every write since the begin is rolled back.
        ensureStarted();
        getWritableDb().endTransaction();
    }

    // ---- plain queries

    public final long queryLong(String sql, String[] args) {
        // Reads column 0 of the first row. An empty result is treated as an error here, unlike
        // queryLongOrDefault, which returns its default instead.
        Cursor cursor = getWritableDb().rawQuery(sql, args);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException("The query returned no row");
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
            // A count(1) query always returns one row, so the default matters only for queries
            // that can return no row at all.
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
            // Returns null both when there is no row and when the first row's column is NULL, and
            // callers cannot tell the two apart.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The app whose queued bundle is the oldest, or null when the queue is empty. */
    public final String queryFirstString() {
        // The lowest rowid in the queue is taken as the oldest bundle.
        return queryFirstString("SELECT app_id FROM queue ORDER BY rowid LIMIT 1", null);
    }

    // ---- raw events

    /**
     * Stores an event (name, time, string/integer/double parameters) as a raw event message; returns whether it was
     * written.
     */
    public final boolean storeEvent(String appId, Long timestamp, String name, Bundle params) {
        // checkNotEmpty throws for a null or empty app id before anything is built or written.
        checkThread();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);
        // A null timestamp means now on the engine clock. The same value goes into the message and
        // the timestamp column, which loadBundle and deleteExpiredRows filter on.
        long time = timestamp == null ? this.appMeasurement.clock.currentTimeMillis() : timestamp;
        a2_2 event = b2_2.v();
        event.n();
        // A null name is stored as an empty string both in the message and in the name column,
        // because that column is NOT NULL.
        b2_2.D((b2_2) event.b, name == null ? "" : name);
        b2_2.F(time, (b2_2) event.b);
        if (params != null) {
            // Each entry becomes one message parameter: String as text, Long and Integer widened
            // to long, Double and Float widened to double.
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
                    // Any other value type is skipped and never reaches the message, so it is
                    // dropped without an error.
                    continue;
                }
                event.q(param);
            }
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name == null ? "" : name);
        values.put("timestamp", time);
        // Only app_id, name, timestamp and the serialized message are written; origin and realtime
        // stay NULL.
        values.put("data", ((b2_2) event.l()).g());
        // insert reports failure as -1 rather than throwing, and that becomes false here.
        return getWritableDb().insert("raw_events", null, values) != -1L;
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
        // A null batcher throws before any thread or start check.
        Preconditions.checkNotNull(batcher);
        checkThread();
        ensureStarted();
        // A non-positive maxTimestamp means no limit. For example, 0 becomes the bound
        // 9223372036854775807, which every stored timestamp meets.
        String timeLimit = String.valueOf(maxTimestamp > 0L ? maxTimestamp : Long.MAX_VALUE);
        if (appId == null) {
            // With no app id, the app of the oldest qualifying raw event is chosen. If there is
            // none, the batcher is left untouched and nothing is read.
            appId = queryFirstString("SELECT app_id FROM raw_events WHERE timestamp <= ? ORDER BY rowid LIMIT 1",
                    new String[]{timeLimit});
            if (appId == null) {
                return;
            }
        }
        // The batcher gets a fresh bundle carrying the app id before any row is read, so the app
        // id is set even when no event follows.
        l2_2 bundle = m2_2.o2();
        bundle.u(appId);
        batcher.batch = (m2_2) bundle.l();
        Cursor cursor = null;
        try {
            // Reads at most 1000 rows per call, strictly after afterRowId. A negative afterRowId
            // such as -1 takes every row, because rowids start at 1.
            cursor = getWritableDb().rawQuery(
                    "SELECT rowid, data FROM raw_events WHERE app_id = ? AND timestamp <= ? AND rowid > ?"
                            + " ORDER BY rowid LIMIT 1000",
                    new String[]{appId, timeLimit, String.valueOf(afterRowId)});
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(0);
                b2_2 event = (b2_2) MeasurementUtils.mergeFrom(b2_2.v(), cursor.getBlob(1)).l();
                // The batcher decides when to stop. A false return ends the read at once, and the
                // later rows stay unread in the table.
                if (!batcher.tryAddEvent(rowId, event)) {
                    return;
                }
            }
        } catch (SQLiteException | k4_2 e) {
            // A database error, or a stored message that fails to parse, ends the read with a
            // warning; events already added stay in the batcher.
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(e, "Cannot read the stored events");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the raw events with the given row ids. */
    public final void deleteRows(ArrayList rowIds) {
        // A null list throws, and an empty list returns before the database is opened.
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(rowIds);
        if (rowIds.isEmpty()) {
            return;
        }
        SQLiteDatabase db = getWritableDb();
        // One delete per id. Outside a transaction, a failure part-way leaves the earlier deletes
        // done.
        for (Object rowId : rowIds) {
            db.delete("raw_events", "rowid = ?", new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes the events, bundles and counters older than the retention of raw data. */
    public final void deleteExpiredRows() {
        checkThread();
        ensureStarted();
        // The cutoff is 60 days before now: 60 × 24 × 3,600,000 ms = 5,184,000,000 ms. The long
        // literals keep this product from overflowing int.
        long cutoff = this.appMeasurement.clock.currentTimeMillis() - 60L * 24L * 3600000L;
        SQLiteDatabase db = getWritableDb();
        db.delete("raw_events", "timestamp < ?", new String[]{String.valueOf(cutoff)});
        // Queued bundles are aged by bundle_end_timestamp, the largest value insertBundle found
        // among the batch's bundles, not by when they were queued.
        db.delete("queue", "bundle_end_timestamp < ?", new String[]{String.valueOf(cutoff)});
    }

    public final long queryCount(String appId) {
        // count(1) always returns a row, so the result is 0 for an app with no events and the
        // default is never used.
        return queryLongOrDefault("SELECT count(1) FROM raw_events WHERE app_id = ?", new String[]{appId}, 0L);
    }

    // ---- event counters

    private EventEntry readEntry(String appId, String name) {
        // Returns null when the app has no row for this name.
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query("events",
                new String[]{"lifetime_count", "current_bundle_count", "total_count", "last_fire_timestamp",
                    "last_bundled_timestamp", "last_sampled_day", "sample_override", "sample_rate", "day_changed"},
                "app_id = ? AND name = ?", new String[]{appId, name}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The nullable columns from last_sampled_day through day_changed come back as null
            // rather than 0. day_changed is decoded as true only when it holds 1.
            return new EventEntry(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                    cursor.getLong(3), cursor.getLong(4), cursor.isNull(5) ? null : cursor.getLong(5),
                    cursor.isNull(6) ? null : cursor.getLong(6), cursor.isNull(7) ? null : cursor.getLong(7),
                    cursor.isNull(8) ? null : cursor.getLong(8) == 1L);
        } finally {
            cursor.close();
        }
    }

    /**
     * readEventEntry, getRecordByKey and queryEventEntry are aliases of readEntry.
     */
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
        // Builds the counters as if this event were already counted, but writes nothing;
        // writeEventEntry is what stores the result.
        EventEntry stored = readEntry(appId, name);
        if (stored == null) {
            // For a first occurrence, all three counts start at 1, the last fire time is taken
            // from event.u(), the last bundled time is 0, and the sampling fields stay unset.
            return new EventEntry(appId, name, 1L, 1L, 1L, event.u(), 0L, null, null, null, null);
        }
        // For example, a stored row with counts 4, 2 and 9 yields 5, 3 and 10. The timestamps and
        // sampling fields are copied unchanged, so the last fire time is not moved to this event.
        return new EventEntry(appId, name, stored.count + 1L, stored.bundleCount + 1L, stored.totalCount + 1L,
                stored.lastEventTime, stored.lastEventTimestamp, stored.lastSampledDay, stored.sampleOverride,
                stored.sampleRate, stored.dayChanged);
    }

    /**
     * storeEvent(EventEntry) and saveEntry are aliases of writeEventEntry.
     */
    public final void storeEvent(EventEntry entry) {
        writeEventEntry(entry);
    }

    public final void saveEntry(EventEntry entry) {
        writeEventEntry(entry);
    }

    /** Writes an event's counters. */
    public final void writeEventEntry(EventEntry entry) {
        // Every column is written, nulls included, because the upsert replaces the whole row; any
        // column left out would come back NULL.
        ContentValues values = new ContentValues();
        values.put("app_id", entry.appId);
        values.put("name", entry.name);
        values.put("lifetime_count", entry.count);
        values.put("current_bundle_count", entry.bundleCount);
        values.put("total_count", entry.totalCount);
        values.put("last_fire_timestamp", entry.lastEventTime);
        values.put("last_bundled_timestamp", entry.lastEventTimestamp);
        values.put("last_sampled_day", entry.lastSampledDay);
        values.put("sample_override", entry.sampleOverride);
        values.put("sample_rate", entry.sampleRate);
        // The Boolean is stored as 1 or 0, and null stays NULL, matching how readEntry decodes it.
        values.put("day_changed", entry.dayChanged == null ? null : entry.dayChanged ? 1L : 0L);
        upsertValues(values);
    }

    /** Inserts or replaces an event counter row given as values. */
    public final void upsertValues(ContentValues values) {
        checkThread();
        ensureStarted();
        // REPLACE on the (app_id, name) key removes the old row and inserts this one. A -1 result
        // is only logged and never thrown.
        if (getWritableDb().insertWithOnConflict("events", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(values.getAsString("app_id"),
                    "Cannot write the event counters");
        }
    }

    // ---- user properties

    private UserProperty2 readProperty(String appId, String name) {
        // Returns null when no row exists for this app and name.
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query("user_attributes", new String[]{"set_timestamp", "value", "origin"},
                "app_id = ? AND name = ?", new String[]{appId, name}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A stored value of another SQLite type, NULL or BLOB, makes the whole property read
            // as absent.
            Object value = readValue(cursor, 1);
            return value == null ? null : new UserProperty2(appId, cursor.getString(2), name, cursor.getLong(0), value);
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the column's storage type to Long, Double or String; NULL and BLOB give null.
     */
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

    /**
     * Only String, Long and Double are accepted. An Integer, Float or Boolean throws
     * IllegalArgumentException instead of being converted, so callers must widen the value first.
     */
    private static void putValue(ContentValues values, String key, Object value) {
        if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else {
            throw new IllegalArgumentException("A property value is a string, a long or a double");
        }
    }

    /**
     * queryRecord and readRecord are aliases of readProperty, and hasRecord tests its result for
     * null.
     */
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
        // The property's name field holds the app id and its text field the property name.
        // saveUserAttribute writes them with the same mapping.
        Preconditions.checkNotNull(property);
        checkThread();
        ensureStarted();
        // The cap applies only to a name the app does not hold yet, so replacing an existing
        // property is not limited. For example, with 25 stored, a new name returns false while
        // updating one of the 25 goes through.
        if (readProperty(property.name, property.text) == null) {
            long count = queryLongOrDefault("SELECT count(1) FROM user_attributes WHERE app_id = ?",
                    new String[]{property.name}, 0L);
            // 25 is the number of stored properties at which new names are refused.
            if (count >= 25L) {
                return false;
            }
        }
        return saveUserAttribute(property);
    }

    /** Writes a user property. */
    public final boolean saveUserAttribute(UserProperty2 property) {
        // Runs no thread or start checks of its own. Through insertCappedRecord those checks have
        // already run.
        ContentValues values = new ContentValues();
        values.put("app_id", property.name);
        values.put("origin", property.origin);
        values.put("name", property.text);
        values.put("set_timestamp", property.time);
        // An unsupported payload type throws here, before anything is written.
        putValue(values, "value", property.payload);
        // REPLACE on (app_id, name) overwrites an existing property of the same name.
        return getWritableDb().insertWithOnConflict("user_attributes", null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    /**
     * Deleting a property that is not stored affects no rows and raises no error.
     */
    public final void deleteEntry(String appId, String name) {
        checkThread();
        ensureStarted();
        getWritableDb().delete("user_attributes", "app_id = ? AND name = ?", new String[]{appId, name});
    }

    /** The app's user properties. */
    public final List queryUserProperties(String appId) {
        // Returns at most 1000 properties in rowid order. Rows whose value reads as null are
        // skipped, so the list can be shorter than the rows read.
        checkThread();
        ensureStarted();
        ArrayList result = new ArrayList<>();
        Cursor cursor = getWritableDb().query("user_attributes", new String[]{"name", "origin", "set_timestamp", "value"},
                "app_id = ?", new String[]{appId}, null, null, "rowid", "1000");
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
        // The selection grows with each filter given; a null or empty origin or name adds no
        // condition.
        StringBuilder selection = new StringBuilder("app_id = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(" AND origin = ?");
            args.add(origin);
        }
        if (!TextUtils.isEmpty(name)) {
            selection.append(" AND name LIKE ?");
            args.add(name + "*");
        }
        Cursor cursor = getWritableDb().query("user_attributes", new String[]{"name", "set_timestamp", "value", "origin"},
                selection.toString(), args.toArray(new String[0]), null, null, "rowid", "1001");
        try {
            // Up to 1001 rows are fetched, but at most 1000 properties are kept.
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
        // The blob is the raw Parcel layout written by writeToParcel, and unmarshall reads it back
        // through CREATOR, so both sides must keep the same field order for stored rows to stay
        // readable.
        Parcel parcel = Parcel.obtain();
        try {
            property.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            // Recycling in finally returns the parcel to its pool even when writing throws.
            parcel.recycle();
        }
    }

    /**
     * Rebuilds one conditional property from the stored blob. A blob with a different layout fails
     * inside createFromParcel.
     */
    private static ConditionalUserPropertyParcel unmarshall(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            // The position must go back to 0 after unmarshall; otherwise createFromParcel would
            // start reading at the end of the data.
            parcel.setDataPosition(0);
            return ConditionalUserPropertyParcel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public final ConditionalUserPropertyParcel findRecord(String appId, String name) {
        // The (app_id, name) key allows at most one match, so the first element is the record.
        List found = queryMessages("app_id = ? AND name = ?", new String[]{appId, name});
        return found.isEmpty() ? null : (ConditionalUserPropertyParcel) found.get(0);
    }

    /** The conditional user properties that {@code selection} picks. */
    public final List queryMessages(String selection, String[] args) {
        checkThread();
        ensureStarted();
        ArrayList result = new ArrayList<>();
        // Only the data blob is read, so each returned object comes wholly from the parcel bytes,
        // not from the other columns.
        Cursor cursor = getWritableDb().query("conditional_properties", new String[]{"data"}, selection, args,
                null, null, "rowid", "1001");
        try {
            // As with user properties, up to 1001 rows are fetched and at most 1000 are returned.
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
        // Builds its selection like queryWithSelection but uses GLOB, which is case-sensitive. For
        // example, name "promo" becomes "promo*" and matches promo_level but not Promo_level.
        StringBuilder selection = new StringBuilder("app_id = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(appId);
        if (!TextUtils.isEmpty(origin)) {
            selection.append(" AND origin = ?");
            args.add(origin);
        }
        if (!TextUtils.isEmpty(name)) {
            selection.append(" AND name GLOB ?");
            args.add(name + "*");
        }
        return queryMessages(selection.toString(), args.toArray(new String[0]));
    }

    /**
     * Writes a conditional property and returns whether the row was stored.
     */
    public final boolean insertUserPropertyRecord(ConditionalUserPropertyParcel property) {
        Preconditions.checkNotNull(property);
        checkThread();
        ensureStarted();
        // checkNotEmpty returns the value it checked, so the app id is the parcel's name field,
        // and a null or empty one throws.
        String appId = Preconditions.checkNotEmpty(property.name);
        // The 1000-row cap applies only to adding a new name; replacing an existing one is never
        // refused.
        if (findRecord(appId, property.value.name) == null) {
            long count = queryLongOrDefault("SELECT count(1) FROM conditional_properties WHERE app_id = ?",
                    new String[]{appId}, 0L);
            if (count >= 1000L) {
                return false;
            }
        }
        // Besides the full parcel in data, the origin, name, state and timing fields are copied
        // into their own columns, which queryMessages selections can use.
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", property.origin);
        values.put("name", property.value.name);
        values.put("active", property.active ? 1L : 0L);
        values.put("trigger_event_name", property.triggerEventName);
        values.put("trigger_timeout", property.triggerTimeout);
        values.put("creation_timestamp", property.creationTime);
        values.put("time_to_live", property.timeToLive);
        values.put("data", marshall(property));
        return getWritableDb().insertWithOnConflict("conditional_properties", null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    /**
     * Removes one conditional property; an unknown name affects no rows.
     */
    public final void deleteEntry2(String appId, String name) {
        checkThread();
        ensureStarted();
        getWritableDb().delete("conditional_properties", "app_id = ? AND name = ?", new String[]{appId, name});
    }

    // ---- app rows and their daily counters

    public final MeasurementRecord readAppRecord(String appId) {
        // Returns null when the app has no row; a null or empty app id throws first.
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query("apps",
                new String[]{"app_instance_id", "gmp_app_id", "ad_client_id", "package_name", "app_name", "app_version",
                    "app_version_int", "first_timestamp", "last_timestamp", "install_time", "sequence", "event_count",
                    "creation_time", "opted_out"},
                "app_id = ?", new String[]{appId}, null, null, null);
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
            // Clearing the dirty mark after loading makes the fresh record count as unchanged for
            // upsertApp's check.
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
        // Without force, a record that is not dirty is skipped entirely and stays as it is.
        if (!force && !record.isDirty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", record.getPackageKey());
        values.put("app_instance_id", record.getAppInstanceId());
        values.put("gmp_app_id", record.getGmpAppId());
        values.put("ad_client_id", record.getAdClientId());
        values.put("package_name", record.getPackageName());
        values.put("app_name", record.getAppName());
        values.put("app_version", record.getAppVersion());
        values.put("app_version_int", record.appVersionCode);
        values.put("first_timestamp", record.firstTimestamp);
        values.put("last_timestamp", record.lastTimestamp);
        values.put("install_time", record.installTime);
        values.put("sequence", record.sequence);
        values.put("event_count", record.eventCount);
        values.put("creation_time", record.getCreationTime());
        values.put("opted_out", record.optedOut ? 1L : 0L);
        SQLiteDatabase db = getWritableDb();
        // The row is updated first, and an insert runs only when no row matched. This keeps the
        // columns not written here, such as remote_config and the daily counters, which a REPLACE
        // would clear. The insert's CONFLICT_IGNORE returns -1 if it stores nothing, and that is
        // only logged.
        if (db.update("apps", values, "app_id = ?", new String[]{record.getPackageKey()}) == 0
                && db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(record.getPackageKey(),
                    "Cannot write the app row");
        }
        // The record is marked clean even when the write failed.
        record.clearDirty();
    }

    /**
     * writeAppRecord and saveAppRecord are aliases of upsertApp.
     */
    public final void writeAppRecord(MeasurementRecord record, boolean force) {
        upsertApp(record, force);
    }

    public final void saveAppRecord(MeasurementRecord record, boolean force) {
        upsertApp(record, force);
    }

    /** The app's stored remote configuration: its bytes, last-modified time (origin) and e-tag (name); null if none. */
    public final CachedValue findBlob(String appId) {
        // A null or empty app id throws before the query.
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        Cursor cursor = getWritableDb().query("apps",
                new String[]{"remote_config", "config_last_modified_time", "e_tag"},
                "app_id = ?", new String[]{appId}, null, null, null);
        try {
            // Returns null both for a missing app row and for a row whose remote_config is NULL.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            // The argument order is e-tag, then last-modified time, then the bytes.
            return new CachedValue(cursor.getString(2), cursor.getString(1), cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }

    /** The app's daily counters on {@code day} (zero when the row holds another day). */
    public final CounterRow queryCounters(long day, String appId, boolean conversions, boolean events,
            boolean errors, boolean realtime) {
        // The four boolean flags are not used in the lookup; every counter column is read.
        Preconditions.checkNotEmpty(appId);
        checkThread();
        ensureStarted();
        // This row is returned as built whenever the app row is missing or holds another day.
        CounterRow row = new CounterRow();
        Cursor cursor = getWritableDb().query("apps",
                new String[]{"day", "daily_count", "daily_events", "daily_public_events", "daily_conversions",
                    "daily_special_events", "daily_realtime", "daily_errors"},
                "app_id = ?", new String[]{appId}, null, null, null);
        try {
            // For example, a stored day of 19000 asked for as 19001 leaves the new row unfilled,
            // and updateCounters then starts from it and overwrites the old day.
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

    /**
     * queryCounts, queryDailyCounts and findRecordById are aliases of queryCounters.
     */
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
        // Reads through queryCounters, so a new day starts from the unfilled row and the write
        // replaces the old day's values. For example, stored day 5 with daily_count 40, then a
        // call for day 6 with count 3 and events true, leaves day 6, daily_count 3 and
        // daily_events 1.
        CounterRow row = queryCounters(day, appId, false, false, false, false);
        // count is added as given, while each true flag adds exactly one to its counter.
        row.count += count;
        row.dailyEvents += events ? 1L : 0L;
        row.dailyPublicEvents += publicEvents ? 1L : 0L;
        row.dailyConversions += conversions ? 1L : 0L;
        row.dailySpecialEvents += special ? 1L : 0L;
        row.dailyRealtime += realtime ? 1L : 0L;
        row.dailyErrors += errors ? 1L : 0L;
        ContentValues values = new ContentValues();
        values.put("day", day);
        values.put("daily_count", row.count);
        values.put("daily_events", row.dailyEvents);
        values.put("daily_public_events", row.dailyPublicEvents);
        values.put("daily_conversions", row.dailyConversions);
        values.put("daily_special_events", row.dailySpecialEvents);
        values.put("daily_realtime", row.dailyRealtime);
        values.put("daily_errors", row.dailyErrors);
        // Only an update is tried. With no app row, nothing is written and a warning is logged,
        // yet the computed row is still returned.
        if (getWritableDb().update("apps", values, "app_id = ?", new String[]{appId}) == 0) {
            this.appMeasurement.getDiagnostics().getWarnLogger().logWithArg(appId,
                    "No app row to count in");
        }
        return row;
    }

    // ---- upload queue

    /**
     * Queues a batch for upload to {@code url} with {@code headers}, as upload type {@code source}; a dependent batch
     * names the row of the batch it waits for. Returns the new row id, or -1 when it could not be written.
     */
    public final long insertBundle(String appId, k2_2 batch, String url, Map headers, EventSource source, Long parentId) {
        // A null batch or an empty app id throws before anything is built.
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(batch);
        Preconditions.checkNotEmpty(appId);
        // bundle_end_timestamp is the largest d2() among the batch's bundles, or 0 for a batch
        // with none; deleteExpiredRows ages the row by it.
        long endTimestamp = 0L;
        for (Object bundle : batch.x()) {
            endTimestamp = Math.max(endTimestamp, ((m2_2) bundle).d2());
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("bundle_end_timestamp", endTimestamp);
        try {
            // The compressed bytes are later read back by gunzip in createEventRecord, so this
            // compression must stay GZIP-readable.
            values.put("data", this.context.getEventStore().compress(batch.g()));
        } catch (IOException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    "Cannot compress the batch");
            return -1L;
        }
        values.put("upload_url", url);
        // Headers are stored as one JSON object text, and createEventRecord reads every value back
        // as a string.
        values.put("upload_headers", new JSONObject(headers).toString());
        // The upload type is stored by enum ordinal, so reordering EventSource changes how
        // existing rows decode; createEventRecord maps an out-of-range ordinal to DEFAULT.
        values.put("upload_type", source.ordinal());
        // A null parentId stores NULL, meaning the batch names no batch it waits for.
        values.put("parent_id", parentId);
        // Every new row starts with retry_count 0, and recordEntry adds one per failed upload.
        values.put("retry_count", 0);
        try {
            // insertOrThrow makes a failed insert arrive as an exception, which is logged and
            // turned into -1, like a compression failure.
            return getWritableDb().insertOrThrow("queue", null, values);
        } catch (SQLiteException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    "Cannot queue the batch");
            return -1L;
        }
    }

    /** How many bundles are queued for the app. */
    public final long upsertCount(String appId) {
        // count(1) always returns one row, so an app with nothing queued gives 0.
        return queryLongOrDefault("SELECT count(1) FROM queue WHERE app_id = ?", new String[]{appId}, 0L);
    }

    /** Deletes the queued bundles with the given row ids. */
    public final void deleteIds(List rowIds) {
        // A null list throws. Unlike deleteRows, an empty list still opens the database, then
        // deletes nothing.
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(rowIds);
        SQLiteDatabase db = getWritableDb();
        for (Object rowId : rowIds) {
            db.delete("queue", "rowid = ?", new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes one queued bundle. */
    public final void deleteEntry(long rowId) {
        // Removes a single queued bundle by rowid; an unknown id affects no rows.
        checkThread();
        ensureStarted();
        getWritableDb().delete("queue", "rowid = ?", new String[]{String.valueOf(rowId)});
    }

    /** The oldest batch queued for an app, or null when none is queued. */
    public final EventRecord getEventRecord(String appId) {
        checkThread();
        ensureStarted();
        // The lowest rowid for the app is taken as its oldest batch.
        Cursor cursor = getWritableDb().query("queue",
                new String[]{"rowid", "data", "upload_url", "upload_headers", "upload_type", "retry_count",
                        "bundle_end_timestamp", "parent_id"},
                "app_id = ?", new String[]{appId}, null, null, "rowid", "1");
        try {
            // No queued row gives null. A row that fails to decode also gives null, through
            // createEventRecord, so callers cannot tell the two cases apart.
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
        // Decompresses and parses the batch first, then parses the headers; if any step fails, the
        // whole record is dropped with an error log.
        k2_2 batch;
        Map headerMap = new java.util.HashMap();
        try {
            byte[] raw = gunzip(data);
            batch = (k2_2) MeasurementUtils.mergeFrom(k2_2.s(), raw).l();
            // Null or empty header text leaves the header map empty.
            if (!TextUtils.isEmpty(headers)) {
                JSONObject json = new JSONObject(headers);
                java.util.Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    headerMap.put(key, json.getString(key));
                }
            }
        } catch (IOException | k4_2 | org.json.JSONException e) {
            // The error log carries the wrapped app id and the exception, and no partial record is
            // returned.
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithTwoArgs("Cannot read the queued batch",
                    AppLogger.wrapSensitive(appId), e);
            return null;
        }
        EventSource[] sources = EventSource.values();
        // For example, with three sources, ordinal 1 gives sources[1], while -1 or 3 gives
        // EventSource.DEFAULT.
        EventSource source = uploadType >= 0 && uploadType < sources.length ? sources[uploadType] : EventSource.DEFAULT;
        return new EventRecord(rowId, batch, url, headerMap, source);
    }

    /**
     * Inflates a whole GZIP blob into memory; bad or truncated data throws IOException to
     * createEventRecord.
     */
    private static byte[] gunzip(byte[] data) throws IOException {
        java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        // Copies in 1024-byte chunks until read reports the end of the stream.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }

    /** Checks the worker thread and the store before a read made by the caller's own query. */
    public final void prepareRead() {
        // Runs the same two checks the data methods use, for callers that query the database
        // themselves.
        checkThread();
        ensureStarted();
    }

    /** Keeps an app's main event (with its id) until {@code remaining} child events have taken its parameters. */
    public final boolean insertBlobRecord(String appId, Long eventId, long remaining, b2_2 mainEvent) {
        // Saves an app's main event and how many child events still need it.
        checkThread();
        ensureStarted();
        Preconditions.checkNotNull(mainEvent);
        Preconditions.checkNotEmpty(appId);
        // A null main event, empty app id or null eventId throws before any write; the id is
        // stored in the TEXT column event_id.
        Preconditions.checkNotNull(eventId);
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("event_id", eventId);
        values.put("children_to_process", remaining);
        values.put("main_event", mainEvent.g());
        try {
            // Keyed by app_id alone, so saving a new main event replaces the app's previous one
            // together with its remaining count.
            return getWritableDb().insertWithOnConflict("main_event_params", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) != -1L;
        } catch (SQLiteException e) {
            this.appMeasurement.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    "Cannot keep the main event");
            return false;
        }
    }

    /** Counts a failed upload of a queued bundle. */
    public final void recordEntry(long rowId) {
        // Adds one failed upload to a queued bundle's retry_count.
        checkThread();
        ensureStarted();
        // IFNULL counts a NULL retry_count as 0, so the first failure gives 1. An unknown rowid
        // updates nothing.
        getWritableDb().execSQL("UPDATE queue SET retry_count = IFNULL(retry_count, 0) + 1 WHERE rowid = ?",
                new Object[]{rowId});
    }

    // ---- registrations

    public final boolean isRegistered(String appId) {
        // True when any registrations row exists for the app; the primary key allows at most one.
        return queryLongOrDefault("SELECT count(1) FROM registrations WHERE app_id = ?", new String[]{appId}, 0L) > 0L;
    }

    // ---- consent

    /** The app's stored consent settings, or null when none is stored. */
    public final PermissionStateMap loadConsentSettings(String appId) {
        // A null app id throws; an empty one is allowed here, unlike most methods above.
        Preconditions.checkNotNull(appId);
        checkThread();
        ensureStarted();
        String state = queryFirstString("SELECT consent_state FROM consent_settings WHERE app_id = ? LIMIT 1",
                new String[]{appId});
        // No stored row gives null. Otherwise the stored text, written by setConsent through
        // toCode, is parsed with PermissionStateMap.fromString.
        return state == null ? null : PermissionStateMap.fromString(100, state);
    }

    /** The app's stored consent settings ({@link PermissionStateMap#DEFAULT} when none is stored). */
    public final PermissionStateMap findFirst(String appId) {
        // Never returns null: an app with no stored settings gets PermissionStateMap.DEFAULT.
        PermissionStateMap stored = loadConsentSettings(appId);
        return stored == null ? PermissionStateMap.DEFAULT : stored;
    }

    /**
     * getConsent is an alias of findFirst.
     */
    public final PermissionStateMap getConsent(String appId) {
        return findFirst(appId);
    }

    /** Stores the app's consent settings. */
    public final void setConsent(String appId, PermissionStateMap consent) {
        // Both arguments must be non-null.
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(consent);
        checkThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", consent.toCode());
        // REPLACE on the app_id key keeps one consent row per app. The result is not checked, so a
        // failed write goes unreported.
        getWritableDb().insertWithOnConflict("consent_settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * updateRecord and saveConsentSettings are aliases of setConsent.
     */
    public final void updateRecord(String appId, PermissionStateMap consent) {
        setConsent(appId, consent);
    }

    public final void saveConsentSettings(String appId, PermissionStateMap consent) {
        setConsent(appId, consent);
    }

    /** Analytics storage was denied: the app's raw events are dropped. */
    public final void handleConsentLost(String appId) {
        checkThread();
        ensureStarted();
        // Only the app's raw events are removed; queued bundles, counters, properties and consent
        // rows stay.
        getWritableDb().delete("raw_events", "app_id = ?", new String[]{appId});
    }

    /** Analytics storage was granted again: the event counters start anew. */
    public final void handleConsentGained(String appId) {
        checkThread();
        ensureStarted();
        // Only the app's event counters go, so the next loadEvent for each name starts again at
        // counts of 1.
        getWritableDb().delete("events", "app_id = ?", new String[]{appId});
    }
}
