package app.database.migration;

import android.database.sqlite.SQLiteDatabase;

/** The steps that bring the event store's database from one version to the next. */
public final class DatabaseMigrations {
    private DatabaseMigrations() {
    }

    /** One step: brings the database up by one version. */
    public interface Migration {
        void migrate(SQLiteDatabase database);
    }
}
