package app.threading;

import app.calls.TaskCallable;
import app.maps.MapDelegate;

import com.google.android.gms.tasks.Task;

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
