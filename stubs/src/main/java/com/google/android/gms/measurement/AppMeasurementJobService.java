// Stand-in for com.google.android.gms.measurement.AppMeasurementJobService of play-services-measurement, which is not
// served here. It runs the upload jobs of the app's own measurement service core (AppContext2) in this process: each
// job is finished once the core's worker has run what was queued before it.
package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import app.measurement.JobServiceCallbacks;
import app.measurement.ServiceHelper;

public final class AppMeasurementJobService extends JobService implements JobServiceCallbacks {
    private ServiceHelper helper;

    private ServiceHelper helper() {
        if (this.helper == null) {
            this.helper = new ServiceHelper(this);
        }
        return this.helper;
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        return helper().onStartJob(parameters);
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        return false;
    }

    @Override
    public void startJob(JobParameters parameters) {
        jobFinished(parameters, false);
    }

    @Override
    public boolean shouldRetry(int startId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleIntent(Intent intent) {
    }
}
