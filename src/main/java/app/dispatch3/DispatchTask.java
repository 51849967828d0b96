package app.dispatch3;

import app.encoding.BaseActivity;
import app.encoding.SessionMessage;
import app.sync.Sink;

public final class DispatchTask implements Sink.Task {
    public final SessionMessage request;

    public final BaseActivity callback;

    public final Dispatcher dispatcher;


    public DispatchTask(Dispatcher dispatcher, SessionMessage request, BaseActivity callback) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Object execute() {
        dispatcher.store.save(request, callback);
        dispatcher.transport.send(request, 1);
        return null;
    }
}
