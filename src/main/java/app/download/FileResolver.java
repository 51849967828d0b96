/*
 * Contract that maps identifiers to files, checks a DownloadRequest, and stores a request together
 * with its DownloadJob.
 */
package app.download;

import app.errors2.InvalidStateException;

import java.io.File;

public interface FileResolver {

    File resolveFile(String identifier);

    boolean isValid(DownloadRequest request);

    void store(DownloadRequest request, DownloadJob job) throws InvalidStateException;
}
