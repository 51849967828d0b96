package app.text;

import app.device2.Table;
import app.store.AbstractStringStore;

public final class EmptyWriter extends AbstractStringStore implements Flushable2 {
    public static EmptyWriter SINGLETON = null;
    public String suffix;
    public Table provider;

    public EmptyWriter() {
        super(0);
    }

    @Override
    public Table getStore() {
        return provider;
    }

    @Override
    public void flush() { }

    @Override
    public boolean isDeferred() {
        return false;
    }
}
