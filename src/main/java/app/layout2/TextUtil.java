/*
 * Static helpers that each wrap one platform call: the sRGB color space, a FileSystemLoopException
 * with a message, and inter-word justification on an AutoSizeTextView.
 */
package app.layout2;

import android.graphics.ColorSpace;
import android.text.Layout;

import java.nio.file.FileSystemLoopException;

public final class TextUtil {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static FileSystemLoopException createLoopException(String string) {
        return new FileSystemLoopException(string);
    }

    public static void setJustificationInterWord(AutoSizeTextView autoSizeTextView) {
        // Inter-word justification and this setter need API level 26 or later.
        autoSizeTextView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

}
