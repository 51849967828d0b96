package app.messaging5;

import android.os.Bundle;

import app.events2.TaskContinuation;
import app.events2.TaskResults;

import com.google.android.gms.tasks.Task;

public final class BundleContinuation implements TaskContinuation {
    public static final BundleContinuation INSTANCE = new BundleContinuation();

    @Override
    public final Task then(Object obj) {
        return CacheKeys.hasNoResult((Bundle) obj) ? TaskResults.forResult(null) : TaskResults.forResult((Bundle) obj);
    }
}
