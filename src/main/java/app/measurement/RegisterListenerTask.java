package app.measurement;

import android.os.RemoteException;

import java.util.List;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Runs on the service's worker: hands the app the batches it uploads itself (those its criteria name) through the
 * listener it registered.
 */
public final class RegisterListenerTask implements Runnable {
    public final AppMeasurementBinder binder;
    public final String packageName;
    public final UploadBatchesCriteria criteria;
    public final ResultListener listener;

    public RegisterListenerTask(AppMeasurementBinder binder, String packageName, UploadBatchesCriteria criteria,
            ResultListener listener) {
        this.binder = binder;
        this.packageName = packageName;
        this.criteria = criteria;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AppContext2 appContext = this.binder.appMeasurement;
        appContext.lockAndVerifyVersion();
        AppInfoProvider.prepareOnWorker(appContext);
        MeasurementStore store = appContext.database;
        AppContext2.assertInitialized(store);
        List batches = store.readClientBatches(this.packageName, this.criteria.batches);
        try {
            this.listener.onResult(new UploadBatches(batches));
        } catch (RemoteException e) {
            appContext.getDiagnostics().warnLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf("", 2),
                    AppLogger.wrapSensitive(this.packageName), e);
        }
    }
}
