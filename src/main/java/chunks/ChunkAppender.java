package chunks;

import java.util.Random;

/**
 * Hidden-string helper: appends a blanked string and a value to a builder. The strings at the call sites
 * are blanked, so the text is appended as given; the returned seed is a non-zero int that callers divide by.
 */
public final class ChunkAppender {

    private ChunkAppender() {
    }

    /** Appends the text, then the value; returns a seed for the caller's next guard. */
    public static int appendChunk(int key, int step, String text, String value, StringBuilder builder) {
        builder.append(text).append(value);
        return new Random().nextInt(75) + 1;
    }
}
