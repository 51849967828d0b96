/*
 * Configuration key for NestedWriter built on ConfigBase. The settings constructor takes typeId
 * from Config.collectDefaults, and the copy constructor takes a base key, new flags and an
 * explicit typeId. toString prints a decoded prefix followed by typeId in hexadecimal.
 */
package app.store;

import app.config.Config;
import app.config.ConfigBase;
import app.config.Settings;
import app.resolve.TypeResolver;
import app.security.AppConfigUtils;

import app.measurement.StringDecoder;

import java.util.HashMap;

public final class HexKey extends ConfigBase<NestedWriter, HexKey> {
    public final int typeId;

    public HexKey(Settings settings, TypeResolver resolver, HashMap map) {
        super(settings, resolver, map);
        this.typeId = Config.collectDefaults(NestedWriter.class);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int salt = AppConfigUtils.nextSalt();
        sb.append(AppConfigUtils.xorShiftText(1, 4, salt * 2 % salt != 0 ? StringDecoder.decodeSegment(81, 64, "") : ""));
        // Integer.toHexString treats the id as unsigned, so a typeId of 255 prints as ff and -1
        // prints as ffffffff.
        sb.append(Integer.toHexString(this.typeId));
        sb.append("");
        return sb.toString();
    }

    public HexKey(HexKey hexKey, int baseFlags, int typeId) {
        super(hexKey, baseFlags);
        this.typeId = typeId;
    }
}
