package app.transition;

/**
 * The kinds of screen transition, by ordinal as TransitionHelper.play picks its animator (stack, slide, shift,
 * fade, response, processor, and two of hash tables); b is the default of EnumUtil.
 */
public enum FocusableComponent {
    a, b, c, d, e, f, g, h
}
