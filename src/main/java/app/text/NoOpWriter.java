package app.text;

import app.device2.Table;
import app.store.AbstractStringStore;

import crypto.AesCbcUtil;

import records.LogRecord;

public final class NoOpWriter extends AbstractStringStore implements Flushable2, RecordWriter {
    public String suffix;
    public Table provider;

    public NoOpWriter() {
        super(0);
    }

    @Override
    public Table getStore() {
        return provider;
    }

    @Override
    public void flush() {
        // no-op
    }

    @Override
    public boolean isDeferred() {
        return false;
    }

    @Override
    public void write(LogRecord record) {
        putString(record.index, AesCbcUtil.encryptString(record.getValue(), suffix));
    }
}
