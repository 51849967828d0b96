/*
 * Cancels the app's scheduled wake-ups through two system services: an AlarmManager alarm
 * identified by a broadcast PendingIntent, and a JobScheduler job identified by an integer id
 * derived from the package name. The AlarmManager is looked up once in the constructor, while the
 * JobScheduler is looked up again on each cancelJob call. execute2 cancels both the alarm and the
 * job. reset does the same after checking that the task is started and the logger is initialized,
 * and it also cancels the ServiceStopTask helper. The job id and the helper are created on first
 * use and cached in fields.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import com.google.android.gms.internal.measurement.U_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AlarmJobScheduler extends GuardedTask {
   /**
    * May be null if the service lookup returns null, so every cancel path checks it before use.
    */
   public final AlarmManager alarmManager;
   public ServiceStopTask helper;
   /**
    * Null until getJobId first computes it, after which the cached value is reused.
    */
   public Integer jobId;

   public AlarmJobScheduler(AppContext2 appMeasurement) {
      super(appMeasurement);
      Context appContext = ((AppMeasurement)this.context.appContext).context;
      int key = XorStrings.valueOf();
      this.alarmManager = (AlarmManager)appContext.getSystemService(XorStrings.valueOf(key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 103), 64, 5));
   }

   @Override
   public final void execute2() {
      if (this.alarmManager != null) {
         this.alarmManager.cancel(this.createPendingIntent());
      }

      this.cancelJob();
   }

   public final void reset() {
      // Runs before any logging or cancellation, so reset fails early on a task that has not been
      // started.
      this.ensureStarted();
      AppMeasurement.requireInitialized(((AppMeasurement)this.context.appContext).logger);
      LogWriter verboseLogger = ((AppMeasurement)this.context.appContext).logger.verboseLogger;
      int key = DecryptingIdSource.randomInt();
      verboseLogger.log(DecryptingIdSource.decryptString(91, 5, key * 2 % key != 0 ? SignerLocation$1.lastIndexOf("", 113) : ""));
      if (this.alarmManager != null) {
         this.alarmManager.cancel(this.createPendingIntent());
      }

      // getHelper creates the helper on demand, so reset can cancel it even if it was never used
      // before.
      this.getHelper().cancel();
      this.cancelJob();
   }

   /**
    * A null JobScheduler is skipped silently, so this never fails when the service is unavailable.
    */
   @TargetApi(24)
   public final void cancelJob() {
      Context appContext = ((AppMeasurement)this.context.appContext).context;
      int key = AppConfigUtils.nextRandomKey();
      JobScheduler jobScheduler = (JobScheduler)appContext.getSystemService(AppConfigUtils.xorShiftText(94, 4, key * 3 % key != 0 ? ConfigurationProcessor.xorChars(59, 49, "") : ""));
      if (jobScheduler != null) {
         jobScheduler.cancel(this.getJobId());
      }

   }

   public final int getJobId() {
      // The id is the hash of a fixed prefix joined to the package name. String.hashCode is
      // defined by the language, so the same package always gets the same id across calls and
      // processes, and an id scheduled earlier can be cancelled here.
      if (this.jobId == null) {
         String packageName = String.valueOf(((AppMeasurement)this.context.appContext).context.getPackageName());
         int key = ConfigurationProcessor.randomId();
         this.jobId = (Integer)(ConfigurationProcessor.xorChars(5, 15, key * 5 % key == 0 ? "" : HashSP800DRBG$1.split("", 110)).concat(packageName).hashCode());
      }

      return this.jobId;
   }

   /**
    * Request code 0, the same fixed target class and the same action are used on every call.
    * AlarmManager.cancel matches pending intents by component and action, so a freshly built
    * intent still identifies an alarm that was set earlier with an equal one.
    */
   public final PendingIntent createPendingIntent() {
      Context appContext = ((AppMeasurement)this.context.appContext).context;
      int classKey = HashSP800DRBG$1.split();
      Intent intent = (new Intent()).setClassName(appContext, HashSP800DRBG$1.split(classKey * 5 % classKey == 0 ? "" : SignerLocation$1.lastIndexOf("", 56), 1));
      int actionKey = HashSP800DRBG$1.split();
      return PendingIntent.getBroadcast(appContext, 0, intent.setAction(HashSP800DRBG$1.split(actionKey * 2 % actionKey == 0 ? "" : AppConfigUtils.xorShiftText(38, 3, ""), 2)), U_2.a);
   }

   /**
    * Created lazily with this scheduler as its owner. The field holds a ServiceStopTask, but it is
    * returned as DelayedTask2.
    */
   public final DelayedTask2 getHelper() {
      if (this.helper == null) {
         this.helper = new ServiceStopTask(this, this.context.appContext);
      }

      return this.helper;
   }
}
