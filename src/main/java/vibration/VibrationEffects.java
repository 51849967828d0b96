package vibration;

import android.os.VibrationEffect;

/**
 * The vibration played when a document picture is taken (API 26 and up); the same 150 ms that
 * older devices get through Vibrator.vibrate(long).
 */
public final class VibrationEffects {
    public static final long CAPTURE_MILLIS = 150L;

    private VibrationEffects() {
    }

    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(CAPTURE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
