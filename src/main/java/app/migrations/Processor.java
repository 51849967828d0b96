package app.migrations;

import java.util.HashMap;
import java.util.Map;

/** Keeps the work that is running, by work id; read and changed under {@link #lock}. */
public final class Processor {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> running = new HashMap<>();

    /** The running work of the id; null when none runs. */
    public final WorkerWrapper getWorkerWrapper(String workId) {
        return running.get(workId);
    }
}
