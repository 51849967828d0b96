/*
 * Stateless continuation, shared through INSTANCE, that turns a Bundle into a completed task: the
 * task holds null when ServiceClient.isMessageResponse accepts the Bundle, and the Bundle itself
 * otherwise.
 */
package app.messaging5;

import android.os.Bundle;

import app.events2.SuccessContinuation;
import app.events2.Task;
import app.events2.Tasks;

public final class BundleContinuation implements SuccessContinuation {
    public static final BundleContinuation INSTANCE = new BundleContinuation();

    @Override
    public final Task then(Object obj) {
        return ServiceClient.isMessageResponse((Bundle) obj) ? Tasks.forResult(null) : Tasks.forResult((Bundle) obj);
    }
}
