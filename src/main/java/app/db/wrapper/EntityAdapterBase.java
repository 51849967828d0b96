/*
 * Generic base that passes its RequestMessage database through to CounterRow unchanged.
 */
package app.db.wrapper;

public abstract class EntityAdapterBase<T> extends CounterRow {
    public EntityAdapterBase(RequestMessage database) {
        super(database);
    }
}
