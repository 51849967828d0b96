/*
 * Registers the key managers in a static initializer that runs when the class loads. It first
 * builds a map of creators keyed by primitive class and rejects duplicates. It then registers a
 * KeyManager for SecretKeyProto keys and a ComposedKeyManager with Registry. A
 * GeneralSecurityException during registration becomes an ExceptionInInitializerError, so the
 * class fails to load.
 */
package crypto.keys;

import crypto.CacheMatch;
import crypto.KeyTypeManager;
import crypto.Registry;

import app.codec6.DecryptingIdSource;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import measurement.StringDecoder;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import proto.ConfigProto;
import proto.SecretKeyProto;

/**
 * Registers {@link KeyManager} and {@link ComposedKeyManager} when the class is loaded.
 */
public final class KeyManagerRegistry {
  public static final int VERSION;

  static {
    VERSION = 0;
    KeyTypeManager.PrimitiveCreator[] creators = { new PrimitiveFactory(CacheMatch.class) };
    Map<Class<?>, KeyTypeManager.PrimitiveCreator> map = new HashMap<>();

    final int length = creators.length;
    for (int i = 0; i < length; ++i) {
      Class<?> clazz = creators[i].primitiveClass;
      // A second creator for the same primitive class would throw IllegalArgumentException naming
      // that class; with the single creator in this array the check passes.
      if (map.containsKey(clazz)) {
        int seed = StringDecoder.randomInt();
        throw new IllegalArgumentException(new StringBuilder()
            .append(StringDecoder.decryptString(76, 4,
                seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(108, "")))
            .append(clazz.getCanonicalName()).toString());
      } else {
        map.put(clazz, creators[i]);
      }
    }
    Class<?> firstPrimitiveClass = creators[0].primitiveClass;
    Collections.unmodifiableMap(map);
    int seed = DecryptingIdSource.seed();
    DecryptingIdSource.decryptString(115, 3,
        seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(11, ""));
    int configNameField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;

    try {
      Registry.registerKeyManager(
          new KeyManager(SecretKeyProto.class, new PrimitiveFactory(CacheMatch.class)), true);
      Registry.registerComposedKeyManager(new ComposedKeyManager());
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
