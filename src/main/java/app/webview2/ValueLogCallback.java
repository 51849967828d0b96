package app.webview2;

import android.webkit.ValueCallback;

import app.expression.lookup.LogLevel;
import app.format.ObjectFormatter;
import compose.PartAppender;
import logging.LogHub;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ValueLogCallback implements ValueCallback<String>
{
    public final String key;

    public ValueLogCallback(BrowserWebViewClient owner, String key)
    {
        this.key = key;
    }

    @Override
    public void onReceiveValue(String s)
    {
        boolean empty = "".equals(s);
        String key = this.key;
        if (empty) {
            StringBuilder builder = new StringBuilder();
            int seed = HashSP800DRBG$1.split();
            String message = builder.append(HashSP800DRBG$1.split(seed * 5 % seed == 0
                    ? ""
                    : SecP192K1Field$1.endsWith("", 56, 4), 1))
                    .append(BrowserWebViewClient.stripQuery(key)).toString();
            String tag = WebViewWidget.TAG;
            LogHub.INSTANCE.error(new Exception(message), LogLevel.ERROR);
            return;
        }

        StringBuilder builder = new StringBuilder();
        int seed = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(seed * 4 % seed != 0
                ? SecP192K1Field$1.endsWith("", 69, 43) : "", 3));
        builder.append(BrowserWebViewClient.stripQuery(key));
        int seed1 = HashSP800DRBG$1.split();
        int seed2 = PartAppender.appendPart(4,
                seed1 * 5 % seed1 == 0 ? ""
                : BodyPartReference$1.startsWith(90, ""), s, builder);
        String message = ObjectFormatter.format(1,
                seed2 * 4 % seed2 != 0 ? DVCSConstructionException$1.toString(10, "")
                : "", builder);
        String tag = WebViewWidget.TAG;
        LogHub.INSTANCE.log(message, null, LogLevel.DEBUG);
    }
}
