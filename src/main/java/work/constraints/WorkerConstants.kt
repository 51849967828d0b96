/*
 * Holds one log tag, computed once by TagUtil.truncateTag on first access.
 */
package work.constraints

import app.work.TagUtil

object WorkerConstants {
    val logTag: String = TagUtil.truncateTag("")
}
