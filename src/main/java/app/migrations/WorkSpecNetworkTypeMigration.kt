package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Fills in default values for workspec rows whose required_network_type or
 * content_uri_triggers column is null.
 */
class WorkSpecNetworkTypeMigration(startingVersion: Int, endingVersion: Int) :
    Migration(startingVersion, endingVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ",
        )
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }

    companion object {
        @JvmField
        val MIGRATION_12_13: WorkSpecNetworkTypeMigration = WorkSpecNetworkTypeMigration(12, 13)
    }
}
