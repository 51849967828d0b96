/*
 * Atomically increments the shared counter h each time it runs.
 */
package app.measurement;

public final class CounterIncrementer implements Runnable {
   @Override
   public final void run() {
      com.google.android.gms.internal.measurement.n3_2.h.incrementAndGet();
   }
}
