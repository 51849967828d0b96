package measurement;

import activity2.ConsentParcel;
import app.config9.AppComponents;

/**
 * Run on the UI thread once a client view's animation has ended: hands the view's text to its screen as the process
 * to run, as a click on one of its buttons does with the button's value. [kind] is the task the caller asks for
 * (1: this one, the only one asked for).
 */
public final class StreamMessage implements Runnable {
    public final ConsentParcel screen;
    public final int kind;

    public StreamMessage(ConsentParcel screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppComponents.instance.imageLogger.logEvent(screen.message, screen.text);
    }
}
