package app.dispatch3;

import app.database.migration.Store;
import app.di.Provider2;
import app.events.EventHandler;
import app.factory.InstanceFactory;
import app.sync.Sink;
import app.transport.Transport;

import java.util.concurrent.Executor;

public final class DispatcherFactory implements InstanceFactory {
    public final Provider2<Executor> executorProvider;

    public final Provider2<EventHandler> handlerProvider;

    public final ServiceFactory transportFactory;

    public final Provider2<Store> cacheProvider;

    public final Provider2<Sink> sinkProvider;

    public DispatcherFactory(Provider2<Executor> executorProvider, Provider2<EventHandler> handlerProvider,
                             ServiceFactory transportFactory,
                             Provider2<Store> cacheProvider, Provider2<Sink> sinkProvider) {
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.transportFactory = transportFactory;
        this.cacheProvider = cacheProvider;
        this.sinkProvider = sinkProvider;
    }


    @Override
    public Object get() {
        Executor executor = executorProvider.get();
        EventHandler handler = handlerProvider.get();
        Transport transport = (Transport) transportFactory.get();
        Store cache = cacheProvider.get();
        Sink sink = sinkProvider.get();

        return new Dispatcher(executor, handler, transport, cache, sink);
    }
}
