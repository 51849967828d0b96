package app.collections;

import java.util.HashMap;

/** Property maps of the encoders' field descriptors: one annotation under its type. */
public final class MapFactory {

    private MapFactory() {
    }

    public static HashMap of(Class annotationType, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    public static HashMap singletonMap(Class annotationType, Object annotation) {
        return of(annotationType, annotation);
    }
}
