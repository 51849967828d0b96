/*
 * Callbacks for a task's steps, notices, coded failures and completion.
 */
package app.ui5;

public interface ListenerCallbacks {
    void onDone();
    void onFailure(int code, String message);

    void onNotice(String message);
    void onStep(int step);

    void onFinished();
}
