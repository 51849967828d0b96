/*
 * Runs on the listener's executor and calls its OnCanceledListener while holding that listener's
 * lock, so callbacks for one listener never run at once.
 */
package app.events2;

public final class CancelNotifier implements Runnable {
    public final CancelListener listener;


    public CancelNotifier(CancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (listener.lock) {
            listener.canceledListener.onCanceled();
        }
    }
}
