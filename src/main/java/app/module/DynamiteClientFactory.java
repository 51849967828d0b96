package app.module;

import app.core.ComponentRegistry;
import app.dispatch.ComponentContainer;
import app.dispatch.ComponentFactory;

public final class DynamiteClientFactory implements ComponentFactory {
    public static final DynamiteClientFactory INSTANCE = new DynamiteClientFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new DynamiteClient(container.get(ComponentRegistry.class));
    }
}
