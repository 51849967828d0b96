/*
 * Base for a task that is posted after a delay, as its TaskRunnable2, to a Handler built on the
 * owner's main looper; subclasses supply execute(). schedule always cancels any pending post
 * first, records startTime from the owner's clock and posts the runnable. cancel zeroes startTime
 * and removes the runnable. One handler, created lazily under the class lock, is shared by every
 * instance.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class DelayedTask2 {
   public final TaskRunnable2 runnable;
   public final ServiceContext owner;
   public volatile long startTime;
   public static volatile com.google.android.gms.internal.measurement.W_2 sHandler;

   public DelayedTask2(ServiceContext owner) {
      Preconditions.checkNotNull(owner);
      this.owner = owner;
      this.runnable = new TaskRunnable2(this, owner, 0);
   }

   public final void cancel() {
      // startTime goes back to 0 whenever the pending post is removed, and is set only by a
      // successful path through schedule.
      this.startTime = 0L;
      this.getHandler().removeCallbacks(this.runnable);
   }

   public final void schedule(long delayMillis) {
      this.cancel();
      // A negative delay leaves the task cancelled with startTime 0 and posts nothing.
      if (delayMillis >= 0L) {
         ServiceContext context;
         context = this.owner;
         this.startTime = context.getClock().currentTimeMillis();
         // postDelayed returns false when the post cannot be queued; the delay is then logged as
         // an error, while startTime stays set.
         if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
            LogWriter errorLogger = context.getDiagnostics().errorLogger;
            Long delay = delayMillis;
            int key = DVCSConstructionException$1.toString_2();
            String message = DVCSConstructionException$1.toString(2, key * 5 % key != 0 ? BodyPartReference$1.startsWith(67, "") : "");
            errorLogger.logWithArg(delay, message);
         }
      }

   }

   public abstract void execute();

   // Lazily creates the handler shared by all tasks, bound to the main looper
   public final Handler getHandler() {
      // Fast path without locking; because sHandler is volatile, a handler published by another
      // thread is seen fully constructed.
      if (sHandler != null) {
         return sHandler;
      } else {
         com.google.android.gms.internal.measurement.W_2 handler;
         synchronized (DelayedTask2.class) {
            // Rechecked under the class lock so that two racing threads create only one handler.
            if (sHandler == null) {
               sHandler = new com.google.android.gms.internal.measurement.W_2(this.owner.getContext().getMainLooper());
            }

            handler = sHandler;
         }

         return handler;
      }
   }
}
