package app.migrations

import q0.a_2
import v0.b_2

/**
 * Adds run_in_foreground column.
 */
class RunInForegroundMigration(startingVersion: Int, endingVersion: Int) :
    a_2(startingVersion, endingVersion) {
    override fun a(db: b_2) {
        app.sync2.F("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        @JvmField
        val MIGRATION_8_9: RunInForegroundMigration = RunInForegroundMigration(8, 9)
    }
}
