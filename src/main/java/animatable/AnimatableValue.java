package animatable;

/** A value that can change over time; makes the animation that plays it. */
public interface AnimatableValue {
    Object createAnimation();
}
