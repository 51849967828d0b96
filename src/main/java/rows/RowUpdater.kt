/*
 * Copies three metadata slots from an incoming list into the shared rows list in place, then
 * passes the whole list to the session cache as names.
 */
package rows

import metadata.MetadataIndex
import app.persistence.SessionManager

class RowUpdater(
    private val sessionManager: SessionManager,
    private val rows: ArrayList<Any?>,
) : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {
        rows[MetadataIndex.PRIMARY.index] = p1[MetadataIndex.PRIMARY.index]
        rows[MetadataIndex.TERTIARY.index] = p1[MetadataIndex.TERTIARY.index]
        rows[MetadataIndex.SECONDARY.index] = p1[MetadataIndex.SECONDARY.index]
        sessionManager.cache.onNames(rows as List<String>)
    }
}
