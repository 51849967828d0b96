/*
 * Static helpers over Task. await and awaitWithTimeout block a worker thread on the CountDownLatch
 * from a PushMessageHandler, registered as success, failure and cancel listener, and then turn the
 * outcome into a value or exception through getResult. forResult and forException build tasks that
 * are already complete, whenAll joins a list through a CountingListener, and callInBackground
 * hands a Callable to an executor. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package app.events2;

import E2.k0_2;

import app.measurement.DispatchRunnable2;
import app.measurement.PushMessageHandler;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import v2.v4_2;

/** Utilities for {@linkplain Task tasks}. */
public final class Tasks {

  public static <ResultT> ResultT await(Task<ResultT> task) {
    try {
      // Throws if called on the main thread or the GoogleApiHandler thread.
      Preconditions.checkNotMainThread();
      checkNotGoogleApiHandlerThread();
      int seed = SignerLocation$1.lastIndexOf();
      Preconditions.checkNotNull(task,
          SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
          ? BodyPartReference$1.startsWith(99, "")
          : "", 2));
      // A task that is already complete skips listener registration and waiting.
      if (task.m()) {
        return (ResultT) getResult(task);
      }
      PushMessageHandler awr = new PushMessageHandler();
      DirectExecutor directExecutor_ = TaskExecutors.directExecutor;
      // The direct executor runs callbacks on whichever thread completes the task, so delivery
      // does not depend on another thread's queue.
      task.f(directExecutor_, awr);
      task.d(directExecutor_, awr);
      task.a(directExecutor_, awr);
      ((CountDownLatch) awr.getDelegate()).await();
      return (ResultT) getResult(task);
    } catch (Throwable thrown) {
      // Any throwable, including InterruptedException from the latch or ExecutionException from
      // getResult, propagates unwrapped and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  public static <ResultT> ResultT awaitWithTimeout(Task<ResultT> task, long timeout, TimeUnit unit) {
    try {
      Preconditions.checkNotMainThread();
      checkNotGoogleApiHandlerThread();
      int seed = k0_2.o();
      Preconditions.checkNotNull(task,
          k0_2.p(2, 86, seed * 3 % seed != 0 ? v4_2.c(48, 110, "") : ""));
      int seed2 = k0_2.o();
      Preconditions.checkNotNull(unit,
          k0_2.p(3, 31,
          seed2 * 3 % seed2 == 0 ? ""
          : SecP192K1Field$1.endsWith("", 59, 94)));
      if (task.m()) {
        return (ResultT) getResult(task);
      }
      PushMessageHandler waitListener = new PushMessageHandler();
      DirectExecutor directExecutor_ = TaskExecutors.directExecutor;
      task.f(directExecutor_, waitListener);
      task.d(directExecutor_, waitListener);
      task.a(directExecutor_, waitListener);
      // await returns false when the timeout elapses first, which leads to TimeoutException below.
      if (((CountDownLatch) waitListener.getDelegate()).await(timeout, unit)) {
        return (ResultT) getResult(task);
      }
      int seed3;
      throw new TimeoutException(k0_2.p(2, 5,
          (seed3 = k0_2.o()) * 3 % seed3 == 0 ? ""
          : DVCSConstructionException$1.toString(86, "")));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static TaskImpl callInBackground(Executor executor, Callable resultException) {
    int seed = BodyPartReference$1.startsWith();
    Preconditions.checkNotNull(executor,
        BodyPartReference$1.startsWith(5,
        seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 4)
        : ""));
    int seed2 = BodyPartReference$1.startsWith();
    Preconditions.checkNotNull(resultException,
        BodyPartReference$1.startsWith(2,
        seed2 * 5 % seed2 != 0 ? DVCSConstructionException$1.toString(110, "")
        : ""));
    TaskImpl taskSource2 = new TaskImpl();
    // The task is returned at once and completes only after the executor runs the
    // DispatchRunnable2.
    executor.execute(new DispatchRunnable2(taskSource2, resultException));
    return taskSource2;
  }

  public static TaskImpl forException(Exception exception) {
    TaskImpl taskSource2 = new TaskImpl();
    taskSource2.setException(exception);
    return taskSource2;
  }

  public static TaskImpl forResult(Object result) {
    TaskImpl taskSource2 = new TaskImpl();
    taskSource2.setResult(result);
    return taskSource2;
  }

  public static TaskImpl whenAll(List tasks) {
    // A null or empty list yields a task that has already succeeded with a null result.
    if (tasks == null || tasks.isEmpty()) {
      return forResult(null);
    }
    // Every entry is checked before any listener is added, so a null entry leaves no partial
    // registrations.
    for (Object task : tasks) {
      if (task == null) {
        int seed;
        throw new NullPointerException(SecP192K1Field$1.endsWith((seed = SecP192K1Field$1.endsWith())
            * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 35)
            : "", 1, 79));
      }
    }
    TaskImpl taskSource2 = new TaskImpl();
    CountingListener countingTaskCompletionListener =
        new CountingListener(tasks.size(), taskSource2);
    Iterator taskIterator = tasks.iterator();
    while (taskIterator.hasNext()) {
      Task task2 = (Task) taskIterator.next();
      DirectExecutor directExecutor_ = TaskExecutors.directExecutor;
      task2.f(directExecutor_, countingTaskCompletionListener);
      task2.d(directExecutor_, countingTaskCompletionListener);
      task2.a(directExecutor_, countingTaskCompletionListener);
    }
    return taskSource2;
  }

  public static Object getResult(Task task) {
    try {
      // Order: success returns k(), cancellation throws CancellationException, and anything else,
      // an incomplete task included, throws ExecutionException wrapping j().
      if (task.n()) {
        return task.k();
      }
      if (task.l()) {
        int seed;
        throw new CancellationException(DVCSConstructionException$1.toString(1,
            (seed = DVCSConstructionException$1.toString_2()) * 3 % seed != 0
            ? SecP192K1Field$1.endsWith("", 90, 77)
            : ""));
      }
      throw new ExecutionException(task.j());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Waiting for a task on the thread of the Google API handler would block it: fails there. */
  private static void checkNotGoogleApiHandlerThread() {
    android.os.Looper looper = android.os.Looper.myLooper();
    // With no Looper the thread cannot be that handler thread, so the check passes.
    if (looper != null && "GoogleApiHandler".equals(looper.getThread().getName())) {
      throw new IllegalStateException();
    }
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so no ClassCastException occurs; the return type lets callers
    // write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
