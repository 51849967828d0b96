package app.module;

import app.core.CoreService;
import app.dispatch.ComponentContainer;
import app.dispatch.ComponentFactory;

public final class ProviderFactory implements ComponentFactory {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        DynamiteClient client = container.get(DynamiteClient.class);
        CoreService service = container.get(CoreService.class);
        return new HashMixer(0);
    }
}
