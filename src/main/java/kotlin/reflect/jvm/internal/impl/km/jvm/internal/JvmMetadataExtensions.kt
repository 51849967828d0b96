/*
 * Declares unchecked exception types, one nested in a class and one inside an anonymous object.
 */
package kotlin.reflect.jvm.internal.impl.km.jvm.internal

class JvmMetadataExtensions {
    class NullPointerException : RuntimeException()

    /**
     * Each call returns a new anonymous object, typed only as Any.
     */
    fun createModuleFragmentExtensions(): Any = object {
        inner class IOException: RuntimeException()
    }
}
