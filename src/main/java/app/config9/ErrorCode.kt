/*
 * Wraps a nullable name and an integer code as a ConfigSource whose ready and enabled flags hold
 * only for a null name with a matching KeyDefaults code.
 */
package app.config9

class ErrorCode(private val name: String?, private val code: Int) : ConfigSource {

    override fun isReady(): Boolean = name == null && code == KeyDefaults.FALLBACK.code

    override fun isEnabled(): Boolean = name == null && code == KeyDefaults.DEFAULT.code

    override fun getContext(): String? = name

    override fun getName(): String {
        // String concatenation prints a null name as "null", so ErrorCode(null, 3) yields "null3".
        return name + code.toString()
    }

    override fun toString(): String {
        return this.getName()
    }

}
