package app.io5;

import B3.D_2;
import B3.f_2;

import permission.PermissionCallback;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Utility for closing objects and freeing their resources.
 */
public final class ResourceCloser implements Id.b_2<LimitedOutputStream, Object>, f_2, PermissionCallback {

  /**
   * Closes the given object via {@link AutoCloseable#close()}. An {@link ExecutorService} other
   * than the common pool is shut down and awaited, being shut down immediately if the wait is
   * interrupted. {@link TypedArray} is recycled, {@link MediaMetadataRetriever} and
   * {@link MediaDrm} are released.
   *
   * @param closeable object to close
   * @throws IllegalArgumentException if "closeable" is none of the supported objects, e.g. null
   */
  public static void closeQuietly(AutoCloseable closeable) throws Exception {
    if (closeable instanceof AutoCloseable) {
      ((AutoCloseable) closeable).close();
      return;
    }
    if (closeable instanceof ExecutorService) {
      final ExecutorService executor = (ExecutorService) closeable;
      if (executor != ForkJoinPool.commonPool()) {
        boolean isTerminated = executor.isTerminated();
        if (!isTerminated) {
          executor.shutdown();
          boolean wasInterrupted = false;
          while (!isTerminated) {
            try {
              isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
            } catch (InterruptedException e) {
              if (!wasInterrupted) {
                executor.shutdownNow();
                wasInterrupted = true;
              }
            }
          }
          if (wasInterrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
      return;
    }
    if (closeable instanceof TypedArray) {
      ((TypedArray) closeable).recycle();
      return;
    }
    if (closeable instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) closeable).release();
      return;
    }
    if (closeable instanceof MediaDrm) {
      ((MediaDrm) closeable).release();
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public Object c(LimitedOutputStream stream) {
    return NullOutputStream.NULL;
  }

  @Override
  public Object a(D_2 componentContainer) {
    return TransportRegistrar.c(componentContainer);
  }

  @Override
  public void onDecision(PermissionCallback.Decision decision) {  }
}
