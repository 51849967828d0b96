package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.i6_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.codec.Codec;
import app.textcodecs.TextCodecs;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {

    // Takes the exclusive lock on the local storage file, then brings the version number stored in it up to date.
    public final void lockAndVerifyVersion() {
        AppIdentityCache.check(this);
        if (!this.initialized) {
            this.initialized = true;
            TaskExecutor2 taskExecutor2 = getStore();
            taskExecutor2.flush();
            FileLock fileLock = this.fileLock;
            AppMeasurement appMeasurement = this.appContext;
            if (fileLock != null && fileLock.isValid()) {
                LogWriter verboseLog = getDiagnostics().verboseLogger;
                int sc2 = SecP192K1Field$1.endsWith();
                verboseLog.log(SecP192K1Field$1.endsWith(sc2*5%sc2==0?"":BodyPartReference$1.startsWith(123, ""), 5, 76));
            } else {
                ((AppMeasurement) this.database.appContext).getClass();
                File filesDir = appMeasurement.context.getFilesDir();
                int constant = T_2.a;
                int sc4 = SecP192K1Field$1.endsWith();
                File file = new File(filesDir, SecP192K1Field$1.endsWith(sc4*2%sc4==0?"":StringDecoder.decode(120, 78, ""), 4, 122));
                File file2 = new File(file.getPath());
                try {
                    int sc5 = SecP192K1Field$1.endsWith();
                    this.fileLock = (this.channel = new RandomAccessFile(file2, SecP192K1Field$1.endsWith(sc5*3%sc5==0?"":BodyPartReference$1.startsWith(28, ""), 2, 50)).getChannel()).tryLock();
                    FileLock fileLock2 = this.fileLock;
                    if (fileLock2 == null) {
                        LogWriter errorLog = getDiagnostics().errorLogger;
                        int sc1 = SecP192K1Field$1.endsWith();
                        errorLog.log(SecP192K1Field$1.endsWith(sc1*4%sc1==0?"":HashSP800DRBG$1.split("", 66), 5, 100));
                        return;
                    }
                    LogWriter verboseLog3 = getDiagnostics().verboseLogger;
                    int sc3 = SecP192K1Field$1.endsWith();
                    verboseLog3.log(SecP192K1Field$1.endsWith(sc3 * 4 % sc3 != 0 ? ConfigurationProcessor.xorChars(76, 16, "") : "", 3, 8));
                } catch (FileNotFoundException e) {
                    LogWriter errorLog2 = getDiagnostics().errorLogger;
                    int sc3 = SecP192K1Field$1.endsWith();
                    errorLog2.logValue(e, SecP192K1Field$1.endsWith(sc3*4%sc3!=0?XorStrings.valueOf("", 103, 3):"", 3, 79));
                    return;
                } catch (IOException e2) {
                    LogWriter errorLog3 = getDiagnostics().errorLogger;
                    int sc1 = SecP192K1Field$1.endsWith();
                    errorLog3.logValue(e2, SecP192K1Field$1.endsWith(sc1*4%sc1!=0?SignerLocation$1.lastIndexOf("", 116):"", 2, 67));
                    return;
                } catch (OverlappingFileLockException e3) {
                    LogWriter warnLog = getDiagnostics().warnLogger;
                    int sc2 = SecP192K1Field$1.endsWith();
                    warnLog.logValue(e3, SecP192K1Field$1.endsWith(sc2 * 3 % sc2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 56), 6, 124));
                    return;
                }
            }
            FileChannel fileChannel = this.channel;
            TaskExecutor2 taskExecutor22 = getStore();
            taskExecutor22.flush();
            int i = 0;
            if (fileChannel == null || !fileChannel.isOpen()) {
                LogWriter errorLog4 = getDiagnostics().errorLogger;
                int random = Codec.nextRandomKey();
                errorLog4.log(Codec.xorShiftText(2, 2, random*3%random!=0?StringDecoder.decode(77, 62, ""):""));
            } else {
                ByteBuffer allocate = ByteBuffer.allocate(4);
                try {
                    fileChannel.position(0L);
                    int i2 = fileChannel.read(allocate);
                    if (i2 != 4) {
                        if (i2 != -1) {
                            LogWriter warnLog2 = getDiagnostics().warnLogger;
                            int random2 = Codec.nextRandomKey();
                            warnLog2.logValue(Integer.valueOf(i2), Codec.xorShiftText(64, 4, random2*5%random2==0?"":StringDecoder.decode(14, 87, "")));
                        }
                    } else {
                        ((Buffer) allocate).flip();
                        i = allocate.getInt();
                    }
                } catch (IOException e4) {
                    LogWriter errorLog5 = getDiagnostics().errorLogger;
                    int random3 = Codec.nextRandomKey();
                    errorLog5.logValue(e4, Codec.xorShiftText(83, 2, random3*4%random3==0?"":XorStrings.valueOf("", 42, 72)));
                }
            }
            AppMetadata appMetadata = appMeasurement.getMetadataHelper();
            appMetadata.refresh();
            int i3 = appMetadata.versionCode;
            TaskExecutor2 taskExecutor23 = getStore();
            taskExecutor23.flush();
            if (i > i3) {
                LogWriter errorLog6 = getDiagnostics().errorLogger;
                int random4 = Codec.nextRandomKey();
                errorLog6.logPair(Codec.xorShiftText(40, 1, random4*3%random4!=0?StringDecoder.decode(12, 23, ""):""), Integer.valueOf(i), Integer.valueOf(i3));
                return;
            }
            if (i < i3) {
                FileChannel fileChannel2 = this.channel;
                TaskExecutor2 taskExecutor24 = getStore();
                taskExecutor24.flush();
                if (fileChannel2 != null && fileChannel2.isOpen()) {
                    ByteBuffer allocate2 = ByteBuffer.allocate(4);
                    allocate2.putInt(i3);
                    ((Buffer) allocate2).flip();
                    try {
                        fileChannel2.truncate(0L);
                        fileChannel2.write(allocate2);
                        fileChannel2.force(true);
                        if (fileChannel2.size() != 4) {
                            LogWriter errorLog7 = getDiagnostics().errorLogger;
                            int random5 = Codec.nextRandomKey();
                            errorLog7.logValue(Long.valueOf(fileChannel2.size()), Codec.xorShiftText(63, 5, random5*4%random5!=0?SignerLocation$1.lastIndexOf("", 3):""));
                        }
                        LogWriter verboseLog5 = getDiagnostics().verboseLogger;
                        Integer valueOf = Integer.valueOf(i);
                        Integer valueOf2 = Integer.valueOf(i3);
                        int random6 = Codec.nextRandomKey();
                        verboseLog5.logPair(Codec.xorShiftText(51, 1, random6*4%random6!=0?ConfigurationProcessor.xorChars(16, 110, ""):""), valueOf, valueOf2);
                        return;
                    } catch (IOException e5) {
                        LogWriter errorLog8 = getDiagnostics().errorLogger;
                        int random7 = Codec.nextRandomKey();
                        errorLog8.logValue(e5, Codec.xorShiftText(77, 2, random7*2%random7==0?"":Codec.xorShiftText(25, 100, "")));
                    }
                } else {
                    LogWriter errorLog9 = getDiagnostics().errorLogger;
                    int random8 = Codec.nextRandomKey();
                    errorLog9.log(Codec.xorShiftText(74, 1, random8 * 2 % random8 != 0 ? Codec.xorShiftText(15, 72, "") : ""));
                }
                LogWriter errorLog10 = getDiagnostics().errorLogger;
                Integer valueOf3 = Integer.valueOf(i);
                Integer valueOf4 = Integer.valueOf(i3);
                int random9 = Codec.nextRandomKey();
                errorLog10.logPair(Codec.xorShiftText(14, 2, random9*5%random9==0?"":BodyPartReference$1.startsWith(87, "")), valueOf3, valueOf4);
            }
        }
    }


    public final AppContext executor = new AppContext(this);

    public boolean initialized;

    public FileLock fileLock;

    public BackoffState advertisingIdManager;

    public AlarmJobScheduler executor2;

    public ImageCallback listener;

    public EmptyServiceHelper consentStore;

    public FileChannel channel;

    public final UploadRunnable2 handler;

    public MeasurementStore database;

    public final MeasurementUtils eventStore2;

    public final LinkedList queue = new LinkedList<>();

    public final AppMeasurement appContext;

    // Deletes the entries listed in the bundle, then returns the ones still stored for the app.
    public final List getEventsFromBundle(AppMetadata2 app, Bundle bundle) {
        List arrayList;
        TaskExecutor2 taskExecutor2 = getStore();
        taskExecutor2.flush();
        i6_2.b();
        boolean evalBoolean = getFlags().evalBoolean(app.packageName, SettingsRegistry.cleanFlag);
        String str = app.packageName;
        if (!evalBoolean || str == null) {
            return new ArrayList();
        }
        if (bundle != null) {
            int sc1 = BodyPartReference$1.startsWith();
            int[] intArray = bundle.getIntArray(BodyPartReference$1.startsWith(3, sc1 * 5 % sc1 == 0 ? "" : TextCodecs.decryptString(16, 71, "")));
            int sc2 = BodyPartReference$1.startsWith();
            long[] longArray = bundle.getLongArray(BodyPartReference$1.startsWith(4, sc2*3%sc2!=0?TextCodecs.decryptString(120, 26, ""):""));
            if (intArray != null) {
                if (longArray != null && longArray.length == intArray.length) {
                    for (int i = 0; i < intArray.length; i++) {
                        MeasurementStore database1 = getDatabaseHelper();
                        AppMeasurement appMeasurement = (AppMeasurement) database1.appContext;
                        int i2 = intArray[i];
                        long j = longArray[i];
                        Preconditions.checkNotEmpty(str);
                        database1.flush();
                        database1.ensureTables();
                        try {
                            SQLiteDatabase writableDb = database1.getWritableDb();
                            int sc3 = BodyPartReference$1.startsWith();
                            String startsWith = BodyPartReference$1.startsWith(5, sc3*4%sc3==0?"":DVCSConstructionException$1.toString(16, ""));
                            int sc4 = BodyPartReference$1.startsWith();
                            String startsWith2 = BodyPartReference$1.startsWith(3, sc4*5%sc4!=0?Codec.xorShiftText(109, 93, ""):"");
                            int i3 = writableDb.delete(startsWith, startsWith2, new String[]{str, String.valueOf(i2), String.valueOf(j)});
                            AppLogger diagnostics = appMeasurement.logger;
                            AppMeasurement.requireLogger(diagnostics);
                            LogWriter verboseLog6 = diagnostics.verboseLogger;
                            int sc5 = BodyPartReference$1.startsWith();
                            StringBuilder append = new StringBuilder().append(BodyPartReference$1.startsWith(4, sc5*3%sc5==0?"":BodyPartReference$1.startsWith(100, ""))).append(i3);
                            int sc6 = BodyPartReference$1.startsWith();
                            verboseLog6.logTriple(append.append(BodyPartReference$1.startsWith(2, sc6*2%sc6==0?"":DVCSConstructionException$1.toString(46, ""))).toString(), str, Integer.valueOf(i2), Long.valueOf(j));
                        } catch (SQLiteException e) {
                            String str2 = str;
                            AppLogger diagnostics2 = appMeasurement.logger;
                            AppMeasurement.requireLogger(diagnostics2);
                            LogWriter errorLog = diagnostics2.errorLogger;
                            Token wrapSensitive = AppLogger.wrapSensitive(str2);
                            int sc7 = BodyPartReference$1.startsWith();
                            errorLog.logPair(BodyPartReference$1.startsWith(3, sc7*4%sc7==0?"":StringDecoder.decode(110, 99, "")), wrapSensitive, e);
                        }
                    }
                } else {
                    LogWriter errorLog2 = getDiagnostics().errorLogger;
                    int sc8 = BodyPartReference$1.startsWith();
                    errorLog2.log(BodyPartReference$1.startsWith(4, sc8 * 3 % sc8 == 0 ? "" : DVCSConstructionException$1.toString(28, "")));
                }
            }
        }
        MeasurementStore database12 = getDatabaseHelper();
        String str3 = app.packageName;
        Preconditions.checkNotEmpty(str3);
        database12.flush();
        database12.ensureTables();
        ArrayList arrayList2 = new ArrayList();
        Cursor query = null;
        try {
            SQLiteDatabase writableDb2 = database12.getWritableDb();
            int sc9 = BodyPartReference$1.startsWith();
            String startsWith3 = BodyPartReference$1.startsWith(5, sc9*4%sc9!=0?ConfigurationProcessor.xorChars(18, 55, ""):"");
            int sc10 = BodyPartReference$1.startsWith();
            String startsWith4 = BodyPartReference$1.startsWith(3, sc10*3%sc10!=0?TextCodecs.decryptString(31, 22, ""):"");
            int sc11 = BodyPartReference$1.startsWith();
            String startsWith5 = BodyPartReference$1.startsWith(3, sc11 * 3 % sc11 != 0 ? Codec.xorShiftText(75, 90, "") : "");
            int sc12 = BodyPartReference$1.startsWith();
            String[] columns = {startsWith4, startsWith5, BodyPartReference$1.startsWith(5, sc12*5%sc12==0?"":Codec.xorShiftText(74, 72, ""))};
            int sc13 = BodyPartReference$1.startsWith();
            String selection = BodyPartReference$1.startsWith(2, sc13*3%sc13!=0?DVCSConstructionException$1.toString(15, ""):"");
            int sc14 = BodyPartReference$1.startsWith();
            query = writableDb2.query(startsWith3, columns, selection, new String[]{str3}, null, null, BodyPartReference$1.startsWith(4, sc14 * 2 % sc14 == 0 ? "" : DVCSConstructionException$1.toString(30, "")), null);
            if (query.moveToFirst()) {
                do {
                    String string = query.getString(0);
                    if (string == null) {
                        string = "";
                    }
                    arrayList2.add(new AppKey(string, query.getLong(1), query.getInt(2)));
                } while (query.moveToNext());
            }
            arrayList = arrayList2;
        } catch (SQLiteException e2) {
            AppLogger diagnostics3 = ((AppMeasurement) database12.appContext).logger;
            AppMeasurement.requireLogger(diagnostics3);
            LogWriter errorLog3 = diagnostics3.errorLogger;
            int sc15 = BodyPartReference$1.startsWith();
            errorLog3.logPair(BodyPartReference$1.startsWith(1, sc15*4%sc15==0?"":SignerLocation$1.lastIndexOf("", 56)), AppLogger.wrapSensitive(str3), e2);
            arrayList = Collections.EMPTY_LIST;
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return arrayList;
    }


    public final MeasurementStore getDatabaseHelper() {
        MeasurementStore databaseHelper = this.database;
        assertInitialized(databaseHelper);
        return databaseHelper;
    }
}
