package app.bridge3;

import app.config5.ServiceLocator;
import app.measurement.Utf8Decoder;
import app.screen2.ScreenRecord;

public final class ContextLoadTask implements Runnable {
    public final RequestExecutor state;
    public final ScreenRecord context;

    public ContextLoadTask(ScreenRecord screenRecord, RequestExecutor requestExecutor) {
        this.state = requestExecutor;
        this.context = screenRecord;
    }

    @Override
    public final void run() {
        Utf8Decoder decoder = ServiceLocator.getDecoder();
        decoder.getClass();
        Utf8Decoder.executeAsync(new SessionCallback(context, state));
    }
}
