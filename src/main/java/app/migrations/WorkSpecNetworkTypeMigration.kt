package app.migrations

import q0.a_2
import v0.b_2

/**
 * Fills in default values for workspec rows whose required_network_type or
 * content_uri_triggers column is null.
 */
class WorkSpecNetworkTypeMigration(startingVersion: Int, endingVersion: Int) :
    a_2(startingVersion, endingVersion) {
    override fun a(db: b_2) {
        app.sync2.F(
            "UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ",
        )
        app.sync2.F("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }

    companion object {
        @JvmField
        val MIGRATION_12_13: WorkSpecNetworkTypeMigration = WorkSpecNetworkTypeMigration(12, 13)
    }
}
