package app.compat2;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {

    /**
     * Creates a new builder instance for {@link ContentInfo}.
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
