/*
 * Turns a SecretKeyProto into a CacheKeys primitive built from the key's value bytes;
 * KeyManagerRegistry passes it to KeyManager as the CacheMatch creator.
 */
package crypto.keys;

import com.google.crypto.tink.shaded.protobuf.P_2;

import crypto.CacheMatch;
import crypto.KeyTypeManager;

import proto.SecretKeyProto;

import subtle.CacheKeys;

public final class PrimitiveFactory extends KeyTypeManager.PrimitiveCreator<CacheMatch, SecretKeyProto> {
  public PrimitiveFactory(Class<CacheMatch> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public Object toPrimitive(P_2 protoKey) {
    SecretKeyProto key = (SecretKeyProto) protoKey;
    // Each call builds a new CacheKeys from the key value.
    return new CacheKeys(key.getKeyValue().m());
  }
}
