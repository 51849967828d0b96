/*
 * Binder stub that carries any object so it can be passed wherever an IFragmentWrapper is
 * expected. wrap and the constructor box a value. unwrap returns the value directly for a local
 * ObjectWrapper; for any other wrapper it reads the single non-synthetic field of the binder's
 * class by reflection.
 */
package app.lifecycle6;

import android.os.IBinder;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.RetainForClient;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.lang.reflect.Field;

import app.format.ObjectFormatter;
import app.codec6.DecryptingIdSource;
import app.measurement.StringDecoder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@KeepForSdk
@RetainForClient
public final class ObjectWrapper<T> extends IFragmentWrapper.Stub {
   /**
    * Stored as given, null included, and returned unchanged by unwrap.
    */
   public final Object wrappedObject;

   public ObjectWrapper(Object wrappedObject) {
      super(descriptor());
      this.wrappedObject = wrappedObject;
   }

   /**
    * Builds the interface descriptor handed to the Stub constructor; it is computed again for each
    * new wrapper.
    */
   private static String descriptor() {
      int key = DVCSConstructionException$1.toString_2();
      return DVCSConstructionException$1.toString(2, key * 5 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 18));
   }

   @KeepForSdk
   public static <T> T unwrap(IFragmentWrapper wrapper) {
      // Local wrappers skip reflection entirely.
      if (wrapper instanceof ObjectWrapper) {
         return (T)((ObjectWrapper)wrapper).wrappedObject;
      } else {
         // A remote binder is expected to hold the wrapped object in its single non-synthetic field
         IBinder binder = wrapper.asBinder();
         // getDeclaredFields lists only the binder class's own fields, not inherited ones, so a
         // value stored in a superclass field is not found.
         Field[] declaredFields = binder.getClass().getDeclaredFields();
         int count = 0;
         Field field = null;

         for (Field candidate : declaredFields) {
            // Synthetic fields, such as an inner class's outer-instance reference, are ignored.
            // Example: fields value and this$0 give count 1 and select value.
            if (!candidate.isSynthetic()) {
               count++;
               field = candidate;
            }
         }

         int randomValue;
         String message;
         if (count == 1) {
            Preconditions.checkNotNull(field);
            // A field that already reports itself accessible is rejected with
            // IllegalArgumentException. Only an inaccessible field is opened and read.
            if (!field.isAccessible()) {
               field.setAccessible(true);

               Object value;
               try {
                  value = field.get(binder);
               } catch (NullPointerException e) {
                  message = DecryptingIdSource.decryptString(21, 2, (randomValue = DecryptingIdSource.randomInt()) * 3 % randomValue == 0 ? "" : SecP192K1Field$1.endsWith("", 111, 116));
                  throw new IllegalArgumentException(message, e);
               } catch (IllegalAccessException e) {
                  IllegalArgumentException exception = new IllegalArgumentException(DecryptingIdSource.decryptString(3, 3, (randomValue = DecryptingIdSource.randomInt()) * 3 % randomValue == 0 ? "" : XorStrings.valueOf("", 38, 64)), e);
                  throw exception;
               }

               return (T)value;
            } else {
               message = DecryptingIdSource.decryptString(116, 4, (randomValue = DecryptingIdSource.randomInt()) * 4 % randomValue == 0 ? "" : SecP192K1Field$1.endsWith("", 17, 124));
               throw new IllegalArgumentException(message);
            }
         } else {
            // Zero or several candidate fields fail here. The message is built from
            // declaredFields.length, which also counts synthetic fields.
            message = ObjectFormatter.buildMessage(113, 4, declaredFields.length, (randomValue = DecryptingIdSource.randomInt()) * 2 % randomValue == 0 ? "" : StringDecoder.decode(68, 22, ""), new StringBuilder());
            throw new IllegalArgumentException(message);
         }
      }
   }

   @KeepForSdk
   public static ObjectWrapper wrap(Object object) {
      ObjectWrapper<Object> wrapper = new ObjectWrapper<>(object);
      return wrapper;
   }
}
