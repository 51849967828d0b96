package font;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

import app.measurement.DispatchRunnable;

/** Results of font requests, handed to their callbacks on the callbacks' handlers. */
public final class FontLoader {

    private FontLoader() {
    }

    /** A font request's callback with the handler that it is called on. */
    public static final class FontResultHolder {
        public final FontsContractCompat.FontRequestCallback callback;
        public final Handler handler;

        public FontResultHolder(FontsContractCompat.FontRequestCallback callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        /** Hands the loaded typeface to the callback on its handler. */
        public void onTypefaceRetrieved(Typeface typeface) {
            this.handler.post(new DispatchRunnable(this, typeface, 1));
        }
    }
}
