/*
 * Component factory that asks the container for the set of a_3 registrations and passes that whole
 * set to a new a_2. The single shared INSTANCE handles every call.
 */
package app.mlkit;

import app.dispatch.TypeToken2;
import app.dispatch.ComponentContainer;
import app.dispatch.ComponentFactory;

import java.util.Set;

public final class ComponentRegistrar implements ComponentFactory {
    public static final ComponentRegistrar INSTANCE = new ComponentRegistrar();

    @Override // app.dispatch.ComponentFactory
    public final Object createComponent(ComponentContainer componentContainer) {
        Set registrations = componentContainer.setOf(TypeToken2.of(com.google.mlkit.vision.common.internal.a_2.a_3.class));
        return new com.google.mlkit.vision.common.internal.a_2(registrations);
    }
}
