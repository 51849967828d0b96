package app.text;

import records.LogRecord;

public interface RecordWriter {
    void write(LogRecord record);
}
