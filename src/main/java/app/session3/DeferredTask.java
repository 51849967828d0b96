/*
 * Runnable with two modes, and kind records which constructor was used. Kind 0 calls
 * NavigationHandler.handleUrl with the stored ErrorCode, the text and true. Kind 1 passes the
 * text, a second string and an argument array to AndroidThreadedLogger.debugFormatDirect. The
 * target and argument fields hold different types in each mode, so the casts in run depend on kind
 * matching the constructor that filled them.
 */
package app.session3;

import app.config9.ErrorCode;

import com.zenratro.log.AndroidThreadedLogger;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        // Only the two constructors set kind, to 0 or to 1, and any value other than 0 takes the
        // logging branch.
        switch (this.kind) {
            case 0:
                ((NavigationHandler) this.target).handleUrl((ErrorCode) this.argument, text, true);
                return;
            default:
                String str = (String) this.target;
                Object[] objArr = (Object[]) this.argument;
                AndroidThreadedLogger.debugFormatDirect(text, str, objArr);
                return;
        }
    }

    public DeferredTask(NavigationHandler navigationHandler, ErrorCode errorCode, String str) {
        this.kind = 0;
        this.target = navigationHandler;
        this.argument = errorCode;
        this.text = str;
    }

    public DeferredTask(String str, String str2, Object[] objArr) {
        this.kind = 1;
        this.text = str;
        this.target = str2;
        this.argument = objArr;
    }
}
