package app.events2;

import android.os.Looper;

import app.handler.MainHandler;

import java.util.concurrent.Executor;

/** An {@link Executor} that runs work on the main thread. */
public final class MainThreadExecutor implements Executor {

  public final MainHandler handler = new MainHandler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }
}
