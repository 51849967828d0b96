/*
 * Supplies a measurement value chosen by type, a continuation that always succeeds, and a
 * component factory that builds a ConfigKey whose tracked references are handed to a
 * ReferenceCleaner on a daemon thread. The companion helpers write to System.err, read system
 * properties and build WebResourceResponse objects. They hold no state, and only get3 reads the
 * type field. create adds a TrackedReference to the config's references list before it passes that
 * same queue and list to the cleaner.
 */
package app.codec

import app.cleanup.ReferenceCleaner
import app.core.ConfigKey
import app.core.NoOpRunnable
import app.core.TrackedReference
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import app.json.MessageBuilder
import app.measurement.SettingsRegistry
import app.measurement.ValueProvider
import app.payload2.SignedPayload
import app.security.AppConfigUtils
import android.webkit.WebResourceResponse
import com.google.android.gms.internal.measurement.A6_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.tasks.Task
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.ByteArrayInputStream
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.TextCodecs

/**
 * Component factory, value provider and continuation whose value is selected by [type], with
 * helpers for error-stream logging, system properties and web responses.
 */
class DiagnosticsHelper
/**
 * @param type selects the value returned by [value]
 */
    (@JvmField val type: Int) :
    ComponentFactory<Any>, ValueProvider,
    SuccessContinuation<Void?, Boolean> {
    // Type 1 reads zzb() from the A6_2 supplier. Every other type, including 0 and negative
    // values, reads zzg() from the r5_2 supplier.
    override fun get3(): Any? {
                return if (type == 1) {
                    val flags = SettingsRegistry.registeredFlags
                    A6_2.b.get().zzb()
                } else {
                    val flags = SettingsRegistry.registeredFlags
                    r5_2.b.get().zzg()
                }
        }

    // The Void input is ignored, and the task returned is already complete with TRUE, so
    // continuations chained after it run without waiting.
    override fun then(input: Void?): Task<Boolean> {
        return Tasks.forResult(java.lang.Boolean.TRUE)
    }

    // The container is ignored, and each call builds a new ConfigKey with its own queue, reference
    // list and cleaner thread.
    override fun create(container: ComponentContainer): Any {
        val config = ConfigKey()
        val releaseHook = NoOpRunnable()
        val queue = config.queue
        val references = config.references
        // The reference is added to the same list that the cleaner receives, so the cleaner can
        // see this entry.
        references.add(TrackedReference(config, queue, references, releaseHook))
        // Daemon thread that processes the references enqueued for this config.
        val cleaner = ReferenceCleaner(queue, references)
        val seed = `SignerLocation$1`.lastIndexOf()
        val threadName = `SignerLocation$1`.lastIndexOf(if (seed * 3 % seed != 0)
            `SecP192K1Field$1`.endsWith("", 107, 62) else "", 2)
        val thread = Thread(cleaner, threadName)
        // This must be set before start(), or Thread throws IllegalThreadStateException. As a
        // daemon, the cleaner does not keep the JVM alive.
        thread.isDaemon = true
        thread.start()
        return config
    }

    companion object {
        /** Logs the info in the system's error stream.  */
        @JvmStatic
        fun logInfo(value: String?) {
            val builder = java.lang.StringBuilder()
            val seed = AppConfigUtils.seed()
            System.err.println(MessageBuilder.appendDecoded(89, 5,
                if (seed * 3 % seed != 0) XorStrings.valueOf("", 101, 74) else "", value, builder))
        }

        /** Logs the error in the system's error stream.  */
        @JvmStatic
        fun logError(title: String?, e: Throwable) {
            // A null title prints as the text null. The decoded line and the stack trace then go
            // to the same stream.
            System.err.println(title)
            val seed = TextCodecs.seed()
            System.err.println(
                TextCodecs.decode(78, 2, if (seed * 2 % seed == 0) ""
                    else `SignerLocation$1`.lastIndexOf("", 47)))
            e.printStackTrace()
        }

        /** Gets the system property referred to by the key [key].  */
        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            // A null key is rejected here before it reaches System.getProperty.
            if (key == null) {
                val seed = `DVCSConstructionException$1`.toString_2()
                throw IllegalArgumentException(`DVCSConstructionException$1`
                    .toString(3, if (seed * 4 % seed != 0)
                        `SignerLocation$1`.lastIndexOf("", 57) else ""))
            }
            try {
                return System.getProperty(key)
            } catch (err: SecurityException) {
                // A denied read returns null, the same as an unset property, so callers cannot
                // tell the two cases apart.
                return null
            }
        }

        /** Builds a [WebResourceResponse] from the header fields and body bytes of [payload].  */
        @JvmStatic
        fun toWebResponse(payload: SignedPayload): WebResourceResponse {
            val header = payload.header
            // The response body streams the payload's signature bytes from memory through a new
            // ByteArrayInputStream.
            return WebResourceResponse(
                header.url,
                header.method, header.statusCode, header.body, header.headers,
                ByteArrayInputStream(payload.signature)
            )
        }
    }
}
