/*
 * Contract for running work, and for executing a ResourcePlan with a ValueCallback2 that receives
 * the result.
 */
package app.download;

import app.callbacks.ValueCallback2;
import app.errors2.InvalidStateException;

public interface Task2 {
    void execute(ResourcePlan request, ValueCallback2 callback);

    void run() throws InvalidStateException;
}
