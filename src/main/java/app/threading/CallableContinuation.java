/*
 * Continuation that ignores the task it receives, calls the stored object as a TaskCallable and
 * returns that call's result cast to Task; a ClassCastException follows if either type does not
 * match.
 */
package app.threading;

import app.calls.TaskCallable;
import app.maps.MapDelegate;

import app.events2.Task;

import app.events2.Continuation2;

public final class CallableContinuation implements Continuation2, MapDelegate.LoadedCallback {
    public final Object callable;

    public CallableContinuation(Object callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) {
        Object result = ((TaskCallable) callable).call();
        return (Task) result;
    }
}
