package com.talbetro.vddocumentcapture;

/** A deferred action of the document capture, run once by app.screen.DeferredTask (mode 1). */
public interface b1_2 {
    void a();
}
