/*
 * Component factory that builds a NamedValue when the container asks for it. It fetches the
 * Context from the container and pairs the stored name with whatever the resolver returns for that
 * Context.
 */
package app.identity2;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.components.ComponentFactory;

import android.content.Context;

/**
 * Creates a {@link NamedValue} whose value is resolved from the context.
 */
public final class NamedValueProvider implements ComponentFactory {
    public final NamedValueFactory.ValueResolver resolver;

    public final String name;

    public NamedValueProvider(String name, NamedValueFactory.ValueResolver valueResolver) {
        this.name = name;
        this.resolver = valueResolver;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Context context = componentContainer.get(Context.class);
        // If the resolver returns null, the NamedValue constructor throws NullPointerException.
        return new NamedValue(this.name, this.resolver.resolve(context));
    }
}
