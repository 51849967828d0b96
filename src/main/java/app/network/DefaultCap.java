/*
 * A Cap with type 0 and no descriptor or width, which always passes Cap's check; it overrides only
 * the text form.
 */
package app.network;

import app.measurement.StringDecoder;

public final class DefaultCap extends Cap {
    public DefaultCap() {
        super(0, null, null);
    }

    @Override
    public final String toString() {
        int valueOf = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
        return com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(valueOf * 5 % valueOf != 0 ? StringDecoder.decode(100, 25, "") : "", 14, 2);
    }
}
