/*
 * Decides whether uploads can be handed to the platform JobScheduler and, when they can, schedules
 * a single job that becomes runnable after a given delay. onStart fetches the scheduler service,
 * and getUploadStatus walks an ordered series of checks that yields one x2_2 value. scheduleUpload
 * uses that value either to schedule the job or to log why it did not. The job id comes from the
 * package name, so an existing pending job for the package blocks a new one.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.x2_2;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import text.Codec;

public final class UploadJobScheduler extends LifecycleTask {
    /**
     * Stays null until onStart runs, or if the service lookup returns null; getUploadStatus
     * reports that case with its own status.
     */
    public JobScheduler jobScheduler;

    public UploadJobScheduler(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean isDisabled() {
        return true;
    }

    @Override
    @TargetApi(24)
    public final void onStart() {
        Context context = ((AppMeasurement) this.context).context;
        int seed = BodyPartReference$1.startsWith();
        this.jobScheduler = (JobScheduler) context.getSystemService(BodyPartReference$1.startsWith(3, seed * 3 % seed == 0 ? "" : ConstantTable.xorChars(57, 120, "")));
    }

    // The job id is derived from the package name.
    public final int getJobId() {
        // A given prefix and package name yield one hashCode, which may be negative; getPendingJob
        // and JobInfo.Builder both use this id.
        String packageName = String.valueOf(((AppMeasurement) this.context).context.getPackageName());
        int seed = DVCSConstructionException$1.toString_2();
        return DVCSConstructionException$1.toString(5, seed * 4 % seed != 0 ? StringDecoder.decode(81, 26, "") : "").concat(packageName).hashCode();
    }

    public final x2_2 getUploadStatus() {
        // Both checks run first, so callers must be on the worker thread.
        checkNotStarted();
        checkOnWorkerThread();
        AppMeasurement appMeasurement = (AppMeasurement) this.context;
        // The checks run in a fixed order and the first failure decides the result: sync flag off,
        // no scheduler, flag disabled, version code below 119000, then the service lookup.
        if (!appMeasurement.eventStore.evalBoolean(null, SettingsRegistry.syncFlag)) {
            return x2_2.j;
        }
        if (this.jobScheduler == null) {
            return x2_2.h;
        }
        if (!appMeasurement.eventStore.isFlagEnabled()) {
            return x2_2.i;
        }
        if (appMeasurement.getMetadataHelper().versionCode < 119000L) {
            return x2_2.g;
        }
        Context context = appMeasurement.context;
        int randomInt = app.codec6.CharTable.randomInt();
        String decrypt = app.codec6.CharTable.decrypt(8, 3, 4 * randomInt % randomInt == 0 ? "" : StringDecoder.decode(45, 46, ""));
        String[] reservedPrefixes = MeasurementBundleHelper.reservedPrefixes;
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing package manager, missing service info or a NameNotFoundException all give
            // d, the same status as a disabled service.
            if (packageManager != null) {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, decrypt), 0);
                if (serviceInfo != null) {
                    if (!serviceInfo.enabled) {
                        return x2_2.d;
                    }
                    // Only an enabled service gives c, and only when the remote service reports a
                    // supported version; otherwise the result is f.
                    return appMeasurement.getRemoteService().isSupportedVersion() ? x2_2.c : x2_2.f;
                }
            }
            return x2_2.d;
        } catch (PackageManager.NameNotFoundException unused) {
            return x2_2.d;
        }
    }

    @TargetApi(24)
    public final void scheduleUpload(long j) {
        AppMeasurement appMeasurement = (AppMeasurement) this.context;
        checkNotStarted();
        checkOnWorkerThread();
        JobScheduler jobScheduler = this.jobScheduler;
        // A job already pending under this id is left in place and the call only logs, so a second
        // request does not replace the delay of the first.
        if (jobScheduler != null && jobScheduler.getPendingJob(getJobId()) != null) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            int randomId = ConstantTable.randomId();
            verboseLogger.log(ConstantTable.xorChars(2, 123, randomId * 3 % randomId == 0 ? "" : SignerLocation$1.lastIndexOf("", 66)));
            return;
        }
        x2_2 uploadStatus = getUploadStatus();
        // Any status other than c skips scheduling and only logs the status name at the end.
        if (uploadStatus == x2_2.c) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            int randomId = ConstantTable.randomId();
            verboseLogger.logWithArg(Long.valueOf(j), ConstantTable.xorChars(2, 88, randomId * 3 % randomId == 0 ? "" : Codec.decodeText(44, 46, "")));
            PersistableBundle persistableBundle = new PersistableBundle();
            int keyId = ConstantTable.randomId();
            String key = ConstantTable.xorChars(4, 82, keyId * 4 % keyId != 0 ? SecP192K1Field$1.endsWith("", 123, 57) : "");
            int valueId = ConstantTable.randomId();
            persistableBundle.putString(key, ConstantTable.xorChars(4, 90, valueId * 5 % valueId != 0 ? SecP192K1Field$1.endsWith("", 126, 37) : ""));
            int serviceId;
            // Network type 1 is JobInfo.NETWORK_TYPE_ANY. Latency j and deadline j + j give, for j
            // = 5000 ms, a window from 5 s to 10 s after scheduling.
            JobInfo build = new JobInfo.Builder(getJobId(), new ComponentName(appMeasurement.context, ConstantTable.xorChars(5, 118, (serviceId = ConstantTable.randomId()) * 5 % serviceId != 0 ? HashSP800DRBG$1.split("", 58) : ""))).setRequiredNetworkType(1).setMinimumLatency(j).setOverrideDeadline(j + j).setExtras(persistableBundle).build();
            // Status c is returned only when the scheduler was non-null, so this check passes on
            // this path.
            int result = Preconditions.checkNotNull(this.jobScheduler).schedule(build);
            AppLogger logger2 = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger2);
            LogWriter verboseLogger2 = logger2.verboseLogger;
            String name;
            // 1 is JobScheduler.RESULT_SUCCESS; any other result gets the other message.
            if (result == 1) {
                int randomId2 = ConstantTable.randomId();
                name = ConstantTable.xorChars(4, 5, randomId2 * 3 % randomId2 == 0 ? "" : Codec.decodeText(105, 47, ""));
            } else {
                int randomId3 = ConstantTable.randomId();
                name = ConstantTable.xorChars(4, 113, randomId3 * 3 % randomId3 == 0 ? "" : app.codec6.CharTable.decrypt(2, 22, ""));
            }
            int randomId4 = ConstantTable.randomId();
            verboseLogger2.logWithArg(name, ConstantTable.xorChars(2, 36, randomId4 * 4 % randomId4 == 0 ? "" : HashSP800DRBG$1.split("", 67)));
            return;
        }
        AppLogger logger = appMeasurement.logger;
        AppMeasurement.requireInitialized(logger);
        LogWriter verboseLogger = logger.verboseLogger;
        String name = uploadStatus.name();
        int randomId = ConstantTable.randomId();
        verboseLogger.logWithArg(name, ConstantTable.xorChars(4, 6, randomId * 5 % randomId != 0 ? BodyPartReference$1.startsWith(37, "") : ""));
    }
}
