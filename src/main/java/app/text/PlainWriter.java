package app.text;

import app.device2.Table;
import app.store.AbstractStringStore;

import crypto.AesCbcUtil;

import records.LogRecord;

public final class PlainWriter extends AbstractStringStore implements Flushable2, RecordWriter {
    public String suffix;
    public Table provider;

    public PlainWriter() {
        super(0);
    }

    @Override
    public Table getStore() {
        return provider;
    }

    @Override
    public void flush() {
        provider.flush();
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
