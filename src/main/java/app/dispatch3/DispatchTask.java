package app.dispatch3;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DispatchTask implements SynchronizationGuard.CriticalSection<Object> {
    public final TransportContext request;

    public final EventInternal callback;

    public final Dispatcher dispatcher;


    public DispatchTask(Dispatcher dispatcher, TransportContext request, EventInternal callback) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Object execute() {
        dispatcher.store.persist(request, callback);
        dispatcher.transport.schedule(request, 1);
        return null;
    }
}
