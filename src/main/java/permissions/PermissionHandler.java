package permissions;

import android.app.Activity;

import app.config9.ErrorCode;
import app.download.SafeRunnable;
import app.jalvolia.FlowLauncher;
import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.JalvoLiaInitRequest;
import app.layout7.Layout;
import app.layout7.LayoutListener;

import com.jalvolia.sdk.JalvoLiaSDKStatus;

import java.util.ArrayList;

import jalvolia.BiometricErrors;
import security.DecoderSet;

/**
 * Initialises the liveness SDK on the screen engine's request, with the keys the screen passes (production key,
 * device key identifier, public encryption key) and the application context of its {@link DecoderSet}; the
 * outcome sets the SDK status of the launcher's configurator, which sessions are gated on. The screen's listener
 * gets the request's results once the SDK is initialised, {@link BiometricErrors.Code#NOT_INITIALIZED} otherwise.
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
        JalvoLiaConfigurator configurator = (JalvoLiaConfigurator) launcher.session;
        new SafeRunnable(new JalvoLiaInitRequest(store.context, firstList.get(0), firstList.get(1), firstList.get(2),
                configurator), 2).run();
        if (listener == null) {
            return;
        }
        if (configurator.getSdkStatus() == JalvoLiaSDKStatus.INITIALIZED) {
            listener.onNames(secondList);
        } else {
            listener.onIndex(BiometricErrors.Code.NOT_INITIALIZED.value);
        }
    }

    @Override
    public void addListener(LayoutListener layoutListener) {
        this.listener = layoutListener;
    }
}
