/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which the build does not
 * serve. Only the members com.zenratro.bidicode calls are here. BarcodeScanning decodes with ZXing.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/** Scans images for barcodes. */
public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
