/*
 * Function object that forwards an index to the session manager's cache.
 */
package rows

import app.persistence.SessionManager

class IndexSetter(
    private val sessionManager: SessionManager,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        sessionManager.cache.onIndex(p1)
    }
}
