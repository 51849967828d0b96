/*
 * Resolves a ScreenRecord once, at construction, from a ConfigSource and keeps it in a final
 * field; a ready source is swapped for the navigation stack's current context before the lookup by
 * name.
 */
package app.bridge3;

import app.config9.ConfigSource;
import app.functions.ContextSupplier;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;

/**
 * Holds the ScreenRecord resolved from the given ConfigSource.
 */
public final class ContextHolder implements ContextSupplier {
    public final ScreenRecord context;

    public ContextHolder(ConfigSource source) {
        super();
        ScreenRecord resolved = null;
        // Only a non-null source that is not enabled yields a screen; a null or enabled source
        // leaves context null.
        if (source != null && !source.isEnabled()) {
			if (source.isReady()) {
				source = NavigationStack.currentContext;
			}
			resolved = ScreenRecord.findScreen(source != null ? source.getName() : null);
        }
        this.context = resolved;
    }
}
