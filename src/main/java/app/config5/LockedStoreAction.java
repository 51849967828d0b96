package app.config5;

import app.database.migration.MigrationStore;
import app.sync.SyncGuard;

/** datatransport's locked action, merged into StartTask by the decompiler; a copy of library code, left out. */
public final class LockedStoreAction implements SyncGuard.GuardedAction {
    public final Object target;

    public LockedStoreAction(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        return ((MigrationStore)target).performLocked();
    }
}
