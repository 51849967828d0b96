/*
 * A Runnable that, when run, registers a new SessionCallback built from the held screen and
 * executor with the component returned by ServiceLocator.
 */
package app.bridge3;

import app.config5.ServiceLocator;
import app.common.BaseComponent;
import app.screen2.ScreenRecord;

public final class ContextLoadTask implements Runnable {
    public final RequestExecutor state;
    public final ScreenRecord context;

    public ContextLoadTask(ScreenRecord screenRecord, RequestExecutor requestExecutor) {
        this.state = requestExecutor;
        this.context = screenRecord;
    }

    @Override
    public final void run() {
        BaseComponent decoder = ServiceLocator.getComponent();
        // getClass() makes a null component fail here with NullPointerException, before register
        // is reached.
        decoder.getClass();
        decoder.register(new SessionCallback(context, state));
    }
}
