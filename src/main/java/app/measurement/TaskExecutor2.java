/*
 * Runs measurement work on two worker threads that are started lazily. Callables and runnables are
 * wrapped in PriorityTask. When submitted from the foreground thread they run inline. Otherwise
 * they are added, under queueLock, either to the priority queue served by foregroundThread or to
 * the FIFO work queue served by backgroundThread. The first post to a queue creates and starts its
 * thread, and later posts wake that thread through its lock. awaitResult lets another thread block
 * until a foreground task fills an AtomicReference, and the check methods throw
 * IllegalStateException on the wrong thread.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TaskExecutor2 extends OneShotOperation {
   public static final AtomicLong sSequence = new AtomicLong(-9223372036854775808L);
   public final ExceptionReporter foregroundExceptionHandler;
   public final ExceptionReporter backgroundExceptionHandler;
   public final Object queueLock = new Object();
   public final Semaphore permits = new Semaphore(2);
   /**
    * PriorityBlockingQueue orders tasks by PriorityTask's own comparison, not by arrival; only
    * foregroundThread takes from it.
    */
   public final PriorityBlockingQueue priorityQueue = new PriorityBlockingQueue();
   /**
    * Served by backgroundThread in the order tasks were posted.
    */
   public final LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
   /**
    * Null until the first enqueue creates it under queueLock; until then checkThread fails for
    * every caller.
    */
   public WorkerThread foregroundThread;
   public WorkerThread backgroundThread;

   public TaskExecutor2(AppMeasurement measurement) {
      super(measurement);
      int key = DVCSConstructionException$1.toString_2();
      String name = DVCSConstructionException$1.toString(5, key * 4 % key != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 36, 52) : "");
      this.foregroundExceptionHandler = new ExceptionReporter(this, name);
      key = DVCSConstructionException$1.toString_2();
      name = DVCSConstructionException$1.toString(4, key * 2 % key != 0 ? StringDecoder.decode(15, 104, "") : "");
      this.backgroundExceptionHandler = new ExceptionReporter(this, name);
   }

   @Override
   public final void checkThread() {
      if (Thread.currentThread() != this.foregroundThread) {
         int key = StringDecoder.nextKey();
         throw new IllegalStateException(StringDecoder.decode(114, 4, key * 4 % key == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 118, 55)));
      }
   }

   @Override
   public final boolean canStart() {
      return false;
   }

   public final void assertBackgroundThread() {
      if (Thread.currentThread() != this.backgroundThread) {
         int key = SecP192K1Field$1.endsWith();
         throw new IllegalStateException(SecP192K1Field$1.endsWith(key * 3 % key == 0 ? "" : BodyPartReference$1.startsWith(45, ""), 2, 49));
      }
   }

   /**
    * Posts task to the foreground queue and waits up to timeoutMillis on reference's monitor,
    * relying on the task to set the reference and notify it. The post happens while the monitor is
    * held, so the task cannot notify before the wait begins. A timeoutMillis of 0 waits without
    * limit, as Object.wait defines.
    */
   public final Object awaitResult(AtomicReference reference, long timeoutMillis, String description, Runnable task) {
      synchronized (reference) {
         AppMeasurement measurement = (AppMeasurement)this.context;
         TaskExecutor2 executor = measurement.workerPool;
         AppMeasurement.requireInitialized(executor);
         executor.postToForeground(task);

         try {
            reference.wait(timeoutMillis);
         } catch (InterruptedException e) {
            AppLogger logger = ((AppMeasurement)this.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            StringBuilder builder = new StringBuilder();
            int key = ConfigurationProcessor.randomId();
            warnLogger.log(builder.append(ConfigurationProcessor.decodeText(5, 53, key * 2 % key == 0 ? "" : BodyPartReference$1.startsWith(97, ""))).append(description).toString());
            return null;
         }
      }

      Object result = reference.get();
      // A timeout and a task that stored nothing look the same here: both log a warning with
      // description and return null.
      if (result == null) {
         AppLogger logger = ((AppMeasurement)this.context).logger;
         AppMeasurement.requireInitialized(logger);
         LogWriter warnLogger = logger.warnLogger;
         int key = ConfigurationProcessor.randomId();
         warnLogger.log(ConfigurationProcessor.decodeText(4, 78, key * 3 % key != 0 ? SecP192K1Field$1.endsWith("", 62, 123) : "").concat(description));
      }

      return result;
   }

   /**
    * Wraps callable with the priority flag false. On the foreground thread it runs at once, since
    * waiting there for a queued result would block the only thread that serves the queue. In that
    * case a warning is logged first if other tasks are still queued, because this one jumps ahead
    * of them.
    */
   public final PriorityTask submit(Callable callable) {
      this.requireActive();
      Preconditions.checkNotNull(callable);
      int key = HashSP800DRBG$1.split();
      HashSP800DRBG$1.split(key * 2 % key != 0 ? SignerLocation$1.lastIndexOf("", 96) : "", 2);
      PriorityTask task = new PriorityTask(this, callable, false);
      if (Thread.currentThread() == this.foregroundThread) {
         if (!this.priorityQueue.isEmpty()) {
            AppLogger logger = ((AppMeasurement)this.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter warnLogger = logger.warnLogger;
            int messageKey = HashSP800DRBG$1.split();
            warnLogger.log(HashSP800DRBG$1.split(messageKey * 3 % messageKey != 0 ? SecP192K1Field$1.endsWith("", 15, 56) : "", 2));
         }

         task.run();
      } else {
         this.enqueue(task);
      }

      return task;
   }

   /**
    * Same as submit, but builds the task with the flag true and logs no warning about tasks
    * already queued.
    */
   public final PriorityTask submitPriority(Callable callable) {
      this.requireActive();
      Preconditions.checkNotNull(callable);
      int key = DecoderSet.Codec.nextRandomKey();
      DecoderSet.Codec.xorShiftText(118, 6, key * 3 % key != 0 ? SignerLocation$1.lastIndexOf("", 31) : "");
      PriorityTask task = new PriorityTask(this, callable, true);
      if (Thread.currentThread() == this.foregroundThread) {
         task.run();
      } else {
         this.enqueue(task);
      }

      return task;
   }

   public final void assertNotMainThread() {
      if (Thread.currentThread() == this.foregroundThread) {
         int key = StringDecoder.nextKey();
         throw new IllegalStateException(StringDecoder.decode(100, 3, key * 2 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 83, 107)));
      }
   }

   /**
    * Holding queueLock across the add and the null check ensures that two concurrent posts cannot
    * start two background threads. An existing thread is woken by notifyAll on its lock, in case
    * it is waiting for work.
    */
   public final void postToBackground(Runnable runnable) {
      this.requireActive();
      Preconditions.checkNotNull(runnable);
      int key = BodyPartReference$1.startsWith();
      String name = BodyPartReference$1.startsWith(2, key * 2 % key != 0 ? DecoderSet.Codec.xorShiftText(9, 59, "") : "");
      PriorityTask task = new PriorityTask(this, runnable, false, name);
      Object queueLock = this.queueLock;
      synchronized (queueLock) {
         BlockingQueue queue = this.workQueue;
         queue.add(task);
         WorkerThread thread = this.backgroundThread;
         if (thread == null) {
            int threadKey = BodyPartReference$1.startsWith();
            String threadName = BodyPartReference$1.startsWith(5, threadKey * 3 % threadKey != 0 ? SignerLocation$1.lastIndexOf("", 8) : "");
            this.backgroundThread = new WorkerThread(this, threadName, queue);
            this.backgroundThread.setUncaughtExceptionHandler(this.backgroundExceptionHandler);
            this.backgroundThread.start();
         } else {
            Object lock = thread.lock;
            synchronized (lock) {
               lock.notifyAll();
            }
         }

      }
   }

   /**
    * Always queued, even from the foreground thread, so the task runs after the current one
    * instead of reentrantly.
    */
   public final void postToForeground(Runnable runnable) {
      this.requireActive();
      Preconditions.checkNotNull(runnable);
      int key = SecP192K1Field$1.endsWith();
      String name = SecP192K1Field$1.endsWith(key * 5 % key == 0 ? "" : StringDecoder.decode(85, 17, ""), 3, 42);
      PriorityTask task = new PriorityTask(this, runnable, false, name);
      this.enqueue(task);
   }

   /**
    * Like postToForeground, but with the same true flag that submitPriority sets.
    */
   public final void postPriority(Runnable runnable) {
      this.requireActive();
      Preconditions.checkNotNull(runnable);
      int key = DecoderSet.Codec.nextRandomKey();
      String name = DecoderSet.Codec.xorShiftText(39, 5, key * 5 % key != 0 ? SignerLocation$1.lastIndexOf("", 26) : "");
      PriorityTask task = new PriorityTask(this, runnable, true, name);
      this.enqueue(task);
   }

   public final boolean isOnMainThread() {
      return Thread.currentThread() == this.foregroundThread;
   }

   /**
    * Shared by both submit methods and both foreground posts, so every foreground task passes
    * through one locked path that starts or wakes the single foreground thread.
    */
   public final void enqueue(PriorityTask task) {
      Object queueLock = this.queueLock;
      synchronized (queueLock) {
         PriorityBlockingQueue queue = this.priorityQueue;
         queue.add(task);
         WorkerThread thread = this.foregroundThread;
         if (thread == null) {
            int threadKey = HashSP800DRBG$1.split();
            String threadName = HashSP800DRBG$1.split(threadKey * 5 % threadKey != 0 ? SecP192K1Field$1.endsWith("", 63, 59) : "", 3);
            this.foregroundThread = new WorkerThread(this, threadName, queue);
            this.foregroundThread.setUncaughtExceptionHandler(this.foregroundExceptionHandler);
            this.foregroundThread.start();
         } else {
            Object lock = thread.lock;
            synchronized (lock) {
               lock.notifyAll();
            }
         }

      }
   }
}
