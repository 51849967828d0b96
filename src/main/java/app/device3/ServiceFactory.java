/*
 * A provider that builds a new BaseActivity on every get from four injected providers: stats,
 * repository, coroutine context and state. It implements app.factory.Provider2, a different type
 * from the imported app.inject.Provider2 used for its fields.
 */
package app.device3;

import app.data.Repository;
import app.inject.Provider2;
import app.providers.ProviderRef;
import app.services.Stats;

import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory implements app.factory.Provider2 {
    public final Provider2<Stats> statsProvider;
    public final Provider2<Repository> repositoryProvider;
    public final Provider2<CoroutineContext> contextProvider;
    public final Provider2<EditableComponent> stateProvider;

    /**
     * Two parameters are raw Provider2 and are stored in generic fields unchecked, so a provider
     * of the wrong type only fails when get runs the BaseActivity constructor.
     */
    public ServiceFactory(ProviderRef statsProvider, Provider2 repositoryProvider, ProviderRef contextProvider, Provider2 stateProvider) {
        this.statsProvider = statsProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call in argument order, so a new activity gets fresh
        // values unless a provider caches them itself.
        return new BaseActivity(this.statsProvider.get(), this.repositoryProvider.get(), this.contextProvider.get(), this.stateProvider.get());
    }
}
