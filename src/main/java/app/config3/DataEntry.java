/*
 * Presents a configuration source and an enabled flag as event data. getData builds a new map on
 * each call; it always stores the flag as "true" or "false" under a key decoded at run time. It
 * adds the source's name under a second decoded key only when a source is set. getType returns a
 * decoded type label.
 */
package app.config3;

import app.measurement.Strings2.StringDecoder;

import app.config9.ConfigSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import events.EventData;

public final class DataEntry implements EventData {
    public final ConfigSource source;
    public final boolean enabled;

    public DataEntry(ConfigSource source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Map<String, String> getData() {
        HashMap<String, String> map = new HashMap<>();
        int seed = SecP192K1Field$1.endsWith();
        // The key comes from a decoding call rather than a literal, so it cannot be read from this
        // text.
        map.put(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                : XorStrings.valueOf("", 117, 110), 2, 91), String.valueOf(this.enabled));
        ConfigSource configSource = this.source;
        // With no source, the map holds only the flag entry.
        if (configSource != null) {
            int seed2 = SecP192K1Field$1.endsWith();
            map.put(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 != 0 ? XorStrings.valueOf("", 17, 119)
                    : "", 5, 74), configSource.getName());
        }
        return map;
    }

    @Override
    public final String getType() {
        int randomSeed = StringDecoder.randomSeed();
        return StringDecoder.decodeText(103, 6, randomSeed * 2 % randomSeed != 0 ? HashSP800DRBG$1.split("", 2) : "");
    }
}
