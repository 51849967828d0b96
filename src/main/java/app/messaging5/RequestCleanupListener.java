/*
 * Completion listener that, once a request's task finishes in any way, removes that request's
 * entry from the owner's pending map under the map's own lock and then cancels the request's
 * timeout future.
 */
package app.messaging5;

import app.events2.OnCompleteListener;
import app.events2.Task;

import java.util.concurrent.ScheduledFuture;

public final class RequestCleanupListener implements OnCompleteListener {
    public final ServiceClient owner;
    public final String requestKey;
    public final ScheduledFuture timeoutFuture;

    public RequestCleanupListener(ServiceClient owner, String requestKey, ScheduledFuture timeoutFuture) {
        this.owner = owner;
        this.requestKey = requestKey;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceClient owner = this.owner;
        String requestKey = this.requestKey;
        ScheduledFuture f = this.timeoutFuture;
        synchronized (owner.pendingRequests) {
            owner.pendingRequests.remove(requestKey);
        }
        // cancel(false) does not interrupt a timeout runnable that is already running, and it has
        // no effect on one that has already finished.
        f.cancel(false);
    }
}
