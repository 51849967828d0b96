package app.measurement;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.android.gms.internal.measurement.r5_2;

public final class BitmapSampler implements ValueProvider {
    public final int kind;

    public BitmapSampler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return r5_2.b.get().bitmapSamplerEnabled();
            default:
                return r5_2.b.get().bitmapSamplerAltEnabled();
        }
    }

    /**
     * The radius of the rounded corner of an image at the given corner pixel: the transparent pixels counted
     * along the diagonal from the corner inwards, times 2 + sqrt(2) (a quarter circle of radius r leaves
     * r (sqrt(2) - 1) of its diagonal clear).
     */
    public static float sampleCornerRadius(Bitmap bitmap, Point corner) {
        int dx = corner.x == 0 ? 1 : -1;
        int dy = corner.y == 0 ? 1 : -1;
        int limit = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
        int steps = 0;
        int x = corner.x;
        int y = corner.y;
        while (steps < limit && (bitmap.getPixel(x, y) >>> 24) == 0) {
            x += dx;
            y += dy;
            steps++;
        }
        return (float) (steps * (2 + Math.sqrt(2)));
    }
}
