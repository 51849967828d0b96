/*
 * Shared StateProvider whose getState always returns the one ProviderState built with 0 when the
 * instance was created.
 */
package app.settings;

import app.provider.StateProvider;

public final class DefaultStateProvider implements StateProvider {
	public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();
	public final ProviderState state = new ProviderState(0);

	@Override
	public final ProviderState getState() {
		return this.state;
	}
}
