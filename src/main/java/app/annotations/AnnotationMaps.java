package app.annotations;

import java.util.HashMap;

/** Builds the one-entry annotation maps of field descriptors. */
public final class AnnotationMaps {
    private AnnotationMaps() {
    }

    public static HashMap of(Object annotationType, Object annotation) {
        HashMap map = new HashMap();
        map.put(annotationType, annotation);
        return map;
    }
}
