package app.attributes;

import app.security.AppConfigUtils;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AttributeKey {
    public final Map<Class<?>, Object> annotations;
    public final String name;

    public AttributeKey(String name, Map<Class<?>, Object> annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static AttributeKey of(String name) {
        return new AttributeKey(name, Collections.emptyMap());
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return (T) annotations.get(annotationClass);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttributeKey)) return false;
        AttributeKey key = (AttributeKey) other;
        return name.equals(key.name) && annotations.equals(key.annotations);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        return result * 31 + annotations.hashCode();
    }

    @Override
    public String toString() {
        int seed = AppConfigUtils.seed();
        String prefix = AppConfigUtils.decode(113, 4,
                seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 62, 74));
        int seed1 = AppConfigUtils.seed();
        String separator = AppConfigUtils.decode(101, 5,
                seed1 * 5 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(126, ""));
        return prefix + name + separator + annotations.values() + "";
    }

    public static final class Builder {
        public HashMap<Class<?>, Object> annotations = null;
        public final String name;

        public Builder(String name) {
            this.name = name;
        }

        public AttributeKey build() {
            Map<Class<?>, Object> map;
            if (annotations == null) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(new HashMap<>(annotations));
            }
            return new AttributeKey(name, map);
        }

        public void addAnnotation(Annotation annotation) {
            if (annotations == null) {
                annotations = new HashMap<>();
            }
            annotations.put(annotation.annotationType(), annotation);
        }
    }
}
