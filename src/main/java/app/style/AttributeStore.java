/*
 * Keeps attribute values in a HashMap keyed by name, with typed getters that fall back to a
 * caller-given default when a name is absent, and a check for whether any of a set of fixed keys
 * is present. Values are stored untyped by putAttribute, so each getter's cast fixes which type a
 * name must hold.
 */
package app.style;

import app.codec6.TextCodecs.DecryptingIdSource;
import app.measurement.Strings2.ConfigurationProcessor;
import app.measurement.Strings2.StringDecoder;
import app.security.DecoderSet.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * A class that stores attributes by name.
 */
public final class AttributeStore {
  /**
   * Raw map from attribute name to value; a name stored with a null value reads the same as an
   * absent one in every lookup here.
   */
  public final HashMap attributes = new HashMap();
  public float density;
  public int count;
  public float scale;
  public final BorderAttributes borderAttributes = new BorderAttributes();

  public AttributeStore() {
  }

  /**
   * Returns true as soon as any one of fourteen keys maps to a non-null value, and false only when
   * every one is missing; the checks run in order and stop at the first hit.
   */
  public boolean hasAllRequiredAttributes() {
    int rand = DecryptingIdSource.randomInt();
    // Each key comes from DecryptingIdSource.decryptString with arguments fixed per check and a
    // third argument chosen by a test on a fresh randomInt().
    if (attributes.get(DecryptingIdSource.decryptString(56, 1, rand * 3 % rand != 0 ? XorStrings.valueOf("", 107, 25) : "")) == null) {
      rand = DecryptingIdSource.randomInt();
      if (attributes.get(DecryptingIdSource.decryptString(30, 5, rand * 3 % rand != 0 ? DVCSConstructionException$1.toString(78, "") : "")) == null) {

        rand = DecryptingIdSource.randomInt();
        if (attributes.get(DecryptingIdSource.decryptString(8, 4, rand * 3 % rand != 0 ? HashSP800DRBG$1.split( "",58) : "")) == null) {

          rand = DecryptingIdSource.randomInt();
          if (attributes.get(DecryptingIdSource.decryptString(1, 5, rand * 5 % rand != 0 ? ConfigurationProcessor.xorChars(40, 18 ,"") : "")) == null) {

            rand = DecryptingIdSource.randomInt();
            if (attributes.get(DecryptingIdSource.decryptString(63, 4, rand * 5 % rand != 0 ? StringDecoder.decode(62, 51, "") : "")) == null) {

              rand = DecryptingIdSource.randomInt();
              if (attributes.get(DecryptingIdSource.decryptString(45, 5, rand * 2 % rand != 0 ? StringDecoder.decode(82, 61, "") : "")) == null) {

                rand = DecryptingIdSource.randomInt();
                if (attributes.get(DecryptingIdSource.decryptString(115, 5, rand * 4 % rand != 0 ? AppConfigUtils.xorShiftText(42, 88, "") : "")) == null) {

                  rand = DecryptingIdSource.randomInt();
                  if (attributes.get(DecryptingIdSource.decryptString(98, 5, rand * 4 % rand != 0 ? SignerLocation$1.lastIndexOf("", 17) : "")) == null) {

                    rand = DecryptingIdSource.randomInt();
                    if (attributes.get(DecryptingIdSource.decryptString(65, 4, rand * 5 % rand != 0 ? SignerLocation$1.lastIndexOf("", 94) : "")) == null) {

                      rand = DecryptingIdSource.randomInt();
                      if (attributes.get(DecryptingIdSource.decryptString(53, 3, rand * 3 % rand != 0 ? HashSP800DRBG$1.split( "", 33) : "")) == null) {

                        rand = DecryptingIdSource.randomInt();
                        if (attributes.get(DecryptingIdSource.decryptString(6, 4, rand * 4 % rand != 0 ? HashSP800DRBG$1.split( "", 42) : "")) == null) {


                          rand = DecryptingIdSource.randomInt();
                          if (attributes.get(DecryptingIdSource.decryptString(15, 4, rand * 3 % rand != 0 ? BodyPartReference$1.startsWith(28, "") : "")) == null) {

                            rand = DecryptingIdSource.randomInt();
                            if (attributes.get(DecryptingIdSource.decryptString(121, 1, rand * 2 % rand != 0 ? DVCSConstructionException$1.toString(40, "") : "")) == null) {

                              rand = DecryptingIdSource.randomInt();
                              if (attributes.get(DecryptingIdSource.decryptString(118, 1, rand * 2 % rand != 0 ? SecP192K1Field$1.endsWith("", 122, 117) : "")) == null) {
                                // Reached only after all fourteen lookups returned null.
                                return false;

                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * The default comes first here but after the name in getFloatAttribute. With 12 stored under
   * "x", getIntAttribute(5, "x") gives 12, and an absent name gives 5.
   */
  public int getIntAttribute(int cssDpValue, String name) {
    // Throws ClassCastException if the name holds a non-Integer, such as a Float put for
    // getFloatAttribute.
    Integer value = (Integer) attributes.get(name);
    if (value == null) {
      return cssDpValue;
    }
    return value;
  }

  public float getFloatAttribute(String name, float cssDpValue) {
    // A stored Integer is not widened and throws ClassCastException here, so a float attribute
    // must be put as a Float, for example 1.5f.
    Float value = (Float) attributes.get(name);
    if (value == null) {
      return cssDpValue;
    }
    return value;
  }

  /**
   * @param value         attribute value
   * @param attributeName attribute name to store
   */
  public void putAttribute(Object value, String attributeName) {
    // Replaces any earlier value under the same name; HashMap also accepts a null name and a null
    // value.
    attributes.put(attributeName, value);
  }
}
