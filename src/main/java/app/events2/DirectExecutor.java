package app.events2;

import java.util.concurrent.Executor;

/** A {@link java.util.concurrent.Executor} that runs tasks directly in the calling thread. */
public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
