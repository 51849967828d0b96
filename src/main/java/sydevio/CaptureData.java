/*
 * Holds the context plus front and back image bytes from a capture, and two exception types for a
 * missing image and a cancelled capture.
 */
package sydevio;

import android.content.Context;

public final class CaptureData {

    public final Context context;

    public byte[] frontImage;
    public byte[] backImage;

    /**
     * Constructor.
     */
    public CaptureData(Context context) {
        this.context = context;
    }

    public static final class MissingImageException extends Exception { }
    public static final class CaptureCancelledException extends Exception { }
}
