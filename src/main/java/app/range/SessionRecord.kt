/*
 * Holds one session's owner, kind, timestamps, credentials and status flags in read-only
 * properties, with no logic of its own.
 */
package app.range

import app.error3.Account2
import app.error3.AccountKind
import app.error3.CharTable
import java.util.Date

/**
 * Equality, hashing, copy and toString are generated from all eighteen constructor properties, so
 * adding or removing one changes how records compare.
 */
data class SessionRecord(
    val owner: Account2,
    val kind: AccountKind,
    val code: String,
    val label: String,
    val region: String,
    val source: String,
    val channel: String,
    val createdAt: Date?,
    val status: CharTable,
    val expiresAt: Date?,
    val token: String?,
    val secret: String?,
    val scope: String,
    val reference: String,
    val active: Boolean,
    val locked: Boolean,
    val verified: Boolean,
    val revoked: Boolean
)
