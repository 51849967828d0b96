package app.captureresult;

import app.capture2.CaptureResultDispatcher;
import app.capturestatus.CaptureStatus;

import sydevio.CaptureData;

/** Reports a document capture that ended without images through the capture's dispatcher. */
public final class ResultCallback {
    public final CaptureResultDispatcher dispatcher;

    public ResultCallback(CaptureResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void fail(Exception reason) {
        dispatcher.dispatch(reason instanceof CaptureData.CaptureCancelledException
                ? CaptureStatus.CAPTURE_CANCELLED : CaptureStatus.CAPTURE_FAILED);
    }
}
