/*
 * Binds SQL placeholder values by index as null, long, double, string or blob; being Closeable, a
 * binder is closed by its user when finished.
 */
package app.database;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    public abstract void bindNull(int index);
    
    public abstract void bindLong(int index, long value);
    
    public abstract void bindDouble(int index, double value);
    
    public abstract void bindString(int index, String value);
    
    public abstract void bindBlob(int index, byte[] value);
}
