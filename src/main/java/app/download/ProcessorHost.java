/*
 * Contract that exposes a current ConditionalEvent state and accepts an index within a total.
 */
package app.download;

public interface ProcessorHost {

    ConditionalEvent getState();

    void setPosition(int index, int total);
}
