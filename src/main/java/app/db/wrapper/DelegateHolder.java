/*
 * Lets a wrapper expose the SupportSQLiteOpenHelper that it forwards work to.
 */
package app.db.wrapper;

import app.database.SupportSQLiteOpenHelper;

public interface DelegateHolder {
    SupportSQLiteOpenHelper getDelegate();
}
