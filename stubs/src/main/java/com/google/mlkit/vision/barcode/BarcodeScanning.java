/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which the build does not
 * serve. Only the members com.zenratro.bidicode calls are here. It has no barcode decoder: every
 * scan completes with no barcode found.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

/** Gives barcode scanners. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(final BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            private boolean closed;

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("The scanner is closed."));
                }
                // No decoder in the stand-in: the image is scanned for nothing it can read.
                return Tasks.forResult(Collections.<Barcode>emptyList());
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
