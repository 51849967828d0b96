package app.deferred;

/** Work that a SafeRunnable (mode 1) runs later on its handler's thread. */
public interface DeferredTask extends Runnable {
    static void execute(DeferredTask task) {
        task.run();
    }
}
