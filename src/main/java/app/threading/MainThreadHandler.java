package app.threading;

import android.os.Handler;
import android.os.Looper;

/** A {@link Handler} on the given looper whose messages go to the given callback. */
public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
