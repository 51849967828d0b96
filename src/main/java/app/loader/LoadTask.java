/*
 * Permission handler. When permission is granted, it starts a LOAD-mode session on the
 * JalvoLiaConfigurator held by the request context, passing the stored name, path and callback.
 * When permission is denied, it reports the CANCELLED result code to the context's LayoutListener,
 * if one is set.
 */
package app.loader;

import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.PermissionHandler;
import app.jalvolia.JalvoLiaResults;
import app.jalvolia.capture.ConnectionMode;
import app.events4.RequestContext;
import app.layout7.LayoutListener;

public final class LoadTask implements PermissionHandler {
  public final RequestContext context;
  public final String name;
  public final String path;
  public final EventDispatcher callback;

  public LoadTask(RequestContext context, String name, String path, EventDispatcher callback) {
    this.context = context;
    this.name = name;
    this.path = path;
    this.callback = callback;
  }

  @Override
  public final void onGranted() {
    // The request's session must be a JalvoLiaConfigurator, or this cast throws
    // ClassCastException.
    JalvoLiaConfigurator configurator = (JalvoLiaConfigurator) context.getRequest().session;
    configurator.startSession(
            name, path, callback, ConnectionMode.LOAD);
  }

  @Override
  public final void onDenied() {
    LayoutListener callback = context.getCallback();
    // With no listener set, a denial is silent.
    if (callback != null) {
      callback.onIndex(JalvoLiaResults.ResultCode.CANCELLED.getCode());
    }
  }
}
