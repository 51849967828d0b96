/*
 * Holds the process-wide measurement singleton. getInstance creates it once under double-checked
 * locking, and the constructor builds each collaborator with this object as its shared context,
 * then posts a ServiceTask to the worker pool. Accessors for components that may be null go
 * through requireInitialized, which throws IllegalStateException when a component is missing or,
 * for task types, not started. isMeasurementEnabled and getMeasurementState call the worker pool's
 * checkThread before reading cached state, and isMeasurementEnabled also throws while initialized
 * is false.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;
import app.media.ActivityBootstrap;
import memo.MemoizingProvider;
import memo.SerializableMemoizingProvider;
import app.measurement.ValueProvider;
import app.codec6.DecryptingIdSource;
import app.verify.HashTables;
import app.wrapper.ResultHolder;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public final class AppMeasurement implements ServiceContext
{
  public final String appId;
  public final String appInstanceId;
  public final String origin;
  public final boolean developerMode;
  public final String appIdOverride;
  public final Context context;
  public final RemoteFlagReader eventStore;
  public final AppPrefs sessionTracker;
  public final AppLogger logger;
  public final EventSink eventProcessor;
  public final MeasurementTimers uploadHelper;
  public final DisabledJobHelper auditor;
  public final TaskExecutor2 workerPool;
  public final HashTables taskExecutor;
  public final ScreenTracker scheduler;
  public final Clock clock;
  public final TimedEventQueue networkHelper;
  public final MeasurementBundleHelper configStore;
  public final EventDispatcher dispatcher;
  /**
   * metadataHelper, configs, remoteService and eventManager are not assigned by the constructor,
   * so their getters throw through requireInitialized while they are still null.
   */
  public AppMetadata metadataHelper;
  public DatabaseCache configs;
  public AppMeasurementServiceClient remoteService;
  public DeviceInfo eventManager;
  public UploadJobScheduler measurementStorage;
  /**
   * The constructor sets this false, and isMeasurementEnabled throws IllegalStateException until
   * it becomes true.
   */
  public boolean initialized;
  public final long startTimeMillis;
  /**
   * getMeasurementState returns 8 while this is false; the constructor sets it true.
   */
  public volatile boolean measurementReady;
  /**
   * Cached result of isMeasurementEnabled. A cached true is reused without rechecking, and a
   * cached false is recomputed once more than 1000 ms have passed since lastCheckTime.
   */
  public Boolean enabledCache;
  public long lastCheckTime;
  public int failureCount;
  public int retryCount;
  /**
   * Volatile because getInstance can replace it from any caller's thread, while
   * getMeasurementState reads it on the worker thread.
   */
  public volatile Boolean developerOverride;
  /**
   * Volatile so that threads skipping the lock in getInstance never see a partly constructed
   * instance.
   */
  public static volatile AppMeasurement instance;
  public final AtomicInteger activeCount;

  @Override
  public final HashTables getScheduler()
  {
    return this.taskExecutor;
  }

  @Override
  public final AppLogger getDiagnostics()
  {
    requireInitialized(this.logger);
    return this.logger;
  }

  @Override
  public final Context getContext()
  {
    return this.context;
  }

  @Override
  public final Clock getClock()
  {
    return this.clock;
  }

  @Override
  public final TaskExecutor2 getStore()
  {
    requireInitialized(this.workerPool);
    return this.workerPool;
  }

  public final AppMeasurementServiceClient getRemoteService()
  {
    requireInitialized(this.remoteService);
    return this.remoteService;
  }

  public final DatabaseCache getConfigs()
  {
    requireInitialized(this.configs);
    return this.configs;
  }

  public final DeviceInfo getEventManager()
  {
    requireInitialized(this.eventManager);
    return this.eventManager;
  }

  public final AppMetadata getMetadataHelper()
  {
    requireInitialized(this.metadataHelper);
    return this.metadataHelper;
  }

  public final EventDispatcher getBatcher()
  {
    return this.dispatcher;
  }

  public final boolean isMeasurementEnabled()
  {
    if (!this.initialized)
    {
      int key = SecP192K1Field$1.endsWith();

      throw new IllegalStateException(SecP192K1Field$1.endsWith((key * 4 % key == 0 ? "" : XorStrings.valueOf("", 71, 88)), 3, 68));
    }

    requireInitialized(this.workerPool);
    this.workerPool.checkThread();

    Boolean cached = this.enabledCache;
    // Re-evaluate when never checked, or at most once per second while disabled.
    if ((cached == null) || (this.lastCheckTime == 0L) || ((!cached.booleanValue()) && (Math.abs(this.clock.elapsedRealtime() - this.lastCheckTime) > 1000L)))
    {
      // The time is recorded before evaluating, so the one-second throttle counts from the start
      // of this check.
      this.lastCheckTime = this.clock.elapsedRealtime();
      requireInitialized(this.configStore);

      int key = SecP192K1Field$1.endsWith();
      String str = SecP192K1Field$1.endsWith((key * 4 % key != 0 ? DecryptingIdSource.decryptString(119, 54, "") : ""), 1, 52);

      boolean enabled;
      // Both permission checks must pass. After that, any one of these is enough: the caller is an
      // instant app, eventStore reports a cached enabled flag, or isReceiverEnabled and
      // isServiceEnabled both hold for the context.
      if (this.configStore.hasPermission(str))
      {
        int secondKey = SecP192K1Field$1.endsWith();
        enabled = (this.configStore.hasPermission(SecP192K1Field$1.endsWith((secondKey * 3 % secondKey == 0 ? "" : Base64Decoder.xorChars(12, 43, "")), 3, 108))) && ((Wrappers.packageManager(this.context).isCallerInstantApp()) || (this.eventStore.isCachedEnabled()) || ((MeasurementBundleHelper.isReceiverEnabled(this.context)) && (MeasurementBundleHelper.isServiceEnabled(this.context))));
      }
      else {
        enabled = false;
      }
      this.enabledCache = Boolean.valueOf(enabled);

      // An enabled result is still turned off when checkAppIds rejects the app id with its
      // instance-id override, but only if appIdSetting evaluates true or the override is empty.
      // With a rejected pair, a false setting and a non-empty override, the result stays true.
      if ((this.enabledCache.booleanValue()) && (!this.configStore.checkAppIds(getMetadataHelper().getAppId(), getMetadataHelper().getAppInstanceIdOverride())) && ((this.eventStore.evalBoolean(null, SettingsRegistry.appIdSetting)) || (TextUtils.isEmpty(getMetadataHelper().getAppInstanceIdOverride()))))
        this.enabledCache = Boolean.valueOf(false);
    }
    return this.enabledCache.booleanValue();
  }

  public final RemoteFlagReader getEventStore()
  {
    return this.eventStore;
  }

  public final MeasurementBundleHelper getConfigStore()
  {
    requireInitialized(this.configStore);
    return this.configStore;
  }

  /**
   * True only when getMeasurementState returns 0.
   */
  public final boolean isMeasurementActive()
  {
    return getMeasurementState() == 0;
  }

  /**
   * Checks run in a fixed priority order and the first one that decides wins. isExplicitlyEnabled
   * gives 1, measurementReady false gives 8, a stored flag gives 0 or 3, the configured flag gives
   * 0 or 4, developerOverride gives 0 or 7, and 0 is returned when none is set. For example, a
   * stored false with developerOverride true still yields 3, because the stored flag is checked
   * first.
   */
  public final int getMeasurementState()
  {
    requireInitialized(this.workerPool);
    this.workerPool.checkThread();

    RemoteFlagReader flagReader = this.eventStore;
    if (!flagReader.isExplicitlyEnabled())
    {
      requireInitialized(this.workerPool);
      this.workerPool.checkThread();

      if (!this.measurementReady)
      {
        return 8;
      }

      requireInitialized(this.sessionTracker);
      Boolean storedFlag = this.sessionTracker.getStoredFlag();

      if (storedFlag != null)
      {
        if (storedFlag.booleanValue())
        {
          return 0;
        }
        return 3;
      }

      HashTables ownerScheduler = ((AppMeasurement) flagReader.context).taskExecutor;

      int key = HashSP800DRBG$1.split();

      Boolean configured = flagReader.getBooleanValue(HashSP800DRBG$1.split((key * 3 % key != 0 ? HashSP800DRBG$1.split("", 58) : ""), 1));

      if (configured != null)
      {
        if (configured.booleanValue())
        {
          return 0;
        }
        return 4;
      }

      if (this.developerOverride != null)
      {
        if (this.developerOverride.booleanValue())
        {
          return 0;
        }
        return 7;
      }

      return 0;
    }

    return 1;
  }

  /**
   * Always throws IllegalStateException.
   */
  public static final void fail()
  {
    int key = DecryptingIdSource.randomInt();
    throw new IllegalStateException(DecryptingIdSource.decryptString(69, 5, (key * 4 % key != 0 ? HashSP800DRBG$1.split("", 71) : "")));
  }

  /**
   * Throws IllegalStateException only when the component is null. Unlike the task overloads, it
   * has no started check.
   */
  public static final void requireInitialized(InitializingComponent component)
  {
    if (component == null)
    {
      int key = SecP192K1Field$1.endsWith();
      throw new IllegalStateException(SecP192K1Field$1.endsWith((key * 5 % key != 0 ? SecP192K1Field$1.endsWith("", 82, 62) : ""), 5, 26));
    }
  }

  public static final void requireInitialized(CallbackHandler handler)
  {
    if (handler == null)
    {
      int key = DVCSConstructionException$1.toString_2();
      throw new IllegalStateException(DVCSConstructionException$1.toString(1, (key * 2 % key == 0 ? "" : Base64Decoder.xorChars(120, 96, ""))));
    }
  }

  /**
   * A task that exists but has not started also throws, and its class name is appended to the
   * message so the failing component can be identified.
   */
  public static final void requireInitialized(LifecycleTask task)
  {
    if (task == null)
    {
      int key = HashSP800DRBG$1.split();

      throw new IllegalStateException(HashSP800DRBG$1.split((key * 4 % key != 0 ? Base64Decoder.xorChars(42, 50, "") : ""), 1));
    }

    if (!task.started)
    {
      String str = String.valueOf(task.getClass());
      {
        int key = HashSP800DRBG$1.split();

        throw new IllegalStateException(HashSP800DRBG$1.split((key * 3 % key == 0 ? "" : DecryptingIdSource.decryptString(6, 125, "")), 3).concat(str));
      }
    }
  }

  /**
   * Same two-step check as the LifecycleTask overload, but it tests the active flag instead of
   * started.
   */
  public static final void requireInitialized(OneShotOperation operation)
  {
    if (operation == null)
    {
      int key = Base64Decoder.randomId();

      throw new IllegalStateException(Base64Decoder.xorChars(1, 25, (key * 5 % key == 0 ? "" : Base64Decoder.xorChars(89, 83, ""))));
    }

    if (!operation.active)
    {
      String str = String.valueOf(operation.getClass());
      {
        int key = Base64Decoder.randomId();

        throw new IllegalStateException(Base64Decoder.xorChars(1, 50, (key * 4 % key != 0 ? AppConfigUtils.xorShiftText(87, 28, "") : "")).concat(str));
      }
    }
  }

  /**
   * The first call creates the instance from context, metadata and timestamp. Later calls ignore
   * the timestamp and use the metadata only to update developerOverride from its extras.
   */
  public static AppMeasurement getInstance(Context context, m0_2 appMetadata, Long timestamp)
  {
    // Metadata missing either e or f is rebuilt with e, f and the last constructor argument set to
    // null, so a half-filled pair is never passed on.
    if ((appMetadata != null) && ((appMetadata.e == null) || (appMetadata.f == null)))
    {
      appMetadata = new m0_2(appMetadata.a, appMetadata.b, appMetadata.c, appMetadata.d, null, null, appMetadata.g, null);
    }

    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(context.getApplicationContext());

    if (instance == null)
    {
      synchronized (AppMeasurement.class)
      {
        if (instance == null)
        {
          AppMetadata3 metadata = new AppMetadata3(context, appMetadata, timestamp);
          instance = new AppMeasurement(metadata);
        }
      }
    }
    else if (appMetadata != null)
    {
      // Runs only when an instance already exists. If the extras contain the checked key, a
      // boolean read from them replaces developerOverride on the live instance.
      BaseBundle extras = appMetadata.g;
      if (extras != null)
      {
        int key = DVCSConstructionException$1.toString_2();
        if (extras.containsKey(DVCSConstructionException$1.toString(5, (key * 2 % key != 0 ? SecP192K1Field$1.endsWith("", 113, 25) : "")))) {
          Preconditions.checkNotNull(instance);
          AppMeasurement current = instance;

          int overrideKey = DVCSConstructionException$1.toString_2();
          current.developerOverride = extras.getBoolean(DVCSConstructionException$1.toString(3, (overrideKey * 3 % overrideKey != 0 ? SecP192K1Field$1.endsWith("", 97, 101) : "")));
        }
      }
    }

    Preconditions.checkNotNull(instance);

    return instance;
  }

  /**
   * Collaborators are built one after another, and getStore throws until workerPool, the last one
   * built, is assigned. Activity callbacks are then registered, and further setup is posted to the
   * worker as a ServiceTask carrying the metadata.
   */
  public AppMeasurement(AppMetadata3 metadata)
  {
    this.initialized = false;
    this.activeCount = new AtomicInteger(0);

    Preconditions.checkNotNull(metadata);
    Context appContext = metadata.context;

    // The same executor is stored in the static ActivityBootstrap.hashTables, so code outside this
    // object can reach it.
    this.taskExecutor = new HashTables(1);
    ActivityBootstrap.hashTables = this.taskExecutor;
    this.context = appContext;
    this.appId = metadata.appId;
    this.appInstanceId = metadata.appInstanceId;
    this.origin = metadata.appName;
    this.developerMode = metadata.enabled;
    this.developerOverride = metadata.analyticsEnabled;
    this.appIdOverride = metadata.appVersion;
    this.measurementReady = true;

    // Replace the shared holder when none exists or it belongs to another application context.
    if ((n3_2.g == null) && (this.context != null)) {
      Object lock = n3_2.f;

      synchronized (lock)
      {
        // The re-check under the lock keeps two threads from both installing a holder. The nested
        // synchronized on the same lock is reentrant, so it cannot deadlock.
        if (n3_2.g == null)
          synchronized (lock)
          {
            V2_2 current = n3_2.g;

            Context applicationContext = this.context.getApplicationContext();
            if (applicationContext == null)
              applicationContext = this.context;

            // When a holder exists for a different context, the b3_2 teardown first unregisters
            // its content observer if one was registered, then clears b3_2.d before the new holder
            // is installed.
            if ((current == null) || (current.a != applicationContext)) {
              if (current != null)
              {
                X2_2.d();
                o3_2.a();
                synchronized (b3_2.class)
                {
                  b3_2 observer = b3_2.d;
                  if (observer != null) {
                    Context observerContext = observer.a;
                    if ((observerContext != null) && (observer.b != null) && (observer.c)) {
                      observerContext.getContentResolver().unregisterContentObserver(b3_2.d.b);
                    }
                  }
                  b3_2.d = null;
                }
              }

              ResultHolder holder = new ResultHolder(applicationContext);
              ValueProvider provider;

              // A Serializable holder is wrapped in the serializable memoizing provider. Any other
              // holder goes into a plain MemoizingProvider through its delegate field.
              if (((Object) holder) instanceof Serializable)
                provider = new SerializableMemoizingProvider<>(holder);
              else {
                MemoizingProvider memoizing = new MemoizingProvider<>();
                provider = memoizing;
                memoizing.delegate = holder;
              }
              n3_2.g = new V2_2(applicationContext, provider);
              // Incremented each time a new holder is installed.
              n3_2.h.incrementAndGet();
            }
          }
      }
    }
    this.clock = DefaultClock.getInstance();
    // Uses the caller's timestamp when given, else the wall-clock time at construction.
    this.startTimeMillis = (metadata.timestamp != null ? metadata.timestamp.longValue() : this.clock.currentTimeMillis());

    this.eventStore = new RemoteFlagReader(this);
    this.eventStore.valueSource = new NullValueResolver();

    AppPrefs settingsStore = new AppPrefs(this);
    settingsStore.startConditionally();
    this.sessionTracker = settingsStore;

    AppLogger appLogger = new AppLogger(this);
    appLogger.startConditionally();
    this.logger = appLogger;

    MeasurementBundleHelper bundleHelper = new MeasurementBundleHelper(this);
    bundleHelper.startConditionally();
    this.configStore = bundleHelper;

    this.dispatcher = new EventDispatcher(new AppServices(this));

    this.networkHelper = new TimedEventQueue(this);

    ScreenTracker screenTracker = new ScreenTracker(this);
    screenTracker.start();
    this.scheduler = screenTracker;

    EventSink manager = new EventSink(this);
    manager.start();
    this.eventProcessor = manager;

    MeasurementTimers timers = new MeasurementTimers(this);
    timers.start();
    this.uploadHelper = timers;

    DisabledJobHelper jobHelper = new DisabledJobHelper(this);
    jobHelper.startConditionally();
    this.auditor = jobHelper;

    TaskExecutor2 executor = new TaskExecutor2(this);
    executor.startConditionally();
    this.workerPool = executor;

    boolean registerCallbacks;
    // Callbacks are registered only when no metadata is supplied or its b field is 0.
    if ((metadata.metadata == null) || (metadata.metadata.b == 0L))
      registerCallbacks = true;
    else {
      registerCallbacks = false;
    }
    if ((this.context.getApplicationContext() instanceof Application))
    {
      requireInitialized(this.eventProcessor);

      if ((((AppMeasurement) this.eventProcessor.context).context.getApplicationContext() instanceof Application))
      {
        Application application = (Application) ((AppMeasurement) this.eventProcessor.context).context.getApplicationContext();

        // Created once and reused, so the unregister call below removes the same listener object.
        if (this.eventProcessor.activityCallback == null) {
          this.eventProcessor.activityCallback = new ActivityLifecycleListener(this.eventProcessor);
        }
        if (registerCallbacks)
        {
          // Unregistering first keeps the listener from being registered twice if registration
          // runs again for the same Application.
          application.unregisterActivityLifecycleCallbacks(this.eventProcessor.activityCallback);

          application.registerActivityLifecycleCallbacks(this.eventProcessor.activityCallback);

          AppLogger ownerLogger = ((AppMeasurement) this.eventProcessor.context).logger;

          requireInitialized(ownerLogger);
          LogWriter verboseWriter = ownerLogger.verboseLogger;

          int key = AppConfigUtils.nextRandomKey();
          verboseWriter.log(AppConfigUtils.xorShiftText(17, 5, (key * 3 % key != 0 ? AppConfigUtils.xorShiftText(42, 114, "") : "")));
        }
      }
    } else {
      // Without an Application context, no lifecycle callbacks can be registered, so only a
      // warning is logged.
      requireInitialized(this.logger);
      LogWriter warnWriter = this.logger.warnLogger;

      int key = AppConfigUtils.nextRandomKey();
      warnWriter.log(AppConfigUtils.xorShiftText(60, 6, (key * 4 % key == 0 ? "" : AppConfigUtils.xorShiftText(3, 62, ""))));
    }
    this.workerPool.postToForeground(new ServiceTask(this, metadata, 0));
  }

  /**
   * Returns null instead of the stored app id whenever appIdSetting evaluates true.
   */
  public final String getAppId()
  {
    if (this.eventStore.evalBoolean(null, SettingsRegistry.appIdSetting)) {
      return null;
    }
    return this.appId;
  }
}
