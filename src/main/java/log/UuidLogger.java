/*
 * On each event, after the base handling, stores a freshly generated random UUID as one preference
 * on the shared ImageLogger. It then sets a second preference to another string computed at run
 * time. Each event overwrites the UUID stored by the previous one.
 */
package log;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.config9.AppComponents;
import app.security.AppConfigUtils;
import app.session3.ImageLogger;

import java.util.UUID;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class UuidLogger extends StringDecoder {
    public static UuidLogger instance;

    public UuidLogger(int i) {
        super(i);
    }

    @Override
    public void onEvent(String str) {
        super.onEvent(str);
        // UUID.randomUUID gives a random version 4 identifier in the standard 36-character
        // hyphenated form.
        String uuid = UUID.randomUUID().toString();
        ImageLogger imageLogger = AppComponents.instance.imageLogger;
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        imageLogger.setPreference(AppConfigUtils.xorShiftText(8, 5, (nextRandomKey * 4) % nextRandomKey != 0 ? DecryptingIdSource.decryptString(14, 10, "") : ""), uuid);
        // The logger is fetched from AppComponents.instance again, so that instance must be set
        // before events arrive.
        ImageLogger imageLogger2 = AppComponents.instance.imageLogger;
        int randomId = ConfigurationProcessor.randomId();
        String xorChars = ConfigurationProcessor.xorChars(5, 32, (randomId * 5) % randomId != 0 ? BodyPartReference$1.startsWith(100, "") : "");
        int randomId2 = ConfigurationProcessor.randomId();
        imageLogger2.setPreference(xorChars, ConfigurationProcessor.xorChars(5, 115, (randomId2 * 3) % randomId2 != 0 ? HashSP800DRBG$1.split("", 14) : ""));
    }
}
