package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds an index to WorkSpec on the `period_start_time` column.
 */
class WorkSpecIndexMigration(startingVersion: Int, endingVersion: Int) :
    Migration(startingVersion, endingVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }

    companion object {
        @JvmField
        val MIGRATION_7_8: WorkSpecIndexMigration = WorkSpecIndexMigration(7, 8)
    }
}
