/*
 * Each get() builds a new ContextClient from the Context held by the owner, and caches nothing.
 * The owner must be a ValueSupplier whose source is a Context, or the casts throw
 * ClassCastException.
 */
package app.events2;

import app.client.ContextClient;
import app.inject.Provider2;
import app.measurement.BackoffPolicy;
import app.measurement.DbUtils;
import app.verify.ValueSupplier;

import android.content.Context;

/** Provides a {@link ContextClient} built from the {@link Context} held by the owner. */
public final class ContextProvider implements Provider2 {
  public Object owner;

  public ContextProvider() {}

  public ContextProvider(Object owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    final ValueSupplier capabilityDetector = (ValueSupplier) owner;
    Context context = (Context) capabilityDetector.source;
    return new ContextClient(context, new DbUtils(5), new BackoffPolicy(6));
  }
}
