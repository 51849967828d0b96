package app.provider;

import app.settings.ProviderState;

/** Gives the current state of a provider. */
public interface StateProvider {
    ProviderState getState();
}
