/*
 * Delivers event records in the background after a gating check. send launches a coroutine that
 * calls shouldSend, which waits for the feature flags, honours the enable flags, then compares a
 * per-process random roll with the sampling rate. If allowed, it merges stored settings, cached
 * flag and settings results and the event's fields into an Envelope and hands it to
 * sessionMessage, ignoring runtime failures.
 */
package app.device3

import app.cache.loader.CacheLoader
import app.cache.loader.ResolvedValue
import app.cache3.FeatureFlags
import app.messaging2.InstallationIdProvider
import com.google.firebase.FirebaseApp as PushComponentRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MessageSender(
    private val pushRegistry: PushComponentRegistry,
    private val installationIdProvider: InstallationIdProvider,
    private val featureFlags: FeatureFlags,
    private val sessionMessage: SessionMessage,
    private val context: CoroutineContext
): ConfigStore {

    override fun send(event: EventStats) {
        // Each call creates a new scope, so send returns at once and the caller never sees the
        // gating or delivery outcome.
        CoroutineScope(context).launch {
            if (!shouldSend()) return@launch

            val settings = AppSettings.load(installationIdProvider)
            val values = CacheLoader.loadAll()
            val key = settings.key
            val value = settings.value

            // A key absent from the loaded map gives null, which is reported as MISSING in the
            // envelope.
            val flagResult = values[ResolvedValue.ValueKey.FLAGS]
            val settingsResult = values[ResolvedValue.ValueKey.SETTINGS]

            val envelope = Envelope(
                app_key = AnnotationLookup.DEFAULT,
                event_data = EventPayload(
                    event_name = event.eventName,
                    event_schema_version = event.schemaVersion,
                    source_type = event.sourceType,
                    user_data = event.userData,
                    data_verification = Transition(
                        from = if (flagResult == null) Range.MISSING else if (flagResult.isValid()) Range.VALID else Range.INVALID,
                        to = if (settingsResult == null) Range.MISSING else if (settingsResult.isValid()) Range.VALID else Range.INVALID,
                        factor = featureFlags.rate()
                    ),
                    install_id = key,
                    project_token = value
                ),
                install_id = FieldHolder.installIdOf(pushRegistry)
            )

            try {
                sessionMessage.send(envelope)
            } catch (ex: RuntimeException) {
                // Delivery failures are ignored.
            }
        }
    }

    suspend fun shouldSend(): Boolean {
        featureFlags.awaitReady()
        // Sending is enabled unless either flag source explicitly disables it.
        val enabled = featureFlags.primary.value() ?: featureFlags.fallback.value() ?: true
        // Primary overrides fallback when it is non-null, so a null primary and a false fallback
        // disable sending.
        if (!enabled) {
            return false
        }
        val rate = featureFlags.rate()
        // With rate 0.25, a roll of 0.3 skips the event, and because the roll is fixed per
        // process, the result repeats for that rate.
        if (!(samplingRoll <= rate)) {
            return false
        }
        return true
    }

    companion object {
        // Drawn once per process and compared against the sampling rate.
        private val samplingRoll = Math.random()
    }
}
