package app.display;

import app.codec2.InputChecker;

/**
 * Defines an entity that has the ability to be refreshed.
 */

public interface Refreshable extends InputChecker {

    public abstract void refresh();
}
