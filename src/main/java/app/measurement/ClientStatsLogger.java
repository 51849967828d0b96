package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Reports how the client's calls to the measurement service went (a status code and how long the call took) through
 * Play services telemetry. One instance per process.
 */
public final class ClientStatsLogger {
    public static ClientStatsLogger instance;

    public final AppMeasurement measurement;
    public final TelemetryLoggingClient client;

    /** When (elapsed realtime) a report last failed, -1 if none did; set by LongSetFailureCallback. */
    public final AtomicLong counter = new AtomicLong(-1L);

    public ClientStatsLogger(Context context, AppMeasurement measurement) {
        this.measurement = measurement;
        this.client = TelemetryLogging.getClient(context);
    }

    /** Reports one call: its status code, its duration and when it started and ended (wall clock). */
    public final void record(int statusCode, int durationMillis, long startMillis, long endMillis) {
        long lastFailure = counter.get();
        if (lastFailure != -1L && android.os.SystemClock.elapsedRealtime() - lastFailure <= 1800000L) {
            return;
        }
        MethodInvocation invocation = new MethodInvocation(0, statusCode, 0, startMillis, endMillis, null, null, 0,
                durationMillis);
        this.client.log(new TelemetryData(0, Collections.singletonList(invocation)));
    }
}
