/*
 * Delivers one conditional user property through the owner's sendBatch when a service is bound.
 * With no bound service it logs an error and drops the property. On a successful send the owner's
 * stopwatch is reset.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class DeliverEventTask implements Runnable {

    public final AppMetadata2 request;
    /**
     * When true, null is passed to sendBatch in place of the stored property.
     */
    public final boolean flag;
    public final ConditionalUserPropertyParcel property;
    public final AppMeasurementServiceClient owner;

    public DeliverEventTask(AppMeasurementServiceClient appMeasurementServiceClient, AppMetadata2 request, boolean flag, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.request = request;
        this.flag = flag;
        this.property = conditionalUserPropertyParcel;
        this.owner = appMeasurementServiceClient;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.owner.service;
        // Nothing is queued or retried here, so with no bound service the property is simply not
        // delivered.
        if (measurementService == null) {
            AppLogger logger = ((AppMeasurement) this.owner.context).logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter errorLogger = logger.errorLogger;
            int key = ColumnValues.CharTable.key();
            errorLogger.log(ColumnValues.CharTable.decode(42, 1,
                    key * 2 % key == 0 ? "" : StringDecoder.decode(77, 44, "")));
            return;
        }
        AppMetadata2 appInfo = this.request;
        Preconditions.checkNotNull(appInfo);
        // The metadata is checked non-null first. The flag decides whether sendBatch receives the
        // property or null.
        this.owner.sendBatch(measurementService, this.flag ? null : this.property, appInfo);
        // The stopwatch is reset only after sendBatch returns, not on the unbound path.
        this.owner.resetStopwatch();
    }

}
