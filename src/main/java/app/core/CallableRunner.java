package app.core;

import app.handler.MainHandler;
import app.events2.TaskCompletionSource;
import app.events2.TaskImpl;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Callable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Runs {@link Callable}s on a shared executor and holds a handler on a background thread.
 *
 */
@KeepForSdk
public final class CallableRunner {
    public static final Object lock = new Object();

    public static CallableRunner instance;

    public final MainHandler handler;

    public CallableRunner(Looper looper) {
        handler = new MainHandler(looper);
        Looper.getMainLooper();
    }

    /**
     * Gets the shared instance of the {@link CallableRunner}, creating it on first use.
     *
     * @return the shared instance of the {@link CallableRunner}.
     */
    @KeepForSdk
    public static CallableRunner getInstance() {
        synchronized (lock) {
            if (instance == null) {
                int key = SignerLocation$1.lastIndexOf();
                HandlerThread thread = new HandlerThread(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 101, 91), 2), 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new CallableRunner(looper);
            }

            return instance;
        }
    }

    /**
     * Submits a {@link Callable} to the shared executor.
     *
     * @param callable the callable to run.
     * @param <T> the type of the result in the task.
     * @return the task completed with the outcome of the callable.
     */
    @KeepForSdk
    public static <T> TaskImpl<T> submit(Callable<T> callable) {
        TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
        CallableTask<T> callableTask = new CallableTask<>(callable, completionSource);
        AnnotationLookup.executor.execute(callableTask);
        return completionSource.task;
    }
}
