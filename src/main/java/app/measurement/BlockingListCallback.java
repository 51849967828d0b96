/*
 * Receives a list through a ListCallback delivery and passes it to a thread that is waiting on a
 * shared AtomicReference.
 */
package app.measurement;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class BlockingListCallback extends ListCallback {
   public final AtomicReference result;

   public BlockingListCallback(AtomicReference reference) {
      super(stubName());
      this.result = reference;
   }

   // Builds the name passed to the base constructor.
   private static String stubName() {
      int key = XorStrings.valueOf();
      return XorStrings.valueOf(key * 5 % key != 0 ? SecP192K1Field$1.endsWith("", 11, 45) : "", 82, 4);
   }

   @Override
   public final void deliver(List list) {
      AtomicReference result = this.result;
      // The reference itself is the lock, and set and notifyAll both run while holding it. A
      // waiter that checks the value inside synchronized(result) before calling wait therefore
      // cannot miss the wake-up.
      synchronized(result) {
         result.set(list);
         result.notifyAll();
      }
   }
}
