/*
 * Implements the Argument configure callback by reading the shared Logger instance and a seed from
 * ConfigurationProcessor. It then calls xorChars with a string picked from that seed and calls
 * isLoggable with level 3.
 */
package app.config2;

import app.measurement.ConfigurationProcessor;

import app.logging.Logger;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ConfigInitializer implements Argument {
    @Override // app.config2.Argument
    public final void configure(AddTimedTask addTimedTask) {
        Logger tracker = Logger.instance;
        int seed = ConfigurationProcessor.seed();
        ConfigurationProcessor.xorChars(6, 73,
                seed * 3 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 12));
        tracker.isLoggable(3);
    }
}
