package app.session3;

import java.util.Map;

import app.async.ErrorFactory;

/** The properties of an encoder's field descriptor. */
public final class FieldProperties {

    private FieldProperties() {
    }

    public static final class Factory {

        private Factory() {
        }

        /** The properties of a field holding one annotation, keyed by the annotation's type. */
        public static Map create(Class annotationType, Object annotation) {
            return ErrorFactory.create(annotationType, annotation);
        }
    }
}
