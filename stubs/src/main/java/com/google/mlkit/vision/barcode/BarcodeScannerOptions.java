/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which the build does not
 * serve. Only the members com.zenratro.bidicode calls are here. BarcodeScanning decodes with ZXing.
 */
package com.google.mlkit.vision.barcode;

/** The barcode formats a scanner looks for (a bit set of Barcode.FORMAT_ values). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int more : moreFormats) {
                all |= more;
            }
            formats = all;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
