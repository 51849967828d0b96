/*
 * Exposes two asynchronous lookups, each of which returns a task.
 */
package app.messaging2;

import app.events2.TaskImpl;

public interface InstallationIdProvider {
    public abstract TaskImpl getId();

    public abstract TaskImpl getInstallationId();
}
