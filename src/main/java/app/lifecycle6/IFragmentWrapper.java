/*
 * Binder interface for passing wrapped objects, such as inflaters, containers and views, to and
 * from the map. Stub turns a raw IBinder into an IFragmentWrapper.
 */
package app.lifecycle6;

import android.os.IBinder;
import android.os.IInterface;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.binder.BaseBinderStub;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public interface IFragmentWrapper extends IInterface {
   abstract class Stub extends BaseBinderStub implements IFragmentWrapper {
      public static IFragmentWrapper asInterface(IBinder binder) {
         // A null binder yields null instead of an exception.
         if (binder == null) {
            return null;
         } else {
            int randomValue;
            IInterface localInterface = binder.queryLocalInterface(XorStrings.valueOf((randomValue = XorStrings.valueOf()) * 5 % randomValue == 0 ? "" : AppConfigUtils.xorShiftText(9, 109, ""), 65, 1));
            // A same-process binder returns its own object, so no proxy is built and
            // ObjectWrapper.unwrap can take the value directly.
            if (localInterface instanceof IFragmentWrapper) {
               return (IFragmentWrapper)localInterface;
            } else {
               int key;
               // Otherwise calls go through a FragmentWrapperProxy built with a descriptor
               // computed by SignerLocation$1.lastIndexOf.
               IFragmentWrapper proxy = new FragmentWrapperProxy(binder, SignerLocation$1.lastIndexOf((key = SignerLocation$1.lastIndexOf()) * 5 % key == 0 ? "" : DecryptingIdSource.decryptString(33, 46, ""), 4));
               return proxy;
            }
         }
      }

      public Stub(String descriptor) {
         super(descriptor);
      }
   }
}
