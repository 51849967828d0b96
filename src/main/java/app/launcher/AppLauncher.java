/*
 * Runs one numbered operation read from the shared AppContext variables and reports a
 * three-character result string to a Listener on the main thread. Static initialization copies the
 * backend from ServiceLocator and fails with ConfigException if none is registered, so
 * ServiceLocator must be set up before this class is first touched. handleRequest clears a
 * variable, reads the operation number, and for operations 1 to 3 writes the result back into a
 * context variable before postToMain hands it to the dispatcher's main-thread runner. Operation 2
 * records whether a package has a launch intent, and operation 3 starts that package's launch
 * activity.
 */
package app.launcher;

import app.messaging.MessageCodec;

import app.security.AppConfigUtils;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.config5.ActionDispatcher;
import app.config5.ConfigException;
import app.config5.AppContext;
import app.config5.ServiceLocator;

import android.content.Intent;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.ui5.AppController;
import app.ui5.MainActivity;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

import app.listeners.Listener;

import app.services.Backend;

public final class AppLauncher {
    public static final Backend backend;

    static {
        // Read once at class load; a missing backend makes class initialization fail, and every
        // later use of this class then fails too.
        Backend z = ServiceLocator.backend;
        if (z == null) {
            int seed = StringDecoder.seed();
            throw new ConfigException(StringDecoder.decode(77, 5, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(99, "")));
        }
        backend = z;
    }

    /**
     * Wraps the listener call in a Runnable so onResult runs on the main thread, not on the
     * caller's thread. The dispatcher must be an AppController, or the cast throws
     * ClassCastException.
     */
    public static void postToMain(Listener listener, String text) {
        ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
        // The local class copies listener and text into fields when the runnable is built, so run
        // needs no other shared state.
        final class PostRunnable implements Runnable {
            public Listener listener;
            public String text;

            @Override
            public final void run() {
                listener.onResult(text);
            }
        }
        PostRunnable runnable = new PostRunnable();
        runnable.listener = listener;
        runnable.text = text;
        ((AppController) dispatcher).runOnMainThread(runnable);
    }

    /**
     * Picks its work from a numeric context variable. Operations 1 to 3 each store a result
     * variable and then post the same string to the listener. Any other number returns without
     * posting, so the listener is never called for it.
     */
    public static void handleRequest(Listener listener) {
        int key1 = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(33, 5, key1 * 3 % key1 != 0 ? ConfigurationProcessor.xorChars(2, 109, "") : "");
        int key2 = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(15, 2, key2 * 5 % key2 != 0 ? DVCSConstructionException$1.toString(68, "") : "");
        AppContext appContext = AppContext.getInstance();
        if (backend == null) {
            int key3 = AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(69, 3, key3 * 2 % key3 != 0 ? AppConfigUtils.xorShiftText(38, 33, "") : "");
            int key4 = AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(9, 3, key4 * 2 % key4 == 0 ? "" : AppConfigUtils.xorShiftText(118, 88, ""));
            int key5 = AppConfigUtils.nextRandomKey();
            appContext.setVariable(AppConfigUtils.xorShiftText(23, 5, key5 * 3 % key5 != 0 ? XorStrings.valueOf("", 103, 28) : ""), MessageCodec.padLeftWith("", '0', 3), false, false);
            return;
        }
        try {
            String[] responseOffline;
            int key3 = AppConfigUtils.nextRandomKey();
            // Clears this variable to an empty value before the operation is read, so a value left
            // by an earlier request is not reused.
            appContext.setVariable(AppConfigUtils.xorShiftText(114, 3, key3 * 2 % key3 != 0 ? ConfigurationProcessor.xorChars(34, 69, "") : ""), "", false, false);
            int key4 = AppConfigUtils.nextRandomKey();
            // parseInt throws NumberFormatException, a RuntimeException, when the value is blank
            // or not a number. The first catch rethrows it, so no result is stored or posted.
            switch (Integer.parseInt(appContext.getVariable(null, AppConfigUtils.xorShiftText(102, 4, key4 * 4 % key4 != 0 ? StringDecoder.decode(117, 28, "") : "")).value)) {
                case 1: {
                    int key5 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(45, 4, key5 * 4 % key5 != 0 ? SignerLocation$1.lastIndexOf("", 58) : "");
                    int key6 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(122, 2, key6 * 3 % key6 == 0 ? "" : AppConfigUtils.xorShiftText(28, 48, ""));
                    // Operation 1 does no work: it always reports 0, padded by padLeftWith.
                    responseOffline = new String[]{MessageCodec.padLeftWith(String.valueOf(0), '0', 3)};
                    int key7 = AppConfigUtils.nextRandomKey();
                    appContext.setVariable(AppConfigUtils.xorShiftText(4, 4, key7 * 3 % key7 != 0 ? DecryptingIdSource.decryptString(92, 122, "") : ""), responseOffline[0], false, false);
                    postToMain(listener, responseOffline[0]);
                    return;
                }
                case 2: {
                    int key5 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(87, 5, key5 * 3 % key5 != 0 ? StringDecoder.decode(39, 3, "") : "");
                    int key6 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(64, 5, key6 * 5 % key6 != 0 ? AppConfigUtils.xorShiftText(116, 31, "") : "");
                    int key7 = AppConfigUtils.nextRandomKey();
                    // Reads the package name to test; an empty name skips the lookup and only
                    // stores the padded result.
                    String code = appContext.getVariable(null, AppConfigUtils.xorShiftText(22, 2, key7 * 5 % key7 == 0 ? "" : HashSP800DRBG$1.split("", 89))).value;
                    if (code.isEmpty()) {
                        responseOffline = new String[]{MessageCodec.padLeftWith("", '0', 3)};
                        int key8 = AppConfigUtils.nextRandomKey();
                        appContext.setVariable(AppConfigUtils.xorShiftText(35, 5, key8 * 3 % key8 != 0 ? DecryptingIdSource.decryptString(27, 57, "") : ""), responseOffline[0], false, false);
                    } else {
                        int key8 = AppConfigUtils.nextRandomKey();
                        // Stores "1" when the package manager has no launch intent for the name
                        // and "0" when it has one. For example, an installed app with a launcher
                        // activity stores "0".
                        appContext.setVariable(AppConfigUtils.xorShiftText(66, 4, key8 * 2 % key8 == 0 ? "" : ConfigurationProcessor.xorChars(105, 56, "")), (((MainActivity) AppController.getInstance().getActivity()).getPackageManager().getLaunchIntentForPackage(code) == null ? 1 : 0) + "", false, false);
                        responseOffline = new String[]{MessageCodec.padLeftWith("", '0', 3)};
                        int key9 = AppConfigUtils.nextRandomKey();
                        appContext.setVariable(AppConfigUtils.xorShiftText(112, 2, key9 * 5 % key9 == 0 ? "" : XorStrings.valueOf("", 108, 112)), responseOffline[0], false, false);
                    }
                    postToMain(listener, responseOffline[0]);
                    return;
                }
                case 3: {
                    int key5 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(81, 4, key5 * 5 % key5 != 0 ? AppConfigUtils.xorShiftText(86, 95, "") : "");
                    int key6 = AppConfigUtils.nextRandomKey();
                    AppConfigUtils.xorShiftText(85, 5, key6 * 3 % key6 == 0 ? "" : HashSP800DRBG$1.split("", 3));
                    int key7 = AppConfigUtils.nextRandomKey();
                    String commandCode = appContext.getVariable(null, AppConfigUtils.xorShiftText(63, 3, key7 * 4 % key7 != 0 ? DVCSConstructionException$1.toString(70, "") : "")).value;
                    if (commandCode.isEmpty()) {
                        responseOffline = new String[]{MessageCodec.padLeftWith("", '0', 3)};
                        int key8 = AppConfigUtils.nextRandomKey();
                        appContext.setVariable(AppConfigUtils.xorShiftText(71, 5, key8 * 3 % key8 == 0 ? "" : StringDecoder.decode(23, 118, "")), responseOffline[0], false, false);
                    } else {
                        // Starts as 1 (not launched) and becomes 0 only after startActivity
                        // returns. For example, a package with no launcher activity reports 1
                        // padded.
                        int launchResult = 1;
                        Intent launchIntentForPackage = ((MainActivity) AppController.getInstance().getActivity()).getPackageManager().getLaunchIntentForPackage(commandCode);
                        // The new-task flag makes the other app open in its own task instead of on
                        // top of this activity's stack.
                        if (launchIntentForPackage != null) {
                            // FLAG_ACTIVITY_NEW_TASK
                            launchIntentForPackage.addFlags(268435456);
                            ((MainActivity) AppController.getInstance().getActivity()).startActivity(launchIntentForPackage);
                            launchResult = 0;
                        }
                        responseOffline = new String[]{MessageCodec.padLeftWith(String.valueOf(launchResult), '0', 3)};
                        int key8 = AppConfigUtils.nextRandomKey();
                        appContext.setVariable(AppConfigUtils.xorShiftText(115, 4, key8 * 4 % key8 != 0 ? BodyPartReference$1.startsWith(82, "") : ""), responseOffline[0], false, false);
                    }
                    postToMain(listener, responseOffline[0]);
                    return;
                }
                // Unknown operation numbers, including 0 and negatives, end the request silently.
                default:
                    return;
            }
        } catch (RuntimeException e) {
            int key3 = AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(58, 5, key3 * 4 % key3 != 0 ? BodyPartReference$1.startsWith(69, "") : "");
            int key4 = AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(80, 3, key4 * 4 % key4 == 0 ? "" : StringDecoder.decode(25, 101, ""));
            throw e;
        } catch (Exception e) {
            int key3 = AppConfigUtils.nextRandomKey();
            appContext.setVariable(AppConfigUtils.xorShiftText(59, 5, key3 * 4 % key3 != 0 ? ConfigurationProcessor.xorChars(84, 8, "") : ""), MessageCodec.padLeftWith("", '0', 3), false, false);
        }
    }
}
