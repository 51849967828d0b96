package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;

import java.util.Collections;

/**
 * Reports how the client's calls to the measurement service went (a status code and how long the call took) through
 * Play services telemetry. One instance per process.
 */
public final class ClientStatsLogger {
    public static ClientStatsLogger instance;

    public final AppMeasurement measurement;
    public final TelemetryLoggingClient client;

    public ClientStatsLogger(Context context, AppMeasurement measurement) {
        this.measurement = measurement;
        this.client = TelemetryLogging.getClient(context);
    }

    /** Reports one call: its status code, its duration and when it started and ended (wall clock). */
    public final void record(int statusCode, int durationMillis, long startMillis, long endMillis) {
        MethodInvocation invocation = new MethodInvocation(0, statusCode, 0, startMillis, endMillis, null, null, 0,
                durationMillis);
        this.client.log(new TelemetryData(0, Collections.singletonList(invocation)));
    }
}
