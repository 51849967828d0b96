/*
 * Creates a ConsentParcel for the stored activity, sets its message and screen, shows it and
 * returns it; the activity field must be set before create is called.
 */
package activity2;

import callbacks2.ClientFactory;
import app.config9.ErrorCode;
import app.screen.ContainerScreen;

import android.app.Activity;

public final class ActivityScreenFactory implements ClientFactory {

    public Activity activity;

    @Override
    public ConsentParcel create(ErrorCode message, ContainerScreen screen) {
        ConsentParcel res = new ConsentParcel(activity);
        res.activity = activity;
        res.message = message;
        res.screen = screen;
        res.show();
        return res;
    }
}
