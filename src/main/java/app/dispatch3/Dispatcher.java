package app.dispatch3;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class Dispatcher implements Dispatchable {
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;

    public final BackendRegistry handler;

    public final EventStore store;

    public final SynchronizationGuard sink;

    public final WorkScheduler transport;


    public Dispatcher(Executor executor, BackendRegistry handler, WorkScheduler transport, EventStore cache, SynchronizationGuard sink) {
        this.executor = executor;
        this.handler = handler;
        this.transport = transport;
        this.store = cache;
        this.sink = sink;
    }

    @Override
    public void dispatch(TransportContext request, EventInternal callback, TransportScheduleCallback errorListener) {
        executor.execute(new TaskRunnable(0, this, request, errorListener, callback));
    }
}
