/*
 * Holds the broadcast action names used by the document capture, kept as one shared list.
 */
package com.talbetro.vddocumentcapture;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Broadcast actions used by the document capture.
 */
public abstract class SydeVioActions {
    /**
     * Kotlin's listOf returns a read-only list of the six actions in this order. It is declared as
     * a raw List, so reading it gives Object elements.
     */
    public static final List broadcastActions = CollectionsKt.listOf(new String[] {"com.zenratro.sydeVio.stopSdk", "com.zenratro.sydeVio.checkDocument.documentValidated", "com.zenratro.sydeVio.documentFragment.finishFragment", "com.zenratro.sydeVio.documentFragment.timeWithoutCapture", "com.zenratro.sydeVio.documentFragment.imageCaptured", "com.zenratro.sydeVio.documentFragment.cameraFailure"});
}
