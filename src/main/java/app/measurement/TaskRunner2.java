/*
 * Runs one of three jobs, chosen by the mode that its constructor sets, and keeps that job's
 * inputs in the untyped primary and secondary fields. Mode 0 puts the handler's action string into
 * a bundle, hands it to a remote object after worker-pool checks, and logs any null reply or
 * exception as an error. Mode 1 passes a disconnected component to the service client's static
 * handler. Mode 2 gives a string result to a listener.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.N_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.StringIndexer;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec6.TextDecoder;

public final class TaskRunner2 implements Runnable {
  public final int mode;

  /**
   * Holds the remote object in mode 0, the component name in mode 1 and the listener in mode 2.
   * The run branch casts it to that type, so a mismatched value throws ClassCastException.
   */
  public Object primary;

  /**
   * Holds the handler in modes 0 and 1 and the result string in mode 2.
   */
  public Object secondary;

  /**
   * Leaves primary and secondary null, so a caller must set primary to a listener before run, or
   * the default branch throws NullPointerException on the listener.
   */
  public TaskRunner2() {
    this.mode = 2;
  }

  @Override
  public final void run() {
    // Mode is final and set only by the three constructors, so the default branch is reached only
    // through the no-argument constructor.
    switch (mode) {
      case 0:
        {
          ServiceConnectionHandler2 scHandler = (ServiceConnectionHandler2) secondary;
          String action = scHandler.action;
          AppMeasurement runtime = scHandler.owner.components;
          TaskExecutor2 workerPool = runtime.workerPool;
          // The worker pool must be initialized before its thread check, and both run before the
          // remote object is touched.
          AppMeasurement.requireInitialized(workerPool);
          workerPool.checkThread();
          Bundle bundle = new Bundle();
          int id = DVCSConstructionException$1.toString_2();
          // Stores the handler's action string in the bundle under a fixed key.
          bundle.putString(DVCSConstructionException$1.toString(5, id * 2 % id != 0 ? StringIndexer.valueOf("", 125, 58) : ""), action);
          N_2 remote = (N_2) primary;
          try {
            // A null reply is logged as an error, and execution continues either way.
            if (remote.a(bundle) == null) {
              AppLogger logger = runtime.logger;
              AppMeasurement.requireInitialized(logger);
              int id2 = DVCSConstructionException$1.toString_2();
              logger.errorLogger.log(DVCSConstructionException$1.toString(5, id2 * 3 % id2 != 0 ? DVCSConstructionException$1.toString(103, "") : ""));
            }
          } catch (Exception e) {
            // Any exception from the remote call is caught and logged with its message, so control
            // still reaches the second worker-pool check below.
            AppLogger logger2 = runtime.logger;
            AppMeasurement.requireInitialized(logger2);
            int id2 = DVCSConstructionException$1.toString_2();
            String message = DVCSConstructionException$1.toString(3, id2 * 3 % id2 != 0 ? TextDecoder.unmask(83, 74, "") : "");
            logger2.errorLogger.logWithArg(e.getMessage(), message);
          }
          TaskExecutor2 workerPool2 = runtime.workerPool;
          AppMeasurement.requireInitialized(workerPool2);
          workerPool2.checkThread();
          AppMeasurement.requireInitialized((InitializingComponent) null);
          throw null;
        }
      case 1:
        // Passes the handler's manager and the disconnected component name to the static
        // disconnect handler.
        AppMeasurementServiceClient.handleServiceDisconnect(((ServiceConnectionHandler) secondary).manager, (ComponentName) primary);
        return;
      default:
        app.listeners.Listener listener = (app.listeners.Listener) primary;

        listener.onResult((String) secondary);
        return;
    }
  }

  /**
   * Stores the remote object in primary and the first handler in secondary, which is what the mode
   * 0 branch casts them back to.
   */
  public TaskRunner2(ServiceConnectionHandler2 scHandler2, N_2 remote, ServiceConnectionHandler2 scHandle2) {
    this.mode = 0;
    this.primary = remote;
    this.secondary = scHandler2;
  }

  public TaskRunner2(ServiceConnectionHandler paramServiceConnectionHandler, ComponentName paramComponentName) {
    this.mode = 1;
    this.primary = paramComponentName;
    this.secondary = paramServiceConnectionHandler;
  }
}
