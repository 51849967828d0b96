/*
 * Pairs the SupportSQLiteOpenHelper contract with DelegateHolder, so code that holds this wrapper
 * can ask it for an underlying helper. As shown, getDelegate yields null and the remaining members
 * throw when called.
 */
package app.db.wrapper;

import app.database.SqlDatabase;
import app.database.SupportSQLiteOpenHelper;

public final class DelegatingDatabase implements SupportSQLiteOpenHelper, DelegateHolder {
    @Override
    public final SqlDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
