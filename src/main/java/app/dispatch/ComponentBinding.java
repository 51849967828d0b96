package app.dispatch;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Factory of a component whose instance is made beforehand: hands that instance to every container.
 */
public final class ComponentBinding implements ComponentFactory<Object> {
    public final Object instance;

    public ComponentBinding(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
