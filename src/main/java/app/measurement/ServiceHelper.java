/*
 * Helper methods for a Service. Some build strings from an intent's action or the service's class
 * name, combined with text from the string helpers. The start methods hand work to the service's
 * shared core. onStartCommand and onStartJob each look up the core for this service and post a
 * runnable to its store's foreground queue. That runnable later ends the start or finishes the
 * job, so neither method waits for the work.
 */
package app.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.cipher.StringCipher;
import app.security.AppConfigUtils;

public final class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        Preconditions.checkNotNull(service);
        this.service = service;
    }

    /**
     * A null intent returns after producing two helper strings. Otherwise String.valueOf turns the
     * action into text, so a null action becomes the four letters null, and that text is appended
     * to a helper-produced prefix.
     */
    public static final void logIntent(Intent intent) {
        if (intent == null) {
            int seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(5,
                    seed * 3 % seed != 0 ? ConstantTable.xorChars(21, 111, "") : "");
            int seed1 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(4,
                    seed1 * 5 % seed1 == 0 ? ""
                    : DVCSConstructionException$1.toString(69, ""));
            return;
        }
        String action = String.valueOf(intent.getAction());
        int seed = DVCSConstructionException$1.toString_2();
        String prefix = DVCSConstructionException$1.toString(1,
                seed * 2 % seed == 0 ? ""
                : ProtoStrings.valueOf("", 76, 4));
        int seed1 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2,
                seed1 * 4 % seed1 == 0 ? "" : StringCipher.decryptString(82, 84, ""));
        prefix.concat(action);
    }

    /**
     * Same shape as logIntent, with the prefix and the other strings drawn from a different
     * helper.
     */
    public static final void logIntentAction(Intent intent) {
        String empty = "";
        if (intent == null) {
            int seed = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                    ? HashSP800DRBG$1.split("", 7) : empty, 2);
            int seed1 = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(seed1 * 3 % seed1 != 0 ? KeyedText.decode(122, 83, "")
                    : "", 4);
            return;
        }
        String action = String.valueOf(intent.getAction());
        int seed = SignerLocation$1.lastIndexOf();
        String prefix = SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                ? ConstantTable.xorChars(122, 93, "") : "",
                6);
        int seed1 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(seed1 * 4 % seed1 != 0
                ? SignerLocation$1.lastIndexOf("", 94) : empty, 2);
        prefix.concat(action);
    }

    /**
     * Appends a helper-produced suffix to the service's simple class name. For an anonymous
     * service class getSimpleName is empty, so only the suffix remains.
     */
    public final void logServiceName() {
        String simpleName = service.getClass().getSimpleName();
        int seed = SecP192K1Field$1.endsWith();
        String suffix = SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                : BodyPartReference$1.startsWith(41, ""), 2, 102);
        int seed1 = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed1 * 2 % seed1 != 0
                ? DVCSConstructionException$1.toString(7, "") : "", 1, 40);
        simpleName.concat(suffix);
    }

    /**
     * Same as logServiceName, except that the suffix comes from xorShiftText using a key from
     * nextRandomKey.
     */
    public final void logServiceNameDetail() {
        String simpleName = this.service.getClass().getSimpleName();
        int seed = AppConfigUtils.nextRandomKey();
        String suffix = AppConfigUtils.xorShiftText(33, 3,
                seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 121, 102) : "");
        int seed1 = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(67, 2,
                seed1 * 4 % seed1 == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 7));
        simpleName.concat(suffix);
    }

    /**
     * A start of the service: once the service core's worker has run what was queued before it, the start is ended
     * (see {@link StopServiceRunnable}). The service is not restarted by the system.
     */
    public final int onStartCommand(Intent intent, int startId) {
        // A null intent, which the system passes when restarting a sticky service, posts nothing
        // and returns at once.
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }
        AppContext2 core = AppContext2.getInstance(this.service);
        // The start id travels with the runnable so that the matching start can be ended;
        // diagnostics and the intent go along too.
        core.getStore().postToForeground(new StopServiceRunnable(this, startId, core.getDiagnostics(), intent));
        return Service.START_NOT_STICKY;
    }

    /** A job start: the job is finished once the service core's worker has run what was queued before it. */
    public final boolean onStartJob(JobParameters parameters) {
        AppContext2 core = AppContext2.getInstance(this.service);
        // Returning true tells the system the job keeps going after this method returns, so the
        // posted runnable is what must finish it.
        core.getStore().postToForeground(new JobFinishRunnable2(this, core.getDiagnostics(), parameters));
        return true;
    }
}
