package app.screen;

import app.layout2.AudioFocusRequest;

public final class AudioFocusHelper {
    public static void doNothing() {
    }

    public static void requestAudioFocus(AudioFocusRequest request) {
        request.setAudioFocusRequest(2);
    }
}
