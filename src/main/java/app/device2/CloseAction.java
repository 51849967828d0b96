package app.device2;

import app.config8.ConfigRefresher;

public final class CloseAction
    extends ConfigActions.ComponentCallback
{
    @Override
    public final Object apply(final ConfigRefresher configRefresher) {
        if (configRefresher.isVersionChanged()) {
            configRefresher.refreshActiveSet();
            configRefresher.applyFlags(null);
        }
        return Boolean.TRUE;
    }
}
