/*
 * Accepts an error if it is an instance of any listed class, subclasses included; an empty set
 * accepts nothing.
 */
package app.rules

import app.status.ErrorInfo
import kotlin.reflect.KClass

class TypeMatcher(
    val types: Set<KClass<out ErrorInfo>>
): Validator {
    override fun validate(e: ErrorInfo): Boolean {
        return if (types.isEmpty()) {
            false
        } else {
            types.any { it.isInstance(e) }
        }
    }
}
