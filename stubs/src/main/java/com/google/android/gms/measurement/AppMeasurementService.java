// Stand-in for com.google.android.gms.measurement.AppMeasurementService of play-services-measurement, which is not
// served here. It runs the app's own measurement service core (AppContext2) in this process: bound, it hands out the
// core's binder, which stores, batches and uploads the events the app's analytics client sends it; started, it ends
// each start once the core's worker has run what was queued before it.
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.AppContext2;
import app.measurement.AppMeasurementBinder;
import app.measurement.JobServiceCallbacks;
import app.measurement.ServiceHelper;

public final class AppMeasurementService extends Service implements JobServiceCallbacks {
    private ServiceHelper helper;

    private ServiceHelper helper() {
        if (this.helper == null) {
            this.helper = new ServiceHelper(this);
        }
        return this.helper;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            return null;
        }
        return new AppMeasurementBinder(AppContext2.getInstance(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return helper().onStartCommand(intent, startId);
    }

    @Override
    public boolean shouldRetry(int startId) {
        return stopSelfResult(startId);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void startJob(JobParameters parameters) {
        throw new UnsupportedOperationException();
    }
}
