/*
 * Codec that never encodes: every call throws BuilderException with a decoded message followed by
 * the argument's canonical class name.
 */
package app.codec6;

import app.attributes.BuilderException;
import app.attributes.Codec;
import app.measurement.ConfigurationProcessor;

public final class UnsupportedTypeHandler implements Codec {
    public static final UnsupportedTypeHandler INSTANCE = new UnsupportedTypeHandler();

    @Override
    public final void encode(Object obj, Object obj2) {
        int randomId = ConfigurationProcessor.randomId();
        // For anonymous or local classes getCanonicalName returns null, which is appended as the
        // text null.
        throw new BuilderException((ConfigurationProcessor.xorChars(2, 68, (randomId * 4) % randomId == 0 ? "" : DecryptingIdSource.decryptString(93, 43, "")) + obj.getClass().getCanonicalName()));
    }
}
