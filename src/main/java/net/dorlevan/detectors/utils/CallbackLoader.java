/*
 * Three static entry points each log one event through AppConfigUtils.logEvent. @Keep stops code
 * shrinkers from removing or renaming them. Each one draws a key from a different source and uses
 * that key to choose between an empty string and a decoded string. It then passes the choice to a
 * decoder, whose result becomes the logged text.
 */
package net.dorlevan.detectors.utils;

import app.security.AppConfigUtils;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import androidx.annotation.Keep;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public class CallbackLoader {

    @Keep
    public static void callbackI() {
        var key = SignerLocation$1.lastIndexOf();
        String identity;
        // The remainder test selects the decoder's input. A key of zero makes the % operation
        // throw ArithmeticException.
        if (key * 3 % key != 0) {
            identity = SignerLocation$1.lastIndexOf("", 88);
        } else {
            identity = "";
        }
        AppConfigUtils.logEvent(SignerLocation$1.lastIndexOf(identity, 5));
    }

    @Keep
    public static void callbackR() {
        var key = StringDecoder.nextSeed();
        String identity;
        // The same selection as above, with a key from StringDecoder.nextSeed and a multiplier of
        // 5.
        if (key * 5 % key != 0) {
            identity = ConfigurationProcessor.xorChars(47, 4, "");
        } else {
            identity = "";
        }
        AppConfigUtils.logEvent(StringDecoder.decodeString(51, 5, identity));
    }

    @Keep
    public static void callbackD() {
        var key = AppConfigUtils.nextRandomKey();
        String identity;
        // The same selection, with a key from AppConfigUtils.nextRandomKey and a multiplier of 2.
        if (key * 2 % key != 0) {
            identity = DVCSConstructionException$1.toString(35, "");
        } else {
            identity = "";
        }
        AppConfigUtils.logEvent(AppConfigUtils.xorShiftText(84, 4, identity));
    }

}
