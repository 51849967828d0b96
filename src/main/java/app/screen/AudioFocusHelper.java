/*
 * Static helpers; requestAudioFocus passes 2 to the given VideoView's setAudioFocusRequest.
 */
package app.screen;

import android.widget.VideoView;

public final class AudioFocusHelper {
    public static void doNothing() {
    }

    public static void requestAudioFocus(VideoView request) {
        request.setAudioFocusRequest(2);
    }
}
