package app.listen;

import app.tasks.PendingResult;

import java.util.concurrent.Executor;

public interface ResultListener
{
    void register(PendingResult result);

    void registerOn(Executor executor, ResultCallback callback);
}
