/*
 * Callable that runs the context's lock-and-version check and then returns the store's
 * user-property query result for key. The check always runs before the store is touched.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class KeyLookupCallable implements Callable {

  public final String key;
  public final AppMeasurementBinder owner;

  public KeyLookupCallable(AppMeasurementBinder serviceHint, String str) {
    this.key = str;
    this.owner = serviceHint;
  }

  @Override
  public final Object call() {
    AppContext2 appContext = owner.appMeasurement;
    appContext.lockAndVerifyVersion();
    MeasurementStore store = appContext.database;
    AppContext2.assertInitialized(store);
    return store.queryUserProperties(key);
  }
}
