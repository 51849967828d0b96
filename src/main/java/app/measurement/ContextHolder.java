package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class ContextHolder extends CallbackHandler {
   public final EventBatchProcessor context;

   public ContextHolder(EventBatchProcessor context) {
      super(context.service);
      Preconditions.checkNotNull(context);
      this.context = context;
   }
}
