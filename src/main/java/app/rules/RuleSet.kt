/*
 * Returns the first rule, in set iteration order, accepting the error, else null.
 */
package app.rules

import app.status.ErrorInfo

class RuleSet(
    val rules: Set<CompositeRule>
) {
    fun find(e: ErrorInfo): CompositeRule? {
        return rules.firstOrNull { it.validate(e) }
    }
}
