package app.dispatch3;

import app.database.migration.Store;
import app.di.Provider2;
import app.factory.InstanceFactory;
import app.measurement.CacheConfigProvider;
import app.verify.ValueSupplier;
import app.transport.TransportConfig;
import app.transport.TransportImpl;

import android.content.Context;

public final class ServiceFactory implements InstanceFactory {
    public final Provider2<Context> contextProvider;

    public final Provider2<Store> cacheProvider;

    public final CacheConfigProvider configProvider;


    public ServiceFactory(ValueSupplier contextProvider,
                          Provider2<Store> cacheProvider, CacheConfigProvider configProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Store cache = cacheProvider.get();
        TransportConfig config = (TransportConfig) configProvider.get();
        return new TransportImpl(context, cache, config);
    }
}
