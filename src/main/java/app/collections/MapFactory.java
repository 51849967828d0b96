package app.collections;

import java.util.Collections;
import java.util.Map;

/** Property maps of the encoders' field descriptors: one annotation under its type. */
public final class MapFactory {

    private MapFactory() {
    }

    public static Map of(Class annotationType, Object annotation) {
        return Collections.singletonMap(annotationType, annotation);
    }

    public static Map singletonMap(Class annotationType, Object annotation) {
        return of(annotationType, annotation);
    }
}
