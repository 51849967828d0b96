package com.zenratro.camera.parameter;

/**
 * Translates a {@link Parameter} value into the value a camera API uses for it; null when that API
 * has no such value.
 */
public interface ParameterNameTranslator {
    Object translate(Enum<?> parameter);
}
