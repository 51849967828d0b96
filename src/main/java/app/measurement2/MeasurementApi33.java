package app.measurement2;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementApi33 extends MeasurementClient2 {
    public MeasurementApi33(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
