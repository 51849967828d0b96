/*
 * A Gallery that keeps items opaque, accepts touches only when a CarouselAdapter holds items, and
 * can advance by reading a private superclass int, nudging the scroll and sending a right key.
 */
package app.layout2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.lang.reflect.Field;

import app.ui5.CarouselAdapter;
import app.measurement.StringDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public class ReflectiveGallery extends Gallery {

    public ReflectiveGallery(Context context) {
        super(context);
    }

    @Override
    public void setUnselectedAlpha(float alpha) {
        // Whatever alpha is requested, 1.0 is passed on.
        super.setUnselectedAlpha(1.0f);
    }

    public final void scrollToStoredPosition() throws IllegalAccessException {
        // Uses the runtime class's direct superclass, which is Gallery only when this class is not
        // subclassed further.
        Class clazz = getClass().getSuperclass();
        if (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();
            if (declaredFields != null) {
                int val = 0;
                for (Field varField : declaredFields) {
                    String name = varField.getName();
                    int seed = XorStrings.valueOf();
                    // reads the superclass field whose name is resolved here
                    if (name.equals(XorStrings.valueOf(seed * 5
                            % seed == 0 ? "" : StringDecoder.decode(73, 76, ""), 104, 3))) {
                        varField.setAccessible(true);
                        int iVal = varField.getInt(this);
                        val = iVal;
                        varField.setAccessible(false);
                    }
                }
                // Scrolls by the field value plus one; if no field matched, val stays 0 and the
                // distance is 1.
                this.onScroll(null, null, val + 1, 0.0f);
            }
        }
        // Runs even when the field scan is skipped, moving the selection one item to the right.
        this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        CarouselAdapter carouselAdapter = null;
        if (getAdapter() instanceof CarouselAdapter) {
            carouselAdapter = (CarouselAdapter) getAdapter();
        }
        // Any other adapter type, or an empty adapter, returns false so no gesture starts.
        if (carouselAdapter != null && carouselAdapter.getCount() > 0) {
            return super.onDown(motionEvent);
        }
        return false;
    }
}
