package app.events4;

import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.JalvoLiaResults;
import app.jalvolia.PermissionHandler;
import app.jalvolia.capture.ConnectionMode;

public final class ProviderCallback implements PermissionHandler {
  public final RequestContext host;
  public final String primaryValue;
  public final String secondaryValue;
  public final ResponseHandler handler;

  public ProviderCallback(RequestContext host, String primaryValue, String secondaryValue, ResponseHandler handler) {
    this.host = host;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.handler = handler;
  }

  @Override
  public final void onGranted() {
    JalvoLiaConfigurator configurator = new JalvoLiaConfigurator(this.host.getRequest().activity);

    configurator.startSession(this.primaryValue, this.secondaryValue, this.handler, ConnectionMode.IDENTIFIED);
  }

  @Override
  public final void onDenied() {
    if (this.host.getCallback() != null) {
      this.host.getCallback().onIndex(JalvoLiaResults.ResultCode.PERMISSION_DENIED.getCode());
    }

  }
}
