package app.identity2;

import app.dispatch.ComponentBinding;
import app.dispatch.ComponentDescriptor;
import app.dispatch.CharsetUtil;

import android.content.Context;

/**
 * Factory for NamedValue components.
 */
public final class NamedValueFactory {
    /**
     * A resolver for value.
     * @param <T> Unused type parameter.
     */
    public interface ValueResolver<T> {
        /**
         * Resolve the value.
         *
         * @param source The context.
         * @return The value.
         */
        String resolve(Context source);
    }

    /**
     * Create a component for name-value pair.
     *
     * @param name  The name.
     * @param value The value of the pair.
     * @return A component.
     */
    public static ComponentDescriptor<?> pairComponent(String name, String value) {
        NamedValue namedValuePair = new NamedValue(name, value);
        ComponentDescriptor.Builder builder = ComponentDescriptor.builder(NamedValueBase.class);
        builder.scope = 1;
        builder.bind(new ComponentBinding(namedValuePair));
        return builder.build();
    }

    /**
     * Create a component for resolved value.
     *
     * @param name  The name.
     * @param resolver The value resolver.
     * @return A component.
     */
    public static ComponentDescriptor<?> resolvedComponent(String name, ValueResolver<Context> resolver) {
        ComponentDescriptor.Builder builder = ComponentDescriptor.builder(NamedValueBase.class);
        builder.scope = 1;
        builder.requires(CharsetUtil.required(Context.class));
        builder.bind(new NamedValueProvider(name, resolver));
        return builder.build();
    }
}
