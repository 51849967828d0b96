/*
 * Receives three kinds of updates: a state, an error source and a scale.
 */
package app.callbacks;

import app.status.ErrorInfo;

public interface ValueCallback2 {
    void onState(ExportFileSet state);

    void onSource(ErrorInfo source);

    void onScale(float scale);
}
