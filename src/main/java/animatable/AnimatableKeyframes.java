package animatable;

import java.util.List;

/** A value given as keyframes: the list of its keyframes, in time order. */
public final class AnimatableKeyframes {
    public final List entries;

    public AnimatableKeyframes(List entries) {
        this.entries = entries;
    }
}
