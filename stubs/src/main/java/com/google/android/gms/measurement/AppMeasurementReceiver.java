// Stand-in for com.google.android.gms.measurement.AppMeasurementReceiver of play-services-measurement, which is not
// served here. It hands the broadcasts it receives to the receiver of the app's own measurement engine in this process.
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.measurement.AppActionReceiver;
import app.measurement.AppMeasurement;

public final class AppMeasurementReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new AppActionReceiver(AppMeasurement.getInstance(context, null, null)).onReceive(context, intent);
    }
}
