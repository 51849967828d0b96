/*
 * Immutable holder for a session flag, string values and optional Android extras.
 */
package app.session.model

import android.os.Bundle
import kotlin.jvm.JvmOverloads

data class SessionParams @JvmOverloads constructor(
    val enabled: Boolean,
    val values: Map<String, String>,
    val extras: Bundle?
)
