/*
 * Sealed result holding either an Int or a nullable Snapshot.
 */
package app.result2

import app.model5.Snapshot

sealed class Outcome<T> {
    data class IntOutcome<T>(val value: Int) : Outcome<T>()
    data class ObjectOutcome<T>(val value: Snapshot?) : Outcome<T>()
}
