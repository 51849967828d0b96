/*
 * Holds a scheduler, executor and store passed in at construction plus an empty map of pending
 * entries created per instance.
 */
package delayedwork;

import app.work.TagUtil;
import app.work.ParameterConverter;

import app.migrations.RequestHolder;

import java.util.HashMap;

public final class DelayedWorkTracker {

  public static final int DEFAULT_PRIORITY = 0;

  static {
    // Runs once when the class loads; the returned value is discarded.
    TagUtil.truncateTag("DelayedWorkTracker");
  }

  public final Argument scheduler;

  public final RequestHolder executor;

  public final ParameterConverter store;

  public final HashMap pending;

  public DelayedWorkTracker(Argument scheduler, RequestHolder executor, ParameterConverter store) {
    this.scheduler = scheduler;
    this.executor = executor;
    this.store = store;
    this.pending = new HashMap();
  }}
