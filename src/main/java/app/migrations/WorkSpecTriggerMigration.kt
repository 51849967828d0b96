package app.migrations

import q0.a_2
import v0.b_2

/**
 * Adds the trigger_content_update_delay and trigger_max_content_delay columns.
 */
class WorkSpecTriggerMigration(startingVersion: Int, endingVersion: Int) :
    a_2(startingVersion, endingVersion) {
    override fun a(db: b_2) {
        app.sync2.F(
            "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"
        )
        app.sync2.F(
            "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1"
        )
    }

    companion object {
        @JvmField
        val MIGRATION_4_5: WorkSpecTriggerMigration = WorkSpecTriggerMigration(4, 5)
    }
}
