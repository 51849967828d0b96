/*
 * Immutable holder for a session's endpoint string, its configurator, connection mode and
 * callback, all set once by the constructor.
 */
package app.jalvolia;

import callback.Callback;

import app.jalvolia.capture.ConnectionMode;

public final class SessionConfig {
   public final JalvoLiaConfigurator client;

   public final String endpoint;

   public final Callback keyStore;

   public final ConnectionMode cache;

   /**
    * Parameter order differs from field order: callers pass endpoint first and the callback last.
    */
   public SessionConfig(String endpoint, JalvoLiaConfigurator client, ConnectionMode cache, Callback keyStore) {
      super();
      this.client = client;
      this.endpoint = endpoint;
      this.keyStore = keyStore;
      this.cache = cache;
   }
}
