/*
 * Runnable that captures a NavigationHandler, an ErrorCode and a string. When run, it passes the
 * code and the string to the handler's handleUrl with the flag set to true.
 */
package app.session3;

import app.config9.ErrorCode;

public final class DeferredLogTask implements Runnable {
    public final ErrorCode code;
    public final NavigationHandler owner;
    public final String name;

    public DeferredLogTask(NavigationHandler navigationHandler, ErrorCode errorCode, String str) {
        this.owner = navigationHandler;
        this.code = errorCode;
        this.name = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String name = this.name;
        this.owner.handleUrl(this.code, name, true);
    }
}
