/*
 * Declares a cancellable request that is queued with a Callback, and a CallFactory that turns a
 * Request2 into an Exchange.
 */
package app.frames;

import app.exchange.Exchange;

public interface Call extends Cloneable
{
    Request2 request();
    
    void cancel();
    
    boolean isCanceled();
    
    void enqueue(final Callback callback);
    
    public interface CallFactory
    {
        Exchange newCall(final Request2 request);
    }
}
