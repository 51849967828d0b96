/*
 * Collects success, failure and cancel callbacks from a fixed number of tasks and completes one
 * TaskImpl once the callbacks add up to that number. Each callback updates its counter under a
 * shared lock and then calls checkDone. The joined task fails if any input failed, is canceled if
 * any was canceled and none failed, and otherwise succeeds with a null result.
 */
package app.events2;

import app.util.StringBuilderHelper;

import java.util.concurrent.ExecutionException;

import v2.v4_2;

/**
 * Class that handles multiple {@link Task}s, blocking the source {@link TaskImpl} from being
 * completed until all Tasks to be handled have completed.
 */
public final class CountingListener<T>
    implements OnSuccessListener, OnFailureListener, OnCanceledListener {
  public final Object lock = new Object();
  /**
   * The number of callbacks expected; checkDone acts only when the three counters add up to
   * exactly this value.
   */
  public final int totalCount;
  public final TaskImpl taskSource;
  public int successCount;
  public int failureCount;
  public int cancelCount;
  /**
   * Only the most recent failure is kept, because each onFailure overwrites it.
   */
  public Exception exception;
  public boolean cancelled;

  public CountingListener(int count, TaskImpl completionSource) {
    totalCount = count;
    taskSource = completionSource;
  }

  @Override
  public void onSuccess(Object result) {
    synchronized (lock) {
      successCount++;
      checkDone();
    }
  }

  /**
   * Callers hold lock. Example: with totalCount 3, one success, one cancel and one failure, the
   * sum reaches 3 and the failure wins over the cancel, so the task gets an ExecutionException.
   */
  public void checkDone() {
    int total = successCount + failureCount + cancelCount;
    if (total == totalCount) {
      if (exception != null) {
        StringBuilder builder = new StringBuilder();
        // The message starts with the failure count; the helper calls then append further text and
        // the total.
        builder.append(failureCount);
        int seed = v4_2.a();
        int seed2 = StringBuilderHelper.appendDecoded(7, 4,
            seed * 2 % seed == 0 ? "" : v4_2.c(22, 125, ""),
            totalCount, builder);
        String message = StringBuilderHelper.finishMessage(builder, 42, 3,
            seed2 * 2 % seed2 == 0 ? ""
            : v4_2.c(107, 87, ""));
        // The last recorded failure becomes the cause of the ExecutionException.
        taskSource.setException(new ExecutionException(message, exception));
      } else if (cancelled) {
        taskSource.setCanceled();
      } else {
        taskSource.setResult(null);
      }
    }
  }

  @Override
  public void onCanceled() {
    synchronized (lock) {
      cancelCount++;
      cancelled = true;
      checkDone();
    }
  }

  @Override
  public void onFailure(Exception e) {
    synchronized (lock) {
      failureCount++;
      exception = e;
      checkDone();
    }
  }
}
