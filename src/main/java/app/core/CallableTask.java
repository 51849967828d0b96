/*
 * Adapts a Callable into a Runnable that settles a TaskCompletionSource from the call's outcome. A
 * returned value becomes the task result, a thrown TaskException is passed on as is, and any other
 * Exception is wrapped in a new TaskException with the original as its cause.
 */
package app.core;

import app.events2.TaskCompletionSource;
import app.tasks.TaskException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import app.security.AppConfigUtils;

/**
 * Runs a {@link Callable} and completes a {@link TaskCompletionSource} with its result or failure.
 *
 */
public final class CallableTask<T> implements Runnable {
    public final Callable<T> callable;
    public final TaskCompletionSource<T> completionSource;

    public CallableTask(Callable<T> callable, TaskCompletionSource<T> completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        T result;
        try {
            result = callable.call();
        } catch (TaskException e) {
            // A TaskException is forwarded unchanged, so it is not wrapped a second time.
            completionSource.setException(e);
            return;
        } catch (Exception e) {
            // Checked and runtime exceptions other than TaskException end up here and become a new
            // TaskException whose cause is the caught exception.
            int messageKey = BodyPartReference$1.startsWith();
            int detailKey;
            completionSource.setException(new TaskException(Preconditions.checkNotEmpty(BodyPartReference$1.startsWith(5,
                    messageKey * 3 % messageKey == 0 ? "" : AppConfigUtils.xorShiftText(12, 24, "")),
                    AppConfigUtils.xorShiftText(67, 3,
                            (detailKey = AppConfigUtils.nextRandomKey()) * 5 % detailKey != 0
                                    ? BodyPartReference$1.startsWith(83, "") : "")), e));
            return;
        }
        // Reached only when call() returned normally, because the return in each catch block keeps
        // a failed call from also setting a result.
        completionSource.setResult(result);
    }
}
