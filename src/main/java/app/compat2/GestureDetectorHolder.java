package app.compat2;

import android.content.Context;
import android.view.GestureDetector;

import app.layout2.CustomEditText;

/**
 * Holds a {@link GestureDetector} created for a given listener.
 */
public final class GestureDetectorHolder {

    public static final class GestureDetectorImpl {
        public final GestureDetector detector;

        public GestureDetectorImpl(Context context, CustomEditText.GestureListener listener) {
            detector = new GestureDetector(context, listener, null);
        }
    }

    public final GestureDetectorImpl impl;

    /**
     * Creates a holder whose detector reports to the given listener.
     *
     * @param listener the listener invoked for all the callbacks
     */
    public GestureDetectorHolder(Context context, CustomEditText.GestureListener listener) {
        impl = new GestureDetectorImpl(context, listener);
    }
}
