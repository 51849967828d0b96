package app.callbacks;

import app.sources.SourceInfo;

public interface ValueCallback2 {
    void onState(ExportFileSet state);

    void onSource(SourceInfo source);

    void onScale(float scale);
}
