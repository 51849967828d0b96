/*
 * Coroutine exception handler for push work. An uncaught exception is first logged at error level
 * through the image loader's setup object. The notification poster is then invoked with the push
 * state captured at construction.
 */
package app.push.factories;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.expression.lookup.ErrorCodes.LogLevel3;
import net.dorlevan.android.implementation.push_wrapper.NotificationPoster;
import notification.PushState;

public final class PushExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PushImageLoader container;
    public final NotificationPoster errorAction;
    public final PushState errorState;

    /**
     * The key passed to the superclass identifies this element within a CoroutineContext. The
     * other three arguments are stored for use when an exception arrives.
     */
    public PushExceptionHandler(CoroutineExceptionHandler.Key key, PushImageLoader pushImageLoader, NotificationPoster notificationPoster, PushState pushState) {
        super(key);
        this.container = pushImageLoader;
        this.errorAction = notificationPoster;
        this.errorState = pushState;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.container.getSetupObj().logException(exception, LogLevel3.ERROR);
        // Logging happens first, so the failure is already recorded even if posting the
        // notification throws.
        this.errorAction.invoke(this.errorState);
    }
}
