/*
 * Runnable that, when executed, writes a verbose log entry and then hands the stored JobParameters
 * to the service's callbacks to start the job. All three collaborators are captured at
 * construction, so the runnable can be posted to another thread or handler and run later without
 * further arguments.
 */
package app.measurement;

import android.app.job.JobParameters;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.TextCodecs;

public final class JobFinishRunnable2 implements Runnable {
    public final ServiceHelper service;
    public final AppLogger logger;
    public final JobParameters jobParameters;
    public JobFinishRunnable2(ServiceHelper serviceHelper, AppLogger appLogger, JobParameters jobParameters) {
        service = serviceHelper;
        logger = appLogger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        int lastIndexOf;
        // The log line is written before the handoff, so it appears even if startJob throws.
        logger.verboseLogger.log(SignerLocation$1.lastIndexOf((lastIndexOf = SignerLocation$1.lastIndexOf()) * 4
                % lastIndexOf != 0
                ? TextCodecs.decode(70, 51, "")
                : "", 1));
        ((JobServiceCallbacks)service.service).startJob(jobParameters);
    }
}
