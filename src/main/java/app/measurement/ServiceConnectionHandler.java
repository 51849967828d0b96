/*
 * Receives binding and connection callbacks for the measurement service on behalf of a service
 * client, and sends the outcome of each callback to the client's worker pool as a posted task.
 * Each callback first calls the worker pool's thread check. The connected flag and the service
 * reference are shared with other threads, so both are volatile and the callbacks change them
 * inside synchronized(this). On success a CallbackRunnable2 carries the service interface to the
 * worker pool. On failure the state is cleared and the next step is chosen elsewhere:
 * ConnectionFailureRunnable after a failed connection, ServiceConnector after a suspension and
 * TaskRunner2 after a disconnect.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ServiceConnectionHandler implements ServiceConnection, BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Goes to false whenever a binding or connection fails. This class never sets it to true.
     */
    public volatile boolean connected;
    /**
     * Client used for the connection callbacks. It must be set before onConnected runs, and it is
     * cleared on failure.
     */
    public volatile ServiceClient service;
    public final AppMeasurementServiceClient manager;

    public ServiceConnectionHandler(AppMeasurementServiceClient appMeasurementServiceClient) {
        this.manager = appMeasurementServiceClient;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        TaskExecutor2 libraryExecutor = ((AppMeasurement) this.manager.context).workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        libraryExecutor.checkThread();
        synchronized (this) {
            try {
                // Throws if no client was assigned. An IllegalStateException is caught below and
                // resets the state.
                Preconditions.checkNotNull(this.service);
                MeasurementService measurementService = (MeasurementService) this.service.getService();
                TaskExecutor2 executor = ((AppMeasurement) this.manager.context).workerPool;
                AppMeasurement.requireInitialized(executor);
                executor.postToForeground(new CallbackRunnable2(this, measurementService));
            } catch (DeadObjectException | IllegalStateException e) {
                this.service = null;
                this.connected = false;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AppMeasurementServiceClient component = this.manager;
        TaskExecutor2 libraryExecutor = ((AppMeasurement) component.context).workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        libraryExecutor.checkThread();
        AppLogger appLogger = ((AppMeasurement) component.context).logger;
        // The warning is logged only when the logger exists and is active. The state is cleared
        // either way.
        if (appLogger == null || !appLogger.active) {
            appLogger = null;
        }
        if (appLogger != null) {
            LogWriter warnWriter = appLogger.warnLogger;
            int seed = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
            warnWriter.logWithArg(connectionResult, com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 124) : "", 14, 3));
        }
        // The state is cleared under the lock before the failure task is posted, so that task
        // always starts with no service.
        synchronized (this) {
            this.connected = false;
            this.service = null;
        }
        TaskExecutor2 executor = ((AppMeasurement) this.manager.context).workerPool;
        AppMeasurement.requireInitialized(executor);
        // The recovery decision, to retry later or reconnect now, is made on the worker pool by
        // ConnectionFailureRunnable.
        executor.postToForeground(new ConnectionFailureRunnable(this, connectionResult));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        AppMeasurement appMeasurement = (AppMeasurement) this.manager.context;
        TaskExecutor2 libraryExecutor = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        libraryExecutor.checkThread();
        AppLogger appLogger = appMeasurement.logger;
        AppMeasurement.requireInitialized(appLogger);
        LogWriter debugWriter = appLogger.debugLogger;
        int seed = SecP192K1Field$1.endsWith();
        // Logs the suspension at debug level before handing the reconnect work to
        // ServiceConnector.
        debugWriter.log(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : app.codec6.CharTable.decode(48, 13, ""), 4, 44));
        TaskExecutor2 executor = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(executor);
        executor.postToForeground(new ServiceConnector(this));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TaskExecutor2 libraryExecutor = ((AppMeasurement) this.manager.context).workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        libraryExecutor.checkThread();
        synchronized (this) {
            // A null binder only clears the flag and logs an error. Nothing is unbound and nothing
            // is posted.
            if (iBinder == null) {
                this.connected = false;
                AppLogger appLogger = ((AppMeasurement) this.manager.context).logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter errorWriter = appLogger.errorLogger;
                int seed = SecP192K1Field$1.endsWith();
                errorWriter.log(SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? ConfigurationProcessor.xorChars(22, 31, "") : "", 5, 77));
                return;
            }
            MeasurementService measurementService = null;
            try {
                String interfaceDescriptor = iBinder.getInterfaceDescriptor();
                int descriptorSeed = SecP192K1Field$1.endsWith();
                String expectedDescriptor = SecP192K1Field$1.endsWith(descriptorSeed * 2 % descriptorSeed != 0 ? HashSP800DRBG$1.split("", 90) : "", 4, 95);
                // The binder's interface descriptor must equal the expected one. Any other
                // descriptor is logged, and the service stays null.
                if (expectedDescriptor.equals(interfaceDescriptor)) {
                    int interfaceSeed = SecP192K1Field$1.endsWith();
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(SecP192K1Field$1.endsWith(interfaceSeed * 3 % interfaceSeed != 0 ? app.codec6.CharTable.decode(124, 32, "") : "", 1, 70));
                    // A binder in the same process returns its local implementation, which is used
                    // directly. Otherwise a ServiceProxy wraps the binder for remote calls.
                    if (queryLocalInterface instanceof MeasurementService) {
                        measurementService = (MeasurementService) queryLocalInterface;
                    } else {
                        measurementService = new ServiceProxy(iBinder);
                    }
                    AppMeasurementServiceClient client = this.manager;
                    AppLogger appLogger = ((AppMeasurement) client.context).logger;
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter verboseWriter = appLogger.verboseLogger;
                    int boundSeed = SecP192K1Field$1.endsWith();
                    verboseWriter.log(SecP192K1Field$1.endsWith(boundSeed * 4 % boundSeed != 0 ? app.codec6.CharTable.decode(23, 56, "") : "", 4, 110));
                } else {
                    AppMeasurementServiceClient client = this.manager;
                    AppLogger appLogger = ((AppMeasurement) client.context).logger;
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter errorWriter = appLogger.errorLogger;
                    int mismatchSeed = SecP192K1Field$1.endsWith();
                    errorWriter.logWithArg(interfaceDescriptor, SecP192K1Field$1.endsWith(mismatchSeed * 5 % mismatchSeed == 0 ? "" : StringDecoder.decode(55, 44, ""), 5, 27));
                }
            } catch (RemoteException e) {
                AppMeasurementServiceClient client = this.manager;
                AppLogger appLogger = ((AppMeasurement) client.context).logger;
                AppMeasurement.requireInitialized(appLogger);
                LogWriter errorWriter = appLogger.errorLogger;
                int errorSeed = SecP192K1Field$1.endsWith();
                errorWriter.log(SecP192K1Field$1.endsWith(errorSeed * 2 % errorSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 76, 100) : "", 4, 113));
            }
            // Any path that produced no service unbinds, so a binding that was rejected is not
            // left open.
            if (measurementService == null) {
                this.connected = false;
                try {
                    ConnectionTracker instance = ConnectionTracker.getInstance();
                    AppMeasurementServiceClient client = this.manager;
                    instance.unbindService(((AppMeasurement) client.context).context, client.connectionCallbacks);
                } catch (IllegalArgumentException e) {
                    // The service was not bound; nothing to release
                }
            } else {
                TaskExecutor2 executor = ((AppMeasurement) this.manager.context).workerPool;
                AppMeasurement.requireInitialized(executor);
                // The interface reaches the worker pool through the same kind of task that
                // onConnected posts.
                executor.postToForeground(new CallbackRunnable2(this, measurementService));
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        AppMeasurement appMeasurement = (AppMeasurement) this.manager.context;
        TaskExecutor2 libraryExecutor = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(libraryExecutor);
        libraryExecutor.checkThread();
        AppLogger appLogger = appMeasurement.logger;
        AppMeasurement.requireInitialized(appLogger);
        LogWriter debugWriter = appLogger.debugLogger;
        int seed = codec.TextCodec.seed();
        // Logs the disconnect at debug level. The component name then goes to TaskRunner2 on the
        // worker pool.
        debugWriter.log(codec.TextCodec.decode(48, 3, seed * 3 % seed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 4, 61) : ""));
        TaskExecutor2 executor = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(executor);
        executor.postToForeground(new TaskRunner2(this, componentName));
    }
}
