package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the trigger_content_update_delay and trigger_max_content_delay columns.
 */
class WorkSpecTriggerMigration(startingVersion: Int, endingVersion: Int) :
    Migration(startingVersion, endingVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"
        )
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1"
        )
    }

    companion object {
        @JvmField
        val MIGRATION_4_5: WorkSpecTriggerMigration = WorkSpecTriggerMigration(4, 5)
    }
}
