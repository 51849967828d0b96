/*
 * Runs a fingerprint authentication attempt, with the Activity as the UI host. The constructor
 * checks a stored version value, overwrites one preference, creates the key and cipher holders,
 * and registers three dispatcher steps that point back to this instance. authenticate checks
 * hardware, feature flags and enrolment, and creates the key if needed. It then initialises an
 * encrypt-mode cipher from the keystore key, builds a non-cancelable dialog, and starts platform
 * listening with a cancellation signal and an optional timeout. onError, onCancel and onHelp
 * forward to the callback passed to authenticate, so they need a prior authenticate call to have
 * set it.
 */
package app.biometric;

import app.auth.DeviceInfoStep;
import app.auth.PermissionStep;
import cancellation.CancelSignalHolder;
import app.codec6.DecryptingIdSource;
import app.config9.AppComponents;
import app.config9.ErrorCode;
import fingerprint.AuthenticationCallbackAdapter;
import fingerprint.FingerprintState;
import guard.VersionGuard;
import app.layout7.ImageSource;
import app.ui5.AppController;
import app.sms.SmsRetrieverHandler;
import text.TextCipher;
import app.measurement.DeferredRunnable;
import app.measurement.StringDecoder;
import util.TextDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FingerprintAuthenticator implements ImageSource, AuthCallback {

    public final KeyStoreHelper keyStoreHelper;
    public final FingerprintState fingerprintHelper;
    public final CipherHolder cipherHolder;
    public final Activity activity;
    /**
     * Replaced by a new BiometricAuthCallback on each authenticate call that gets past the
     * enrolment check.
     */
    public BiometricAuthCallback fingerprintDialog;
    /**
     * Null until authenticate runs, so the forwarding methods throw NullPointerException if they
     * are called earlier.
     */
    public AuthCallback callback;
    /**
     * Holds the cipher initialised in authenticate, which is handed to the platform authenticate
     * call for this attempt.
     */
    public FingerprintState.CryptoObjectWrapper cryptoObject;

    public FingerprintAuthenticator(final Activity activity) {
        this.activity = activity;
        this.fingerprintHelper = new FingerprintState(activity);
        final StringDecoder decoder = StringDecoder.getInstance();
        final int versionSeed = DecryptingIdSource.randomInt();
        // The lookup key is produced by DecryptingIdSource.decryptString, and its stored value is
        // then read through StringDecoder.
        final String versionKey = DecryptingIdSource.decryptString(59, 6, versionSeed * 2 % versionSeed != 0 ? HashSP800DRBG$1.split("", 83) : "");
        final String storedVersion = decoder.readValue(versionKey);
        // A missing stored value calls VersionGuard.reject. A present value is parsed as an int,
        // and a non-numeric value makes Integer.parseInt throw NumberFormatException out of the
        // constructor.
        if (storedVersion == null) {
            VersionGuard.reject();
        } else if (Integer.parseInt(storedVersion) < Integer.parseInt("")) {
            VersionGuard.reject();
        }
        StringDecoder.getInstance();
        final int preferenceSeed = DecryptingIdSource.randomInt();
        AppComponents.instance.imageLogger.setPreference(DecryptingIdSource.decryptString(95, 5, preferenceSeed * 3 % preferenceSeed != 0 ? BodyPartReference$1.startsWith(51, "") : ""), "");
        this.keyStoreHelper = new KeyStoreHelper();
        this.cipherHolder = new CipherHolder();
        // Each step gets this instance as its session before registration, so the dispatcher can
        // reach the authenticator through it.
        final DeviceInfoStep deviceInfoStep = new DeviceInfoStep(1);
        deviceInfoStep.session = this;
        AppComponents.instance.dispatcher.registerIndexedHandler(deviceInfoStep);
        final PermissionStep permissionStep = new PermissionStep(1);
        permissionStep.session = this;
        AppComponents.instance.dispatcher.registerIndexedHandler(permissionStep);
        final SmsRetrieverHandler smsRetrieverHandler = new SmsRetrieverHandler(0);
        smsRetrieverHandler.activity = this;
        AppComponents.instance.dispatcher.registerIndexedHandler(smsRetrieverHandler);
    }

    /**
     * Reads a seconds value for the given key and converts it to milliseconds; for example, "30"
     * gives 30000. authenticate only schedules a timeout when its timeoutMillis is above zero, so
     * the 0 returned here means no timer.
     */
    public static int getTimeoutMillis(final ErrorCode key) {
        final String timeoutKey = AppComponents.instance.imageLogger.getCount(key, 0x17f);
        final String timeoutSeconds = AppComponents.instance.imageLogger.getStringValue(key, timeoutKey);
        // An empty value skips parsing, while a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if (!timeoutSeconds.equals("")) {
            final int timeout = Integer.valueOf(timeoutSeconds);
            if (timeout != Integer.MIN_VALUE && timeout > 0) {
                // Values above 2147483 seconds overflow the int multiplication.
                return timeout * 1000;
            }
        }
        return 0;
    }

    public static String leftPad(final String a) {
        String returnValue = a;
        while (returnValue.length() < 3) {
            returnValue = "".concat(returnValue);
        }
        return returnValue;
    }

    @Override
    public final String getLabel() {
        return "";
    }

    @SuppressLint("MissingPermission")
    public final void authenticate(final String dialogTitle, final String dialogSubtitle, final int timeoutMillis, final AuthCallback callback) {
        this.callback = callback;
        // Without detected hardware, the caller gets error 1 before any key or dialog work.
        if (!isFingerprintAvailable()) {
            this.callback.onError(1);
            return;
        }

        final int enabledSeed = SecP192K1Field$1.endsWith();
        // When this flag is off, control drops to the final callback.onError(1) at the end of the
        // method.
        if (AppComponents.instance.imageLogger.isEnabled(SecP192K1Field$1.endsWith(enabledSeed * 2 % enabledSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 66), 5, 70))) {
            final FingerprintManager manager = FingerprintState.Platform.getManager(this.fingerprintHelper.context);
            // A null manager or no enrolled fingerprints leads to a long toast plus error 1
            // instead of a dialog.
            if (manager != null && FingerprintState.Platform.hasEnrolledFingerprints(manager)) {
                // The key is created lazily. reset nulls keyStore after error 104, so the next
                // attempt runs createKey again.
                if (this.keyStoreHelper.keyStore == null) {
                    this.keyStoreHelper.createKey();
                }
                final KeyStore keyStore = this.keyStoreHelper.keyStore;

                try {
                    final int cipherSeed = BodyPartReference$1.startsWith();
                    // A missing algorithm or padding is reported as error 1 through onError, which
                    // forwards it to the caller.
                    this.cipherHolder.cipher = Cipher.getInstance(BodyPartReference$1.startsWith(2, cipherSeed * 2 % cipherSeed != 0 ? DecryptingIdSource.decryptString(97, 123, "") : ""));
                } catch (NoSuchAlgorithmException e) {
                    onError(1);
                } catch (NoSuchPaddingException e) {
                    onError(1);
                }

                try {
                    // load(null) must come before getKey, because a KeyStore that has not been
                    // loaded throws KeyStoreException.
                    keyStore.load(null);
                    final int aliasSeed = BodyPartReference$1.startsWith();
                    final SecretKey key = (SecretKey) keyStore.getKey(BodyPartReference$1.startsWith(1, aliasSeed * 5 % aliasSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 54, 61)), null);
                    this.cipherHolder.cipher.init(Cipher.ENCRYPT_MODE, key);
                } catch (KeyPermanentlyInvalidatedException e) {
                    final StringDecoder decoder = StringDecoder.getInstance();
                    final int reportSeed = BodyPartReference$1.startsWith();
                    decoder.report(BodyPartReference$1.startsWith(2, reportSeed * 5 % reportSeed != 0 ? XorStrings.valueOf("", 3, 107) : ""));
                    onError(104);
                    return;
                } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
                    onError(1);
                    return;
                }

                // The platform call below receives this wrapper, which ties the initialised cipher
                // to the fingerprint result.
                this.cryptoObject = new FingerprintState.CryptoObjectWrapper(this.cipherHolder.cipher);
                // A fresh dialog object is made per attempt, with handled reset to false and its
                // own timeout runnable bound to it.
                final BiometricAuthCallback authDialog = new BiometricAuthCallback();
                authDialog.mainHandler = new Handler(Looper.getMainLooper());
                authDialog.timeoutRunnable = new TimeoutRunnable(authDialog);
                authDialog.handled = false;
                authDialog.context = this.activity;
                authDialog.authenticator = this;
                authDialog.state = this.fingerprintHelper;
                this.fingerprintDialog = authDialog;

                // The dialog view is built only once
                if (authDialog.dialog == null) {
                    // The layout, the view ids, the button text and the background colour are all
                    // resolved by name at runtime, not from compiled R fields.
                    authDialog.dialog = new Dialog(authDialog.context, 5);
                    final LayoutInflater layoutInflater = authDialog.dialog.getLayoutInflater();
                    final int layoutSeed = TextDecoder.seed();
                    final String layoutName = TextDecoder.decode(2, 94, layoutSeed * 5 % layoutSeed == 0 ? "" : DecryptingIdSource.decryptString(36, 20, ""));
                    final AppController resolver = AppController.getInstance();
                    final int typeSeed = StringDecoder.seed();
                    final View view = layoutInflater.inflate(resolver.getResourceId(layoutName,
                            StringDecoder.decode(17, 6, typeSeed * 5 % typeSeed != 0 ? XorStrings.valueOf("", 104, 115) : "")).intValue(), null);
                    final int titleSeed = TextDecoder.seed();
                    ((TextView) view.findViewById(AppComponents.instance.imageLogger.getIntValueOrZero(TextDecoder.decode(5, 1, titleSeed * 3 % titleSeed != 0 ? HashSP800DRBG$1.split("", 117) : ""))))
                            .setText(dialogTitle);
                    final int subtitleSeed = TextDecoder.seed();
                    ((TextView) view.findViewById(AppComponents.instance.imageLogger.getIntValueOrZero(TextDecoder.decode(3, 31, subtitleSeed * 4 % subtitleSeed != 0 ? DecryptingIdSource.decryptString(14, 104, "") : ""))))
                            .setText(dialogSubtitle);
                    final int buttonSeed = TextDecoder.seed();
                    final Button button = (Button) view.findViewById(AppComponents.instance.imageLogger.getIntValueOrZero(TextDecoder.decode(4, 33, buttonSeed * 5 % buttonSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 67, 73))));
                    final int buttonTextSeed = TextDecoder.seed();
                    final String buttonTextName = TextDecoder.decode(1, 56, buttonTextSeed * 2 % buttonTextSeed != 0 ? TextCipher.decode(26, 116, "") : "");
                    button.setText(AppController.getInstance().lookupString(buttonTextName));
                    // The cancel button goes through CancelClickListener bound to this dialog
                    // object.
                    button.setOnClickListener(new CancelClickListener(authDialog));
                    authDialog.dialog.setContentView(view);
                    final int colorSeed = TextDecoder.seed();
                    authDialog.dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.parseColor(TextDecoder.decode(3, 98, colorSeed * 5 % colorSeed != 0 ? DVCSConstructionException$1.toString(23, "") : ""))));
                    // With setCancelable(false), the back key does not dismiss the dialog, so the
                    // button is the way to leave it.
                    authDialog.dialog.setCancelable(false);
                }

                // Start listening for a fingerprint
                authDialog.controller = new CancelSignalHolder();
                final int listenSeed = SignerLocation$1.lastIndexOf();
                if (AppComponents.instance.imageLogger.isEnabled(SignerLocation$1.lastIndexOf(listenSeed * 4 % listenSeed == 0 ? "" : XorStrings.valueOf("", 77, 49), 5))) {
                    final CancelSignalHolder holder = (CancelSignalHolder) authDialog.controller;
                    final FingerprintManager listeningManager = FingerprintState.Platform.getManager(authDialog.state.context);
                    if (listeningManager != null) {
                        CancellationSignal signal = null;
                        if (holder != null) {
                            // The signal is created lazily under the holder's lock. If canceled
                            // was already set, the new signal is cancelled at once, so a cancel
                            // requested before listening began is not lost.
                            synchronized (holder) {
                                if (holder.signal == null) {
                                    holder.signal = CancelSignalHolder.Platform.create();
                                    if (holder.canceled) {
                                        CancelSignalHolder.Platform.cancel(holder.signal);
                                    }
                                }
                                signal = holder.signal;
                            }
                        }
                        // A null signal is passed when no holder exists, and a null manager skips
                        // listening while the dialog is still posted.
                        FingerprintState.Platform.authenticate(listeningManager, FingerprintState.Platform.wrapCryptoObject(this.cryptoObject), signal, 0, new AuthenticationCallbackAdapter(authDialog), null);
                    }
                    // The DeferredRunnable is queued on the main looper, so it runs after
                    // authenticate returns.
                    authDialog.mainHandler.post(new DeferredRunnable(authDialog));
                    if (timeoutMillis > 0) {
                        if (authDialog.timeoutHandler == null) {
                            // new Handler() binds to the calling thread's looper and throws
                            // RuntimeException on a thread without one.
                            authDialog.timeoutHandler = new Handler();
                        }
                        final Handler timeoutHandler = authDialog.timeoutHandler;
                        if (timeoutHandler != null) {
                            // Any pending timeout for this runnable is removed before a new one is
                            // posted, so at most one is queued.
                            timeoutHandler.removeCallbacks(authDialog.timeoutRunnable);
                        }
                        authDialog.timeoutHandler.postDelayed(authDialog.timeoutRunnable, timeoutMillis);
                    }
                }
                return;
            }
            final int toastSeed = SecP192K1Field$1.endsWith();
            Toast.makeText(this.activity, SecP192K1Field$1.endsWith(toastSeed * 2 % toastSeed == 0 ? "" : BodyPartReference$1.startsWith(124, ""), 1, 117), Toast.LENGTH_LONG).show();
            this.callback.onError(1);
            return;
        }
        callback.onError(1);
    }

    @Override
    public final void onError(final int error) {
        // 104: the key was invalidated, so the stored one is dropped
        if (error == 104) {
            this.keyStoreHelper.reset();
        }
        // Every error code, including 104, is forwarded to the caller's callback.
        this.callback.onError(error);
    }

    /**
     * Returns true only when the flag is enabled, a manager exists and hardware is detected.
     * Enrolment is checked separately in authenticate.
     */
    public final boolean isFingerprintAvailable() {
        final int availableSeed = DecryptingIdSource.randomInt();
        if (AppComponents.instance.imageLogger.isEnabled(DecryptingIdSource.decryptString(42, 6, availableSeed * 3 % availableSeed != 0 ? DecryptingIdSource.decryptString(90, 56, "") : ""))) {
            final FingerprintManager manager = FingerprintState.Platform.getManager(this.fingerprintHelper.context);
            if (manager != null && FingerprintState.Platform.isHardwareDetected(manager)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCancel() {
        // Cancellation is passed straight through to the caller's callback.
        this.callback.onCancel();
    }

    @Override
    public final void onHelp(final String help) {
        // Help text is passed through unchanged.
        this.callback.onHelp(help);
    }
}
