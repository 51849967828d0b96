/*
 * A coroutine exception handler that logs each exception it receives at ERROR level through
 * AppComponents.instance.errorLogger, as a new Throwable whose message is text from
 * XorStrings.valueOf followed by the exception's message.
 */
package app.exception.handler;

import app.config9.AppComponents;
import app.expression.lookup.ErrorCodes.LogLevel3;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler{
    public ErrorLoggingHandler(CoroutineContext.Key key)
    {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable)
    {
        int rand;
        // Only the message text is carried over, so the logged Throwable holds this method's stack
        // trace, not the original one; a null message is appended as "null".
        AppComponents.instance.errorLogger.log((new Throwable((new StringBuilder()).append(XorStrings.valueOf((rand = XorStrings.valueOf()) * 2 % rand == 0 ? "" : DVCSConstructionException$1.toString(51, ""), 63, 5)).append(throwable.getMessage()).toString())), LogLevel3.ERROR);
    }
}
