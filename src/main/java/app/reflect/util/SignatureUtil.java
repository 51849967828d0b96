/*
 * Reflection helpers that build JVM type and method descriptors from Class objects. They also
 * recover parameter names of methods and constructors by reading the declaring class's bytecode.
 * getParameterNames loads the class file as a resource, hands it to ClassReaderWrapper with a
 * ParamNameCollector built from the member name and parameter types, and then lets non-empty
 * ParamName annotations override the names found. A flag computed once from a system property
 * turns that lookup off. typeDescriptor, classDescriptor and primitiveDescriptor call one another
 * for arrays and primitives.
 */
package app.reflect.util;

import measurement.StringDecoder;
import measurement.ConstantTable;

import bytecode.ClassReaderWrapper;
import bytecode.ParamNameCollector;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import meta.ParamName;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.StringBuilderHelper;

public final class SignatureUtil {
    /**
     * When true, getParameterNames returns an empty array without touching any class file.
     */
    public static final boolean propertyEnabled;

    // Reading parameter names from class files is skipped when the system property matches.
    static {
        int seed = ConstantTable.seed();
        String property = System.getProperty(ConstantTable.decode(4, 35, seed * 5 % seed != 0 ? StringDecoder.decode(37, 108, "") : ""));
        boolean enabled = false;
        // A missing property leaves the flag false.
        if (property != null) {
            // Lower-casing makes the match case-insensitive. The flag is set if the value contains
            // the first substring, or failing that the second.
            String value = property.toLowerCase();
            seed = HashSP800DRBG$1.split();
            if (!value.contains(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 33), 5))) {
                seed = HashSP800DRBG$1.split();
                if (value.contains(HashSP800DRBG$1.split(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 124) : "", 3))) {
                    enabled = true;
                }
            } else {
                enabled = true;
            }
        }
        propertyEnabled = enabled;
    }

    /**
     * Returns true only if every char lies in 1..127 and is not '.'. For example, "get$1" passes,
     * while "a.b", a name with 'é' (233) or one holding a NUL char fails. An empty string passes
     * because the loop never runs.
     */
    public static boolean isSafeName(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt < 1 || charAt > 127 || charAt == '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Primitives go through primitiveDescriptor, and arrays recurse on the component type once per
     * dimension: int[][] recurses twice before reaching int. All other classes go through
     * classDescriptor.
     */
    public static String typeDescriptor(Class<?> cls) {
        if (cls.isPrimitive()) {
            return primitiveDescriptor(cls);
        }
        if (cls.isArray()) {
            return "" + typeDescriptor(cls.getComponentType());
        }
        return "" + classDescriptor(cls) + "";
    }

    /**
     * Builds the descriptor as '(' followed by typeDescriptor of each parameter in declaration
     * order, then ')' and the return type's descriptor.
     */
    public static String methodDescriptor(Method method) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Reserves 16 chars per parameter plus 16 for the return type: 3 parameters give (3+1)<<4
        // = 64. The builder grows if that is too small.
        StringBuilder sb = new StringBuilder((parameterTypes.length + 1) << 4);
        sb.append('(');
        for (int i = 0; i < parameterTypes.length; i++) {
            sb.append(typeDescriptor(parameterTypes[i]));
        }
        return sb.append(')').append(typeDescriptor(method.getReturnType())).toString();
    }

    /**
     * Compares the argument by identity against the nine primitive Class tokens, including void.
     * Any other class, e.g. String, reaches the last branch.
     */
    public static String primitiveDescriptor(Class<?> cls) {
        String str;
        if (Integer.TYPE == cls) {
            str = "";
        } else if (Void.TYPE == cls) {
            str = "";
        } else if (Boolean.TYPE == cls) {
            str = "";
        } else if (Character.TYPE == cls) {
            str = "";
        } else if (Byte.TYPE == cls) {
            str = "";
        } else if (Short.TYPE == cls) {
            str = "";
        } else if (Float.TYPE == cls) {
            str = "";
        } else if (Long.TYPE == cls) {
            str = "";
        } else if (Double.TYPE == cls) {
            str = "";
        } else {
            int seed = ConstantTable.seed();
            StringBuilder message = new StringBuilder().append(ConstantTable.decode(5, 73, seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(123, "") : "")).append(cls.getCanonicalName());
            seed = ConstantTable.seed();
            // The message includes the class's canonical name, which helps locate the caller that
            // passed a non-primitive type.
            throw new IllegalStateException(StringBuilderHelper.appendDecoded(message, 5, 29, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 16) : ""));
        }
        return str;
    }

    /**
     * Returns an empty array when the lookup is disabled, when the member has no parameters, when
     * the class file resource is missing, or when reading it throws IOException. Otherwise it
     * returns the collector's names, possibly replaced by annotations.
     */
    public static String[] getParameterNames(AccessibleObject accessibleObject) {
        if (propertyEnabled) {
            return new String[0];
        }
        Class<?>[] parameterTypes;
        String name;
        Class<?> declaringClass;
        Annotation[][] parameterAnnotations;
        if (accessibleObject instanceof Method) {
            Method method = (Method) accessibleObject;
            parameterTypes = method.getParameterTypes();
            name = method.getName();
            declaringClass = method.getDeclaringClass();
            // Parameter annotations come from AnnotationLookup as one array per parameter
            // position. The override loop below indexes them the same way.
            parameterAnnotations = AnnotationLookup.methodParameterAnnotations(method);
        } else {
            Constructor<?> constructor = (Constructor) accessibleObject;
            parameterTypes = constructor.getParameterTypes();
            declaringClass = constructor.getDeclaringClass();
            int seed = DVCSConstructionException$1.toString_2();
            // Constructors are looked up under a fixed name from
            // DVCSConstructionException$1.toString instead of a reflective name.
            name = DVCSConstructionException$1.toString(5, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(70, "") : "");
            parameterAnnotations = AnnotationLookup.constructorParameterAnnotations(constructor);
        }
        // Returning early here avoids opening and parsing the class file when there is nothing to
        // name.
        if (parameterTypes.length == 0) {
            return new String[0];
        }
        ClassLoader classLoader = declaringClass.getClassLoader();
        // Classes from the bootstrap loader report a null loader, so the system loader is asked
        // for their class file instead.
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }
        // Turns a binary name into a resource path: a.b.Outer$Inner becomes a/b/Outer$Inner, and a
        // suffix from DVCSConstructionException$1.toString is appended next.
        String resourceName = declaringClass.getName().replace('.', '/');
        int seed = DVCSConstructionException$1.toString_2();
        InputStream resourceAsStream = classLoader.getResourceAsStream(resourceName + DVCSConstructionException$1.toString(4, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 83)));
        if (resourceAsStream == null) {
            return new String[0];
        }
        String[] names;
        try {
            ClassReaderWrapper classReaderWrapper = new ClassReaderWrapper(resourceAsStream, false);
            // The collector receives the member name and parameter types chosen above. accept
            // walks the class file through it before the names are read back.
            ParamNameCollector collector = new ParamNameCollector(name, parameterTypes);
            classReaderWrapper.accept(collector);
            names = collector.getParameterNames();
            // A non-empty name from the parameter annotation replaces the one read from the class file.
            for (int i = 0; i < names.length; i++) {
                // Indexes the annotations by position in names, so this loop needs names to be no
                // longer than parameterAnnotations.
                Annotation[] annotations = parameterAnnotations[i];
                if (annotations != null) {
                    for (int j = 0; j < annotations.length; j++) {
                        Annotation annotation = annotations[j];
                        if (annotation instanceof ParamName) {
                            String annotatedName = ((ParamName) annotation).name();
                            // A null or empty annotated name leaves the name read from the class
                            // file in place. If one parameter carries several ParamName
                            // annotations, the last non-empty one wins.
                            if (annotatedName != null && annotatedName.length() > 0) {
                                names[i] = annotatedName;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A read failure yields an empty array rather than propagating the exception.
            return new String[0];
        } finally {
            // Entry.closeQuietly runs on every path, including the early return after IOException.
            Entry.closeQuietly(resourceAsStream);
        }
        return names;
    }

    /**
     * Arrays and primitives go the same way as in typeDescriptor. Other classes return their name
     * with '.' replaced by '/', e.g. java.lang.String becomes java/lang/String.
     */
    public static String classDescriptor(Class<?> cls) {
        if (cls.isArray()) {
            return "" + typeDescriptor(cls.getComponentType());
        } else if (!cls.isPrimitive()) {
            return cls.getName().replace('.', '/');
        } else {
            return primitiveDescriptor(cls);
        }
    }
}
