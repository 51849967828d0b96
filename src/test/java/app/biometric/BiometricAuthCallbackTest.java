package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import cancellation.CancelSignalHolder;
import fingerprint.AuthenticationCallbackAdapter;
import fingerprint.FingerprintState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The fingerprint dialog's callback as FingerprintAuthenticator.authenticate wires it to the sensor. */
@RunWith(RobolectricTestRunner.class)
public class BiometricAuthCallbackTest {
    private final List<String> events = new ArrayList<>();
    private BiometricAuthCallback dialog;
    private CancelSignalHolder signal;
    private FingerprintManager manager;

    @Before
    public void setUp() throws Exception {
        // The authenticator's constructor refuses without a stored version (guard.VersionGuard); only its
        // result forwarding is used here, so it is allocated without running the constructor.
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        FingerprintAuthenticator authenticator = (FingerprintAuthenticator)
                ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(FingerprintAuthenticator.class);
        authenticator.callback = new AuthCallback() {
            @Override
            public void onError(int code) {
                events.add("error " + code);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onHelp(String message) {
                events.add("answered");
            }
        };
        dialog = new BiometricAuthCallback();
        dialog.authenticator = authenticator;
        dialog.mainHandler = new Handler(Looper.getMainLooper());
        dialog.timeoutRunnable = new TimeoutRunnable(dialog);
        signal = new CancelSignalHolder();
        signal.signal = new CancellationSignal();
        dialog.controller = signal;

        manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(manager);
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        FingerprintState.Platform.authenticate(manager, null, signal.signal, 0,
                new AuthenticationCallbackAdapter(dialog), null);
    }

    @Test
    public void recognisedFingerAnswersTheAuthentication() {
        ((ShadowFingerprintManager) Shadow.extract(manager)).authenticationSucceeds();
        assertEquals(List.of("answered"), events);
        assertTrue(signal.signal.isCanceled());
    }

    @Test
    public void userCancelIsReportedOnce() {
        dialog.onAuthenticationResult(FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED, "");
        dialog.onAuthenticationResult(FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED, "");
        assertEquals(List.of("error 102"), events);
        assertTrue(signal.signal.isCanceled());
    }

    @Test
    public void timeoutIsItsOwnError() {
        dialog.timeoutRunnable.run();
        assertEquals(List.of("error 103"), events);
    }
}
