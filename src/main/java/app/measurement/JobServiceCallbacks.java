/*
 * Hooks a service host implements for intents, job starts and per-job-id retry answers.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    boolean shouldRetry(int jobId);

    void startJob(JobParameters parameters);
}
