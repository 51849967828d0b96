/*
 * Abstracts a SQL database handle with transaction control, open and in-transaction checks, raw
 * queries returning an Android Cursor, plain SQL execution and statement compilation.
 */
package app.database;

import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();
    
    boolean inTransaction();

    boolean isOpen();

    Cursor rawQuery(ImageCallback query);

    void execSql(String s);
    
    SqlStatement compileStatement(String sql);
}
