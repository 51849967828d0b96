package app.migrations

import android.content.Context
import android.content.SharedPreferences
import q0.a_2
import v0.b_2

/**
 * Marks that work needs to be rescheduled: from version 10 on the flag is written to the
 * database, before that it is kept in [SharedPreferences].
 */
class RescheduleNeededMigration(
    @JvmField val mContext: Context,
    startingVersion: Int,
    endingVersion: Int,
) : a_2(startingVersion, endingVersion) {
    override fun a(db: b_2) {
        if (b >= 10) {
            db.b(arrayOf<Any>("reschedule_needed", 1))
        } else {
            val prefs: SharedPreferences =
                mContext.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE)
            prefs.edit().putBoolean("reschedule_needed", true).apply()
        }
    }
}
