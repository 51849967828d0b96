/*
 * Adapts a one-argument Kotlin callback to a no-argument function. Invoking it passes
 * ActionLookup.DEFAULT's error code to the callback and returns Unit.
 */
package app.file;

import app.errors.ActionLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
   public final Function1 callback;

   public CallbackInvoker(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(ActionLookup.DEFAULT.errorCode);
      return Unit.INSTANCE;
   }
}
