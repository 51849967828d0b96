package model;

import animatable.AnimatableKeyframes;
import animatable.AnimatableValue;

/** A mask: the keyframes of its outline and the value (its opacity) that animates with it. */
public final class MaskEntry {
    public final AnimatableKeyframes keyframeSource;
    public final AnimatableValue valueSource;

    public MaskEntry(AnimatableKeyframes keyframeSource, AnimatableValue valueSource) {
        this.keyframeSource = keyframeSource;
        this.valueSource = valueSource;
    }
}
