/*
 * Handles events by running the base StringDecoder handling and then logStartup. logStartup sets
 * one preference on the shared ImageLogger to an empty string, under a name computed at run time.
 */
package log;

import app.config9.AppComponents;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session3.ImageLogger;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class StartupLogger extends StringDecoder {
    public static StartupLogger instance;

    public StartupLogger(int i) {
        super(i);
    }

    @Override
    public void onEvent(String str) {
        super.onEvent(str);
        logStartup();
    }

    @Override
    public final void logStartup() {
        // AppComponents.instance must be initialised before any event reaches this handler.
        ImageLogger imageLogger = AppComponents.instance.imageLogger;
        int startsWith = BodyPartReference$1.startsWith();
        imageLogger.setPreference(BodyPartReference$1.startsWith(3, (startsWith * 3) % startsWith != 0 ? ConfigurationProcessor.xorChars(122, 89, "") : ""), "");
    }
}
