package animation;

import java.util.List;

/** The animation of a value over its keyframes. */
public final class KeyframeAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
