package app.frames;

import connection.Exchange;

public interface Call extends Cloneable
{
    AppResource2 request();
    
    void cancel();
    
    boolean isCanceled();
    
    void enqueue(final Callback callback);
    
    public interface CallFactory
    {
        Exchange newCall(final AppResource2 request);
    }
}
