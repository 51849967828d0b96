package app.migrations

import android.content.Context
import android.content.SharedPreferences
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Marks that work needs to be rescheduled: from version 10 on the flag is written to the
 * database, before that it is kept in [SharedPreferences].
 */
class RescheduleNeededMigration(
    @JvmField val mContext: Context,
    startingVersion: Int,
    endingVersion: Int,
) : Migration(startingVersion, endingVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (endVersion >= 10) {
            db.execSQL(
                "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                arrayOf<Any>("reschedule_needed", 1)
            )
        } else {
            val prefs: SharedPreferences =
                mContext.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE)
            prefs.edit().putBoolean("reschedule_needed", true).apply()
        }
    }
}
