/*
 * Creates WorkManager workers from a class name by reflection. It loads the named class as a
 * ListenableWorker subclass, then calls that class's (Context, WorkerParameters) constructor. A
 * failure at either step is swallowed and yields null, and a worker whose d flag is set is
 * rejected with an exception.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class ReflectiveWorkerFactory {

    public static final int RESERVED;

    static {
        RESERVED = 0;
        // The truncated tag is computed and then discarded.
        TagUtil.truncateTag("WorkerFactory");
    }

    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Class<?> cls;
        ListenableWorker worker = null;
        try {
            cls = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            // A failure to load the class, or to cast it to a ListenableWorker subclass, leaves
            // cls null, so the constructor step is skipped.
            TagUtil.getInstance().getClass();
            cls = null;
        }
        if (cls != null) {
            try {
                worker = (ListenableWorker) cls.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
            } catch (Throwable th2) {
                // A missing constructor or an exception thrown inside it leaves worker null, so
                // the method returns null.
                TagUtil.getInstance().getClass();
            }
        }
        // Null is returned as it is. A non-null worker is returned only when d is false; otherwise
        // the exception below is thrown.
        if (worker == null || !worker.d) {
            return worker;
        }
        throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
    }
}
