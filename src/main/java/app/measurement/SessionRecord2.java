package app.measurement;

import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Uploads the batches the service handed over, each to its own address with its own headers, on the network
 * thread; UploadResponseCallback reports each outcome back to the service.
 */
public final class SessionRecord2 implements Runnable {
    public final EventSink sink;
    public final List batches;
    public final int first;

    public SessionRecord2(EventSink sink, List batches, int first) {
        this.sink = sink;
        this.batches = batches;
        this.first = first;
    }

    @Override
    public final void run() {
        EventSink sink = this.sink;
        sink.checkOnWorkerThread();
        AppMeasurement app = (AppMeasurement) sink.context;
        for (int i = this.first; i < this.batches.size(); i++) {
            UploadBatchParcel batch = (UploadBatchParcel) this.batches.get(i);
            URL url;
            try {
                url = new URL(batch.appId);
            } catch (MalformedURLException e) {
                AppLogger logger = app.logger;
                AppMeasurement.requireInitialized(logger);
                logger.errorLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf("", 4), batch.appId, e);
                continue;
            }
            HashMap headers = new HashMap();
            Bundle extras = batch.extras;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value != null) {
                        headers.put(key, value.toString());
                    }
                }
            }
            UploadResponseCallback callback = new UploadResponseCallback(sink, new AtomicReference(), batch);
            TaskExecutor2 executor = app.workerPool;
            AppMeasurement.requireInitialized(executor);
            executor.postToBackground(new HttpRequestTask2(app.auditor, batch.name, url, batch.payload, headers, callback));
        }
    }
}
