/*
 * Chooses an allocation strategy once, during class initialization, and publishes it as instance.
 * It tries four sources in turn: a method on a class loaded by name, invoked on an object read
 * from one of that class's static fields; a pair of ObjectStreamClass methods; an
 * ObjectInputStream method; and finally a FallbackInstanceAllocator. Member names come from
 * SignerLocation$1.lastIndexOf at run time. throwIfError turns a message from
 * Argument.checkInstantiable into an AssertionError.
 */
package app.reflect2;

import app.measurement.AppInfoProvider;
import app.measurement.StringDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/** Creates instances through the first reflective strategy that can be resolved. */
public abstract class InstanceAllocator {

  public abstract <T> T lookup(Class<T> type);

  /**
   * A null message means the type passed the check. Otherwise the message goes into the
   * AssertionError text, which AppInfoProvider.appendDecoded builds into a new StringBuilder.
   */
  public static void throwIfError(Class<?> type) {
    String errorMessage = Argument.checkInstantiable(type);
    if (errorMessage != null) {
      StringBuilder builder = new StringBuilder();
      int seed = SecP192K1Field$1.endsWith();
      throw new AssertionError(
              AppInfoProvider.appendDecoded(
                      2,
                      72,
                      seed * 4 % seed != 0
                              ? XorStrings.valueOf("", 59, 108) : "",
                      errorMessage, builder));
    }
  }

  /**
   * Assigned once, at the end of the static block, from whichever strategy was resolved first.
   */
  public static final InstanceAllocator instance;

  static {
    InstanceAllocator allocator;
    // Any Exception in a stage, such as a missing class, field or method or a failed
    // setAccessible, moves on to the next stage. Errors are not caught.
    try {
      int classSeed = SignerLocation$1.lastIndexOf();
      Class<?> reflectedClass =
              Class.forName(
                      SignerLocation$1.lastIndexOf(
                              classSeed * 3 % classSeed != 0
                                      ? StringDecoder.decode(76, 80, "") : "",
                              1));
      int fieldSeed = SignerLocation$1.lastIndexOf();
      Field instanceField =
          reflectedClass.getDeclaredField(SignerLocation$1.lastIndexOf(
                  fieldSeed * 5 % fieldSeed != 0
                          ? HashSP800DRBG$1.split("", 47) : "",
                  2));
      instanceField.setAccessible(true);
      // get(null) reads the field as a static field. An instance field would throw here, which
      // moves on to the next stage.
      Object target = instanceField.get(null);
      int methodSeed = SignerLocation$1.lastIndexOf();
      // The method must be public, since getMethod finds only public members, and it must take a
      // single Class parameter. That is why no setAccessible call is made for it.
      Method method =
          reflectedClass.getMethod(
                  SignerLocation$1.lastIndexOf(
                          methodSeed * 2 % methodSeed != 0
                                  ? SignerLocation$1.lastIndexOf("", 22) : "",
                          1),
              Class.class);
      allocator = new MethodInstanceAllocator(method, target);
    } catch (Exception ignored) {
      try {
        int idSeed = SignerLocation$1.lastIndexOf();
        Method method =
            ObjectStreamClass.class.getDeclaredMethod(
                    SignerLocation$1.lastIndexOf(
                            idSeed * 3 % idSeed == 0
                                    ? "" : DVCSConstructionException$1.toString(98, ""),
                            4),
                    Class.class);
        method.setAccessible(true);
        // The first method is invoked statically with Object.class. Its int result is then passed
        // into every allocation through IntInstanceAllocator, together with the second method,
        // which takes a Class and an int.
        int objectClassId = (Integer) method.invoke(null, Object.class);
        int creatorSeed = SignerLocation$1.lastIndexOf();
        method =
            ObjectStreamClass.class.getDeclaredMethod(
                    SignerLocation$1.lastIndexOf(
                            creatorSeed * 2 % creatorSeed != 0
                                    ? HashSP800DRBG$1.split("", 88) : "",
                            1),
                Class.class,
                int.class);
        method.setAccessible(true);
        allocator = new IntInstanceAllocator(method, objectClassId);
      } catch (Exception ignored2) {
        try {
          int streamSeed = SignerLocation$1.lastIndexOf();
          // This stage needs only a method that takes two Class arguments.
          Method method =
              ObjectInputStream.class.getDeclaredMethod(
                      SignerLocation$1.lastIndexOf(
                              streamSeed * 4 % streamSeed == 0
                                      ? "" : XorStrings.valueOf("", 76, 43),
                              3),
                  Class.class, Class.class);
          method.setAccessible(true);
          allocator = new ObjectInputInstanceAllocator(method);
        } catch (Exception ignored3) {
          // Used when every reflective lookup fails, so these lookups never make class
          // initialization fail.
          allocator = new FallbackInstanceAllocator();
        }
      }
    }
    instance = allocator;
  }
}
