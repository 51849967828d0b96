/*
 * Keeps the AppContext2 it was built with, after passing that context's appContext to the
 * CallbackHandler base.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class ContextHolder extends CallbackHandler {
   public final AppContext2 context;

   public ContextHolder(AppContext2 context) {
      super(context.appContext);
      Preconditions.checkNotNull(context);
      this.context = context;
   }
}
