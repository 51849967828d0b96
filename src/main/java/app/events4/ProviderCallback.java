package app.events4;

import app.jalvolia.a_2;
import app.jalvolia.d_2;
import app.jalvolia.f_2;

public final class ProviderCallback implements a_2 {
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
  public final void a() {
    f_2 configurator = (f_2) this.host.request.activity;

    configurator.a(this.primaryValue, this.secondaryValue, this.handler, r6.a_2.b);
  }

  @Override
  public final void b() {
    if (this.host.callback != null) {
      this.host.callback.onIndex(d_2.a_2.g.a);
    }

  }
}
