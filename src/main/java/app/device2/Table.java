/*
 * Stores rows made of a key Vector and a value Vector in one SQLite table whose columns are
 * addressed by position: key columns take positions 1..k and value columns k+1..k+v. Each column
 * has an Integer type code, and SqliteStore.labelFor turns that code into a label that decides how
 * a value is written and read. The constructor runs the statement from buildCreateSql when
 * SqliteStore has no entry for the table name. save builds ContentValues through toContentValues
 * and putValues, then updates through exists and updateRow or inserts. selectAll, selectWhere and
 * deleteRows use the same positional naming, and every call reads the database handle held by the
 * SqliteStore at that moment; most SQLiteExceptions are logged and swallowed.
 */
package app.device2;

import app.measurement.Strings2.ConfigurationProcessor;
import app.measurement.Strings2.StringDecoder;
import app.codec6.TextCodecs.DecryptingIdSource;
import app.security.DecoderSet.AppConfigUtils;
import app.persistence.DatabaseDao;
import app.expression.lookup.ErrorCodes.LogLevel;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageDecoder;
import logging.LogHolder.LogHub;
import app.strings.StringBuilders;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Each instance is bound to one table name and one column layout fixed in the constructor; only
 * valueColumns is left non-final and can be reassigned later.
 */
public final class Table {
    /**
     * Set once from SqliteStore.hasEntry at construction; it is false when that lookup throws, so
     * a failed lookup leads to a creation attempt.
     */
    public final boolean tableExists;
    /**
     * Supplies the SQLiteDatabase. Every method reads holder.database again on each call instead
     * of caching it.
     */
    public final SqliteStore holder;
    /**
     * Pairs the key type codes (db) with the value type codes (handle). The constructor stores the
     * same Vector objects that keyColumns and valueColumns hold.
     */
    public final DatabaseDao columnTypes;
    /**
     * Integer type codes of the key columns in position order; element n describes column n + 1.
     */
    public final Vector keyColumns;
    /**
     * Integer type codes of the value columns; element n describes column keyColumns.size() + n +
     * 1.
     */
    public Vector valueColumns;
    public final String tableName;

    /**
     * keys and vals are Vectors of Integer type codes, not data values. Their sizes fix how many
     * entries every later key and value Vector must supply.
     */
    public Table(SqliteStore sqliteStore, String table, Vector keys, Vector vals) {
        this.holder = sqliteStore;
        this.tableName = table;
        DatabaseDao databaseDao = new DatabaseDao();
        databaseDao.db = keys;
        databaseDao.handle = vals;
        this.columnTypes = databaseDao;

        // A failed existence check is treated as "missing": the exception is logged and
        // construction continues toward creating the table.
        boolean exists = false;
        try {
            exists = sqliteStore.hasEntry(table);
        } catch (Exception e) {
            LogHub.instance.d(e, LogLevel.ERROR);
        }
        this.tableExists = exists;

        // The table is created once both column lists are set.
        this.keyColumns = keys;
        // This block tests valueColumns before the assignment below, so at this point it still
        // holds its default value.
        if (!tableExists) {
            if (this.valueColumns != null) {
                String sql = buildCreateSql();
                SQLiteDatabase db = this.holder.database;
                if (db != null) {
                    try {
                        if (db.isOpen()) {
                            db.execSQL(sql);
                        }
                    } catch (SQLiteException e) {
                        LogHub.instance.d(e, LogLevel.ERROR);
                    }
                }
            }
        }
        this.valueColumns = vals;
        // The creation statement runs only when the table was reported missing, a key list was
        // given, and the database is non-null and open; a failing statement is logged rather than
        // rethrown.
        if (!tableExists) {
            if (this.keyColumns != null) {
                String sql = buildCreateSql();
                SQLiteDatabase db = this.holder.database;
                if (db != null) {
                    try {
                        if (db.isOpen()) {
                            db.execSQL(sql);
                        }
                    } catch (SQLiteException e) {
                        LogHub.instance.d(e, LogLevel.ERROR);
                    }
                }
            }
        }
    }

    /**
     * i is the number of key columns and vector holds the key values in position order. The result
     * maps each key column name to its value and is later extended by putValues.
     */
    public final ContentValues toContentValues(int i, Vector<Object> vector) {
        ContentValues contentValues = new ContentValues();
        for (int i2 = 1; i2 <= i; i2++) {
            int seed = HashSP800DRBG$1.split();
            // Columns are addressed by their 1-based position alone. The name for position i2
            // comes from formatting that number, and its value is taken from index i2 - 1.
            String str = String.format(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? ""
                    : DVCSConstructionException$1.toString(78, ""), 6), Integer.valueOf(i2));
            Object obj = vector.elementAt(i2 - 1);
            // A null entry is stored as an explicit SQL NULL instead of being left out of the
            // ContentValues.
            if (obj == null) {
                contentValues.putNull(str);
            } else {
                // The type code comes from the key type list at the same index as the value.
                int itIntValue = (Integer) ((Vector) this.columnTypes.db).elementAt(i2 - 1);
                String labelFor = SqliteStore.labelFor(itIntValue);
                if (labelFor != null) {
                    int seed2 = HashSP800DRBG$1.split();
                    if (labelFor.equals(HashSP800DRBG$1.split(seed2 * 2 % seed2 == 0 ? ""
                            : DecryptingIdSource.decryptString(74, 4, ""), 4))) {
                        // Values of this label go through obj.toString() and Integer.parseInt, so
                        // the string "42" and the Integer 42 both become 42. A non-numeric value
                        // throws NumberFormatException, and nothing in this method catches it.
                        contentValues.put(str, Integer.valueOf(Integer.parseInt(obj.toString())));
                    } else {
                        int seed3 = HashSP800DRBG$1.split();
                        if (labelFor.equals(HashSP800DRBG$1.split(seed3 * 4 % seed3 == 0 ? ""
                                : MessageDecoder.valueOf("", 67, 85), 1))) {
                            // A value whose type matches neither label is left out of the
                            // ContentValues entirely.
                            contentValues.put(str, (String) obj);
                        }
                    }
                }
            }
        }
        return contentValues;
    }

    /**
     * Appends the value columns after the i key columns. Position i5 reads index i5 - (i + 1) of
     * vector; with 2 keys and 3 values, positions 3, 4 and 5 read indexes 0, 1 and 2.
     */
    public final void putValues(int i, int i2, Vector vector, ContentValues contentValues) {
        int i3 = i + 1;
        int i4 = i + i2;
        for (int i5 = i3; i5 <= i4; i5++) {
            int seed = BodyPartReference$1.startsWith();
            String str = String.format(BodyPartReference$1.startsWith(4,
                    seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(84, "") : ""),
                    Integer.valueOf(i5));
            Object obj = vector.elementAt(i5 - i3);
            if (obj == null) {
                contentValues.putNull(str);
            } else {
                // Type codes come from the value type list (columnTypes.handle), indexed like the
                // values.
                int itIntValue = (Integer) ((Vector) this.columnTypes.handle).elementAt(i5 - i3);
                String labelFor = SqliteStore.labelFor(itIntValue);
                if (labelFor != null) {
                    int seed2 = BodyPartReference$1.startsWith();
                    if (labelFor.equals(BodyPartReference$1.startsWith(1,
                            seed2 * 2 % seed2 == 0 ? "" : DVCSConstructionException$1.toString(49, "")))) {
                        contentValues.put(str, Integer.valueOf(Integer.parseInt(obj.toString())));
                    } else {
                        int seed3 = BodyPartReference$1.startsWith();
                        if (labelFor.equals(BodyPartReference$1.startsWith(5,
                                seed3 * 5 % seed3 != 0 ? MessageDecoder.valueOf("", 90, 29) : ""))) {
                            contentValues.put(str, (String) obj);
                        } else {
                            // Any label other than the two matched above falls through to this
                            // cast, so a value that is not a byte[] throws ClassCastException.
                            contentValues.put(str, (byte[]) obj);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the table-creation text from tableName, every column's label in position order, and
     * the key positions. Either list being null throws IllegalArgumentException before anything is
     * built.
     */
    public final String buildCreateSql() {
        if (this.keyColumns == null) {
            int seed;
            throw new IllegalArgumentException(AppConfigUtils.xorShiftText(10, 1,
                    (seed = AppConfigUtils.generateSecureKey()) * 3 % seed != 0
                    ? BodyPartReference$1.startsWith(118, "") : ""));
        }
        if (this.valueColumns == null) {
            int seed;
            throw new IllegalArgumentException(AppConfigUtils.xorShiftText(13, 5,
                    (seed = AppConfigUtils.generateSecureKey()) * 3 % seed != 0
                    ? DecryptingIdSource.decryptString(53, 28, "") : ""));
        }
        // Key labels come first and value labels follow, so list position matches column position;
        // with keys [a] and values [b, c], the labels fall at positions 1, 2 and 3.
        Vector vector = new Vector();
        Iterator it = this.keyColumns.iterator();
        while (it.hasNext()) {
            int itIntValue = ((Integer) it.next()).intValue();
            vector.add(SqliteStore.labelFor(itIntValue));
        }
        Iterator it2 = this.valueColumns.iterator();
        while (it2.hasNext()) {
            int itIntValue2 = ((Integer) it2.next()).intValue();
            vector.add(SqliteStore.labelFor(itIntValue2));
        }
        StringBuilder sb = new StringBuilder();
        int seed = AppConfigUtils.generateSecureKey();
        sb.append(String.format(AppConfigUtils.xorShiftText(47, 6,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(97, 39, "")), this.tableName));
        Iterator it3 = vector.iterator();
        // Columns are numbered from 1 here, matching the positions used by toContentValues,
        // putValues and the queries.
        int i = 1;
        while (it3.hasNext()) {
            String column = (String) it3.next();
            int seed2 = AppConfigUtils.generateSecureKey();
            sb.append(String.format(AppConfigUtils.xorShiftText(109, 5,
                    seed2 * 2 % seed2 == 0 ? "" : ConfigurationProcessor.decode(93, 51, "")),
                    Integer.valueOf(i), column));
            i++;
        }
        int size = this.keyColumns.size();
        int seed3 = AppConfigUtils.generateSecureKey();
        sb.append(AppConfigUtils.xorShiftText(80, 2,
                seed3 * 4 % seed3 == 0 ? "" : MessageDecoder.valueOf("", 80, 61)));
        int seed4 = AppConfigUtils.generateSecureKey();
        sb.append(AppConfigUtils.xorShiftText(121, 1,
                seed4 * 4 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 47)));
        // Only positions 1..keyColumns.size() are listed a second time, each followed by the same
        // separator text.
        for (int i2 = 1; i2 <= size; i2++) {
            int seed5 = AppConfigUtils.generateSecureKey();
            sb.append(String.format(AppConfigUtils.xorShiftText(64, 1,
                    seed5 * 5 % seed5 == 0 ? "" : ConfigurationProcessor.decode(26, 81, "")),
                    Integer.valueOf(i2)));
            int seed6 = AppConfigUtils.generateSecureKey();
            sb.append(AppConfigUtils.xorShiftText(21, 2,
                    seed6 * 4 % seed6 != 0 ? BodyPartReference$1.startsWith(95, "") : ""));
        }
        // Drops the character just before the last one in the builder, which lies in the separator
        // appended by the final pass of the loop above. This happens before the closing text is
        // added.
        sb.deleteCharAt(sb.length() - 2);
        int seed7 = AppConfigUtils.generateSecureKey();
        return StringBuilders.appendDecoded(sb, 54, 1,
                seed7 * 4 % seed7 != 0 ? AppConfigUtils.xorShiftText(96, 37, "") : "");
    }

    /**
     * vector holds key values in position order. Both column lists must be non-null; if the
     * database is null or closed, nothing is deleted and no error is raised.
     */
    public final void deleteRows(Vector vector) {
        SQLiteDatabase database = this.holder.database;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = this.keyColumns.size();
        int size2 = this.valueColumns.size();
        if (database != null) {
            try {
                if (database.isOpen()) {
                    String[] strArr = new String[size2];
                    int i = 0;
                    for (int i2 = size + 1; i2 <= size + size2; i2++) {
                        int seed = StringDecoder.nextGaussianKey();
                        strArr[i] = String.format(StringDecoder.decode(25, 5,
                                seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 77)),
                                Integer.valueOf(i2));
                        i++;
                    }
                    StringBuilder sb = new StringBuilder();
                    // With a single key, the first entry is always used as the argument, so a null
                    // or missing first entry throws instead of widening the delete.
                    if (size == 1) {
                        int seed = StringDecoder.nextGaussianKey();
                        sb.append(StringDecoder.decode(52, 2,
                                seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(57, 115, "")));
                        ArrayList arrayList = new ArrayList(1);
                        arrayList.add(vector.elementAt(0).toString());
                        database.delete(this.tableName, sb.toString(), (String[]) arrayList.toArray(new String[0]));
                    } else {
                        ArrayList arrayList2 = new ArrayList(vector.size());
                        // With several keys, null entries are skipped, so only the non-null keys
                        // constrain the delete. The argument order follows the same order as the
                        // conditions.
                        for (int i3 = 1; i3 <= size; i3++) {
                            Object obj = vector.elementAt(i3 - 1);
                            if (obj != null) {
                                int seed = StringDecoder.nextGaussianKey();
                                sb.append(String.format(StringDecoder.decode(9, 4,
                                        seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 83, 41) : ""),
                                        Integer.valueOf(i3)));
                                arrayList2.add(obj.toString());
                            }
                        }
                        String[] strArr2 = (String[]) arrayList2.toArray(new String[0]);
                        // Trims the last five characters so the clause ends with the final
                        // condition rather than its trailing join text. When every key value is
                        // null the builder is empty, and setLength throws on the negative length.
                        sb.setLength(sb.length() - 5);
                        database.delete(this.tableName, sb.toString(), strArr2);
                    }
                }
            } catch (SQLiteException e) {
                LogHub.instance.d(e, LogLevel.ERROR);
            }
        }
    }

    /**
     * Returns the key columns of every row. The result is null when the database is unavailable, a
     * query fails before reading starts, or the table has no rows.
     */
    public final Vector selectAll() {
        Vector vector2 = null;
        String labelFor;
        SQLiteDatabase database = this.holder.database;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = this.keyColumns.size();
        this.valueColumns.size();
        Cursor cursorQuery = null;
        try {
            if (database != null) {
                if (database.isOpen()) {
                    // The projection names only key positions 1..size, so the cursor never holds
                    // value columns.
                    String[] strArr = new String[size];
                    int i = 0;
                    for (int i2 = 1; i2 <= size; i2++) {
                        int seed = StringDecoder.nextGaussianKey();
                        strArr[i] = String.format(StringDecoder.decode(12, 3,
                                seed * 3 % seed != 0 ? StringDecoder.decode(13, 122, "") : ""),
                                Integer.valueOf(i2));
                        i++;
                    }
                    cursorQuery = database.query(this.tableName, strArr, null, null, null, null, null);
                    if (cursorQuery != null) {
                        cursorQuery.moveToFirst();
                        Vector vector3 = new Vector();
                        vector2 = vector3;
                        int columnCount = cursorQuery.getColumnCount();
                        while (!cursorQuery.isAfterLast()) {
                            Vector vector4 = new Vector();
                            int i3 = 0;
                            while (i3 < columnCount) {
                                int i4 = i3 + 1;
                                if (i4 <= size) {
                                    // Each cursor column takes the label of the key column at the
                                    // same index. A column beyond the key list gets no label and
                                    // is skipped.
                                    labelFor = SqliteStore.labelFor((Integer) this.keyColumns.elementAt(i3));
                                } else {
                                    labelFor = null;
                                }
                                if (labelFor != null) {
                                    int type;
                                    // The hashCode picks a candidate label and equals confirms it;
                                    // a label that shares a hash but differs in text still ends up
                                    // with type -1 and is skipped. Types 0, 1 and 2 select getInt,
                                    // getBlob and getString.
                                    switch (labelFor.hashCode()) {
                                        case -1618932450: {
                                            int seed = StringDecoder.nextGaussianKey();
                                            type = labelFor.equals(StringDecoder.decode(22, 1,
                                                    seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 94) : ""))
                                                    ? 0 : -1;
                                            break;
                                        }
                                        case 2041757: {
                                            int seed = StringDecoder.nextGaussianKey();
                                            type = labelFor.equals(StringDecoder.decode(97, 5,
                                                    seed * 3 % seed != 0 ? ConfigurationProcessor.decode(18, 69, "") : ""))
                                                    ? 1 : -1;
                                            break;
                                        }
                                        case 2571565: {
                                            int seed = StringDecoder.nextGaussianKey();
                                            type = labelFor.equals(StringDecoder.decode(113, 3,
                                                    seed * 5 % seed == 0 ? "" : AppConfigUtils.xorShiftText(93, 36, "")))
                                                    ? 2 : -1;
                                            break;
                                        }
                                        default:
                                            type = -1;
                                            break;
                                    }
                                    if (type == 0) {
                                        vector4.add(Integer.valueOf(cursorQuery.getInt(i3)));
                                    } else if (type == 1) {
                                        vector4.add(cursorQuery.getBlob(i3));
                                    } else if (type == 2) {
                                        vector4.add(cursorQuery.getString(i3));
                                    }
                                }
                                i3 = i4;
                            }
                            // The cursor moves forward before the row is stored, so the
                            // isAfterLast check at the top of the loop ends the loop after the
                            // last row.
                            cursorQuery.moveToNext();
                            // A row with one read column is stored as that bare value, not as a
                            // one-element Vector. With a single Integer key, the result is a
                            // Vector of Integers.
                            if (vector4.size() == 1) {
                                vector3.add(vector4.elementAt(0));
                            } else {
                                vector3.add(vector4);
                            }
                        }
                    }
                }
            }
        } catch (SQLiteException e) {
            LogHub.instance.d(e, LogLevel.ERROR);
        } finally {
            // The cursor is closed on every path, including after a logged SQLiteException. In
            // that case the rows read so far are still returned.
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        }
        // An empty result is reported as null, so callers cannot tell "no rows" apart from "could
        // not read".
        if (vector2 == null || vector2.size() != 0) {
            return vector2;
        }
        return null;
    }

    /**
     * vector holds key values used as a filter, and the result carries only value columns per row.
     * An empty vector throws ArrayIndexOutOfBoundsException from elementAt(0), because only
     * SQLiteException is caught.
     */
    public final Vector selectWhere(Vector vector) {
        String labelFor;
        SQLiteDatabase database = this.holder.database;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int size = this.keyColumns.size();
        int size2 = this.valueColumns.size();
        Vector vector2 = null;
        Cursor cursorQuery = null;
        try {
            if (database != null) {
                if (database.isOpen()) {
                    // All size + size2 positions are requested, so cursor column index n
                    // corresponds to position n + 1.
                    String[] strArr = new String[size + size2];
                    int i = 0;
                    for (int i2 = 1; i2 <= (size + size2); i2++) {
                        int seed = MessageDecoder.valueOf();
                        strArr[i] = String.format(MessageDecoder.valueOf(
                                seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 3), 73, 4),
                                Integer.valueOf(i2));
                        i++;
                    }
                    StringBuilder sb = new StringBuilder();
                    String[] strArr2 = null;
                    String sb2 = null;
                    // Without a first key value no filter is applied.
                    if (size == 1) {
                        // With one key, a null first entry leaves both the selection and its
                        // arguments null, so query returns every row.
                        if (vector.elementAt(0) != null) {
                            int seed = MessageDecoder.valueOf();
                            sb.append(MessageDecoder.valueOf(
                                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(72, 78, ""), 126, 5));
                            ArrayList arrayList = new ArrayList(1);
                            arrayList.add(vector.elementAt(0).toString());
                            strArr2 = (String[]) arrayList.toArray(new String[0]);
                            sb2 = sb.toString();
                        }
                    } else if (vector.elementAt(0) != null) {
                        ArrayList arrayList2 = new ArrayList(vector.size());
                        // For several keys, conditions and arguments are appended in the same
                        // order, and null entries after the first are skipped.
                        for (int i5 = 1; i5 <= size; i5++) {
                            Object obj = vector.elementAt(i5 - 1);
                            if (obj != null) {
                                int seed = MessageDecoder.valueOf();
                                sb.append(String.format(MessageDecoder.valueOf(
                                        seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 57) : "", 96, 2),
                                        Integer.valueOf(i5)));
                                arrayList2.add(obj.toString());
                            }
                        }
                        strArr2 = (String[]) arrayList2.toArray(new String[0]);
                        // Like deleteRows, the last five characters of the final key's fragment
                        // are cut so the clause ends on a condition.
                        sb.setLength(sb.length() - 5);
                        sb2 = sb.toString();
                    }
                    cursorQuery = database.query(this.tableName, strArr, sb2, strArr2, null, null, null);
                    if (cursorQuery != null) {
                        cursorQuery.moveToFirst();
                        Vector vector3 = new Vector();
                        vector2 = vector3;
                        int columnCount = cursorQuery.getColumnCount();
                        while (!cursorQuery.isAfterLast()) {
                            Vector vector4 = new Vector();
                            int i3 = 0;
                            while (i3 < columnCount) {
                                int i4 = i3 + 1;
                                if (i4 <= size) {
                                    labelFor = SqliteStore.labelFor((Integer) this.keyColumns.elementAt(i3));
                                } else {
                                    // Cursor index i3 at or beyond size maps to value type index
                                    // i3 - size; with one key, cursor columns 1 and 2 read
                                    // valueColumns elements 0 and 1.
                                    labelFor = SqliteStore.labelFor((Integer) this.valueColumns.elementAt(i3 - size));
                                }
                                // Only the value columns are returned.
                                if (i4 > size && labelFor != null) {
                                    int type;
                                    switch (labelFor.hashCode()) {
                                        case -1618932450: {
                                            int seed = MessageDecoder.valueOf();
                                            type = labelFor.equals(MessageDecoder.valueOf(
                                                    seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 65), 9, 4))
                                                    ? 0 : -1;
                                            break;
                                        }
                                        case 2041757: {
                                            int seed = MessageDecoder.valueOf();
                                            type = labelFor.equals(MessageDecoder.valueOf(
                                                    seed * 5 % seed != 0 ? StringDecoder.decode(75, 104, "") : "", 72, 2))
                                                    ? 1 : -1;
                                            break;
                                        }
                                        case 2571565: {
                                            int seed = MessageDecoder.valueOf();
                                            type = labelFor.equals(MessageDecoder.valueOf(
                                                    seed * 5 % seed == 0 ? "" : MessageDecoder.valueOf("", 27, 34), 106, 3))
                                                    ? 2 : -1;
                                            break;
                                        }
                                        default:
                                            type = -1;
                                            break;
                                    }
                                    if (type == 0) {
                                        vector4.add(Integer.valueOf(cursorQuery.getInt(i3)));
                                    } else if (type == 1) {
                                        vector4.add(cursorQuery.getBlob(i3));
                                    } else if (type == 2) {
                                        vector4.add(cursorQuery.getString(i3));
                                    }
                                }
                                i3 = i4;
                            }
                            cursorQuery.moveToNext();
                            // With exactly one value column, each result entry is the bare value
                            // rather than a Vector.
                            if (vector4.size() == 1) {
                                vector3.add(vector4.elementAt(0));
                            } else {
                                vector3.add(vector4);
                            }
                        }
                    }
                }
            }
        } catch (SQLiteException e) {
            LogHub.instance.d(e, LogLevel.ERROR);
        } finally {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        }
        // As in selectAll, zero matching rows yields null instead of an empty Vector.
        if (vector2 == null || vector2.size() != 0) {
            return vector2;
        }
        return null;
    }

    /**
     * Checks whether a row already carries the key value found in contentValues under one fixed
     * column name. The table name is joined into the SQL text, while the key value is passed as a
     * bound argument.
     */
    public final boolean exists(SQLiteDatabase database, ContentValues contentValues) {
        StringBuilder sb = new StringBuilder();
        int seed = DVCSConstructionException$1.toString_2();
        StringBuilder sbAppend = sb.append(DVCSConstructionException$1.toString(5,
                seed * 5 % seed != 0 ? ConfigurationProcessor.decode(63, 16, "") : ""));
        sbAppend.append(this.tableName);
        int seed2 = DVCSConstructionException$1.toString_2();
        sbAppend.append(DVCSConstructionException$1.toString(4,
                seed2 * 5 % seed2 == 0 ? "" : DVCSConstructionException$1.toString(123, "")));
        int seed3 = DVCSConstructionException$1.toString_2();
        Object keyValue = contentValues.get(DVCSConstructionException$1.toString(3,
                seed3 * 4 % seed3 != 0 ? DVCSConstructionException$1.toString(11, "") : ""));
        // ContentValues.get returns null both when the key is absent and when it was stored with
        // putNull, so a null key always reports "not present" and leads save to insert.
        if (keyValue == null) {
            return false;
        }
        sbAppend.append("?");
        sbAppend.append("");
        Cursor cursor = database.rawQuery(sbAppend.toString(), new String[]{keyValue.toString()});
        try {
            // Any returned row counts as a match, and the cursor is closed whether or not getCount
            // throws.
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * vector holds the key values and vector2 the value values, each in position order; if the
     * database is null or closed, nothing is written.
     */
    public final void save(Vector vector, Vector vector2) {
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        DatabaseDao databaseDao = this.columnTypes;
        // Sizes come from the type lists captured at construction, not from keyColumns and
        // valueColumns; the two agree unless valueColumns has been reassigned.
        int size = ((Vector) databaseDao.db).size();
        int size2 = ((Vector) databaseDao.handle).size();
        try {
            SQLiteDatabase database = this.holder.database;
            if (database != null && database.isOpen()) {
                ContentValues contentValues = toContentValues(size, vector);
                putValues(size, size2, vector2, contentValues);
                // The existence check must run on the finished ContentValues because it reads the
                // key back from them. An exception it throws is caught by the outer handler, so
                // neither update nor insert runs.
                if (exists(database, contentValues)) {
                    updateRow(database, size, contentValues);
                } else {
                    try {
                        // insertOrThrow is used so that a failed insert surfaces as an
                        // SQLiteException and reaches the log, rather than only returning -1.
                        database.insertOrThrow(this.tableName, null, contentValues);
                    } catch (SQLiteException e) {
                        LogHub.instance.d(e, LogLevel.ERROR);
                    }
                }
            }
        } catch (SQLiteException e3) {
            LogHub.instance.d(e3, LogLevel.ERROR);
        }
    }

    /** Nothing is held back: every save is written to the database at once. */
    public final void flush() {
    }

    /**
     * Removes every row because the selection is null. There is no null check here, so a null
     * holder.database throws NullPointerException, which the SQLiteException handler does not
     * catch.
     */
    public final void deleteAll() {
        try {
            this.holder.database.delete(this.tableName, null, null);
        } catch (SQLiteException e10) {
            LogHub.instance.d(e10, LogLevel.ERROR);
        }
    }

    /**
     * i is the number of key columns. The matching row is chosen by the first key column only,
     * using the same contentValues that supply the new values.
     */
    public final void updateRow(SQLiteDatabase database, int i, ContentValues contentValues) {
        Vector<String> vector = new Vector<>();
        String str = "";
        String str2 = "";
        int i3 = 1;
        DatabaseDao databaseDao;
        // Walks key positions 1..i, reading each key value back from contentValues in the form its
        // label calls for.
        while (true) {
            databaseDao = this.columnTypes;
            if (i3 > i) {
                break;
            }
            int seed = DecryptingIdSource.randomInt();
            String str3 = String.format(DecryptingIdSource.decryptString(26, 5,
                    seed * 3 % seed != 0 ? StringDecoder.decode(77, 20, "") : ""), Integer.valueOf(i3));
            str = str.concat(str2).concat(str3);
            int seed2 = DecryptingIdSource.randomInt();
            str2 = DecryptingIdSource.decryptString(1, 2,
                    seed2 * 5 % seed2 != 0 ? SecP192K1Field$1.endsWith("", 28, 40) : "");
            int itIntValue3 = (Integer) ((Vector) databaseDao.db).elementAt(i3 - 1);
            String s = SqliteStore.labelFor(itIntValue3);
            if (s != null) {
                int seed3 = DecryptingIdSource.randomInt();
                if (s.equals(DecryptingIdSource.decryptString(39, 4,
                        seed3 * 3 % seed3 != 0 ? StringDecoder.decode(59, 30, "") : ""))) {
                    vector.add("" + contentValues.getAsInteger(str3));
                } else {
                    int seed4 = DecryptingIdSource.randomInt();
                    if (s.equals(DecryptingIdSource.decryptString(55, 2,
                            seed4 * 5 % seed4 == 0 ? "" : ConfigurationProcessor.decode(21, 58, "")))) {
                        vector.add(contentValues.getAsString(str3));
                    }
                }
            }
            i3++;
        }
        vector.toArray();
        // Only the first key's type decides which update branch runs. If its label matches neither
        // branch, the method returns without changing anything.
        int itIntValue4 = (Integer) ((Vector) databaseDao.db).elementAt(0);
        String labelFor = SqliteStore.labelFor(itIntValue4);
        if (labelFor != null) {
            int seed = StringDecoder.nextGaussianKey();
            boolean zEquals = labelFor.equals(StringDecoder.decode(20, 1,
                    seed * 5 % seed != 0 ? StringDecoder.decode(78, 17, "") : ""));
            String str4 = this.tableName;
            if (zEquals) {
                try {
                    int seed2 = StringDecoder.nextGaussianKey();
                    String str5 = StringDecoder.decode(60, 3,
                            seed2 * 3 % seed2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 50));
                    StringBuilder sb2 = new StringBuilder("");
                    int seed3 = StringDecoder.nextGaussianKey();
                    // The where argument is the integer key read back from contentValues; if it is
                    // missing, StringBuilder appends the text "null", which matches no row.
                    database.update(str4, contentValues, str5,
                            new String[]{sb2.append(contentValues.getAsInteger(StringDecoder.decode(92, 2,
                            seed3 * 5 % seed3 == 0 ? "" : DVCSConstructionException$1.toString(25, ""))))
                            .toString()});
                    return;
                } catch (SQLiteException e10) {
                    LogHub.instance.d(e10, LogLevel.ERROR);
                    return;
                }
            }
            int seed4 = StringDecoder.nextGaussianKey();
            if (labelFor.equals(StringDecoder.decode(67, 2,
                    seed4 * 3 % seed4 != 0 ? DVCSConstructionException$1.toString(52, "") : ""))) {
                try {
                    int seed5 = StringDecoder.nextGaussianKey();
                    String str7 = StringDecoder.decode(106, 3,
                            seed5 * 5 % seed5 != 0 ? HashSP800DRBG$1.split("", 103) : "");
                    StringBuilder sb4 = new StringBuilder("");
                    int seed6 = StringDecoder.nextGaussianKey();
                    // The second branch binds the key as a string read from contentValues.
                    // Failures in either branch are logged and the method returns.
                    database.update(str4, contentValues, str7,
                            new String[]{sb4.append(contentValues.getAsString(StringDecoder.decode(27, 4,
                            seed6 * 5 % seed6 == 0 ? "" : SignerLocation$1.lastIndexOf("", 108))))
                            .toString()});
                    return;
                } catch (SQLiteException e102) {
                    LogHub.instance.d(e102, LogLevel.ERROR);
                    return;
                }
            }
        }
    }
}
