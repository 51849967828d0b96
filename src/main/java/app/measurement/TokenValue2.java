package app.measurement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the batches waiting to be uploaded by this client; the service's answer
 * (UploadBatches) is set into the reference, which the waiting thread is notified on.
 */
public final class TokenValue2 implements Runnable {
    public final EventSink sink;
    public final AtomicReference result;

    public TokenValue2(EventSink sink, AtomicReference result) {
        this.sink = sink;
        this.result = result;
    }

    @Override
    public final void run() {
        AppMeasurementServiceClient client = ((AppMeasurement) this.sink.context).getRemoteService();
        client.checkOnWorkerThread();
        client.checkNotStarted();
        AppMetadata2 info = client.buildAppInfo(false);
        client.enqueueTask(new RemoteCallTask2(client, this.result, info, new UploadBatchesCriteria(new ArrayList())));
    }
}
