package app.archive2;

import app.callbacks.ExportFileSet;
import app.sync2.SyncException;

import java.io.IOException;

public interface StreamProcessor {
    void process(int baseTypeId, int endTypeId, ExportFileSet fileSet) throws SyncException, IOException;

    String getDescription();
}
