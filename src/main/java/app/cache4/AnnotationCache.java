/*
 * Holds one process-wide array of AddTimedTask that can be swapped atomically; it starts out null.
 */
package app.cache4;

import java.util.concurrent.atomic.AtomicReference;

public final class AnnotationCache {
  public static final AtomicReference<AddTimedTask[]> cache = new AtomicReference<>();
}
