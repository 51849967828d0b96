package app.identity2;

import app.dispatch.ComponentBinding;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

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
    public static Component<?> pairComponent(String name, String value) {
        NamedValue namedValuePair = new NamedValue(name, value);
        Component.Builder builder = Component.intoSetBuilder(NamedValueBase.class);
        builder.factory(new ComponentBinding(namedValuePair));
        return builder.build();
    }

    /**
     * Create a component for resolved value.
     *
     * @param name  The name.
     * @param resolver The value resolver.
     * @return A component.
     */
    public static Component<?> resolvedComponent(String name, ValueResolver<Context> resolver) {
        Component.Builder builder = Component.intoSetBuilder(NamedValueBase.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new NamedValueProvider(name, resolver));
        return builder.build();
    }
}
