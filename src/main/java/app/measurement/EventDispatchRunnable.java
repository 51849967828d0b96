/*
 * Deferred task that passes a user property to the measurement context after that context's lock
 * and version check. A property with a null value takes the path that passes only the property's
 * name with the app metadata, and any other property is stored whole.
 */
package app.measurement;

public final class EventDispatchRunnable implements Runnable {
    public final UserProperty event;
    public final AppMetadata2 listener;
    public final AppMeasurementBinder host;

    public EventDispatchRunnable(AppMeasurementBinder appMeasurementBinder, UserProperty userProperty, AppMetadata2 appMetadata2) {
        this.event = userProperty;
        this.listener = appMetadata2;
        this.host = appMeasurementBinder;
    }

    @Override
    public final void run() {
        AppMeasurementBinder appMeasurementBinder = this.host;
        AppContext2 eventBatchProcessor = appMeasurementBinder.appMeasurement;
        eventBatchProcessor.lockAndVerifyVersion();
        UserProperty userProperty = this.event;
        // getValue() decides the path; the name field is the only part of the property used on the
        // null branch.
        if (userProperty.getValue() == null) {
            AppMetadata2 appMetadata2 = this.listener;
            eventBatchProcessor.setUserProperty(userProperty.name, appMetadata2);
            return;
        }
        AppMetadata2 listener = this.listener;
        eventBatchProcessor.storeUserAttribute(userProperty, listener);
    }
}
