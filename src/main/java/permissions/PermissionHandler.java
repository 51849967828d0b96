package permissions;

import android.app.Activity;

import app.config9.ErrorCode;
import app.jalvolia.FlowLauncher;
import app.jalvolia.JalvoLiaResults;
import app.jalvolia.PermissionRequester;
import app.layout7.Layout;
import app.layout7.LayoutListener;

import java.util.ArrayList;

import security.DecoderSet;

/**
 * Asks for the liveness camera permission on the screen engine's request and answers its listener: the request's
 * results once granted, {@link JalvoLiaResults.ResultCode#PERMISSION_DENIED} when denied.
 */
public final class PermissionHandler implements Layout {
    public final FlowLauncher launcher;
    public final DecoderSet store;
    public final Activity activity;
    public LayoutListener listener;

    public PermissionHandler(FlowLauncher launcher, DecoderSet store, Activity activity) {
        this.launcher = launcher;
        this.store = store;
        this.activity = activity;
    }

    @Override
    public int getWidth() {
        return 1;
    }

    @Override
    public int getHeight() {
        return 578;
    }

    @Override
    public void measure(ErrorCode errorCode, final ArrayList<String> firstList, final ArrayList<String> secondList) {
        Activity host = launcher.activity != null ? launcher.activity : activity;
        new PermissionRequester(host, 2).request(new app.jalvolia.PermissionHandler() {
            @Override
            public void onGranted() {
                if (listener != null) {
                    listener.onNames(secondList);
                }
            }

            @Override
            public void onDenied() {
                if (listener != null) {
                    listener.onIndex(JalvoLiaResults.ResultCode.PERMISSION_DENIED.getCode());
                }
            }
        });
    }

    @Override
    public void addListener(LayoutListener layoutListener) {
        this.listener = layoutListener;
    }
}
