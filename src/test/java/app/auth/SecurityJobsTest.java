package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.nfc.NfcAdapter;

import app.config5.ServiceLocator;
import app.configuration.SessionMessage;
import app.error5.ServiceException;
import app.lookup.PushResultCodes;
import app.model9.LoginManager;
import app.passport.nfc.PassportReadHandler;
import app.session3.ListCallbackAdapter;
import app.ui5.AppController;

import biometric.ConsentParcel;


import app.httpcall.DefaultClientBuilder;
import app.httpcall.HttpCall;
import app.measurement.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import net.dorlevan.android.implementation.push_fcm.FcmPushClient;
import net.dorlevan.android.implementation.push_wrapper.PushManager;
import net.ralmero.verify.CompositeHostnameVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import password.security.PasswordStrength;

import app.security.DecoderSet;

/**
 * The security part's jobs as the program joins them: the program is started from its launcher (the Application's
 * plugins register the handlers), and each job is called the way a process step of the screen engine calls a service,
 * by its code (LoginManager). Where a job reads a hidden string of the first commit, the test says where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    private static Activity launch() {
        return net.dorlevan.smart.Launcher.INSTANCE.start();
    }

    /** The passport reading that ConsentParcel registered when the plugins were last launched. */
    private static PassportReadHandler passportHandler() {
        PassportReadHandler found = null;
        synchronized (ServiceLocator.collectors) {
            for (Object collector : ServiceLocator.collectors) {
                if (collector instanceof ListCallbackAdapter && ((ListCallbackAdapter) collector).layout instanceof PassportReadHandler) {
                    found = (PassportReadHandler) ((ListCallbackAdapter) collector).layout;
                }
            }
        }
        return found;
    }

    private static void call(String code, String... values) throws ServiceException {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            params.put(String.valueOf(i), values[i]);
        }
        LoginManager manager = new LoginManager();
        manager.loginData = new SessionMessage(code, false, null, null, params, new ArrayList<>());
        manager.performLogin();
    }

    private static <T> T plugin(Class<T> type) {
        for (Object hook : AppController.getInstance().entries) {
            if (type.isInstance(hook)) {
                return type.cast(hook);
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void pushModuleAndClientAreJoined() throws Exception {
        launch();
        assertTrue(PushManager.getInstance().findClient() instanceof FcmPushClient);
        // 63001: schedule local notifications; an empty list is refused with its code.
        ServiceException empty = assertThrows(ServiceException.class, () -> call("63001", "[]", "10", "SECONDS"));
        assertEquals(PushResultCodes.EMPTY.getCode(), empty.code);
        // 63003: the push commands take the PushManager's listeners, then stop at the command number, read under a
        // hidden key (PushCommandHandler: Integer.parseInt of the value stored under a blank name).
        PushManager.getInstance().listeners.clear();
        assertThrows(NumberFormatException.class, () -> call("63003"));
        assertEquals(1, PushManager.getInstance().listeners.size());
    }

    @Test
    public void fingerprintAuthenticatorIsCreatedAndStopsAtTheStoredVersion() throws Exception {
        launch();
        ConsentParcel consent = plugin(ConsentParcel.class);
        // FingerprintAuthenticator:72: no version is stored under its hidden key, so VersionGuard refuses it.
        assertNull(consent.authenticator);
        assertTrue(consent.refusal instanceof IllegalStateException);
        assertEquals("app.biometric.FingerprintAuthenticator", consent.refusal.getStackTrace()[1].getClassName());
    }

    @Test
    public void oneTimePasswordRunnerAnswersItsCall() throws Exception {
        launch();
        // CommandRunner.runMain:617 reads its action under a hidden key, fails to parse it and writes the failure to
        // the store, which answers the call.
        call("70101");
    }

    @Test
    public void voucherAnswersItsCall() throws Exception {
        launch();
        // MessageDecoder.processRequest:145 reads its mode under a hidden key; the failure is written to the store.
        call("70201");
    }

    @Test
    public void shareStopsAtItsHiddenModeKey() throws Exception {
        launch();
        // ResultDispatcher.handleResult: Integer.parseInt of the mode stored under a blank (hidden) name.
        assertThrows(NumberFormatException.class, () -> call("70301"));
    }

    @Test
    public void launcherCommandsStopAtTheirHiddenModeKey() throws Exception {
        launch();
        // AppLauncher.handleRequest: Integer.parseInt of the mode stored under a blank (hidden) name.
        NumberFormatException stop = assertThrows(NumberFormatException.class, () -> call("70501"));
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals("app.launcher.AppLauncher") && frame.getMethodName().equals("handleRequest")));
    }

    @Test
    public void callsAreBuiltWithTheConfiguredPin() throws Exception {
        Activity activity = launch();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
            store.load(in, null);
        }
        ArrayList<String> aliases = Collections.list(store.aliases());
        Certificate pinned = store.getCertificate(aliases.get(0));
        Certificate other = store.getCertificate(aliases.get(1));
        StringBuilder pin = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(pinned.getEncoded())) {
            pin.append(String.format("%02x", b & 0xff));
        }
        // The pin is the value that AppController.getSessionToken reads (its key is a hidden string).
        int seed = DecoderSet.seed();
        String key = DecoderSet.decode(67, 3, seed * 2 % seed != 0 ? StringDecoder.decode(62, 45, "") : "");
        String before = AppController.deviceMap.put(key, pin.toString());
        try {
            HttpCall call = new DefaultClientBuilder().build(activity);
            HostnameVerifier verifier = call.getClient().hostnameVerifier;
            assertTrue(verifier instanceof CompositeHostnameVerifier);
            assertTrue(verifier.verify("host", session(pinned)));
            assertThrows(pinning.Argument.class, () -> verifier.verify("host", session(other)));
        } finally {
            if (before == null) {
                AppController.deviceMap.remove(key);
            } else {
                AppController.deviceMap.put(key, before);
            }
        }
    }

    private static SSLSession session(Certificate certificate) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[] {certificate} : null);
    }

    @Test
    public void passportReadingPutsTheReaderInReaderMode() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity activity = launch();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        PassportReadHandler handler = passportHandler();
        handler.measure(null, new ArrayList<>(java.util.List.of("L898902C3", "740812", "120415")), new ArrayList<>());
        handler.getReader().join();
        assertTrue(shadowOf(adapter).isInReaderMode());
        assertFalse(handler.getReader().getBusy());
    }

    @Test
    public void pinStrengthIsScored() {
        // The PIN steps (CommandRunner, PinVerifier) score the PIN; the weights' separator is a hidden string, so no
        // weight is read and each of the 15 rules weighs 0.
        assertEquals(0, new PasswordStrength("Abc123!", "").score);
    }
}
