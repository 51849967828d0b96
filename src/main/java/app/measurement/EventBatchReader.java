/*
 * Reads batches of stored events for one app id from the measurement database. Each row becomes an
 * EventRecord2 carrying the row id, a timestamp, a flag and a parsed event message. lastRowId acts
 * as the reader's marker: it starts at -1 or at a value looked up through the store, and it goes
 * into every query as the second selection argument. loadEvents raises it to the largest row id
 * seen, so repeated calls on one instance share that marker.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class EventBatchReader {
    public final String appId;
    public final MeasurementStore store;
    /**
     * Starts at -1 when no value is known; loadEvents only ever raises it.
     */
    public long lastRowId;

    public EventBatchReader(MeasurementStore measurementStore, String str) {
        this.store = measurementStore;
        // A null or empty app id is rejected by throwing before the field is set.
        Preconditions.checkNotEmpty(str);
        this.appId = str;
        this.lastRowId = -1;
    }

    public EventBatchReader(MeasurementStore measurementStore, String str, long j) {
        this.store = measurementStore;
        Preconditions.checkNotEmpty(str);
        this.appId = str;
        // The lookup binds the app id and j as its two arguments, and its -1L default matches the
        // start value of the other constructor.
        String[] strArr = {str, String.valueOf(j)};
        int randomId = ConstantTable.randomId();
        ConstantTable.xorChars(3, 95, randomId * 4 % randomId == 0 ? "" : SignerLocation$1.lastIndexOf("", 7));
        int randomId2 = ConstantTable.randomId();
        this.lastRowId = measurementStore.queryLongOrDefault(ConstantTable.xorChars(4, 120, randomId2 * 5 % randomId2 == 0 ? "" : StringDecoder.decode(67, 81, "")), strArr, -1L);
    }

    public final List loadEvents() {
        MeasurementStore store = this.store;
        AppMeasurement appMeasurement = store.appMeasurement;
        ArrayList list = new ArrayList<>();
        List result = list;
        // The app id and the current marker, as a string, become the two selection arguments.
        String[] selectionArgs = new String[2];
        String lastRowIdArg = String.valueOf(lastRowId);
        String appId = this.appId;
        selectionArgs[0] = appId;
        selectionArgs[1] = lastRowIdArg;
        int seed = SecP192K1Field$1.endsWith();
        String selection = SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 9) : "", 3, 102);
        int seed1 = SecP192K1Field$1.endsWith();
        String limit = SecP192K1Field$1.endsWith(seed1 * 4 % seed1 != 0 ? StringDecoder.decode(5, 65, "") : "", 2, 71);
        // Declared outside the try so the finally block can close whatever cursor was opened,
        // including when the query or a later step throws.
        Cursor cursor = null;
        try {
            SQLiteDatabase database = store.getWritableDb();
            int seed2 = SecP192K1Field$1.endsWith();
            String table = SecP192K1Field$1.endsWith(seed2 * 4 % seed2 != 0 ? app.codec6.CharTable.decrypt(49, 125, "") : "", 3, 52);
            int seed3 = SecP192K1Field$1.endsWith();
            String rowIdColumn = SecP192K1Field$1.endsWith(seed3 * 4 % seed3 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.decode("", 104, 37) : "", 1, 4);
            int seed4 = SecP192K1Field$1.endsWith();
            String nameColumn = SecP192K1Field$1.endsWith(seed4 * 4 % seed4 != 0 ? BodyPartReference$1.startsWith(57, "") : "", 3, 34);
            int seed5 = SecP192K1Field$1.endsWith();
            String timeColumn = SecP192K1Field$1.endsWith(seed5 * 3 % seed5 == 0 ? "" : SignerLocation$1.lastIndexOf("", 109), 6, 66);
            int seed6 = SecP192K1Field$1.endsWith();
            String timestampColumn = SecP192K1Field$1.endsWith(seed6 * 3 % seed6 == 0 ? "" : SignerLocation$1.lastIndexOf("", 62), 3, 42);
            int seed7 = SecP192K1Field$1.endsWith();
            String dataColumn = SecP192K1Field$1.endsWith(seed7 * 2 % seed7 == 0 ? "" : app.codec6.CharTable.decrypt(126, 51, ""), 3, 117);
            int seed8 = SecP192K1Field$1.endsWith();
            String[] columns = {rowIdColumn, nameColumn, timeColumn, timestampColumn, dataColumn,
                    SecP192K1Field$1.endsWith(seed8 * 2 % seed8 == 0 ? "" : app.codec6.CharTable.decrypt(78, 37, ""), 4, 2)};
            int seed9 = SecP192K1Field$1.endsWith();
            cursor = database.query(table, columns, selection, selectionArgs, null, null,
                    SecP192K1Field$1.endsWith(seed9 * 5 % seed9 == 0 ? "" : ConstantTable.xorChars(16, 71, ""), 6, 93), limit);
            // A false moveToFirst means no rows, and the method then returns the shared empty list
            // instead of the new one.
            if (cursor.moveToFirst()) {
                do {
                    // Indices follow the order of the columns array, so the blob is read from
                    // position 4 and the flag from position 5.
                    long rowId = cursor.getLong(0);
                    long timestamp = cursor.getLong(3);
                    // Only a stored value of exactly 1 counts as set; 0, 2 or any other value
                    // reads as false.
                    boolean isFlagged = cursor.getLong(5) == 1L;
                    byte[] blob = cursor.getBlob(4);
                    // The marker is raised before parsing, so a row whose blob fails to parse
                    // still moves it. For row ids 5, 7, 6 starting from -1, it ends at 7.
                    if (rowId > lastRowId) {
                        lastRowId = rowId;
                    }
                    com.google.android.gms.internal.measurement.a2_2 builder;
                    try {
                        builder = (com.google.android.gms.internal.measurement.a2_2) MeasurementUtils.mergeFrom(com.google.android.gms.internal.measurement.b2_2.v(), blob);
                    } catch (com.google.android.gms.internal.measurement.k4_2 e) {
                        // Rows that cannot be parsed are logged and skipped.
                        AppLogger logger = appMeasurement.logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        int seed10 = SecP192K1Field$1.endsWith();
                        errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed10 * 3 % seed10 == 0 ? "" : ConstantTable.xorChars(58, 72, ""), 2, 62), AppLogger.wrapSensitive(appId), e);
                        // Inside a do-while, continue jumps to the moveToNext condition, so the
                        // loop goes on with the next row.
                        continue;
                    }
                    String name = cursor.getString(1);
                    // A null name column becomes an empty string before it is set on the message.
                    if (name == null) {
                        name = "";
                    }
                    // n() is called on the builder before each setter that writes into builder.b.
                    builder.n();
                    com.google.android.gms.internal.measurement.b2_2.D((com.google.android.gms.internal.measurement.b2_2) builder.b, name);
                    long time = cursor.getLong(2);
                    builder.n();
                    com.google.android.gms.internal.measurement.b2_2.F(time, (com.google.android.gms.internal.measurement.b2_2) builder.b);
                    // The built message holds the blob's contents with the row's name and time
                    // written over them.
                    list.add(new EventRecord2(rowId, timestamp, isFlagged, (com.google.android.gms.internal.measurement.b2_2) builder.l()));
                } while (cursor.moveToNext());
            } else {
                result = Collections.EMPTY_LIST;
            }
        } catch (SQLiteException e) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int seed11 = SecP192K1Field$1.endsWith();
            errorLogger.logWithTwoArgs(SecP192K1Field$1.endsWith(seed11 * 5 % seed11 != 0 ? BodyPartReference$1.startsWith(112, "") : "", 3, 78), AppLogger.wrapSensitive(appId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
