/*
 * Mutable holder contract for a named ConditionalEvent record, with getters and setters for both.
 */
package app.download;

public interface RecordHolder {
    ConditionalEvent getRecord();

    void setName(String str);

    String getName();

    void setRecord(ConditionalEvent conditionalEvent);
}
