package app.cache4;

/** An entry of the {@link AnnotationCache}. */
public final class AddTimedTask {
}
