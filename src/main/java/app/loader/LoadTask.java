package app.loader;

import app.jalvolia.JalvoLiaCallback;
import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.JalvoLiaResult;
import app.jalvolia.capture.ConnectionMode;
import app.layout7.LayoutListener;

public final class LoadTask implements JalvoLiaCallback {
  public final EventContext context;
  public final String name;
  public final String path;
  public final EventDispatcher callback;

  public LoadTask(EventContext context, String name, String path, EventDispatcher callback) {
    this.context = context;
    this.name = name;
    this.path = path;
    this.callback = callback;
  }

  @Override
  public final void load() {
    JalvoLiaConfigurator configurator = (JalvoLiaConfigurator) context.owner.configurator;
    configurator.startSession(
            name, path, callback, ConnectionMode.LOAD);
  }

  @Override
  public final void cancel() {
    LayoutListener callback = context.callback;
    if (callback != null) {
      callback.onIndex(JalvoLiaResult.ResultCode.CANCELLED.code);
    }
  }
}
