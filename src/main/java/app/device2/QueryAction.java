package app.device2;

import app.config8.ConfigRefresher;

public final class QueryAction
    extends ConfigActions.ComponentCallback
{
    @Override
    public final Object apply(final ConfigRefresher configRefresher) {
        configRefresher.applyFlags(configRefresher.buildParams(null, null, true));
        return Boolean.TRUE;
    }
}
