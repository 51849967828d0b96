/*
 * Routes a WebView's navigation, errors and resource loads through the host WebViewWidget passed
 * in at construction. shouldOverrideUrlLoading hands URLs that match a configured prefix to
 * another activity through an Intent, and blocks any URL that fails the allowed-prefix check. A
 * failed load is logged without its query string, the view is reloaded with the host's fallback
 * content, and the host's id may be dispatched to the controller. SSL errors either raise a dialog
 * or fall back to the platform default. Intercepted requests may be answered from the host's
 * cache, and every finished page triggers a template load and a script run.
 */
package app.webview2;

import app.codec.DiagnosticsHelper;
import app.codec.Preconditions2;

import app.measurement.AppInfoProvider;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.expression.lookup.LogLevel3;
import app.payload2.SignedPayload;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.codec6.DecryptingIdSource;
import logging.LogHub;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BrowserWebViewClient extends WebViewClient {

    /**
     * Shared by every callback: its webView, rootAttribute, idAttribute and cacheHandler are read
     * here but never replaced.
     */
    public final WebViewWidget host;
    /**
     * Fixed at construction; when false, shouldInterceptRequest skips the cache and returns null,
     * so the WebView loads every resource itself.
     */
    public final boolean interceptRequests;

    public BrowserWebViewClient(WebViewWidget host, boolean interceptRequests) {
        this.host = host;
        this.interceptRequests = interceptRequests;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Decoded values are computed and discarded.
        int key = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(63, 2, key * 3 % key == 0 ? "" : BodyPartReference$1.startsWith(118, ""));
        key = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(82, 2, key * 2 % key != 0 ? SecP192K1Field$1.endsWith("", 5, 58) : "");

        // The controller lookup can return null, and then the external hand-off below is skipped
        // entirely.
        String configValue = AppController.getInstance().getConfigValue(AppConfigUtils.xorShiftText(117, 3,
                (key = AppConfigUtils.nextRandomKey()) * 4 % key != 0 ? DVCSConstructionException$1.toString(18, "") : ""));

        key = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(124, 2, key * 3 % key != 0 ? XorStrings.valueOf("", 60, 22) : "");
        key = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(81, 2, key * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 105));

        if (configValue != null) {
            // The builder starts from the configured value and has a suffix appended, so a URL is
            // handed off only if it begins with the value plus that suffix.
            StringBuilder prefixToCheck = AppInfoProvider.newBuilder(configValue);
            key = AppConfigUtils.nextRandomKey();
            if (url.startsWith(prefixToCheck.append(AppConfigUtils.xorShiftText(19, 4,
                    key * 4 % key == 0 ? "" : DecryptingIdSource.decode(99, 83, ""))).toString())) {
                // The Intent carries the full URL as its data and is started from the controller's
                // current activity; returning true stops the WebView from loading the URL itself.
                Intent intent = new Intent(AppConfigUtils.xorShiftText(58, 2,
                        (key = AppConfigUtils.nextRandomKey()) * 5 % key != 0 ? SecP192K1Field$1.endsWith("", 108, 120) : ""));
                intent.setData(Uri.parse(url));
                AppController.getInstance().getActivity().startActivity(intent);
                return true;
            }
        }

        // Returning true cancels the load in the WebView, so a URL that fails
        // startsWithAllowedPrefix is dropped, while an allowed one returns false and loads
        // normally.
        return !Preconditions2.startsWithAllowedPrefix(url);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The superclass runs first, and the log and recovery steps follow.
        super.onReceivedError(view, errorCode, description, failingUrl);

        StringBuilder logString = new StringBuilder();
        int key = DVCSConstructionException$1.toString_2();
        logString.append(DVCSConstructionException$1.toString(4, key * 3 % key != 0 ? BodyPartReference$1.startsWith(42, "") : ""));
        logString.append(errorCode);
        key = DVCSConstructionException$1.toString_2();
        key = android.support.v4.media.a_2.b(2, key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 99), description, logString);
        String message = logString.append(DVCSConstructionException$1.toString(5,
                        key * 3 % key != 0 ? DVCSConstructionException$1.toString(108, "") : ""))
                .append(stripQuery(failingUrl)).toString();
        // The message is wrapped in a new Exception so LogHub records it at ERROR level with a
        // stack trace.
        LogHub.instance.log(new Exception(message), LogLevel3.ERROR);

        // prepare() is called before loadData here and before loadPage in onPageFinished, so each
        // reload of host.webView follows the same sequence.
        this.host.webView.prepare();
        // The failed page is replaced with host.rootAttribute as content, and the two decoded
        // strings fill the remaining loadData arguments.
        this.host.webView.loadData(this.host.rootAttribute,
                DVCSConstructionException$1.toString(2,
                        (key = DVCSConstructionException$1.toString_2()) * 3 % key == 0 ? "" : ConfigurationProcessor.decode(9, 109, "")),
                DVCSConstructionException$1.toString(1,
                        (key = DVCSConstructionException$1.toString_2()) * 4 % key == 0 ? "" : AppConfigUtils.xorShiftText(15, 80, "")));

        // A null or empty id skips the dispatch, so hosts without an id only get the fallback
        // content.
        if ((this.host.idAttribute != null) && (this.host.idAttribute.length() > 0)) {
            AppController.getInstance().dispatch(this.host.resolveComponents(), this.host.idAttribute, false);
        }
    }



    @Override
    public final void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        try {
            int key;
            // When this check fails, the else branch hands the error to the superclass, whose
            // default behaviour cancels the load.
            if (AppController.Companion.isEnabled(SignerLocation$1.lastIndexOf(
                    (key = SignerLocation$1.lastIndexOf()) * 5 % key != 0 ? BodyPartReference$1.startsWith(80, "") : "", 4))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                key = SignerLocation$1.lastIndexOf();
                // This default message remains in place for any primary error code that none of
                // the cases below matches.
                String message = SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : DecryptingIdSource.decode(17, 104, ""), 5);
                // Each recognised primary error swaps in its own message before the shared suffix
                // is appended.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 2 % key != 0 ? SecP192K1Field$1.endsWith("", 19, 96) : "", 4);
                        break;
                    case SslError.SSL_EXPIRED:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 123, 94), 2);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : HashSP800DRBG$1.split("", 17), 4);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 70), 1);
                        break;
                    case SslError.SSL_DATE_INVALID:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 5 % key != 0 ? SignerLocation$1.lastIndexOf("", 59) : "", 4);
                        break;
                    case SslError.SSL_INVALID:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 5 % key != 0 ? AppConfigUtils.xorShiftText(75, 69, "") : "", 2);
                        break;
                    case SslError.SSL_MAX_ERROR:
                        key = SignerLocation$1.lastIndexOf();
                        message = SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : ConfigurationProcessor.decode(109, 34, ""), 2);
                        break;
                }
                // The suffix is appended after the switch, so it follows whichever message was
                // chosen.
                message += SignerLocation$1.lastIndexOf(
                        (key = SignerLocation$1.lastIndexOf()) * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 51), 2);

                // The logged text carries its own prefix and the same message the dialog will
                // show.
                WebViewWidget.logError(SignerLocation$1.lastIndexOf(
                        (key = SignerLocation$1.lastIndexOf()) * 4 % key != 0 ? HashSP800DRBG$1.split("", 112) : "", 6) + message);

                key = SignerLocation$1.lastIndexOf();
                builder.setTitle(SignerLocation$1.lastIndexOf(key * 5 % key != 0 ? XorStrings.valueOf("", 120, 119) : "", 5));
                builder.setMessage(message);
                key = SignerLocation$1.lastIndexOf();
                // The SSL handler is the only link back to the paused load, so both button
                // listeners receive it; the page stays paused until one of them acts on it.
                builder.setPositiveButton(SignerLocation$1.lastIndexOf(key * 3 % key != 0 ? DVCSConstructionException$1.toString(19, "") : "", 2), new SslProceedListener(handler));
                key = SignerLocation$1.lastIndexOf();
                builder.setNegativeButton(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 34), 5), new SslCancelListener(handler));

                final AlertDialog dialog = builder.create();
                // show() returns at once, and the user's choice arrives later through the
                // listeners.
                dialog.show();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is logged here and not rethrown to
            // the WebView.
            LogHub.instance.log(e, LogLevel3.ERROR);
            // Decoded values are computed and discarded.
            int key = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(key * 3 % key != 0 ? HashSP800DRBG$1.split("", 10) : "", 4);
            key = SignerLocation$1.lastIndexOf();
            SignerLocation$1.lastIndexOf(key * 5 % key != 0 ? XorStrings.valueOf("", 18, 98) : "", 3);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The WebView calls this method on a background thread, so cacheHandler.lookup runs off
        // the UI thread.
        if (interceptRequests) {
            try {
                // A null result means nothing is cached, and control falls through to the final
                // return null so the network request proceeds.
                SignedPayload response = host.cacheHandler.lookup(request);
                if (response != null) {
                    // The cached SignedPayload is converted into a WebResourceResponse that the
                    // WebView serves in place of a network fetch.
                    WebResourceResponse webResponse = DiagnosticsHelper.toWebResponse(response);
                    return webResponse;
                }
            } catch (Exception e) {
                int key;
                WebViewWidget.logError(SignerLocation$1.lastIndexOf(
                                (key = SignerLocation$1.lastIndexOf()) * 3 % key != 0 ? DecryptingIdSource.decode(39, 14, "") : "", 5)
                        + e.getMessage()
                        + SignerLocation$1.lastIndexOf(
                                (key = SignerLocation$1.lastIndexOf()) * 3 % key == 0 ? "" : StringDecoder.decode(60, 108, ""), 2)
                        + request.getUrl());
                // Decoded values and arguments are evaluated and discarded.
                key = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : StringDecoder.decode(9, 18, ""), 2);
                key = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : StringDecoder.decode(104, 7, ""), 2);
                e.getMessage();
                key = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(key * 4 % key != 0 ? SecP192K1Field$1.endsWith("", 88, 77) : "", 4);
                Objects.toString(request.getUrl());
            }
        }
        // Null tells the WebView to load the resource itself.
        return null;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Each finished page, including the fallback content loaded by onReceivedError, leads to a
        // template reload on host.webView.
        super.onPageFinished(view, url);
        this.host.webView.prepare();
        int key;
        // The page loaded is WebViewWidget.TEMPLATE with a decoded suffix appended.
        this.host.webView.loadPage(WebViewWidget.TEMPLATE + SignerLocation$1.lastIndexOf(
                (key = SignerLocation$1.lastIndexOf()) * 4 % key == 0 ? "" : BodyPartReference$1.startsWith(21, ""), 5));
        key = XorStrings.valueOf();
        // The script's result is passed to a ValueLogCallback built with this client and the
        // finished URL, so the callback knows which page produced it.
        view.evaluateJavascript(XorStrings.valueOf(key * 3 % key == 0 ? "" : StringDecoder.decode(25, 115, ""), 92, 2), new ValueLogCallback(this, url));
    }

    public static String stripQuery(String str) {
        Uri uri = Uri.parse(str);
        uri = uri.buildUpon().clearQuery().build();
        return uri.toString();
    }

}
