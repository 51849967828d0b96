/*
 * A compiled statement that, once its values are bound, runs as an insert or as an update/delete.
 */
package app.database;

public interface SqlStatement extends SqlBinder {
    public abstract long executeInsert();
    
    public abstract int executeUpdateDelete();
}
