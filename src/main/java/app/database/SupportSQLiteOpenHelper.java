package app.database;

import java.io.Closeable;

/**
 * Opens the database that the wrappers in app.db.wrapper hand on.
 */
public interface SupportSQLiteOpenHelper extends Closeable {
    SqlDatabase getWritableDatabase();

    @Override
    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
