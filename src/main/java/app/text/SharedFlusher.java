package app.text;

import app.device2.Table;

public final class SharedFlusher implements Flushable2 {
    public static SharedFlusher SINGLETON = null;
    public Table provider;

    @Override
    public void flush() {
        provider.flush();
    }

    @Override
    public boolean isDeferred() {
        return true;
    }
}
