/*
 * Maps a ScreenRecord to an ErrorCode built from its name and counter, or to a null name with
 * KeyDefaults.FALLBACK's code when absent.
 */
package app.ui5

import app.config9.ErrorCode
import app.config9.KeyDefaults
import app.screen2.ScreenRecord

object StateMapper {
    @JvmStatic
    fun toState(screen: ScreenRecord?): ErrorCode {
        return if (screen != null) {
            ErrorCode(screen.name, screen.counter)
        } else {
            ErrorCode(null, KeyDefaults.FALLBACK.code)
        }
    }
}
