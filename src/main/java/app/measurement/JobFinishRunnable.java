/*
 * Runnable that carries a ServiceHelper and JobParameters and, when run, passes the parameters to
 * the helper's service through its JobServiceCallbacks startJob method.
 */
package app.measurement;

import android.app.job.JobParameters;

import app.cipher.CharTable;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class JobFinishRunnable implements Runnable {
    public final ServiceHelper helper;
    public final JobParameters jobParameters;

    public JobFinishRunnable(ServiceHelper serviceHelper, JobParameters jobParameters) {
        this.helper = serviceHelper;
        this.jobParameters = jobParameters;
    }

    /**
     * The helper's service must implement JobServiceCallbacks; otherwise the cast in run throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        int seed = XorStrings.valueOf();

        int num = seed * 3;
        String whatever1xor = "";
        if (num % seed != 0) {
            whatever1xor = CharTable.decryptString(31, 41, "");
        }
        XorStrings.valueOf(whatever1xor, 4, 5);
        int seed2 = XorStrings.valueOf();

        int num2 = seed2 * 5;
        String whatever2xor = "";
        if (num2 % seed2 != 0) {
            whatever2xor = CharTable.decryptString(19, 54, "");
        }
        XorStrings.valueOf(whatever2xor, 123, 3);
        ((JobServiceCallbacks) this.helper.service).startJob(this.jobParameters);
    }
}
