/*
 * Contract for a component that reports a count and processes a DownloadRequest against an
 * AsyncScreen.
 */
package app.download;

import app.errors2.InvalidStateException;

public interface Counter {
    int getCount();

    void process(DownloadRequest request, AsyncScreen screen) throws InvalidStateException;
}
