/*
 * Decides WebView geolocation prompts in three tiers from flags read through the AppController
 * singleton. Unless two requested flags are both set, the origin is denied. If they are and two
 * granted flags are also both set, the origin is allowed at once; otherwise the user is asked
 * through PermissionRequester with a GeolocationPromptCallback that relays the answer. Every flag
 * name and message text comes from the same keyed string helper.
 */
package app.webview;

import app.session3.PermissionRequester;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.ui5.AppController;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class GeolocationChromeClient extends ChromeClientDelegate {

    /**
     * Host activity passed to PermissionRequester when the user must be asked.
     */
    public final Activity activity;

    public GeolocationChromeClient(final Activity activity, final WebChromeClient delegate) {
        super(delegate);
        this.activity = activity;
    }

    // Grants at once when the configured checks allow it, asks the user through the
    // permission requester otherwise, and denies when the feature checks fail.
    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        final AppController appController = AppController.getInstance();
        // Each key string is built fresh on every call: a value from the helper picks one of two
        // string arguments, which is passed with a small index back to the same helper.
        final int key = SignerLocation$1.lastIndexOf();
        final String requestedKey = SignerLocation$1.lastIndexOf(key * 2 % key != 0
                ? XorStrings.valueOf("", 45, 57)
                : "", 4);
        // Both requested checks must pass; failing either falls through to the denial at the end.
        if (appController.isPermissionRequested(requestedKey)) {
            final AppController appController2 = AppController.getInstance();
            final int key2 = SignerLocation$1.lastIndexOf();
            final String requestedKey2 = SignerLocation$1.lastIndexOf(key2 * 3 % key2 != 0
                    ? DecryptingIdSource.decode(69, 85, "")
                    : "", 6);
            if (appController2.isPermissionRequested(requestedKey2)) {
                final AppController appController3 = AppController.getInstance();
                final int key3 = SignerLocation$1.lastIndexOf();
                final String grantedKey = SignerLocation$1.lastIndexOf(key3 * 2 % key3 == 0
                        ? ""
                        : AppConfigUtils.xorShiftText(27, 96, ""), 5);
                // Both granted checks must pass to skip asking; failing either reaches the prompt
                // path below.
                if (appController3.isPermissionGranted(grantedKey)) {
                    final AppController appController4 = AppController.getInstance();
                    final int key4 = SignerLocation$1.lastIndexOf();
                    final String grantedKey2 = SignerLocation$1.lastIndexOf(key4 * 4 % key4 == 0
                            ? ""
                            : SecP192K1Field$1.endsWith("", 7, 121), 3);
                    if (appController4.isPermissionGranted(grantedKey2)) {
                        // The last argument, false, tells WebView not to retain the grant, so the
                        // origin comes through here again on its next request.
                        callback.invoke(origin, true, false);
                        return;
                    }
                }
                // From here the answer arrives later through this callback, which forwards the
                // user's decision to WebView for the same origin.
                final GeolocationPromptCallback geolocationPromptCallback = new GeolocationPromptCallback(origin, callback);
                final AppController appController5 = AppController.getInstance();
                final int key5 = SignerLocation$1.lastIndexOf();
                final String firstMessageKey = SignerLocation$1.lastIndexOf(key5 * 4 % key5 == 0
                        ? ""
                        : XorStrings.valueOf("", 84, 63), 1);
                final boolean useFirstMessage = appController5.isPermissionGranted(firstMessageKey);
                final Activity activity = this.activity;
                // Message choice is ordered: the first set flag wins, so the second flag is read
                // only when the first is unset.
                if (useFirstMessage) {
                    final int key6 = SignerLocation$1.lastIndexOf();
                    // Returns right after asking; WebView waits for the callback to be invoked.
                    PermissionRequester.request(activity, geolocationPromptCallback, -1,
                            SignerLocation$1.lastIndexOf(key6 * 3 % key6 == 0
                            ? ""
                            : AppConfigUtils.xorShiftText(110, 56, ""), 5));
                    return;
                }
                final AppController appController6 = AppController.getInstance();
                final int key7 = SignerLocation$1.lastIndexOf();
                final String secondMessageKey = SignerLocation$1.lastIndexOf(key7 * 2 % key7 != 0
                        ? AppConfigUtils.xorShiftText(43, 11, "")
                        : "", 2);
                final boolean useSecondMessage = appController6.isPermissionGranted(secondMessageKey);
                if (useSecondMessage) {
                    final int key8 = SignerLocation$1.lastIndexOf();
                    PermissionRequester.request(activity, geolocationPromptCallback, -1,
                            SignerLocation$1.lastIndexOf(key8 * 4 % key8 != 0
                            ? AppConfigUtils.xorShiftText(117, 10, "") : "", 3));
                    return;
                }
                // Fallback when neither message flag is set: this call uses the overload taking a
                // second string after the message.
                final int key9 = SignerLocation$1.lastIndexOf();
                final String message = SignerLocation$1.lastIndexOf(key9 * 4 % key9 != 0
                        ? BodyPartReference$1.startsWith(41, "") : "", 3);
                final int key10 = SignerLocation$1.lastIndexOf();
                PermissionRequester.request(activity, geolocationPromptCallback, -1, message,
                        SignerLocation$1.lastIndexOf(key10 * 3 % key10 != 0
                        ? SecP192K1Field$1.endsWith("", 18, 104) : "", 2));
                return;
            }
        }
        // Reached when either requested check fails; denied without retention.
        callback.invoke(origin, false, false);
    }
}
