package biometric;

import android.app.Activity;

import app.biometric.FingerprintAuthenticator;
import app.config9.AppComponents;
import app.config9.LifecycleHookAdapter;
import app.expression.lookup.ErrorCodes.LogLevel3;
import app.passport.nfc.PassportReadHandler;

/**
 * Plugin registered by the Application for the biometric consent: on launch it registers the passport chip reading
 * with the message dispatcher and creates the fingerprint authenticator, which registers its own handlers. An
 * authenticator that the stored version refuses is not created (the refusal is logged and kept in {@link #refusal});
 * the start goes on.
 */
public final class ConsentParcel extends LifecycleHookAdapter {
    public FingerprintAuthenticator authenticator;
    public RuntimeException refusal;

    @Override
    public void onLaunch(Activity activity) {
        AppComponents.instance.dispatcher.registerListHandler(new PassportReadHandler(activity));
        try {
            authenticator = new FingerprintAuthenticator(activity);
        } catch (IllegalStateException | NumberFormatException e) {
            refusal = e;
            AppComponents.instance.errorLogger.log(e, LogLevel3.ERROR);
        }
    }
}
