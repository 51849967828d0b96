/*
 * Implements AppGraph by handing each getter to a public provider field and returning whatever
 * that provider's get yields. None of the fields is set in this class, so each must be assigned
 * before its getter is called, or the call throws NullPointerException. Whether a getter returns a
 * shared or a new object depends entirely on the provider. Five ProviderRef fields are never read
 * by the getters.
 */
package app.device3;

import app.data.Repository;
import app.inject.Provider2;
import app.providers.ProviderRef;

public final class AppComponent implements AppGraph {
    public ProviderRef ioProvider;
    public ProviderRef dispatcherProvider;
    public ProviderRef clockProvider;
    public ProviderRef configProvider;
    public Provider2<Repository> repositoryProvider;
    public ProviderRef contextProvider;
    public Provider2<BaseActivity> queryProvider;
    public Provider2<HandlerImpl> handlerProvider;
    public Provider2<ConfigStoreImpl> storeProvider;
    public Provider2<BitmapSampler> lookupProvider;

    @Override
    public BitmapSampler getLookup() {
        return lookupProvider.get();
    }

    @Override
    public Repository getRepository() {
        return repositoryProvider.get();
    }

    @Override
    public ConfigStore getStore() {
        return storeProvider.get();
    }

    @Override
    public BaseActivity getQuery() {
        return queryProvider.get();
    }

    @Override
    public Handler getHandler() {
        // handlerProvider yields a HandlerImpl, which is returned under the Handler type, just as
        // getStore returns a ConfigStoreImpl as ConfigStore.
        return handlerProvider.get();
    }
}
