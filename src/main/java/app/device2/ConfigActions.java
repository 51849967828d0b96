package app.device2;

import app.config8.ConfigRefresher;

/** The actions that can be run on the configuration refresher. */
public final class ConfigActions {
    private ConfigActions() {
    }

    /** An action run on the refresher; what it returns tells whether it was done. */
    public abstract static class ComponentCallback {
        public abstract Object apply(ConfigRefresher configRefresher);
    }
}
