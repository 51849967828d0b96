package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.i6_2;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
  public ArrayList batches;
  public long lastBatchTime;
  public MeasurementStore database;
  public VersionChecker batchSender;
  public EventFilterEvaluator listener;
  public AlarmJobScheduler executor2;
  public AppIdentityCache advertisingIdManager;
  public ServiceMonitor monitor;
  public boolean initialized;
  public long lastUploadTime;
  public boolean inProgress;
  public FileChannel channel;
  public final AtomicBoolean running = new AtomicBoolean(false);
  public final LinkedList queue = new LinkedList<>();
  public final HashMap cache = new HashMap<>();
  public final EventHandler2 handler = new EventHandler2(this);
  public final AppMeasurement appContext;
  public long nextRetryTime;
  public final Compressor eventStore2;
  public final Preferences executor;
  public final HashMap callbacks;
  public final HashMap appSettings;

  public final void storeUserAttribute(UserProperty property, AppMetadata2 appMetadata) {
    allSources().disconnect();
    ensureInitialized();
    if (!hasIdentity(appMetadata)) {
      return;
    }
    if (!appMetadata.analyticsEnabled) {
      upsertAppRecord(appMetadata);
      return;
    }
    BundleHelper settings = getSettings();
    String name = property.name;
    int errorCode = settings.checkConditionalPropertyName(name);
    EventHandler2 uploader = handler;
    if (errorCode != 0) {
      getSettings();
      getFlags();
      String truncated = BundleHelper.truncateString(24, name, true);
      int length = name != null ? name.length() : 0;
      getSettings();
      String packageName = appMetadata.packageName;
      int endsWith = SecP192K1Field$1.endsWith();
      BundleHelper.sendBundleEvent(uploader, packageName, errorCode,
          SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0 ? ""
              : HashSP800DRBG$1.split("", 80), 2, 103), truncated, length);
      return;
    }
    int valueError = getSettings().checkUserPropertyValue(property.getValue(), name);
    if (valueError != 0) {
      getSettings();
      getFlags();
      String truncated = BundleHelper.truncateString(24, name, true);
      Object value = property.getValue();
      int length = value != null && (value instanceof String || value instanceof CharSequence)
          ? value.toString().length() : 0;
      getSettings();
      String packageName = appMetadata.packageName;
      int endsWith = SecP192K1Field$1.endsWith();
      BundleHelper.sendBundleEvent(uploader, packageName, valueError,
          SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? ""
              : SignerLocation$1.lastIndexOf("", 108), 4, 102),
          truncated, length);
      return;
    }
    Object normalized = getSettings().normalizeValueForName(property.getValue(), name);
    if (normalized == null) {
      return;
    }

    int endsWith = SecP192K1Field$1.endsWith();
    if (SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0 ? ""
        : HashSP800DRBG$1.split("", 85), 6, 106).equals(name)) {
      long time = property.time;
      String origin = property.origin;
      String counterAppId = Preconditions.checkNotNull(appMetadata.packageName);
      assertInitialized(database);
      int endsWith1 = SecP192K1Field$1.endsWith();
      RawUserAttribute rawAttribute = database.queryRecord(counterAppId,
          SecP192K1Field$1.endsWith(endsWith1 * 3 % endsWith1 != 0
              ? SecP192K1Field$1.endsWith("", 20, 95) : "", 2, 50));
      Object payload;
      long count;
      if (rawAttribute != null && (payload = rawAttribute.payload) instanceof Long) {
        count = (Long) payload;
      } else {
        if (rawAttribute != null) {
          int endsWith2 = SecP192K1Field$1.endsWith();
          String message = SecP192K1Field$1.endsWith(endsWith2 * 5 % endsWith2 != 0
              ? codec.CharMixer.mix(97, 48, "")
              : "",
              5, 107);
          getLog().warnLogger.logWithArg(rawAttribute.payload, message);
        }
        assertInitialized(database);
        int endsWith2 = SecP192K1Field$1.endsWith();
        EventEntry entry = database.getRecordByKey(counterAppId,
            SecP192K1Field$1.endsWith(endsWith2 * 2 % endsWith2 != 0
                ? BodyPartReference$1.startsWith(39, "") : "", 5, 46));
        if (entry != null) {
          count = entry.count;
          int endsWith3 = SecP192K1Field$1.endsWith();
          String message = SecP192K1Field$1.endsWith(endsWith3 * 2 % endsWith3 != 0
              ? SecP192K1Field$1.endsWith("", 88, 44)
              : "", 3, 45);
          getLog().verboseLogger.logWithArg(count, message);
        } else {
          count = 0L;
        }
      }
      int endsWith2;
      storeUserAttribute(new UserProperty(time, Long.valueOf(count + 1L),
          SecP192K1Field$1.endsWith((endsWith2 = SecP192K1Field$1.endsWith()) * 3 % endsWith2 != 0
              ? TextScrambler.scramble(15, 104, "") : "", 5, 27), origin), appMetadata);
    }
    String packageName;
    RawUserAttribute eVar = new RawUserAttribute(Preconditions.checkNotNull(packageName = appMetadata.packageName),
        Preconditions.checkNotNull(property.origin), name, property.time, normalized);
    String attributeName = eVar.text;
    String displayName = appContext.dispatcher.sanitizeName(attributeName);
    int endsWith1 = SecP192K1Field$1.endsWith();
    getLog().verboseLogger.logWithTwoArgs(
        SecP192K1Field$1.endsWith(endsWith1 * 2 % endsWith1 != 0
            ? SignerLocation$1.lastIndexOf("", 31) : "", 4, 121),
        displayName, normalized);
    assertInitialized(database);
    database.beginTransaction2();
    try {
      int endsWith2 = SecP192K1Field$1.endsWith();
      boolean nameMatches = SecP192K1Field$1.endsWith(endsWith2 * 4 % endsWith2 != 0
          ? TextRotator.rotate(60, 18, "") : "", 3, 46).equals(attributeName);
      Object value = eVar.payload;
      if (nameMatches) {
        assertInitialized(database);
        int endsWith3 = SecP192K1Field$1.endsWith();
        RawUserAttribute rawAttribute = database.queryRecord(packageName,
            SecP192K1Field$1.endsWith(endsWith3 * 2 % endsWith3 != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                    120, 114) : "", 5, 29));
        if (rawAttribute != null && !value.equals(rawAttribute.payload)) {
          assertInitialized(database);
          int endsWith4 = SecP192K1Field$1.endsWith();
          database.deleteEntry(packageName, SecP192K1Field$1.endsWith(endsWith4 * 5 % endsWith4 != 0
              ? codec.CharMixer.mix(66, 70, "") : "", 6,
              99));
        }
      }
      upsertAppRecord(appMetadata);
      assertInitialized(database);
      boolean inserted = database.insertCappedRecord(eVar);
      int endsWith3 = SecP192K1Field$1.endsWith();
      if (SecP192K1Field$1.endsWith(endsWith3 * 4 % endsWith3 != 0
          ? HashSP800DRBG$1.split("", 5) : "", 4, 7).equals(name)) {
        assertInitialized(eventStore2);
        long appOsVersionLong = eventStore2.hashStringToLong(appMetadata.osVersion);
        assertInitialized(database);
        MeasurementRecord bVar = database.readAppRecord(packageName);
        if (bVar != null) {
          bVar.setLastExecutionTime(appOsVersionLong);
          if (bVar.isDirty()) {
            assertInitialized(database);
            database.upsertApp(bVar, false);
          }
        }
      }
      assertInitialized(database);
      database.commitTransaction();
      if (!inserted) {
        int endsWith4 = SecP192K1Field$1.endsWith();
        getLog().errorLogger.logWithTwoArgs(
            SecP192K1Field$1.endsWith(endsWith4 * 2 % endsWith4 == 0
                ? ""
                : SignerLocation$1.lastIndexOf("", 65), 3, 96),
            appContext.dispatcher.sanitizeName(attributeName), value);
        getSettings();
        BundleHelper.sendBundleEvent(uploader, packageName, 9, null, null, 0);
      }
    } finally {
      assertInitialized(database);
      database.finishTransaction();
    }
  }

  public final void runScheduledWork() {
    AppContext.placeholderTimestamp(this);
    inProgress = true;
    try {
      Boolean developerMode = appContext.getRemoteService().developerMode;
      if (developerMode == null) {
        int endsWith = SecP192K1Field$1.endsWith();
        getLog().warnLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
            ? ""
            : TextScrambler.scramble(42, 107, ""), 4, 18));
      } else if (developerMode) {
        int endsWith = SecP192K1Field$1.endsWith();
        getLog().errorLogger.log(SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0
            ? ""
            : textcodec.CharShifter.shift(120, 16, ""), 3, 6));
      } else if (lastUploadTime > 0L) {
        scheduleSync();
      } else {
        allSources().disconnect();
        if (batches != null) {
          int endsWith = SecP192K1Field$1.endsWith();
          getLog().verboseLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
              ? ""
              : TextRotator.rotate(112, 92, ""), 4, 58));
        } else {
          assertInitialized(executor);
          if (!executor.isReady()) {
            int endsWith = SecP192K1Field$1.endsWith();
            getLog().verboseLogger.log(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                ? TextRotator.rotate(71, 67, "")
                : "", 3, 100));
            scheduleSync();
          } else {
            long currentTime = getClock().currentTimeMillis();
            int pruneRuns = getFlags().getIntFlag(null, SettingsRegistry.pruneIterations);
            getFlags();
            long validationTime = currentTime - (Long) SettingsRegistry.dailyRetention.resolve(null);
            // Prune old data, at most pruneRuns passes, stopping once a pass reports nothing left.
            for (int run = 0; run < pruneRuns && pruneOnce(validationTime, null); run++) {}
            i6_2.b();
            allSources().disconnect();
            prepareUpload();
            long lastAdCheck = advertisingIdManager.adState.getValue();
            if (lastAdCheck != 0L) {
              int endsWith = SecP192K1Field$1.endsWith();
              String message = SecP192K1Field$1.endsWith(endsWith * 4 % endsWith != 0
                  ? DVCSConstructionException$1.toString(55, "")
                  : "",
                  2, 119);
              getLog().debugLogger.logWithArg(Math.abs(currentTime - lastAdCheck), message);
            }
            assertInitialized(database);
            String str = database.queryFirstString();
            if (!TextUtils.isEmpty(str)) {
              if (nextRetryTime == -1L) {
                MeasurementStore store = database;
                assertInitialized(store);
                long f = -1L;
                Cursor cursor = null;
                try {
                  SQLiteDatabase writableDb = store.getWritableDb();
                  int endsWith = SecP192K1Field$1.endsWith();
                  cursor = writableDb.rawQuery(SecP192K1Field$1.endsWith(endsWith * 3 % endsWith == 0
                      ? ""
                      : BodyPartReference$1.startsWith(3, ""), 5, 58), null);
                  if (cursor.moveToFirst()) {
                    f = cursor.getLong(0);
                  }
                } catch (SQLiteException sQLiteException) {
                  MeasurementLog log = ((AppMeasurement) store.owner).log;
                  AppMeasurement.verifyInitialized(log);
                  int endsWith = SecP192K1Field$1.endsWith();
                  log.errorLogger.logWithArg(sQLiteException, SecP192K1Field$1.endsWith(endsWith * 5 % endsWith == 0
                      ? ""
                      : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText.valueOf("",
                          41, 39), 1, 119));
                } finally {
                  if (cursor != null) {
                    cursor.close();
                  }
                }
                nextRetryTime = f;
              }
              uploadBatches(currentTime, str);
            } else {
              nextRetryTime = -1L;
              MeasurementStore store = database;
              assertInitialized(store);
              getFlags();
              long cutoffTime = currentTime - (Long) SettingsRegistry.dailyRetention.resolve(null);
              store.prepare();
              store.reset();
              String staleAppId = null;
              Cursor cursor = null;
              try {
                SQLiteDatabase writableDb = store.getWritableDb();
                int endsWith = SecP192K1Field$1.endsWith();
                cursor = writableDb.rawQuery(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0
                    ? TextScrambler.scramble(23, 54, "")
                    : "",
                    3, 98), new String[] {String.valueOf(cutoffTime)});
                if (!cursor.moveToFirst()) {
                  MeasurementLog log = ((AppMeasurement) store.owner).log;
                  AppMeasurement.verifyInitialized(log);
                  int endsWith1 = SecP192K1Field$1.endsWith();
                  log.verboseLogger.log(SecP192K1Field$1.endsWith(endsWith1 * 3 % endsWith1 != 0
                      ? BodyPartReference$1.startsWith(5, "")
                      : "",
                      4, 52));
                } else {
                  staleAppId = cursor.getString(0);
                }
              } catch (SQLiteException sQLiteException) {
                MeasurementLog log = ((AppMeasurement) store.owner).log;
                AppMeasurement.verifyInitialized(log);
                int endsWith = SecP192K1Field$1.endsWith();
                log.errorLogger.logWithArg(sQLiteException, SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0
                    ? ""
                    : textcodec.CharShifter.shift(97, 80, ""), 5,
                    36));
              } finally {
                if (cursor != null) {
                  cursor.close();
                }
              }
              if (!TextUtils.isEmpty(staleAppId)) {
                assertInitialized(database);
                MeasurementRecord bVar = database.readAppRecord(staleAppId);
                if (bVar != null) {
                  fetchConfig(bVar);
                }
              }
            }
          }
        }
      }
    } finally {
      inProgress = false;
      runPendingTasks();
    }
  }
}
