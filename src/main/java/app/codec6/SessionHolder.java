/*
 * Holds a RecordHolder and a replaceable MutableSettings buffer; construction also calls
 * SingletonHolder.ensureInstance.
 */
package app.codec6;

public final class SessionHolder {

    public MutableSettings buffer = new MutableSettings();
    public final RecordHolder source;

    public SessionHolder(RecordHolder recordHolder) {
        this.source = recordHolder;
        SingletonHolder.ensureInstance();
    }
}
