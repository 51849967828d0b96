/*
 * Configuration key for CacheMatch built on ConfigBase and shaped like HexKey. The settings
 * constructor takes typeId from Config.collectDefaults, and the copy constructor takes base flags
 * and an explicit typeId.
 */
package app.store;

import app.config.Config;
import app.config.ConfigBase;
import app.config.Settings;
import app.resolve.TypeResolver;

import java.util.HashMap;

public final class TypedKey extends ConfigBase<CacheMatch, TypedKey> {
    public final int typeId;

    public TypedKey(Settings settings, TypeResolver resolver, HashMap map) {
        super(settings, resolver, map);
        this.typeId = Config.collectDefaults(CacheMatch.class);
    }

    public TypedKey(TypedKey typedKey, int baseFlags, int typeId) {
        super(typedKey, baseFlags);
        this.typeId = typeId;
    }
}
