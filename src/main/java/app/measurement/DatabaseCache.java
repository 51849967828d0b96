/*
 * Keeps serialized records in a local SQLite store and hands them back as upload entries.
 * insertEntry writes a type code and a byte blob, plus two extra columns when the signed flag is
 * on. loadEntries reads up to 100 rows, rebuilds parcelable objects from them and deletes the rows
 * it read. purgeOldEntries and clearEntries only delete rows. The three retrying methods share one
 * pattern: open through getDatabase, work inside a transaction, close in finally, and retry on a
 * locked database. Any of them can set the shared unavailable flag, which stops later work.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import codec.TextCodecs;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DatabaseCache extends LifecycleTask {
	/**
	 * Four strings built once, when the class loads, from runtime helper calls; the array itself
	 * is filled only here.
	 */
	public static final String[] tableNames;
	/**
	 * Set by getDatabase when no database can be opened, and by the full-disk and general SQLite
	 * error handlers. Nothing here clears it, so once true, loadEntries returns null, insertEntry
	 * returns false and purgeOldEntries returns early for the rest of this object's life.
	 */
	public boolean unavailable;
	/**
	 * Opens or creates the database file for getDatabase; it is built with this cache and the
	 * application context.
	 */
	public final MeasurementDatabaseHelper helper;

	static {
		int seed = SignerLocation$1.lastIndexOf();
		String first = SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(48, 55, "") : "", 1);
		int seed1 = SignerLocation$1.lastIndexOf();
		String second = SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 == 0 ? "" : HashSP800DRBG$1.split("", 29), 3);
		int seed2 = SignerLocation$1.lastIndexOf();
		String third = SignerLocation$1.lastIndexOf(seed2 * 2 % seed2 != 0 ? StringDecoder.decode(30, 51, "") : "", 1);
		int seed3 = SignerLocation$1.lastIndexOf();
		tableNames = new String[]{first, second, third,
				SignerLocation$1.lastIndexOf(seed3 * 5 % seed3 == 0 ? "" : AppConfigUtils.xorShiftText(53, 84, ""), 1)};
	}

	public DatabaseCache(AppMeasurement hub) {
		super(hub);
		final Context context = ((AppMeasurement) this.context).context;
		int key = AppConfigUtils.nextRandomKey();
		AppConfigUtils.xorShiftText(102, 5, key * 4 % key == 0 ? "" : AppConfigUtils.xorShiftText(107, 21, ""));
		// The helper receives this cache as well as the context, so it is built last, after the
		// superclass has set up the context.
		this.helper = new MeasurementDatabaseHelper(this, context);
	}

	/**
	 * Returns a constant false; no state in this class changes the answer.
	 */
	@Override
	public final boolean isDisabled() {
		return false;
	}

	/**
	 * Returns null without touching the helper once the cache is marked unavailable; callers treat
	 * null as a reason to stop, not to retry.
	 */
	public final SQLiteDatabase getDatabase() {
		if (this.unavailable) {
			return null;
		}
		SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
		// A null writable database marks the cache unavailable, so later calls fail fast instead
		// of asking the helper again.
		if (writableDatabase == null) {
			this.unavailable = true;
			return null;
		}
		return writableDatabase;
	}

	/**
	 * Returns null when the store cannot be used or every attempt failed. It returns an empty list
	 * when the database file does not exist yet, which keeps "nothing stored" apart from "could
	 * not read". Each returned entry carries the rebuilt parcelable, plus the instance id and
	 * timestamp when the signed flag is on, and zero or null otherwise.
	 */
	public final ArrayList loadEntries() {
		final AppMeasurement hub = (AppMeasurement) this.context;
		checkNotStarted();
		if (this.unavailable) {
			return null;
		}
		final ArrayList list = new ArrayList<>();
		// Checking the file first avoids creating an empty database just to read from it.
		if (!databaseExists()) {
			return list;
		}
		// Sleep before the next try after a lock: 5, 25, 45, 65 then 85 ms, adding 20 each time.
		int delay = 5;
		// Up to five attempts; a locked database backs off a little longer each time.
		for (int attempt = 0; attempt < 5; attempt++) {
			Cursor cursor = null;
			SQLiteDatabase database = null;
			try {
				database = getDatabase();
				if (database == null) {
					this.unavailable = true;
					return null;
				}
				// The read and the later delete share one transaction, so the deleted rows match
				// the ones just returned.
				database.beginTransaction();
				// Stays -1 when the read returns no rows, and -1 is then what the delete receives
				// as its argument.
				long lastRowId = -1L;
				long previousRowId;
				Cursor previousCursor = null;
				try {
					int tableSeed = SignerLocation$1.lastIndexOf();
					String table = SignerLocation$1.lastIndexOf(tableSeed * 5 % tableSeed != 0 ? BodyPartReference$1.startsWith(122, "") : "", 5);
					int columnSeed = SignerLocation$1.lastIndexOf();
					String[] columns = {SignerLocation$1.lastIndexOf(columnSeed * 4 % columnSeed == 0 ? "" : AppConfigUtils.xorShiftText(48, 95, ""), 5)};
					int selectionSeed = SignerLocation$1.lastIndexOf();
					String selection = SignerLocation$1.lastIndexOf(selectionSeed * 3 % selectionSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 84), 3);
					String[] selectionArgs = {""};
					int orderSeed = SignerLocation$1.lastIndexOf();
					previousCursor = database.query(table, columns, selection, selectionArgs, null, null, SignerLocation$1.lastIndexOf(orderSeed * 5 % orderSeed == 0 ? "" : XorStrings.decode("", 41, 26), 4), "");
					// The first column of the first row of this one-column query, or -1 when it
					// returns nothing; it decides below whether the main read is filtered.
					previousRowId = previousCursor.moveToFirst() ? previousCursor.getLong(0) : -1L;
				} finally {
					if (previousCursor != null) {
						previousCursor.close();
					}
				}
				String selection;
				String[] selectionArgs;
				// With a row id from the first query, the main read is filtered by that id. With
				// -1 it reads the table unfiltered.
				if (previousRowId != -1L) {
					int seed = SignerLocation$1.lastIndexOf();
					selection = SignerLocation$1.lastIndexOf(seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 77) : "", 1);
					selectionArgs = new String[]{String.valueOf(previousRowId)};
				} else {
					selection = null;
					selectionArgs = null;
				}
				int idSeed = SignerLocation$1.lastIndexOf();
				String idColumn = SignerLocation$1.lastIndexOf(idSeed * 2 % idSeed == 0 ? "" : HashSP800DRBG$1.split("", 84), 4);
				int typeSeed = SignerLocation$1.lastIndexOf();
				String typeColumn = SignerLocation$1.lastIndexOf(typeSeed * 3 % typeSeed == 0 ? "" : BodyPartReference$1.startsWith(27, ""), 5);
				int dataSeed = SignerLocation$1.lastIndexOf();
				String[] columns = {idColumn, typeColumn, SignerLocation$1.lastIndexOf(dataSeed * 5 % dataSeed != 0 ? StringDecoder.decode(73, 102, "") : "", 4)};
				// When the signed flag is on, the read asks for five columns instead of three; the
				// loop reads columns 3 and 4 only in that case.
				if (hub.getEventStore().evalBoolean(null, SettingsRegistry.signedFlag)) {
					columns = new String[5];
					int seed0 = SignerLocation$1.lastIndexOf();
					columns[0] = SignerLocation$1.lastIndexOf(seed0 * 3 % seed0 != 0 ? XorStrings.decode("", 74, 105) : "", 4);
					int seed1 = SignerLocation$1.lastIndexOf();
					columns[1] = SignerLocation$1.lastIndexOf(seed1 * 4 % seed1 == 0 ? "" : AppConfigUtils.xorShiftText(19, 39, ""), 3);
					int seed2 = SignerLocation$1.lastIndexOf();
					columns[2] = SignerLocation$1.lastIndexOf(seed2 * 4 % seed2 != 0 ? HashSP800DRBG$1.split("", 33) : "", 4);
					int seed3 = SignerLocation$1.lastIndexOf();
					columns[3] = SignerLocation$1.lastIndexOf(seed3 * 2 % seed3 != 0 ? StringDecoder.decode(121, 58, "") : "", 1);
					int seed4 = SignerLocation$1.lastIndexOf();
					columns[4] = SignerLocation$1.lastIndexOf(seed4 * 5 % seed4 == 0 ? "" : AppConfigUtils.xorShiftText(56, 72, ""), 2);
				}
				int tableSeed = SignerLocation$1.lastIndexOf();
				String table = SignerLocation$1.lastIndexOf(tableSeed * 2 % tableSeed == 0 ? "" : TextCodecs.decryptString(122, 10, ""), 2);
				int orderSeed = SignerLocation$1.lastIndexOf();
				// Reads at most 100 rows per call; more rows are left for later calls.
				cursor = database.query(table, columns, selection, selectionArgs, null, null, SignerLocation$1.lastIndexOf(orderSeed * 2 % orderSeed == 0 ? "" : AppConfigUtils.xorShiftText(121, 7, ""), 2), Integer.toString(100));
				while (cursor.moveToNext()) {
					// Recorded before the type is checked, so rows that fail to parse or have an
					// unknown or skipped type still move the delete boundary past them.
					lastRowId = cursor.getLong(0);
					int type = cursor.getInt(1);
					byte[] blob = cursor.getBlob(2);
					String appInstanceId;
					long timestamp;
					if (hub.getEventStore().evalBoolean(null, SettingsRegistry.signedFlag)) {
						appInstanceId = cursor.getString(3);
						timestamp = cursor.getLong(4);
					} else {
						timestamp = 0L;
						appInstanceId = null;
					}
					// The stored type selects the parcelable the blob is decoded as.
					if (type == 0) {
						Parcel parcel = Parcel.obtain();
						EventParcel fieldHolder;
						try {
							// Unmarshalling fills the parcel from the raw bytes, and the position
							// must be reset to 0 before the CREATOR reads it, or parsing would
							// start at the end.
							parcel.unmarshall(blob, 0, blob.length);
							parcel.setDataPosition(0);
							fieldHolder = EventParcel.CREATOR.createFromParcel(parcel);
						} catch (SafeParcelReader.ParseException ex) {
							LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
							int seed = SignerLocation$1.lastIndexOf();
							errorLogger.log(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? "" : AppConfigUtils.xorShiftText(71, 83, ""), 5));
							fieldHolder = null;
						} finally {
							// The pooled parcel is returned whether parsing worked or threw.
							parcel.recycle();
						}
						// A row whose bytes failed to parse adds nothing to the list; the loop
						// goes on with the next row.
						if (fieldHolder != null) {
							list.add(new UploadEntry(fieldHolder, appInstanceId, timestamp));
						}
					} else if (type == 1) {
						Parcel parcel = Parcel.obtain();
						AppKey event;
						try {
							parcel.unmarshall(blob, 0, blob.length);
							parcel.setDataPosition(0);
							event = AppKey.CREATOR.createFromParcel(parcel);
						} catch (SafeParcelReader.ParseException ex) {
							LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
							int seed = SignerLocation$1.lastIndexOf();
							errorLogger.log(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0 ? XorStrings.decode("", 115, 117) : "", 3));
							event = null;
						} finally {
							parcel.recycle();
						}
						if (event != null) {
							list.add(new UploadEntry(event, appInstanceId, timestamp));
						}
					} else if (type == 2) {
						Parcel parcel = Parcel.obtain();
						ConditionalUserPropertyParcel conditionalEvent;
						try {
							parcel.unmarshall(blob, 0, blob.length);
							parcel.setDataPosition(0);
							conditionalEvent = ConditionalUserPropertyParcel.CREATOR.createFromParcel(parcel);
						} catch (SafeParcelReader.ParseException ex) {
							LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
							int seed = SignerLocation$1.lastIndexOf();
							errorLogger.log(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? "" : XorStrings.decode("", 31, 89), 3));
							conditionalEvent = null;
						} finally {
							parcel.recycle();
						}
						if (conditionalEvent != null) {
							list.add(new UploadEntry(conditionalEvent, appInstanceId, timestamp));
						}
					} else if (type == 4) {
						Parcel parcel = Parcel.obtain();
						EventParcel configItem;
						try {
							parcel.unmarshall(blob, 0, blob.length);
							parcel.setDataPosition(0);
							configItem = EventParcel.CREATOR.createFromParcel(parcel);
						} catch (SafeParcelReader.ParseException ex) {
							LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
							int seed = SignerLocation$1.lastIndexOf();
							errorLogger.log(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 105), 4));
							configItem = null;
						} finally {
							parcel.recycle();
						}
						if (configItem != null) {
							list.add(new UploadEntry(configItem, appInstanceId, timestamp));
						}
					} else if (type == 3) {
						LogWriter warnLogger = hub.getDiagnostics().getWarnLogger();
						int seed = SignerLocation$1.lastIndexOf();
						warnLogger.log(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 13) : "", 4));
					} else {
						LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
						int seed = SignerLocation$1.lastIndexOf();
						errorLogger.log(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 52), 2));
					}
				}
				int deleteTableSeed = SignerLocation$1.lastIndexOf();
				String deleteTable = SignerLocation$1.lastIndexOf(deleteTableSeed * 3 % deleteTableSeed != 0 ? ConfigurationProcessor.xorChars(124, 10, "") : "", 4);
				int whereSeed = SignerLocation$1.lastIndexOf();
				// Deletes up to the last row id read. Fewer deleted rows than returned entries is
				// only logged; the list is still returned and the transaction committed. Skipped
				// rows count toward the delete but not toward list.size().
				if (database.delete(deleteTable, SignerLocation$1.lastIndexOf(whereSeed * 3 % whereSeed != 0 ? TextCodecs.decryptString(84, 80, "") : "", 5), new String[]{Long.toString(lastRowId)}) < list.size()) {
					LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
					int seed = SignerLocation$1.lastIndexOf();
					errorLogger.log(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? "" : TextCodecs.decryptString(73, 124, ""), 3));
				}
				// Committing before the return lets the finally block close the cursor and
				// database with the work already saved.
				database.setTransactionSuccessful();
				database.endTransaction();
				return list;
			} catch (SQLiteFullException ex) {
				LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
				int seed = SignerLocation$1.lastIndexOf();
				errorLogger.logWithArg(ex, SignerLocation$1.lastIndexOf(seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 50, 123), 2));
				this.unavailable = true;
			} catch (SQLiteDatabaseLockedException ex) {
				SystemClock.sleep(delay);
				delay += 20;
			} catch (SQLiteException ex) {
				if (database != null && database.inTransaction()) {
					database.endTransaction();
				}
				LogWriter errorLogger = hub.getDiagnostics().getErrorLogger();
				int seed = SignerLocation$1.lastIndexOf();
				errorLogger.logWithArg(ex, SignerLocation$1.lastIndexOf(seed * 3 % seed != 0 ? TextCodecs.decryptString(68, 14, "") : "", 5));
				this.unavailable = true;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
				if (database != null) {
					database.close();
				}
			}
		}

		// Reached only when all five attempts ended without a return; the caller gets null.
		final LogWriter warnLogger = hub.getDiagnostics().getWarnLogger();
		final int lastIndexOf = SignerLocation$1.lastIndexOf();
		warnLogger.log(SignerLocation$1.lastIndexOf((lastIndexOf * 5 % lastIndexOf == 0) ? "" : BodyPartReference$1.startsWith(77, ""), 5));
		return null;
	}

	/**
	 * Deletes every row of one table, since the where clause is null, and logs how many rows went
	 * at verbose level. It does not check unavailable itself; getDatabase returns null in that
	 * case, and nothing runs. A SQLite error is only logged and does not mark the cache
	 * unavailable.
	 */
	public final void clearEntries() {
		final AppMeasurement hub = (AppMeasurement) this.context;
		checkNotStarted();
		try {
			final SQLiteDatabase database = this.getDatabase();
			if (database != null) {
				int seed = XorStrings.randomSeed();
				final int delete = database.delete(XorStrings.decode(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 45), 96, 5), null, null);
				// Only a non-zero count is logged.
				if (delete > 0) {
					final AppLogger logger = hub.logger;
					AppMeasurement.requireInitialized(logger);
					final LogWriter verboseLogger = logger.verboseLogger;
					int seed1 = XorStrings.randomSeed();
					String message = XorStrings.decode(seed1 * 5 % seed1 == 0 ? "" : AppConfigUtils.xorShiftText(61, 59, ""), 7, 4);
					verboseLogger.logWithArg(delete, message);
				}
			}
		} catch (SQLiteException ex) {
			final AppLogger logger = hub.logger;
			AppMeasurement.requireInitialized(logger);
			final LogWriter errorLogger = logger.errorLogger;
			int seed = XorStrings.randomSeed();
			errorLogger.logWithArg(ex, XorStrings.decode(seed * 5 % seed != 0 ? TextCodecs.decryptString(2, 18, "") : "", 87, 2));
		}
	}

	/**
	 * Only tests for the file on disk; it does not open or create the database.
	 */
	public final boolean databaseExists() {
		final Context context = ((AppMeasurement) this.context).context;
		int seed = StringDecoder.nextSeed();
		return context.getDatabasePath(StringDecoder.decode(12, 4, seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 47, 37))).exists();
	}

	/**
	 * Deletes rows in a single transaction, with the same five-attempt retry and flag handling as
	 * loadEntries. It returns early when the cache is unavailable or the file is missing, and
	 * returns nothing to report how many rows went.
	 */
	public final void purgeOldEntries() {
		final AppMeasurement hub = (AppMeasurement) this.context;
		checkNotStarted();
		if (this.unavailable) {
			return;
		}
		if (!this.databaseExists()) {
			return;
		}
		int delay = 5;
		for (int attempt = 0; attempt < 5; attempt++) {
			SQLiteDatabase database = null;
			try {
				database = this.getDatabase();
				if (database == null) {
					this.unavailable = true;
					return;
				}
				database.beginTransaction();
				int seed = SecP192K1Field$1.endsWith();
				final String table = SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(66, 63, "") : "", 1, 46);
				int seed1 = SecP192K1Field$1.endsWith();
				// The delete passes 3 as its only where argument.
				database.delete(table, SecP192K1Field$1.endsWith(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(41, 72, ""), 3, 110), new String[]{Integer.toString(3)});
				database.setTransactionSuccessful();
				database.endTransaction();
				return;
			} catch (SQLiteFullException ex) {
				final AppLogger logger = hub.logger;
				AppMeasurement.requireInitialized(logger);
				final LogWriter errorLogger = logger.errorLogger;
				int seed = SecP192K1Field$1.endsWith();
				errorLogger.logWithArg(ex, SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(27, ""), 2, 33));
				this.unavailable = true;
			} catch (SQLiteDatabaseLockedException ex) {
				SystemClock.sleep(delay);
				delay += 20;
			} catch (SQLiteException ex) {
				if (database != null && database.inTransaction()) {
					database.endTransaction();
				}
				final AppLogger logger = hub.logger;
				AppMeasurement.requireInitialized(logger);
				final LogWriter errorLogger = logger.errorLogger;
				int seed = SecP192K1Field$1.endsWith();
				errorLogger.logWithArg(ex, SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? StringDecoder.decode(88, 103, "") : "", 4, 60));
				this.unavailable = true;
			} finally {
				if (database != null) {
					database.close();
				}
			}
		}
		// Logged only when all five attempts ran out.
		final AppLogger logger = hub.logger;
		AppMeasurement.requireInitialized(logger);
		final LogWriter warnLogger = logger.warnLogger;
		int seed = SecP192K1Field$1.endsWith();
		warnLogger.log(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(62, ""), 4, 64));
	}

	/**
	 * Stores one record of type i with blob array. Returns true once the insert is committed.
	 * Returns false when the cache is unavailable, the database cannot be opened or every attempt
	 * failed.
	 */
	public final boolean insertEntry(final int i, final byte[] array) {
		final AppMeasurement hub = (AppMeasurement) this.context;
		checkNotStarted();
		if (this.unavailable) {
			return false;
		}
		final RemoteFlagReader eventStore = hub.eventStore;
		final AppLogger logger = hub.logger;
		final ConfigFlag signedFlag = SettingsRegistry.signedFlag;
		Cursor cursor = null;
		AppMetadata2 fetchAppMetadata;
		// The metadata snapshot is taken once, before the retry loop, so every attempt inserts the
		// same values.
		if (eventStore.evalBoolean(null, signedFlag)) {
			fetchAppMetadata = hub.getMetadataHelper().buildSnapshot(null);
		} else {
			fetchAppMetadata = null;
		}
		final ContentValues contentValues = new ContentValues();
		Integer typeValue = i;
		int seed = StringDecoder.nextSeed();
		contentValues.put(StringDecoder.decode(44, 5, seed * 3 % seed != 0 ? XorStrings.decode("", 77, 25) : ""), typeValue);
		int seed1 = StringDecoder.nextSeed();
		contentValues.put(StringDecoder.decode(103, 6, seed1 * 3 % seed1 != 0 ? AppConfigUtils.xorShiftText(81, 57, "") : ""), array);
		// The two extra columns are added only if the flag is still on and a snapshot was
		// returned.
		if (hub.eventStore.evalBoolean(null, signedFlag) && fetchAppMetadata != null) {
			int seed2 = StringDecoder.nextSeed();
			contentValues.put(StringDecoder.decode(66, 5, seed2 * 5 % seed2 != 0 ? XorStrings.decode("", 78, 102) : ""), fetchAppMetadata.appInstanceId);
			final long installTimestamp = fetchAppMetadata.installTimestamp;
			int seed3 = StringDecoder.nextSeed();
			contentValues.put(StringDecoder.decode(29, 4, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(123, 52, "")), Long.valueOf(installTimestamp));
		}
		// Backoff matches loadEntries: 5, 25, 45, 65, 85 ms.
		int attempt = 0;
		int delay = 5;
		// Up to five attempts; a locked database backs off a little longer each time.
		while (attempt < 5) {
			SQLiteDatabase database = null;
			try {
				database = this.getDatabase();
				if (database == null) {
					this.unavailable = true;
					return false;
				}
				database.beginTransaction();
				int querySeed = StringDecoder.nextSeed();
				// The first column of the first row is read as the current row count; a null or
				// empty result counts as 0.
				cursor = database.rawQuery(StringDecoder.decode(72, 5, (querySeed * 2 % querySeed != 0) ? TextCodecs.decryptString(99, 46, "") : ""), null);
				long count = 0L;
				if (cursor != null && cursor.moveToFirst()) {
					count = cursor.getLong(0);
				}
				// At the row limit: delete the surplus before inserting.
				if (count >= 100000L) {
					AppMeasurement.requireInitialized(logger);
					final LogWriter errorLogger = logger.errorLogger;
					int logSeed = StringDecoder.nextSeed();
					errorLogger.log(StringDecoder.decode(4, 5, logSeed * 3 % logSeed != 0 ? XorStrings.decode("", 73, 110) : ""));
					int tableSeed = StringDecoder.nextSeed();
					final String table = StringDecoder.decode(42, 5, (tableSeed * 2 % tableSeed != 0) ? SecP192K1Field$1.endsWith("", 88, 120) : "");
					int whereSeed = StringDecoder.nextSeed();
					final String where = StringDecoder.decode(110, 5, whereSeed * 4 % whereSeed != 0 ? ConfigurationProcessor.xorChars(33, 90, "") : "");
					final String[] whereArgs = new String[1];
					// The limit is 100000, so a count of exactly 100000 gives a surplus of 1, and
					// one row is deleted to make room for the new one.
					final long surplus = 100001L - count;
					whereArgs[0] = Long.toString(surplus);
					final long delete = database.delete(table, where, whereArgs);
					// A mismatch is logged with the expected count, the actual count and their
					// difference, and the insert still goes ahead.
					if (delete != surplus) {
						AppMeasurement.requireInitialized(logger);
						final LogWriter errorLogger2 = logger.errorLogger;
						int mismatchSeed = StringDecoder.nextSeed();
						errorLogger2.logWithThreeArgs(StringDecoder.decode(80, 5, mismatchSeed * 4 % mismatchSeed != 0 ? ConfigurationProcessor.xorChars(49, 109, "") : ""), surplus, delete, surplus - delete);
					}
				}
				int insertSeed = StringDecoder.nextSeed();
				// insertOrThrow raises an exception instead of returning -1, so a failed insert
				// reaches the catch blocks rather than being committed.
				database.insertOrThrow(StringDecoder.decode(117, 5, insertSeed * 2 % insertSeed != 0 ? StringDecoder.decode(9, 104, "") : ""), null, contentValues);
				database.setTransactionSuccessful();
				database.endTransaction();
				return true;
			} catch (SQLiteFullException ex) {
				AppMeasurement.requireInitialized(logger);
				final LogWriter errorLogger = logger.errorLogger;
				int errorSeed = StringDecoder.nextSeed();
				errorLogger.logWithArg(ex, StringDecoder.decode(61, 4, errorSeed * 4 % errorSeed != 0 ? BodyPartReference$1.startsWith(109, "") : ""));
				this.unavailable = true;
			} catch (SQLiteDatabaseLockedException ex) {
				SystemClock.sleep(delay);
				delay += 20;
			} catch (SQLiteException ex) {
				if (database != null && database.inTransaction()) {
					database.endTransaction();
				}
				AppMeasurement.requireInitialized(logger);
				final LogWriter errorLogger = logger.errorLogger;
				int errorSeed = StringDecoder.nextSeed();
				errorLogger.logWithArg(ex, StringDecoder.decode(105, 3, errorSeed * 5 % errorSeed == 0 ? "" : BodyPartReference$1.startsWith(15, "")));
				this.unavailable = true;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
				if (database != null) {
					database.close();
				}
			}
			// Only reached after a caught exception, since every successful or early path returns
			// inside the try.
			attempt++;
			// Cleared so the next attempt's finally does not close an old cursor a second time.
			cursor = null;
		}
		// All five attempts failed; this is logged at verbose level and the caller gets false.
		AppMeasurement.requireInitialized(logger);
		final LogWriter verboseLogger = logger.verboseLogger;
		int finalSeed = StringDecoder.nextSeed();
		verboseLogger.log(StringDecoder.decode(108, 5, finalSeed * 5 % finalSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 41, 21)));
		return false;
	}
}
