/*
 * Forwards a request and its arguments to the bound measurement service, with a
 * BlockingListCallback that delivers the answer into a shared AtomicReference. All the work runs
 * while holding that reference's monitor, which other threads can wait on.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallTask
  implements Runnable
{
  public final AppMetadata2 request;
  public final AppMeasurementServiceClient service;
  public final AtomicReference resultRef;
  public final Bundle arguments;

  public RemoteCallTask(AppMeasurementServiceClient service, AtomicReference resultRef, AppMetadata2 request, Bundle arguments)
  {
    this.service = service;
    this.resultRef = resultRef;
    this.request = request;
    this.arguments = arguments;
  }

  @Override
  public final void run()
  {
    AppMeasurementServiceClient client = this.service;
    AtomicReference result = this.resultRef;
    AppMetadata2 metadata = this.request;
    Bundle extras = this.arguments;

    // Holding the monitor lets the RemoteException path call notifyAll and wake any thread waiting
    // on the reference. The success and unbound paths return without notifying here.
    synchronized (result)
    {
      try
      {
        MeasurementService binder = client.service;
        // When the service is bound, the callback registered here fills the reference, and the
        // client's stopwatch is reset after the call succeeds.
        if (binder != null)
        {
          Preconditions.checkNotNull(metadata);
          binder.registerCallback(metadata, extras, new BlockingListCallback(result));
          client.resetStopwatch();
          return;
        }
        // With no bound service, only an error is logged and the reference is left untouched.
        AppLogger appLogger = ((AppMeasurement) client.context).logger;
        AppMeasurement.requireInitialized(appLogger);
        LogWriter errorWriter = appLogger.errorLogger;

        int key = Base64Decoder.randomId();
        errorWriter.log(Base64Decoder.xorChars(4, 46, (key * 4 % key == 0 ? "" : GifHeaderParser.decode(27, 6, ""))));
        return;
      }
      catch (RemoteException e)
      {
        // A failed remote call is logged with its exception, and waiters are woken so they do not
        // block waiting for a callback that was never registered.
        AppLogger appLogger = ((AppMeasurement) client.context).logger;
        AppMeasurement.requireInitialized(appLogger);
        LogWriter errorWriter = appLogger.errorLogger;

        int key = Base64Decoder.randomId();
        errorWriter.logWithArg(e, Base64Decoder.xorChars(3, 2, (key * 2 % key == 0 ? "" : Base64Decoder.xorChars(52, 111, ""))));
        result.notifyAll();
        return;
      }
    }
  }
}
