/*
 * Handles a result request by reading a mode number from the current AppContext store and acting
 * on it. Mode 1 checks a requested target app, mode 2 copies text to the clipboard or opens a
 * share chooser, and mode 3 starts a ShareService flow for a file with its size settings. Each
 * mode writes result values back into the store and hands a result string to the listener through
 * postToMain, which runs the callback on the main thread. Other modes, and a mode 3 input that
 * fails to parse, end in a final store without a result of their own.
 */
package app.share;

import app.codec6.DecryptingIdSource;
import app.config5.ActionDispatcher;
import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.listeners.Listener;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.messaging.MessageCodec;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.sharing.ShareService;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ResultDispatcher {

    /**
     * The listener and code are wrapped in a local Runnable and given to the dispatcher, which
     * must be an AppController or the cast throws ClassCastException; the listener is called on
     * the main thread, not the caller's.
     */
    public static void postToMain(Listener listener, String code) {
        ActionDispatcher dispatcher = ServiceLocator.getActionDispatcher();

        final class MessageTask implements Runnable {
            public Listener listener;
            public String message;

            @Override
            public final void run() {
                listener.onResult(message);
            }
        }

        MessageTask task = new MessageTask();
        task.listener = listener;
        task.message = code;
        ((AppController) dispatcher).runOnMainThread(task);
    }

    public static void handleResult(ScreenRecord context, Listener listener) {

        int seed = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3,
                seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 14));
        seed = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4,
                seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(8, 71, "") : "");

        AppContext appState = AppContext.current();

        seed = BodyPartReference$1.startsWith();
        // An empty value is stored under a derived key before the mode variable is read.
        appState.store(BodyPartReference$1.startsWith(5,
                seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 97)), "", false, false);

        seed = BodyPartReference$1.startsWith();
        String flow = appState.getVariable(null, BodyPartReference$1.startsWith(3,
                seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(29, 63, "") : "")).value;

        // The mode must parse as an integer, for example "2" selects the share branch; a
        // non-numeric or null value throws NumberFormatException out of this method before any
        // mode runs.
        int innerFilter = Integer.parseInt(flow);
        String emptyValue = "";

        if (innerFilter == 1) {
            // Checks whether the requested target app is available
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(6,
                    seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 20, 100) : "");
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(2,
                    seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(19, ""));
            seed = BodyPartReference$1.startsWith();
            String targetApp = appState.readValue(BodyPartReference$1.startsWith(2,
                    seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(50, 50, "") : emptyValue));
            seed = BodyPartReference$1.startsWith();
            String resultKey = BodyPartReference$1.startsWith(2,
                    seed * 4 % seed != 0 ? XorStrings.valueOf("", 55, 32) : "");

            // The cast requires the locator's share service to be a ShareService.
            ShareService shareService = (ShareService) ServiceLocator.getShareService();

            int result;
            // An empty target yields 2. A non-empty target yields 2 only when it equals the
            // expected name, ignoring case, and that package is installed; otherwise it yields 0.
            // For example, target "" stores "2".
            if (!targetApp.equals("")) {
                seed = XorStrings.valueOf();
                if (targetApp.equalsIgnoreCase(XorStrings.valueOf(seed * 4 % seed == 0 ? ""
                        : HashSP800DRBG$1.split("", 105), 25, 5))) {
                    seed = XorStrings.valueOf();
                    if (shareService.isInstalled(XorStrings.valueOf(seed * 2 % seed != 0
                            ? DVCSConstructionException$1.toString(107, "") : "", 101, 3))) {
                        result = 2;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
            } else {
                result = 2;
            }
            // The number is stored unpadded under resultKey, while the listener below gets a
            // separate derived string, not this number.
            appState.store(resultKey, String.valueOf(result), false, false);

            seed = BodyPartReference$1.startsWith();
            String localResult = BodyPartReference$1.startsWith(5,
                    seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 42, 105) : "");
            seed = BodyPartReference$1.startsWith();
            appState.store(BodyPartReference$1.startsWith(2,
                    seed * 2 % seed != 0 ? StringDecoder.decode(73, 24, "") : ""), localResult, false, false);

            // Returning here keeps mode 1 from reaching the trailing store at the end of the
            // method.
            postToMain(listener, localResult);
            return;
        }

        if (innerFilter == 2) {
            // Copies the text to the clipboard or shares it with the given app
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(5,
                    seed * 5 % seed == 0 ? "" : DecryptingIdSource.decryptString(25, 78, ""));
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(5,
                    seed * 5 % seed != 0 ? XorStrings.valueOf("", 7, 80) : "");
            seed = BodyPartReference$1.startsWith();
            String textToShare = appState.readValue(BodyPartReference$1.startsWith(5,
                    seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 126) : ""));
            seed = BodyPartReference$1.startsWith();
            String targetApp = appState.readValue(BodyPartReference$1.startsWith(5,
                    seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(67, "") : ""));

            ShareService shareService = (ShareService) ServiceLocator.getShareService();
            Context mCtx = ShareService.appContext();

            int result;
            seed = ConfigurationProcessor.randomId();
            // A target equal to one expected name, ignoring case, takes the clipboard path with
            // result 0; any other target, including an empty one, goes to the share intent.
            if (targetApp.equalsIgnoreCase(ConfigurationProcessor.xorChars(3, 62,
                    seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 4, 96)))) {

                seed = ConfigurationProcessor.randomId();
                // Occurrences of a derived marker in the text become line breaks before the text
                // is copied; the share path below does the same with its own marker.
                String mText = textToShare.replace(ConfigurationProcessor.xorChars(2, 35,
                        seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(41, 16, "") : ""), "\n");

                Context clipboardContext = ShareService.appContext();
                seed = ConfigurationProcessor.randomId();
                ClipboardManager clipboard = (ClipboardManager) clipboardContext.getSystemService(ConfigurationProcessor.xorChars(1, 104,
                        seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(125, "")));

                seed = ConfigurationProcessor.randomId();
                clipboard.setPrimaryClip(ClipData.newPlainText(ConfigurationProcessor.xorChars(6, 69,
                        seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 16, 112)),
                        mText));
                result = 0;

            } else {
                // Builds a share intent whose action, MIME type and extra key are derived strings,
                // carrying the converted text.
                seed = ConfigurationProcessor.randomId();
                Intent shareIntent = new Intent(ConfigurationProcessor.xorChars(4, 114,
                        seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 38)));
                seed = ConfigurationProcessor.randomId();
                shareIntent.setType(ConfigurationProcessor.xorChars(1, 112,
                        seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(45, "") : ""));

                seed = ConfigurationProcessor.randomId();
                String mText = textToShare.replace(ConfigurationProcessor.xorChars(2, 46,
                        seed * 3 % seed == 0 ? "" : AppConfigUtils.xorShiftText(53, 45, "")), "\n");
                seed = ConfigurationProcessor.randomId();
                shareIntent.putExtra(ConfigurationProcessor.xorChars(1, 28,
                        seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(105, "")), mText);

                // Restrict the chooser to the target app when one is given
                if (!targetApp.equals("")) {
                    seed = ConfigurationProcessor.randomId();
                    // A non-empty target must match an expected name and be installed; then the
                    // intent is pinned to that package and the chooser is shown with result 0.
                    // Otherwise nothing is launched and the result is 3.
                    if (targetApp.equalsIgnoreCase(ConfigurationProcessor.xorChars(5, 57,
                            seed * 3 % seed != 0 ? ConfigurationProcessor.xorChars(42, 30, "") : ""))) {
                        seed = ConfigurationProcessor.randomId();
                        if (shareService.isInstalled(ConfigurationProcessor.xorChars(5, 61,
                                seed * 2 % seed == 0 ? "" : StringDecoder.decode(35, 18, "")))) {
                            seed = ConfigurationProcessor.randomId();
                            shareIntent.setPackage(ConfigurationProcessor.xorChars(2, 34,
                                    seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 44)));
                            mCtx.startActivity(Intent.createChooser(shareIntent, null));
                            result = 0;
                        } else {
                            result = 3;
                        }
                    } else {
                        result = 3;
                    }
                } else {
                    // With no target the chooser is offered for any app and the result is 0.
                    mCtx.startActivity(Intent.createChooser(shareIntent, null));
                    result = 0;
                }
            }

            // The result is left-padded with '0' to width 3, so 0 is sent as "000" and 3 as "003".
            String localResult = MessageCodec.padLeftWith(String.valueOf(result), '0', 3);

            seed = BodyPartReference$1.startsWith();
            appState.store(BodyPartReference$1.startsWith(3,
                    seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(15, "")), localResult, false, false);

            postToMain(listener, localResult);
            return;
        }

        if (innerFilter == 3) {
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(2,
                    seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(37, "") : "");
            seed = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(3,
                    seed * 2 % seed != 0 ? AppConfigUtils.xorShiftText(80, 96, "") : "");
            seed = BodyPartReference$1.startsWith();
            String filePath = appState.readValue(BodyPartReference$1.startsWith(4,
                    seed * 3 % seed == 0 ? "" : DecryptingIdSource.decryptString(49, 124, "")));

            try {
                seed = BodyPartReference$1.startsWith();
                // Width must parse as an integer. If it does not, the handler below stores a
                // derived result and still notifies the listener; only parse errors are caught,
                // and other exceptions propagate.
                int width = Integer.parseInt(appState.readValue(BodyPartReference$1.startsWith(5,
                        seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(119, 20, "") : "")));
                seed = BodyPartReference$1.startsWith();
                String fixedHeight = appState.readValue(BodyPartReference$1.startsWith(2,
                        seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 116, 37) : ""));
                seed = BodyPartReference$1.startsWith();
                String targetApp = appState.readValue(BodyPartReference$1.startsWith(2,
                        seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(42, 61, "") : emptyValue));
                seed = BodyPartReference$1.startsWith();
                String resolution = appState.readValue(BodyPartReference$1.startsWith(5,
                        seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(89, 18, "") : ""));

                // The handler is cast to ShareService at the call, which receives every value read
                // above plus the result callback.
                ShareHandler shareHandler = ServiceLocator.getShareService();

                // Stores the padded result code and forwards it to the listener
                final class ShareResultCallback implements ShareService.ResultCallback {
                    public AppContext registry;
                    public Listener listener;

                    /**
                     * registry and listener are assigned right after construction and before
                     * startFlow, and finish uses both whenever ShareService calls it.
                     */
                    @Override
                    public final void finish(int result) {
                        String localResult = MessageCodec.padLeftWith(String.valueOf(result), '0', 3);
                        AppContext target = registry;
                        int keySeed = ConfigurationProcessor.randomId();
                        target.store(ConfigurationProcessor.xorChars(3, 10,
                                keySeed * 4 % keySeed != 0 ? DecryptingIdSource.decryptString(58, 42, "") : ""), localResult, false, false);
                        postToMain(listener, localResult);
                    }
                }

                ShareResultCallback shareResultCallback = new ShareResultCallback();
                shareResultCallback.registry = appState;
                shareResultCallback.listener = listener;

                ((ShareService) shareHandler).startFlow(context, filePath, width, fixedHeight, targetApp, resolution, shareResultCallback);
                // After a successful start the listener is notified only through the callback's
                // finish, not here.
                return;

            } catch (NumberFormatException nfe) {
                seed = BodyPartReference$1.startsWith();
                // On a parse failure a derived result string is stored and posted to the listener;
                // unlike the other branches, control then falls through to the trailing store.
                String localResult = BodyPartReference$1.startsWith(6,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decode(23, 86, ""));

                seed = BodyPartReference$1.startsWith();
                appState.store(BodyPartReference$1.startsWith(5,
                        seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(97, "") : ""), localResult, false, false);

                postToMain(listener, localResult);
            }
        }

        // Reached for any mode other than 1, 2 or 3 and after a mode 3 parse failure; it stores a
        // derived value under a derived key and does not notify the listener.
        seed = BodyPartReference$1.startsWith();
        String newKey = BodyPartReference$1.startsWith(1,
                seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 118, 110));
        seed = BodyPartReference$1.startsWith();
        appState.store(newKey, BodyPartReference$1.startsWith(3,
                seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 116)), false, false);
    }
}
