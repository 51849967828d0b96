package app.dispatch3;

import app.database.migration.Store;
import app.encoding.NestedWriter;
import app.encoding.RemoveTimedTask;
import app.encoding.SessionMessage;
import app.errors.ErrorListener;
import app.events.EventHandler;
import app.sync.Sink;
import app.transport.Transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class Dispatcher implements Dispatchable {
    public static final Logger LOG = Logger.getLogger(RemoveTimedTask.class.getName());

    public final Executor executor;

    public final EventHandler handler;

    public final Store store;

    public final Sink sink;

    public final Transport transport;


    public Dispatcher(Executor executor, EventHandler handler, Transport transport, Store cache, Sink sink) {
        this.executor = executor;
        this.handler = handler;
        this.transport = transport;
        this.store = cache;
        this.sink = sink;
    }

    @Override
    public void dispatch(SessionMessage request, NestedWriter callback, ErrorListener errorListener) {
        executor.execute(new TaskRunnable(0, this, request, errorListener, callback));
    }
}
