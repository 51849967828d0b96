/*
 * Evaluates stored audience filters for one app id against a batch of events and user properties,
 * and writes the per-audience outcome back to SQLite. evaluateFilters first resets the shared
 * fields appId, invalidIds, filterStates and the two timestamps. It then seeds filterStates with
 * one FilterStateBuilder per stored audience result, runs EventFilterCondition over each processed
 * event and FilterCondition over each user property, and adds any audience whose filter fails to
 * invalidIds. getFilterState creates builders on demand for audiences first met during evaluation.
 * Each audience left in filterStates and not invalid becomes a message that is returned and
 * stored; database errors are logged and treated as empty data rather than thrown.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.G5_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Keeps the state of one evaluation in public fields that evaluateFilters overwrites at its start
 * and that are handed, through this, to the condition and builder objects it creates, so two
 * evaluations must not share an instance at the same time.
 */
public final class ImageCallback extends GuardedTask {

    /**
     * Maps an audience id (Integer) to its FilterStateBuilder; filled from stored results and by
     * getFilterState, then pruned of invalid ids before results are written.
     */
    public ArrayMap filterStates;
    /**
     * Divided by 1000 before use as a seconds value in the timestamp override; a null value here
     * or in lastTimestamp turns that override off.
     */
    public Long firstTimestamp;
    public Long lastTimestamp;
    /**
     * Set from the argument on each call and passed as the selection argument of every query
     * below.
     */
    public String appId;
    /**
     * Audience ids that failed a filter during this call; checked before each evaluation so a
     * failed audience is skipped for later events and properties, and removed before results are
     * built.
     */
    public HashSet invalidIds;

    /**
     * Returns an empty list when skipEvaluation is true, after the events have still been stored;
     * otherwise returns one message per audience that passed. An empty appId or a null list makes
     * Preconditions throw before any field is changed.
     */
    public final ArrayList evaluateFilters(String appId, List events, List userProperties, Long firstTimestamp, Long lastTimestamp, boolean skipEvaluation) {
        AppMeasurement measurement = (AppMeasurement) context.appContext;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(events);
        Preconditions.checkNotNull(userProperties);
        // The fields are replaced rather than merged, so builders or failures from an earlier call
        // never carry into this one.
        this.appId = appId;
        this.invalidIds = new HashSet();
        this.filterStates = new ArrayMap();
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;

        boolean isDistribution = false;

        // Looks for an event whose name equals a fixed string; one match is enough and the break
        // ends the scan.
        Iterator it = events.iterator();
        while (true) {
            if (it.hasNext()) {
                String event = ((com.google.android.gms.internal.measurement.b2_2) it.next()).x();
                int workerId = ConstantTable.randomId();
                String resultChars = ConstantTable.xorChars(5, 72, workerId * 4 % workerId == 0 ? "" : SignerLocation$1.lastIndexOf("", 35));
                if (resultChars.equals(event)) {
                    isDistribution = true;
                    break;
                }
            } else {
                break;
            }
        }

        G5_2.a();
        // Both flags are read for this app id; stored event filters are preloaded, and stored
        // filter values overridden with batch timestamps, only when both are true.
        boolean isVerboseDebug = measurement.getEventStore().evalBoolean(this.appId, SettingsRegistry.verboseFlag);
        G5_2.a();
        boolean isStrictDebug = measurement.getEventStore().evalBoolean(this.appId, SettingsRegistry.strictFlag);
        AppContext2 context = this.context;

        // When the matching event was seen, one integer column is reset to 0 on the rows for this
        // app id before any stored results are read.
        if (isDistribution) {
            MeasurementStore databaseHelper = context.getDatabaseHelper();
            String clientAppId = this.appId;
            databaseHelper.checkThread();
            databaseHelper.checkInitialized();
            Preconditions.checkNotEmpty(clientAppId);
            ContentValues contentValues = new ContentValues();
            int workerId = ConstantTable.randomId();
            String intColumn = ConstantTable.xorChars(1, 27, workerId * 2 % workerId != 0 ? BodyPartReference$1.startsWith(114, "") : "");
            contentValues.put(intColumn, (Integer) 0);
            try {
                SQLiteDatabase writableDatabase = databaseHelper.getDatabase();
                int randomWorkerId1 = ConstantTable.randomId();
                String convertedText1 = ConstantTable.xorChars(5, 31, randomWorkerId1 * 4 % randomWorkerId1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 109));
                int randomWorkerId2 = ConstantTable.randomId();
                String convertedText2 = ConstantTable.xorChars(4, 3, randomWorkerId2 * 2 % randomWorkerId2 == 0 ? "" : StringDecoder.decode(79, 88, ""));
                String[] selectionArgs = {clientAppId};
                writableDatabase.update(convertedText1, contentValues, convertedText2, selectionArgs);
            } catch (SQLiteException e) {
                LogWriter errorLog = ((AppMeasurement) databaseHelper.context.appContext).getDiagnostics().getErrorLogger();
                LogEntry wrapped = AppLogger.wrapSensitive(clientAppId);
                int workerId1 = ConstantTable.randomId();
                String loggedValue = ConstantTable.xorChars(5, 38, workerId1 * 3 % workerId1 == 0 ? "" : ConstantTable.xorChars(80, 14, ""));
                errorLog.logWithTwoArgs(loggedValue, wrapped, (Object) e);
            }
        }
        Map emptyMap = Collections.EMPTY_MAP;

        // Event filters per audience, only loaded when both flags are on
        Map eventFilters;
        // Builds audience id to list of event filters; the two flags gate the query so it costs
        // nothing when the override is off.
        if (isStrictDebug && isVerboseDebug) {
            MeasurementStore databaseHelper2 = context.getDatabaseHelper();
            AppMeasurement measurement2 = (AppMeasurement) databaseHelper2.context.appContext;
            String clientAppId2 = this.appId;
            Preconditions.checkNotEmpty(clientAppId2);
            Map filtersByAudience = new ArrayMap();
            SQLiteDatabase readableDatabase = databaseHelper2.getDatabase();
            Cursor cursor = null;
            try {
                int tableWorkerId = ConstantTable.randomId();
                String table = ConstantTable.xorChars(3, 56, tableWorkerId * 4 % tableWorkerId != 0 ? StringDecoder.decode(27, 65, "") : "");
                int columnWorkerId = ConstantTable.randomId();
                String column = ConstantTable.xorChars(2, 126, columnWorkerId * 4 % columnWorkerId == 0 ? "" : SignerLocation$1.lastIndexOf("", 96));
                int columnWorkerId2 = ConstantTable.randomId();
                String[] columns = {column, ConstantTable.xorChars(3, 67, columnWorkerId2 * 5 % columnWorkerId2 != 0 ? ConstantTable.xorChars(43, 18, "") : "")};
                int selectionWorkerId = ConstantTable.randomId();
                cursor = readableDatabase.query(table, columns, ConstantTable.xorChars(1, 17, selectionWorkerId * 5 % selectionWorkerId == 0 ? "" : DVCSConstructionException$1.toString(43, "")), new String[]{clientAppId2}, null, null, null);
                // Column 0 holds the audience id and column 1 the serialized filter that mergeFrom
                // parses.
                if (cursor.moveToFirst()) {
                    do {
                        byte[] blob = cursor.getBlob(1);
                        com.google.android.gms.internal.measurement.c1_2 eventFilter;
                        try {
                            eventFilter = (com.google.android.gms.internal.measurement.c1_2) ((com.google.android.gms.internal.measurement.b1_2) MeasurementUtils.mergeFrom(com.google.android.gms.internal.measurement.c1_2.t(), blob)).l();
                        } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                            LogWriter errorLog = measurement2.getDiagnostics().getErrorLogger();
                            int logWorkerId = ConstantTable.randomId();
                            errorLog.logWithTwoArgs(ConstantTable.xorChars(5, 58, logWorkerId * 4 % logWorkerId != 0 ? BodyPartReference$1.startsWith(111, "") : ""), AppLogger.wrapSensitive(clientAppId2), e);
                            // continue inside a do-while jumps to the moveToNext test, so an
                            // unparsable row is skipped and the loop still ends at the last row.
                            continue;
                        }
                        // Only filters for which D() is true are grouped; the rest never take part
                        // in the timestamp override.
                        if (eventFilter.D()) {
                            Integer audienceId = cursor.getInt(0);
                            List filters = (List) filtersByAudience.get(audienceId);
                            if (filters == null) {
                                filters = new ArrayList();
                                filtersByAudience.put(audienceId, filters);
                            }
                            filters.add(eventFilter);
                        }
                    } while (cursor.moveToNext());
                } else {
                    // No rows gives the shared immutable empty map; later code only reads
                    // eventFilters, so it is never written to.
                    filtersByAudience = Collections.EMPTY_MAP;
                }
            } catch (SQLiteException e2) {
                LogWriter errorLog = measurement2.getDiagnostics().getErrorLogger();
                int logWorkerId = ConstantTable.randomId();
                errorLog.logWithTwoArgs(ConstantTable.xorChars(2, 79, logWorkerId * 4 % logWorkerId != 0 ? StringDecoder.decode(28, 15, "") : ""), AppLogger.wrapSensitive(clientAppId2), e2);
                // A query failure gives the same empty map as no rows, so evaluation continues
                // without the override.
                filtersByAudience = Collections.EMPTY_MAP;
            } finally {
                // The cursor is closed on every path, including parse failures and SQL errors.
                if (cursor != null) {
                    cursor.close();
                }
            }
            eventFilters = filtersByAudience;
        } else {
            eventFilters = emptyMap;
        }

        // Stored audience results
        MeasurementStore databaseHelper3 = context.getDatabaseHelper();
        AppMeasurement measurement3 = (AppMeasurement) databaseHelper3.context.appContext;
        String clientAppId3 = this.appId;
        databaseHelper3.checkThread();
        databaseHelper3.checkInitialized();
        Preconditions.checkNotEmpty(clientAppId3);
        SQLiteDatabase readableDatabase2 = databaseHelper3.getDatabase();
        Cursor cursor2 = null;
        Map results;
        try {
            int tableWorkerId = ConstantTable.randomId();
            String table2 = ConstantTable.xorChars(2, 49, tableWorkerId * 4 % tableWorkerId == 0 ? "" : app.security.AppConfigUtils.xorShiftText(78, 79, ""));
            int columnWorkerId = ConstantTable.randomId();
            String column2 = ConstantTable.xorChars(2, 53, columnWorkerId * 2 % columnWorkerId != 0 ? app.codec6.DecryptingIdSource.decryptString(107, 54, "") : "");
            int columnWorkerId2 = ConstantTable.randomId();
            String[] columns2 = {column2, ConstantTable.xorChars(5, 94, columnWorkerId2 * 4 % columnWorkerId2 != 0 ? app.codec6.DecryptingIdSource.decryptString(57, 41, "") : "")};
            int selectionWorkerId = ConstantTable.randomId();
            cursor2 = readableDatabase2.query(table2, columns2, ConstantTable.xorChars(4, 85, selectionWorkerId * 2 % selectionWorkerId == 0 ? "" : SignerLocation$1.lastIndexOf("", 112)), new String[]{clientAppId3}, null, null, null);
            if (!cursor2.moveToFirst()) {
                results = Collections.EMPTY_MAP;
            } else {
                results = new ArrayMap();
                do {
                    int audienceId = cursor2.getInt(0);
                    byte[] blob2 = cursor2.getBlob(1);
                    com.google.android.gms.internal.measurement.s2_2 audienceResult;
                    try {
                        audienceResult = (com.google.android.gms.internal.measurement.s2_2) ((com.google.android.gms.internal.measurement.r2_2) MeasurementUtils.mergeFrom(com.google.android.gms.internal.measurement.s2_2.v(), blob2)).l();
                    } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                        LogWriter errorLog = measurement3.getDiagnostics().getErrorLogger();
                        int logWorkerId = ConstantTable.randomId();
                        errorLog.logWithThreeArgs(ConstantTable.xorChars(5, 21, logWorkerId * 3 % logWorkerId != 0 ? HashSP800DRBG$1.split("", 61) : ""), AppLogger.wrapSensitive(clientAppId3), audienceId, e);
                        // A corrupt result is logged with its audience id and left out, so that
                        // audience starts this evaluation with no stored state.
                        continue;
                    }
                    results.put(audienceId, audienceResult);
                } while (cursor2.moveToNext());
            }
        } catch (SQLiteException e3) {
            LogWriter errorLog = measurement3.getDiagnostics().getErrorLogger();
            int logWorkerId = ConstantTable.randomId();
            errorLog.logWithTwoArgs(ConstantTable.xorChars(4, 76, logWorkerId * 2 % logWorkerId != 0 ? BodyPartReference$1.startsWith(86, "") : ""), AppLogger.wrapSensitive(clientAppId3), e3);
            // On a SQL error the map is empty, which skips the whole seeding block below and
            // leaves filterStates empty.
            results = Collections.EMPTY_MAP;
        } finally {
            if (cursor2 != null) {
                cursor2.close();
            }
        }

        // With no stored results, filterStates stays empty here and builders come only from
        // getFilterState during evaluation.
        if (!results.isEmpty()) {
            // The keys are copied so every stored audience gets a builder in the loop below, even
            // one that is dropped from filteredResults.
            HashSet audienceIds = new HashSet(results.keySet());
            Map filteredResults;
            if (isDistribution) {
                String distributionAppId = this.appId;
                MeasurementStore databaseHelper4 = context.getDatabaseHelper();
                String clientAppId4 = this.appId;
                databaseHelper4.checkThread();
                databaseHelper4.checkInitialized();
                Preconditions.checkNotEmpty(clientAppId4);
                Map removedFilters = new ArrayMap();
                SQLiteDatabase readableDatabase3 = databaseHelper4.getDatabase();
                Cursor cursor3 = null;
                try {
                    int randomWorkerId3 = ConstantTable.randomId();
                    String[] selectionArgs4 = {clientAppId4, clientAppId4};
                    // The raw query takes the app id twice; column 1 values are grouped into lists
                    // keyed by the column 0 audience id.
                    cursor3 = readableDatabase3.rawQuery(ConstantTable.xorChars(5, 27, randomWorkerId3 * 3 % randomWorkerId3 == 0 ? "" : XorStrings.valueOf("", 15, 12)), selectionArgs4);
                    if (!cursor3.moveToFirst()) {
                        removedFilters = Collections.EMPTY_MAP;
                    } else {
                        do {
                            Integer audienceId = cursor3.getInt(0);
                            List filterIds = (List) removedFilters.get(audienceId);
                            if (filterIds == null) {
                                filterIds = new ArrayList();
                                removedFilters.put(audienceId, filterIds);
                            }
                            filterIds.add(Integer.valueOf(cursor3.getInt(1)));
                        } while (cursor3.moveToNext());
                    }
                } catch (SQLiteException e4) {
                    LogWriter errorLog = ((AppMeasurement) databaseHelper4.context.appContext).getDiagnostics().getErrorLogger();
                    int logWorkerId = ConstantTable.randomId();
                    errorLog.logWithTwoArgs(ConstantTable.xorChars(3, 11, logWorkerId * 3 % logWorkerId == 0 ? "" : SignerLocation$1.lastIndexOf("", 18)), AppLogger.wrapSensitive(clientAppId4), (Object) e4);
                    // Failure gives no removed ids, so every stored result is kept unchanged.
                    removedFilters = Collections.EMPTY_MAP;
                } finally {
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                }
                Preconditions.checkNotEmpty(distributionAppId);
                Preconditions.checkNotNull(results);
                filteredResults = new ArrayMap();
                if (!results.isEmpty()) {
                    Iterator it2 = results.keySet().iterator();
                    while (it2.hasNext()) {
                        int intValue = ((Integer) it2.next()).intValue();
                        com.google.android.gms.internal.measurement.s2_2 audienceResult = (com.google.android.gms.internal.measurement.s2_2) results.get(Integer.valueOf(intValue));
                        List removedIds = (List) removedFilters.get(Integer.valueOf(intValue));
                        // An audience with no removed ids keeps its stored result as is.
                        if (removedIds == null || removedIds.isEmpty()) {
                            filteredResults.put(Integer.valueOf(intValue), audienceResult);
                        } else {
                            // If the helper returns an empty list for y(), the audience is not put
                            // into filteredResults at all, and its builder later starts with empty
                            // bit sets and maps.
                            List clearedBits = context.getEventStore().clearOutOfRangeBits((com.google.android.gms.internal.measurement.g4) audienceResult.y(), removedIds);
                            if (!clearedBits.isEmpty()) {
                                // The builder from i() receives, in turn, the helper's list for
                                // y(), the helper's list for A(), and the value and sequence
                                // entries whose ids are not in removedIds; the result of the
                                // second helper call is used even when empty.
                                com.google.android.gms.internal.measurement.r2_2 builder = (com.google.android.gms.internal.measurement.r2_2) audienceResult.i();
                                builder.p();
                                builder.n();
                                com.google.android.gms.internal.measurement.s2_2.C((com.google.android.gms.internal.measurement.s2_2) builder.b, clearedBits);
                                List clearedBits2 = context.getEventStore().clearOutOfRangeBits(audienceResult.A(), removedIds);
                                builder.s();
                                builder.n();
                                com.google.android.gms.internal.measurement.s2_2.E((com.google.android.gms.internal.measurement.s2_2) builder.b, clearedBits2);
                                ArrayList keptValues = new ArrayList();
                                // Example: with removedIds [4, 7], value entries with r() of 2 and
                                // 4 leave only the entry with id 2.
                                for (com.google.android.gms.internal.measurement.Z1_2 value : (List<com.google.android.gms.internal.measurement.Z1_2>) audienceResult.x()) {
                                    if (!removedIds.contains(value.r())) {
                                        keptValues.add(value);
                                    }
                                }
                                builder.o();
                                builder.n();
                                com.google.android.gms.internal.measurement.s2_2.B((com.google.android.gms.internal.measurement.s2_2) builder.b, keptValues);
                                ArrayList keptSequences = new ArrayList();
                                for (com.google.android.gms.internal.measurement.u2_2 sequence : (List<com.google.android.gms.internal.measurement.u2_2>) audienceResult.z()) {
                                    if (!removedIds.contains(sequence.s())) {
                                        keptSequences.add(sequence);
                                    }
                                }
                                builder.q();
                                builder.n();
                                com.google.android.gms.internal.measurement.s2_2.D((com.google.android.gms.internal.measurement.s2_2) builder.b, keptSequences);
                                filteredResults.put(Integer.valueOf(intValue), (com.google.android.gms.internal.measurement.s2_2) builder.l());
                            }
                        }
                    }
                }
            } else {
                filteredResults = results;
            }
            // Runs for every stored audience id; filteredResult is null when the audience was
            // dropped above, which gives a builder with empty sets and maps.
            for (Integer audienceId : (HashSet<Integer>) audienceIds) {
                com.google.android.gms.internal.measurement.s2_2 filteredResult = (com.google.android.gms.internal.measurement.s2_2) filteredResults.get(audienceId);
                BitSet bitSet = new BitSet();
                BitSet bitSet2 = new BitSet();
                ArrayMap filterValues = new ArrayMap();
                // Values are read only when r() is non-zero.
                if (filteredResult != null && filteredResult.r() != 0) {
                    for (com.google.android.gms.internal.measurement.Z1_2 value : (List<com.google.android.gms.internal.measurement.Z1_2>) filteredResult.x()) {
                        if (value.x()) {
                            // Only entries with x() true are kept; the long from s() is taken when
                            // w() is true, otherwise the key maps to null.
                            filterValues.put(value.r(), value.w() ? Long.valueOf(value.s()) : null);
                        }
                    }
                }
                ArrayMap sequenceValues = new ArrayMap();
                if (filteredResult != null && filteredResult.t() != 0) {
                    for (com.google.android.gms.internal.measurement.u2_2 sequence : (List<com.google.android.gms.internal.measurement.u2_2>) filteredResult.z()) {
                        // Keeps the last element of each sequence that has y() true and at least
                        // one element: with r() of 3 the stored value is t(2).
                        if (sequence.y() && sequence.r() > 0) {
                            sequenceValues.put(sequence.s(), sequence.t(sequence.r() - 1));
                        }
                    }
                }
                if (filteredResult != null) {
                    // Walks u() times 64 bits, so u() of 2 checks bits 0 to 127.
                    for (int bit = 0; bit < filteredResult.u() * 64; bit++) {
                        if (MeasurementUtils.isBitSet(filteredResult.A(), bit)) {
                            LogWriter verboseLog = measurement.getDiagnostics().getVerboseLogger();
                            Integer bitIndex = bit;
                            int logWorkerId = ConstantTable.randomId();
                            String message;
                            if (logWorkerId * 5 % logWorkerId == 0) {
                                message = "";
                            } else {
                                message = SecP192K1Field$1.endsWith("", 116, 41);
                            }
                            verboseLog.logWithTwoArgs(ConstantTable.xorChars(2, 46, message), audienceId, bitIndex);
                            // Every bit set in A() is recorded in bitSet2; bitSet also gets it
                            // when y() has the same bit, and the continue keeps that bit's value
                            // entry.
                            bitSet2.set(bit);
                            if (MeasurementUtils.isBitSet((com.google.android.gms.internal.measurement.g4) filteredResult.y(), bit)) {
                                bitSet.set(bit);
                                continue;
                            }
                        }
                        // Reached for each bit not set in both A() and y(), so filterValues keeps
                        // only filter ids whose bits are set in both; a bit set in A() alone lands
                        // in bitSet2 and loses its value.
                        filterValues.remove(Integer.valueOf(bit));
                    }
                }
                // The builder gets the stored result from results, not the filtered one, alongside
                // the bit sets and maps built from the filtered result.
                com.google.android.gms.internal.measurement.s2_2 storedResult = (com.google.android.gms.internal.measurement.s2_2) results.get(audienceId);
                if (isStrictDebug && isVerboseDebug) {
                    List audienceEventFilters = (List) eventFilters.get(audienceId);
                    // The override needs a filter list for this audience and both batch
                    // timestamps.
                    if (audienceEventFilters != null && this.lastTimestamp != null && this.firstTimestamp != null) {
                        for (com.google.android.gms.internal.measurement.c1_2 eventFilter : (List<com.google.android.gms.internal.measurement.c1_2>) audienceEventFilters) {
                            int filterId = eventFilter.s();
                            // Milliseconds are turned into seconds by integer division: 5,000
                            // becomes 5 and 5,999 also becomes 5. Filters with B() true use the
                            // first timestamp instead of the last.
                            long timestampSeconds = this.lastTimestamp / 1000L;
                            if (eventFilter.B()) {
                                timestampSeconds = this.firstTimestamp / 1000L;
                            }
                            Integer filterKey = filterId;
                            // Only ids already present are overwritten; the override never adds a
                            // new filter id to either map.
                            if (filterValues.containsKey(filterKey)) {
                                filterValues.put(filterKey, timestampSeconds);
                            }
                            if (sequenceValues.containsKey(filterKey)) {
                                sequenceValues.put(filterKey, timestampSeconds);
                            }
                        }
                    }
                }
                FilterStateBuilder filterstatebuilder = new FilterStateBuilder(this, this.appId, storedResult, bitSet, bitSet2, filterValues, sequenceValues);
                // Each stored audience now has a builder before any event or property is
                // evaluated, so later presence-bit lookups can see stored state.
                this.filterStates.put(audienceId, filterstatebuilder);
            }
        }

        if (!events.isEmpty()) {
            EventBundleManager eventbundlemanager = new EventBundleManager(this);
            Map filtersByEventName = new ArrayMap();
            for (com.google.android.gms.internal.measurement.b2_2 event : (List<com.google.android.gms.internal.measurement.b2_2>) events) {
                // Events for which processBundle returns null are neither stored nor evaluated.
                com.google.android.gms.internal.measurement.b2_2 processedEvent = eventbundlemanager.processBundle(event, this.appId);
                if (processedEvent != null) {
                    // The event entry is loaded and stored before the skipEvaluation test, so
                    // stored event data is updated even when no filter runs.
                    EventEntry eventEntry = context.getDatabaseHelper().loadEvent(this.appId, event, processedEvent.x());
                    context.getDatabaseHelper().storeEvent(eventEntry);
                    if (!skipEvaluation) {
                        long eventCount = eventEntry.count;
                        String eventName = processedEvent.x();
                        // Filters are cached per event name for this call; an empty result is
                        // cached too, so a name without filters is queried only once.
                        Map audienceFilters = (Map) filtersByEventName.get(eventName);
                        if (audienceFilters == null) {
                            MeasurementStore databaseHelper5 = context.getDatabaseHelper();
                            AppMeasurement measurement5 = (AppMeasurement) databaseHelper5.context.appContext;
                            String clientAppId5 = this.appId;
                            databaseHelper5.checkThread();
                            databaseHelper5.checkInitialized();
                            Preconditions.checkNotEmpty(clientAppId5);
                            Preconditions.checkNotEmpty(eventName);
                            audienceFilters = new ArrayMap();
                            SQLiteDatabase readableDatabase4 = databaseHelper5.getDatabase();
                            Cursor cursor4 = null;
                            try {
                                int tableWorkerId = ConstantTable.randomId();
                                String table4 = ConstantTable.xorChars(4, 12, tableWorkerId * 4 % tableWorkerId != 0 ? SecP192K1Field$1.endsWith("", 87, 63) : "");
                                int columnWorkerId = ConstantTable.randomId();
                                String column4 = ConstantTable.xorChars(5, 6, columnWorkerId * 2 % columnWorkerId == 0 ? "" : XorStrings.valueOf("", 32, 32));
                                int columnWorkerId2 = ConstantTable.randomId();
                                String[] columns4 = {column4, ConstantTable.xorChars(4, 41, columnWorkerId2 * 2 % columnWorkerId2 != 0 ? app.security.AppConfigUtils.xorShiftText(119, 28, "") : "")};
                                int selectionWorkerId = ConstantTable.randomId();
                                // Selects the filters matching both the app id and the processed
                                // event name.
                                cursor4 = readableDatabase4.query(table4, columns4, ConstantTable.xorChars(5, 86, selectionWorkerId * 5 % selectionWorkerId != 0 ? SecP192K1Field$1.endsWith("", 36, 99) : ""), new String[]{clientAppId5, eventName}, null, null, null);
                                if (cursor4.moveToFirst()) {
                                    do {
                                        byte[] blob3 = cursor4.getBlob(1);
                                        com.google.android.gms.internal.measurement.c1_2 eventFilter;
                                        try {
                                            eventFilter = (com.google.android.gms.internal.measurement.c1_2) ((com.google.android.gms.internal.measurement.b1_2) MeasurementUtils.mergeFrom(com.google.android.gms.internal.measurement.c1_2.t(), blob3)).l();
                                        } catch (com.google.android.gms.internal.measurement.k4_2 e5) {
                                            LogWriter errorLog = measurement5.getDiagnostics().getErrorLogger();
                                            int logWorkerId = ConstantTable.randomId();
                                            String message = logWorkerId * 5 % logWorkerId == 0 ? "" : SignerLocation$1.lastIndexOf("", 105);
                                            errorLog.logWithTwoArgs(ConstantTable.xorChars(5, 83, message), AppLogger.wrapSensitive(clientAppId5), e5);
                                            continue;
                                        }
                                        // Rows are grouped into audience id to filter list, so one
                                        // query yields every audience that watches this event.
                                        Integer filterAudienceId = cursor4.getInt(0);
                                        List filters = (List) audienceFilters.get(filterAudienceId);
                                        if (filters == null) {
                                            filters = new ArrayList();
                                            audienceFilters.put(filterAudienceId, filters);
                                        }
                                        filters.add(eventFilter);
                                    } while (cursor4.moveToNext());
                                } else {
                                    audienceFilters = Collections.EMPTY_MAP;
                                }
                            } catch (SQLiteException e6) {
                                LogWriter errorLog = measurement5.getDiagnostics().getErrorLogger();
                                int logWorkerId = ConstantTable.randomId();
                                errorLog.logWithTwoArgs(ConstantTable.xorChars(2, 20, logWorkerId * 2 % logWorkerId == 0 ? "" : BodyPartReference$1.startsWith(68, "")), AppLogger.wrapSensitive(clientAppId5), e6);
                                audienceFilters = Collections.EMPTY_MAP;
                            } finally {
                                if (cursor4 != null) {
                                    cursor4.close();
                                }
                            }
                            filtersByEventName.put(eventName, audienceFilters);
                        }
                        // Audiences that already failed are logged at verbose level and not
                        // evaluated again.
                        for (Integer audienceId : (Set<Integer>) audienceFilters.keySet()) {
                            int intValue = audienceId;
                            // Audiences that already failed are not evaluated again
                            if (this.invalidIds.contains(audienceId)) {
                                LogWriter verboseLog = measurement.getDiagnostics().getVerboseLogger();
                                int logWorkerId = ConstantTable.randomId();
                                verboseLog.logWithArg(audienceId, ConstantTable.xorChars(1, 102, logWorkerId * 5 % logWorkerId == 0 ? "" : XorStrings.valueOf("", 104, 84)));
                                continue;
                            }
                            boolean isValid = true;
                            // Filters are checked in list order and the first failure stops the
                            // rest for this audience.
                            for (com.google.android.gms.internal.measurement.c1_2 eventFilter : (List<com.google.android.gms.internal.measurement.c1_2>) audienceFilters.get(audienceId)) {
                                EventFilterCondition condition = new EventFilterCondition(this, this.appId, intValue, eventFilter);
                                Long first = this.firstTimestamp;
                                Long last = this.lastTimestamp;
                                int filterId = eventFilter.s();
                                FilterStateBuilder filterState = (FilterStateBuilder) this.filterStates.get(audienceId);
                                // The last argument is this filter id's bit in the builder's
                                // presenceBits, or false when the audience has no builder yet.
                                isValid = condition.evaluate(first, last, processedEvent, eventCount, eventEntry, filterState == null ? false : filterState.presenceBits.get(filterId));
                                if (!isValid) {
                                    this.invalidIds.add(audienceId);
                                    break;
                                }
                                // Only a passing condition updates the builder, which
                                // getFilterState creates if the audience had no stored result.
                                getFilterState(audienceId).update(condition);
                            }
                            if (!isValid) {
                                this.invalidIds.add(audienceId);
                            }
                        }
                    }
                }
            }
        }

        // Returns before user properties are evaluated and before any result is written, so
        // filterStates is not persisted for this call.
        if (skipEvaluation) {
            return new ArrayList();
        }

        // User properties use the same per-name cache, query shape and invalid-audience skip as
        // events, with property filters in place of event filters.
        if (!userProperties.isEmpty()) {
            Map filtersByPropertyName = new ArrayMap();
            for (com.google.android.gms.internal.measurement.C2_2 userProperty : (List<com.google.android.gms.internal.measurement.C2_2>) userProperties) {
                String propertyName = userProperty.w();
                Map audienceFilters = (Map) filtersByPropertyName.get(propertyName);
                if (audienceFilters == null) {
                    MeasurementStore databaseHelper6 = context.getDatabaseHelper();
                    String clientAppId6 = this.appId;
                    databaseHelper6.checkThread();
                    databaseHelper6.checkInitialized();
                    Preconditions.checkNotEmpty(clientAppId6);
                    Preconditions.checkNotEmpty(propertyName);
                    audienceFilters = new ArrayMap();
                    SQLiteDatabase readableDatabase5 = databaseHelper6.getDatabase();
                    Cursor cursor5 = null;
                    try {
                        int tableWorkerId = ConstantTable.randomId();
                        String table5 = ConstantTable.xorChars(4, 107, tableWorkerId * 3 % tableWorkerId == 0 ? "" : app.security.AppConfigUtils.xorShiftText(85, 105, ""));
                        int columnWorkerId = ConstantTable.randomId();
                        String column5 = ConstantTable.xorChars(5, 60, columnWorkerId * 2 % columnWorkerId != 0 ? app.security.AppConfigUtils.xorShiftText(81, 21, "") : "");
                        int columnWorkerId2 = ConstantTable.randomId();
                        String[] columns5 = {column5, ConstantTable.xorChars(6, 8, columnWorkerId2 * 4 % columnWorkerId2 != 0 ? SignerLocation$1.lastIndexOf("", 121) : "")};
                        int selectionWorkerId = ConstantTable.randomId();
                        // Selects the property filters matching the app id and this property name.
                        cursor5 = readableDatabase5.query(table5, columns5, ConstantTable.xorChars(2, 34, selectionWorkerId * 3 % selectionWorkerId == 0 ? "" : StringDecoder.decode(55, 78, "")), new String[]{clientAppId6, propertyName}, null, null, null);
                        if (cursor5.moveToFirst()) {
                            do {
                                byte[] blob4 = cursor5.getBlob(1);
                                com.google.android.gms.internal.measurement.j1_2 propertyFilter;
                                try {
                                    propertyFilter = (com.google.android.gms.internal.measurement.j1_2) ((com.google.android.gms.internal.measurement.i1_2) MeasurementUtils.mergeFrom(com.google.android.gms.internal.measurement.j1_2.t(), blob4)).l();
                                } catch (com.google.android.gms.internal.measurement.k4_2 e7) {
                                    LogWriter errorLog = ((AppMeasurement) databaseHelper6.context.appContext).getDiagnostics().getErrorLogger();
                                    int logWorkerId = ConstantTable.randomId();
                                    errorLog.logWithTwoArgs(ConstantTable.xorChars(4, 117, logWorkerId * 4 % logWorkerId == 0 ? "" : SecP192K1Field$1.endsWith("", 21, 90)), AppLogger.wrapSensitive(clientAppId6), e7);
                                    continue;
                                }
                                Integer filterAudienceId = cursor5.getInt(0);
                                List filters = (List) audienceFilters.get(filterAudienceId);
                                if (filters == null) {
                                    filters = new ArrayList();
                                    audienceFilters.put(filterAudienceId, filters);
                                }
                                filters.add(propertyFilter);
                            } while (cursor5.moveToNext());
                        } else {
                            audienceFilters = Collections.EMPTY_MAP;
                        }
                    } catch (SQLiteException e8) {
                        LogWriter errorLog = ((AppMeasurement) databaseHelper6.context.appContext).getDiagnostics().getErrorLogger();
                        int logWorkerId = ConstantTable.randomId();
                        errorLog.logWithTwoArgs(ConstantTable.xorChars(1, 63, logWorkerId * 5 % logWorkerId != 0 ? app.security.AppConfigUtils.xorShiftText(5, 104, "") : ""), AppLogger.wrapSensitive(clientAppId6), e8);
                        audienceFilters = Collections.EMPTY_MAP;
                    } finally {
                        if (cursor5 != null) {
                            cursor5.close();
                        }
                    }
                    filtersByPropertyName.put(propertyName, audienceFilters);
                }
                // Each audience that has filters on this property is evaluated unless it already
                // failed.
                for (Integer audienceId : (Set<Integer>) audienceFilters.keySet()) {
                    int intValue = audienceId;
                    if (this.invalidIds.contains(audienceId)) {
                        LogWriter verboseLog = measurement.getDiagnostics().getVerboseLogger();
                        int logWorkerId = ConstantTable.randomId();
                        verboseLog.logWithArg(audienceId, ConstantTable.xorChars(4, 117, logWorkerId * 4 % logWorkerId == 0 ? "" : SecP192K1Field$1.endsWith("", 33, 90)));
                        continue;
                    }
                    Iterator filterIterator = ((List) audienceFilters.get(audienceId)).iterator();
                    boolean isValid = true;
                    while (filterIterator.hasNext()) {
                        com.google.android.gms.internal.measurement.j1_2 propertyFilter = (com.google.android.gms.internal.measurement.j1_2) filterIterator.next();
                        // Priority 2 is Log.VERBOSE, so the filter and its debug text are built
                        // only when verbose logging is on for the tag.
                        if (Log.isLoggable(measurement.getDiagnostics().getLogTag(), 2)) {
                            LogWriter verboseLog = measurement.getDiagnostics().getVerboseLogger();
                            Integer loggedFilterId = propertyFilter.z() ? Integer.valueOf(propertyFilter.r()) : null;
                            String formattedName = measurement.getBatcher().formatName(propertyFilter.u());
                            int logWorkerId = ConstantTable.randomId();
                            verboseLog.logWithThreeArgs(ConstantTable.xorChars(4, 34, logWorkerId * 2 % logWorkerId == 0 ? "" : HashSP800DRBG$1.split("", 53)), audienceId, loggedFilterId, formattedName);
                            LogWriter verboseLog2 = measurement.getDiagnostics().getVerboseLogger();
                            String description = context.getEventStore().toDebugString(propertyFilter);
                            int logWorkerId2 = ConstantTable.randomId();
                            verboseLog2.logWithArg(description, ConstantTable.xorChars(4, 90, logWorkerId2 * 2 % logWorkerId2 == 0 ? "" : app.security.AppConfigUtils.xorShiftText(28, 56, "")));
                        }
                        // A missing or out-of-range filter id invalidates the audience
                        if (!propertyFilter.z() || propertyFilter.r() > 256) {
                            LogWriter warningLog = measurement.getDiagnostics().getWarnLogger();
                            LogEntry token = AppLogger.wrapSensitive(this.appId);
                            String filterIdText = String.valueOf(propertyFilter.z() ? Integer.valueOf(propertyFilter.r()) : null);
                            int logWorkerId = ConstantTable.randomId();
                            warningLog.logWithTwoArgs(ConstantTable.xorChars(6, 105, logWorkerId * 2 % logWorkerId != 0 ? StringDecoder.decode(44, 54, "") : ""), token, filterIdText);
                            isValid = false;
                            break;
                        }
                        FilterCondition condition = new FilterCondition(this, this.appId, intValue, propertyFilter);
                        Long first = this.firstTimestamp;
                        Long last = this.lastTimestamp;
                        int filterId = propertyFilter.r();
                        FilterStateBuilder filterState = (FilterStateBuilder) this.filterStates.get(audienceId);
                        // The property filter receives the same presence bit lookup as event
                        // filters, defaulting to false when no builder exists.
                        isValid = condition.evaluate(first, last, userProperty, filterState == null ? false : filterState.presenceBits.get(filterId));
                        if (!isValid) {
                            break;
                        }
                        // Only a passing condition updates the builder; a failure breaks out and
                        // marks the audience invalid below.
                        getFilterState(audienceId).update(condition);
                    }
                    if (!isValid) {
                        this.invalidIds.add(audienceId);
                    }
                }
            }
        }

        // Builds the returned list from audiences that still have a builder and never failed.
        ArrayList audienceResults = new ArrayList();
        Set validIds = this.filterStates.keySet();
        // keySet is a view backed by filterStates, so removeAll also deletes the invalid audiences
        // from filterStates itself.
        validIds.removeAll(this.invalidIds);
        for (Integer audienceId : (Set<Integer>) validIds) {
            int nextId = audienceId;
            FilterStateBuilder filterstatebuilder2 = (FilterStateBuilder) this.filterStates.get(audienceId);
            Preconditions.checkNotNull(filterstatebuilder2);
            // Each builder is turned into a message for its audience id; its t() part is the
            // serialized form stored below.
            com.google.android.gms.internal.measurement.X1_2 audienceResult = filterstatebuilder2.toMessage(nextId);
            audienceResults.add(audienceResult);
            MeasurementStore databaseHelper7 = context.getDatabaseHelper();
            String clientAppId7 = this.appId;
            com.google.android.gms.internal.measurement.s2_2 resultProto = audienceResult.t();
            databaseHelper7.checkThread();
            databaseHelper7.checkInitialized();
            Preconditions.checkNotEmpty(clientAppId7);
            Preconditions.checkNotNull(resultProto);
            // The row holds the app id, the audience id and the serialized bytes from g().
            byte[] byteArray = resultProto.g();
            ContentValues contentValues2 = new ContentValues();
            int nextWorkerId3 = ConstantTable.randomId();
            contentValues2.put(ConstantTable.xorChars(5, 84, nextWorkerId3 * 4 % nextWorkerId3 == 0 ? "" : HashSP800DRBG$1.split("", 68)), clientAppId7);
            int nextWorkerId4 = ConstantTable.randomId();
            contentValues2.put(ConstantTable.xorChars(4, 31, nextWorkerId4 * 4 % nextWorkerId4 != 0 ? ConstantTable.xorChars(30, 94, "") : ""), audienceId);
            int nextWorkerId5 = ConstantTable.randomId();
            contentValues2.put(ConstantTable.xorChars(2, 22, nextWorkerId5 * 2 % nextWorkerId5 != 0 ? StringDecoder.decode(112, 76, "") : ""), byteArray);
            try {
                SQLiteDatabase writableDatabase2 = databaseHelper7.getDatabase();
                int tableWorkerId = ConstantTable.randomId();
                String convertedText3 = ConstantTable.xorChars(5, 75, tableWorkerId * 5 % tableWorkerId == 0 ? "" : BodyPartReference$1.startsWith(91, ""));
                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row for the
                // same key is replaced; a return of -1 means the insert failed and is only logged.
                if (writableDatabase2.insertWithOnConflict(convertedText3, null, contentValues2, 5) == -1L) {
                    LogWriter errorLog = ((AppMeasurement) databaseHelper7.context.appContext).getDiagnostics().getErrorLogger();
                    int randomWorkerId8 = ConstantTable.randomId();
                    String message = ConstantTable.xorChars(4, 96, randomWorkerId8 * 2 % randomWorkerId8 == 0 ? "" : HashSP800DRBG$1.split("", 90));
                    errorLog.logWithArg(AppLogger.wrapSensitive(clientAppId7), message);
                }
            } catch (SQLiteException e9) {
                // A SQL error on one audience is logged and the loop continues, so the message is
                // still in the returned list even though it was not stored.
                LogWriter errorLog = ((AppMeasurement) databaseHelper7.context.appContext).getDiagnostics().getErrorLogger();
                LogEntry validHash = AppLogger.wrapSensitive(clientAppId7);
                int nextWorkerId6 = ConstantTable.randomId();
                errorLog.logWithTwoArgs(ConstantTable.xorChars(5, 64, nextWorkerId6 * 4 % nextWorkerId6 != 0 ? HashSP800DRBG$1.split("", 87) : ""), validHash, (Object) e9);
            }
        }
        // Order follows the key set of filterStates, not the order of the input events or
        // properties.
        return audienceResults;
    }

    /**
     * Returns the existing builder for the audience or creates an empty one for the current appId,
     * stores it and returns it, so repeated calls for one id share a single builder.
     */
    public final FilterStateBuilder getFilterState(Integer num) {
        if (this.filterStates.containsKey(num)) {
            return (FilterStateBuilder) this.filterStates.get(num);
        }
        FilterStateBuilder filterState = new FilterStateBuilder(this, this.appId);
        this.filterStates.put(num, filterState);
        return filterState;
    }

    /**
     * The context passed here is read through the inherited context field for every database and
     * settings access.
     */
    public ImageCallback(AppContext2 appContext) {
        super(appContext);
    }

    @Override
    public final void execute2() {}
}
