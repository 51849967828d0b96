/*
 * Extends a process step with access to its screen context and state, plus start, enable, listener
 * and run operations.
 */
package app.configuration;

import app.error5.ServiceException;
import app.screen2.ScreenRecord;

public interface ConfigurableProcess extends ProcessStep {

    ScreenRecord getContext();
    SessionMessage getState();
    boolean tryStart(boolean flag);
    void setEnabled(boolean enabled);
    void addListener(ServiceException serviceException);
    void run();
}
