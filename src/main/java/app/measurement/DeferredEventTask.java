/*
 * Runs deferred processing of a saved bundle with its timestamp through EventSink, but only when
 * the metadata helper reports an empty app id. Otherwise it logs a redacted warning and does not
 * process the bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.security.AppConfigUtils;

public final class DeferredEventTask
  implements Runnable
{
  public final EventSink processor;
  public final Bundle bundle;
  public final long timestamp;

  public DeferredEventTask(EventSink processor, Bundle bundle, long timestamp)
  {
    this.processor = processor;
    this.bundle = bundle;
    this.timestamp = timestamp;
  }

  @Override
  public final void run()
  {
    EventSink eventManager = this.processor;

    // getMetadataHelper throws IllegalStateException if the metadata helper has not been assigned
    // yet.
    if (TextUtils.isEmpty(((AppMeasurement) eventManager.context).getMetadataHelper().getAppId()))
    {
      eventManager.processBundle(this.bundle, 0, this.timestamp);
    }
    else
    {
      AppLogger appLogger = ((AppMeasurement) eventManager.context).logger;

      AppMeasurement.requireInitialized(appLogger);
      LogWriter warnWriter = appLogger.warnRedactedLogger;
      int key = HashSP800DRBG$1.split();
      warnWriter.log(HashSP800DRBG$1.split((key * 5 % key == 0 ? "" : AppConfigUtils.xorShiftText(101, 28, "")), 4));
    }
  }
}
