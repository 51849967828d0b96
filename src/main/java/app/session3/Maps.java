package app.session3;

import java.util.Map;

import app.async.ErrorFactory;

/** The property map of an encoder descriptor that holds one annotation, keyed by the annotation's type. */
public final class Maps {

    private Maps() {
    }

    public static Map singletonMap(Class annotationType, Object annotation) {
        return ErrorFactory.create(annotationType, annotation);
    }
}
