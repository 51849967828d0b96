/*
 * Remote listener endpoint that receives UploadBatches, logs how many batches arrived, and passes
 * the object to a thread waiting on the shared AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ResultCallback extends EventListenerStub {
    public final AtomicReference result;
    public final AppMeasurementServiceClient owner;

    public ResultCallback(AppMeasurementServiceClient owner, AtomicReference result) {
        super(stubName());
        this.result = result;
        this.owner = owner;
    }

    // Builds the name passed to the base constructor.
    private static String stubName() {
        int key = SignerLocation$1.lastIndexOf();
        return SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 77, 88), 1);
    }

    @Override
    public final void onResult(UploadBatches batches) {
        AtomicReference result = this.result;
        // Logging, set and notifyAll all run while holding the reference's lock. A waiter that
        // checks the reference while holding that lock sees the value once it is woken.
        synchronized (result) {
            AppLogger logger = ((AppMeasurement)owner.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter logWriter = logger.verboseLogger;
            int random = ConfigurationProcessor.randomId();
            String msg = ConfigurationProcessor.xorChars(4, 112, random * 5 % random == 0 ? "" : HashSP800DRBG$1.split("", 85));
            // The batch count is the message argument, so batches.batches must be non-null when
            // this listener is called.
            logWriter.logWithArg(batches.batches.size(), msg);
            result.set(batches);
            result.notifyAll();
        }
    }
}
