package app.codec6;

import android.content.Context;

import app.core.ComponentRegistry;
import app.core.InstallationIdProvider;
import app.core.KeyedCache;

public final class RequestHandlerFactory extends KeyedCache {
    @Override
    public final Object create(Object obj) {
        FieldSpec spec = (FieldSpec) obj;
        Object cachedLocales = ModuleLoader.cachedLocales;
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        ResultCallbackList handler = new ResultCallbackList(context, spec);
        String name = spec.getName();
        Context registryContext = registry.getContext();
        InstallationIdProvider idProvider = registry.get(InstallationIdProvider.class);
        return new ModuleLoader(registryContext, idProvider, handler, name);
    }
}
