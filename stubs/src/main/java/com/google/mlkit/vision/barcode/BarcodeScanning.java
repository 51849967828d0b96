/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which the build does not
 * serve. Only the members com.zenratro.bidicode calls are here. It decodes with ZXing's readers.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/** Gives barcode scanners. */
public final class BarcodeScanning {
    private static final Object[][] FORMATS = {
            {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128}, {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39},
            {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93}, {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR},
            {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX}, {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13},
            {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8}, {Barcode.FORMAT_ITF, BarcodeFormat.ITF},
            {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE}, {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A},
            {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E}, {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417},
            {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC}};

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(final BarcodeScannerOptions options) {
        final EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
        for (Object[] format : FORMATS) {
            if (options.getBarcodeFormats() == Barcode.FORMAT_ALL_FORMATS
                    || (options.getBarcodeFormats() & (Integer) format[0]) != 0) {
                wanted.add((BarcodeFormat) format[1]);
            }
        }
        final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new BarcodeScanner() {
            private boolean closed;

            // Decoding runs on the calling thread and the task is returned already complete,
            // unlike ML Kit, whose task completes later, away from the caller's thread.
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("The scanner is closed."));
                }
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
                List<Barcode> barcodes = new ArrayList<>();
                try {
                    for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                        barcodes.add(new Barcode(formatOf(result.getBarcodeFormat()), result.getText(), bounds(result.getResultPoints())));
                    }
                } catch (NotFoundException notFound) {
                    return Tasks.forResult(Collections.<Barcode>emptyList());
                }
                return Tasks.forResult(barcodes);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /**
     * The image's rotation is never read, so codes are sought in the frame as stored, whereas ML
     * Kit applies the rotation given with the image.
     */
    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        // NV21 and YV12 frames start with the full-size luminance plane.
        ByteBuffer buffer = image.getByteBuffer().duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return new PlanarYUVLuminanceSource(data, image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
    }

    private static int formatOf(BarcodeFormat format) {
        for (Object[] known : FORMATS) {
            if (known[1] == format) {
                return (Integer) known[0];
            }
        }
        return Barcode.FORMAT_UNKNOWN;
    }

    private static Rect bounds(ResultPoint[] points) {
        Rect rect = null;
        for (ResultPoint point : points) {
            if (rect == null) {
                rect = new Rect((int) point.getX(), (int) point.getY(), (int) point.getX(), (int) point.getY());
            } else {
                rect.union((int) point.getX(), (int) point.getY());
            }
        }
        return rect;
    }
}
