package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.DecryptingIdSource;
import app.connection.GuardedValue;
import app.security.AppConfigUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UploadRunnable2 implements Runnable {
    public final int mode;
    public final Object target;

    public UploadRunnable2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReferrerHelper appLinkHandler = ((EventSink) this.target).scheduler;
                AppMeasurement appInstance = appLinkHandler.appInstance;
                TaskExecutor2 sequentialWorker = appInstance.workerPool;
                EventSink eventProcessor = appInstance.eventProcessor;
                app.measurement.AppPrefs sessionPrefs = appInstance.sessionTracker;

                AppMeasurement.requireInitialized(sequentialWorker);
                sequentialWorker.checkThread();

                if (appLinkHandler.hasReferrer()) {
                    if (appLinkHandler.isReferrerExpired()) {
                        AppMeasurement.requireInitialized(sessionPrefs);
                        sessionPrefs.stringFallback.setValue((String) null);

                        Bundle bundle = new Bundle();
                        int seed1 = DecryptingIdSource.seed();
                        String key1 = DecryptingIdSource.decryptString(51, 5, seed1 * 2 % seed1 == 0 ? "" : XorStrings.valueOf("", 100, 39));
                        int seed2 = DecryptingIdSource.seed();
                        bundle.putString(key1, DecryptingIdSource.decryptString(100, 3, seed2 * 3 % seed2 != 0 ? XorStrings.valueOf("", 121, 126) : ""));
                        int seed3 = DecryptingIdSource.seed();
                        String key2 = DecryptingIdSource.decryptString(45, 4, seed3 * 2 % seed3 == 0 ? "" : DVCSConstructionException$1.toString(62, ""));
                        int seed4 = DecryptingIdSource.seed();
                        bundle.putString(key2, DecryptingIdSource.decryptString(14, 3, seed4 * 2 % seed4 == 0 ? "" : XorStrings.valueOf("", 110, 38)));
                        int seed5 = DecryptingIdSource.seed();
                        String key3 = DecryptingIdSource.decryptString(121, 3, seed5 * 3 % seed5 != 0 ? DVCSConstructionException$1.toString(24, "") : "");
                        int seed6 = DecryptingIdSource.seed();
                        bundle.putString(key3, DecryptingIdSource.decryptString(105, 3, seed6 * 4 % seed6 != 0 ? DecryptingIdSource.decryptString(86, 25, "") : ""));
                        int seed7 = DecryptingIdSource.seed();
                        bundle.putLong(DecryptingIdSource.decryptString(18, 4, seed7 * 2 % seed7 != 0 ? SecP192K1Field$1.endsWith("", 52, 53) : ""), 1L);

                        AppMeasurement.requireInitialized(eventProcessor);
                        int seed8 = DecryptingIdSource.seed();
                        String label = DecryptingIdSource.decryptString(42, 2, seed8 * 2 % seed8 == 0 ? "" : BodyPartReference$1.startsWith(28, ""));
                        int seed9 = DecryptingIdSource.seed();
                        eventProcessor.logEventNow(label, DecryptingIdSource.decryptString(94, 3, seed9 * 3 % seed9 != 0 ? HashSP800DRBG$1.split("", 39) : ""), bundle);
                    } else {
                        AppMeasurement.requireInitialized(sessionPrefs);
                        app.measurement.StringPreference stringFallback = sessionPrefs.stringFallback;
                        String value = stringFallback.getValue();

                        if (TextUtils.isEmpty(value)) {
                            app.measurement.AppLogger logger = appInstance.logger;
                            AppMeasurement.requireInitialized(logger);
                            LogWriter errorSensitiveLogger = logger.errorSensitiveLogger;
                            int seed10 = DecryptingIdSource.seed();
                            errorSensitiveLogger.log(DecryptingIdSource.decryptString(94, 1, seed10 * 2 % seed10 != 0 ? BodyPartReference$1.startsWith(97, "") : ""));
                        } else {
                            long max = (sessionPrefs.lastUpdate.getValue() / 3600000L) - 1;

                            Uri parse = Uri.parse(value);
                            Bundle bundle = new Bundle();
                            Pair pair = new Pair(parse.getPath(), bundle);
                            for (String str : parse.getQueryParameterNames()) {
                                bundle.putString(str, parse.getQueryParameter(str));
                            }
                            int seed11 = DecryptingIdSource.seed();
                            ((Bundle) pair.second).putLong(DecryptingIdSource.decryptString(121, 5, seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode(50, 44, "")), 3600000 * max);

                            String str2 = (String) pair.first;
                            if (str2 == null) {
                                int seed12 = DecryptingIdSource.seed();
                                str2 = DecryptingIdSource.decryptString(70, 2, seed12 * 3 % seed12 == 0 ? "" : DecryptingIdSource.decryptString(48, 24, ""));
                            }

                            AppMeasurement.requireInitialized(eventProcessor);
                            int seed13 = DecryptingIdSource.seed();
                            eventProcessor.logEventNow(str2, DecryptingIdSource.decryptString(104, 3, seed13 * 5 % seed13 == 0 ? "" : SecP192K1Field$1.endsWith("", 38, 112)), (Bundle) pair.second);
                        }
                        stringFallback.setValue((String) null);
                    }
                    AppMeasurement.requireInitialized(sessionPrefs);
                    sessionPrefs.lastUpdate.setValue(0L);
                    return;
                }
                return;
            case 1:
                GuardedValue guardedValue = (GuardedValue) this.target;
                Object obj = guardedValue.lock;
                Object obj2 = obj;
                synchronized (obj2) {
                    if (guardedValue.isConnected()) {
                        int splitSeed1 = HashSP800DRBG$1.split();
                        HashSP800DRBG$1.split(splitSeed1 * 5 % splitSeed1 != 0 ? SignerLocation$1.lastIndexOf("", 32) : "", 2);
                        String description = String.valueOf(guardedValue.descriptor);
                        int splitSeed2 = HashSP800DRBG$1.split();
                        description.concat(HashSP800DRBG$1.split(splitSeed2 * 5 % splitSeed2 != 0 ? SignerLocation$1.lastIndexOf("", 76) : "", 5));
                        guardedValue.disconnect();
                        if (guardedValue.isConnected()) {
                            guardedValue.state = 1;
                            guardedValue.notifyStateChanged();
                        }
                    }
                    return;
                }
            default:
                int exceptionSeed = SecP192K1Field$1.endsWith();
                IOException iOException = new IOException(SecP192K1Field$1.endsWith(exceptionSeed * 5 % exceptionSeed != 0 ? SignerLocation$1.lastIndexOf("", 9) : "", 3, 54));
                if (((TaskCompletionSource) this.target).trySetException(iOException)) {
                    int tagSeed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(tagSeed * 4 % tagSeed == 0 ? "" : AppConfigUtils.xorShiftText(61, 88, ""), 6, 66);
                    int messageSeed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(messageSeed * 5 % messageSeed != 0 ? BodyPartReference$1.startsWith(46, "") : "", 3, 27);
                    return;
                }
                return;
        }
    }
}
