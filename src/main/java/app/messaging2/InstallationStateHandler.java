/*
 * Callback for installation updates; the implementations here return true once they have completed
 * their task.
 */
package app.messaging2;

import app.installstore.InstallationEntry;

public interface InstallationStateHandler {
    boolean onException(Exception exception);

    boolean handleState(InstallationEntry entry);
}
