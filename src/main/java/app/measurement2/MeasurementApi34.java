package app.measurement2;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementApi34 extends MeasurementClient2 {
    public MeasurementApi34(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
