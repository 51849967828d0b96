package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds run_in_foreground column.
 */
class RunInForegroundMigration(startingVersion: Int, endingVersion: Int) :
    Migration(startingVersion, endingVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        @JvmField
        val MIGRATION_8_9: RunInForegroundMigration = RunInForegroundMigration(8, 9)
    }
}
