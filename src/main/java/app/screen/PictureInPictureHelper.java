/*
 * Static helpers that create a new PictureInPictureParams builder, create a FileSystemException
 * for the given file string, and pass 0 to a VideoView's setAudioFocusRequest, where
 * AudioFocusHelper passes 2.
 */
package app.screen;

import android.app.PictureInPictureParams;

import java.nio.file.FileSystemException;

import android.widget.VideoView;

public final class PictureInPictureHelper {
    public static PictureInPictureParams.Builder newPipBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static FileSystemException newFileSystemException(String s) {
        return new FileSystemException(s);
    }

    public static void clearAudioFocus(VideoView request) {
        request.setAudioFocusRequest(0);
    }
}
