package app.migrations

import q0.a_2
import v0.b_2

/**
 * Adds an index to WorkSpec on the `period_start_time` column.
 */
class WorkSpecIndexMigration(startingVersion: Int, endingVersion: Int) :
    a_2(startingVersion, endingVersion) {
    override fun a(db: b_2) {
        app.sync2.F(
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
