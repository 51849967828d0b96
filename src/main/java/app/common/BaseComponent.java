package app.common;

import app.configuration.ConfigurableProcess;
import app.device2.UploadTask;

/**
 * Runs the service calls of the process steps: each registered process is called in the background by its own
 * UploadTask, which shows its message while it runs and hands the outcome back to the process.
 */
public final class BaseComponent {

    public final void register(ConfigurableProcess process) {
        new UploadTask(process).execute();
    }
}
