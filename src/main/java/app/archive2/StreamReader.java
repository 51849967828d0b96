package app.archive2;

import app.sync2.SyncException;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader {
    void read(InputStream inputStream, int size, int expectedEndTypeId) throws SyncException, IOException;
}
