package app.device2;

import app.config8.ConfigRefresher;

public final class KeyValueAction
    extends ConfigActions.ComponentCallback
{
    public final String key;
    public final String value;
    
    public KeyValueAction(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final Object apply(final ConfigRefresher configRefresher) {
        configRefresher.applyFlags(configRefresher.buildParams(this.key, this.value, false));
        return Boolean.TRUE;
    }
}
