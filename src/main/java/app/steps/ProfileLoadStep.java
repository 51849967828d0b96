/*
 * Reads a profile header from the inherited reader at construction and reports the inherited
 * recordLength when executed. The constructor reads a 6-character name, trimmed, then a
 * 5-character decimal length, then consumes that many characters. Any exception, such as a
 * non-numeric length, is swallowed, so profileName may stay null. execute puts recordLength as
 * text into totals slot 1, logs it and continues.
 */
package app.steps;

import app.binding2.BlockNode;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.session8.SessionController;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ProfileLoadStep extends BlockNode {
    public String profileName;

    public ProfileLoadStep() {
        try {
            int seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decode(5, 20, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 5) : "");
            profileName = reader.readChars(6).trim();
            seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decode(3, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 64) : "");
            // For example "00012" gives 12, and the next 12 characters are read and discarded.
            int length = Integer.parseInt(reader.readChars(5));
            seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decode(6, 26, seed * 3 % seed == 0 ? "" : StringDecoder.decode(60, 7, ""));
            reader.readChars(length);
        } catch (Exception _x) {
        }
    }

    @Override
    public final boolean execute(SessionController session) {
        session.eventLog.totals.set(1, "" + recordLength);
        session.logStatus(recordLength);
        return true;
    }
}
