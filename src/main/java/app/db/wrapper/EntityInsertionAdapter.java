/*
 * Inserts one entity per call. It borrows a statement from CounterRow, lets the subclass bind the
 * value, executes the insert and then hands the statement back.
 */
package app.db.wrapper;

import app.database.SqlStatement;

public abstract class EntityInsertionAdapter<T> extends CounterRow {
    public abstract void bind(SqlStatement statement, T value);

    public final void insert(T value) {
        SqlStatement sqlStatement = acquire();
        try {
            bind(sqlStatement, value);
            sqlStatement.executeInsert();
        } finally {
            // Runs in finally, so the statement is returned even when bind or executeInsert
            // throws.
            release(sqlStatement);
        }
    }

    public EntityInsertionAdapter(RequestMessage database) {
        super(database);
    }
}
