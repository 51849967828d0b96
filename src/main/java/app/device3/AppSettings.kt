package app.device3

import app.events2.Tasks
import app.messaging2.InstallationIdProvider

/** The installation a session is recorded on: its id ([key]) and its token ([value]), empty when unknown. */
data class AppSettings(val key: String, val value: String) {

    companion object {
        /** Asks [provider] for the installation's id and token; blocks, so call it off the main thread. */
        fun load(provider: InstallationIdProvider): AppSettings {
            val id = try {
                Tasks.await(provider.id)?.toString() ?: ""
            } catch (e: Exception) {
                ""
            }
            val token = try {
                Tasks.await(provider.installationId)?.toString() ?: ""
            } catch (e: Exception) {
                ""
            }
            return AppSettings(id, token)
        }
    }
}
