package app.handler;

import android.os.Handler;
import android.os.Looper;

/** A {@link Handler} on the given looper, for posting work to it. */
public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }
}
