package app.measurement;

public final class ConsentUpdateRunnable implements Runnable {
    public final EventManager host;
    public final Boolean value;

    public ConsentUpdateRunnable(EventManager autoCollection, Boolean value) {
        this.value = value;
        this.host = autoCollection;
    }

    @Override
    public final void run() {
        EventManager autoCollection = this.host;
        Boolean value = this.value;
        autoCollection.setMeasurementEnabled(value, true);
    }
}
