/*
 * Declares the enable, pause and state queries a controller exposes.
 */
package app.tasks;

public interface Controller {
    void setEnabled2(boolean enabled);

    boolean isReady();

    boolean isClosed();

    void setPaused(boolean paused);
}
