package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurement;

/**
 * The service side of the dynamite measurement interface: its callers reach the measurement engine through it.
 */
public class AppMeasurementDynamiteService {
    /** The engine, once initialized. */
    public AppMeasurement a;
}
