package app.events2;

import app.entries.BufferedTextReader;

/** Holds a {@link BufferedTextReader} whose buffer is a new {@link TaskImpl}. */
public final class TaskSourceHolder {

  public final BufferedTextReader source;

  public TaskSourceHolder() {
    source = new BufferedTextReader();
    source.buffer = new TaskImpl();
  }
}
