package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import app.codec.KeyDecoder;
import app.text.TextDecoder;
import java.util.LinkedList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
    public final Preferences executor;
    public final AppContext appContext;
    public BackoffState advertisingIdManager;
    public TaskExecutor executor2;
    public long lastUploadTime;
    public final LinkedList queue = new LinkedList();
    public final Compressor eventStore2;
    public final UploadRunnable2 handler = new UploadRunnable2(this);
    public DatabaseHelper database;
    public boolean initialized;
    public ImageCallback listener;

    public final AppContext getDbHelper() {
        return appContext;
    }

    public final void handleAppRecord(AppInfo appInfo, long eventTime) {
        DatabaseHelper database = this.database;
        assertInitialized(database);
        CachedRow cache = database.readAppRecord(Preconditions.checkNotNull(appInfo.packageName));
        if (cache != null && this.getUtils().isDifferentIdentity(appInfo.gmpAppId, cache.getAdClientId(), appInfo.deviceModel, cache.getAppVersion())) {
            LevelLogger warnLogger = this.getDiagnostics().warnLogger;
            SensitiveValue wrappedKey = LoggerHolder.wrapSensitive(cache.getPackageKey());
            int seed = DVCSConstructionException$1.toString_2();
            warnLogger.logWithArg(wrappedKey, DVCSConstructionException$1.toString(1, seed * 4 % seed == 0 ? "" : TextDecoder.decode(62, 14, "")));
            DatabaseHelper database2 = this.database;
            assertInitialized(database2);
            AppContext appContext = (AppContext) database2.context;
            String[] args = new String[1];
            String packageKey = cache.getPackageKey();
            args[0] = packageKey;
            database2.acquireLock();
            database2.releaseLock();
            Preconditions.checkNotEmpty(packageKey);
            // Identity changed: drop every stored row of this app
            try {
                SQLiteDatabase writableDatabase = database2.getWritableDb();
                seed = DVCSConstructionException$1.toString_2();
                String table = DVCSConstructionException$1.toString(5, seed * 3 % seed == 0 ? "" : TextDecoder.decode(101, 49, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete = writableDatabase.delete(table, DVCSConstructionException$1.toString(1, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 22) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table2 = DVCSConstructionException$1.toString(1, seed * 3 % seed != 0 ? LabelDecoder.decode(17, 34, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete2 = delete + writableDatabase.delete(table2, DVCSConstructionException$1.toString(4, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(119, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table3 = DVCSConstructionException$1.toString(5, seed * 4 % seed != 0 ? NameDecoder.decode(3, 91, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete3 = delete2 + writableDatabase.delete(table3, DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(106, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table4 = DVCSConstructionException$1.toString(1, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(74, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete4 = delete3 + writableDatabase.delete(table4, DVCSConstructionException$1.toString(3, seed * 5 % seed != 0 ? TextDecoder.decode(94, 16, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table5 = DVCSConstructionException$1.toString(2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 88, 22));
                seed = DVCSConstructionException$1.toString_2();
                int delete5 = delete4 + writableDatabase.delete(table5, DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? KeyDecoder.decode(23, 6, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table6 = DVCSConstructionException$1.toString(2, seed * 4 % seed != 0 ? NameDecoder.decode(31, 101, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete6 = delete5 + writableDatabase.delete(table6, DVCSConstructionException$1.toString(2, seed * 2 % seed == 0 ? "" : LabelDecoder.decode(7, 108, "")), args);
                seed = DVCSConstructionException$1.toString_2();
                String table7 = DVCSConstructionException$1.toString(3, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(66, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete7 = delete6 + writableDatabase.delete(table7, DVCSConstructionException$1.toString(4, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(18, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table8 = DVCSConstructionException$1.toString(2, seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 19, 13) : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete8 = delete7 + writableDatabase.delete(table8, DVCSConstructionException$1.toString(1, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 4) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table9 = DVCSConstructionException$1.toString(1, seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(83, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete9 = delete8 + writableDatabase.delete(table9, DVCSConstructionException$1.toString(3, seed * 2 % seed != 0 ? XorStrings.valueOf("", 56, 57) : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table10 = DVCSConstructionException$1.toString(1, seed * 2 % seed != 0 ? TextDecoder.decode(111, 20, "") : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete10 = delete9 + writableDatabase.delete(table10, DVCSConstructionException$1.toString(3, seed * 3 % seed != 0 ? LabelDecoder.decode(61, 54, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table11 = DVCSConstructionException$1.toString(4, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(39, ""));
                seed = DVCSConstructionException$1.toString_2();
                int delete11 = delete10 + writableDatabase.delete(table11, DVCSConstructionException$1.toString(4, seed * 3 % seed != 0 ? NameDecoder.decode(14, 104, "") : ""), args);
                seed = DVCSConstructionException$1.toString_2();
                String table12 = DVCSConstructionException$1.toString(1, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 85) : "");
                seed = DVCSConstructionException$1.toString_2();
                int delete12 = delete11 + writableDatabase.delete(table12, DVCSConstructionException$1.toString(3, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(24, "") : ""), args);
                if (delete12 > 0) {
                    LoggerHolder loggerHolder = appContext.logger;
                    AppContext.requireLogger(loggerHolder);
                    LevelLogger verboseLogger = loggerHolder.verboseLogger;
                    seed = DVCSConstructionException$1.toString_2();
                    verboseLogger.logWithTwoArgs(DVCSConstructionException$1.toString(4, seed * 5 % seed != 0 ? LabelDecoder.decode(32, 100, "") : ""), packageKey, delete12);
                }
                cache = null;
            }
            catch (SQLiteException ex) {
                LoggerHolder loggerHolder2 = appContext.logger;
                AppContext.requireLogger(loggerHolder2);
                LevelLogger errorLogger = loggerHolder2.errorLogger;
                SensitiveValue wrappedPackageKey = LoggerHolder.wrapSensitive(packageKey);
                seed = DVCSConstructionException$1.toString_2();
                errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(1, seed * 3 % seed == 0 ? "" : TextDecoder.decode(88, 120, "")), wrappedPackageKey, ex);
                cache = null;
            }
        }
        if (cache != null) {
            long trackingId = cache.getTrackingId();
            final int n = (trackingId != -2147483648L && cache.getTrackingId() != appInfo.installTimestamp) ? 1 : 0;
            final String appName = cache.getAppName();
            boolean b2;
            if (cache.getTrackingId() == -2147483648L && appName != null && !appName.equals(appInfo.appInstanceId)) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            // Install timestamp or instance changed: report it as an event
            if ((n | (b2 ? 1 : 0)) != 0x0) {
                final Bundle bundle = new Bundle();
                int seed = DVCSConstructionException$1.toString_2();
                bundle.putString(DVCSConstructionException$1.toString(5, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(59, "") : ""), appName);
                final BundleWrapper bundleWrapper = new BundleWrapper(bundle);
                seed = DVCSConstructionException$1.toString_2();
                String origin = DVCSConstructionException$1.toString(5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 105));
                seed = DVCSConstructionException$1.toString_2();
                String eventName = DVCSConstructionException$1.toString(4, seed * 2 % seed == 0 ? "" : TextDecoder.decode(112, 43, ""));

                final ConfigItem eventContainer = new ConfigItem(eventName, bundleWrapper, origin, eventTime);

                final boolean appIglobalProdMode = this.getFlags().evalBoolean(null, Config.ENABLE_IGLOBALPROD_MODE);
                if (appIglobalProdMode) {
                    this.loadAndDispatch(eventContainer, appInfo);
                    return;
                }
                this.processBatch(eventContainer, appInfo);
            }
        }
    }
}
