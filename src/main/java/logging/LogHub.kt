/*
 * Routes log events and errors to named listeners once the session queue is marked checked. Before
 * that, dispatches and errors are held in the queue's entry and pending lists until its expiry
 * passes. After expiry, unchecked events are neither delivered nor stored. The queue and the
 * matcher are built on first use and then kept. onStart and onResult go to every listener without
 * any check or buffering.
 */
package logging

import app.expression.lookup.EventHandler
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.expression.lookup.Logger2
import app.expression.lookup.ValueMatcher
import app.keys.KeySource
import app.settings.AppSettings
import app.measurement.StreamFactory
import app.session4.PendingError
import app.session4.SessionEntry
import app.session4.SessionFactory
import app.session4.SessionState
import app.cache2.CacheLoader
import app.text.TextJoiner
import logging.appenders.ConsoleAppender
import logging.appenders.FileAppender
import logging.appenders.MemoryAppender
import logging.appenders.NetworkAppender
import logging.registry.HandlerRegistry
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.ConcurrentMap

object LogHub : Logger2 {

    /**
     * LinkedHashMap keeps insertion order, so listeners are called in the order they were added.
     */
    val listeners = LinkedHashMap<String, EventHandler>()

    /** The hub's logging calls, under the names its callers use (see LogHolder). */
    @JvmField
    val instance: LogHolder.LogHub = LogHolder.LogHub.instance

    /**
     * Same LogHolder.LogHub.instance as instance, under another name.
     */
    @JvmField
    val hub: LogHolder.LogHub = LogHolder.LogHub.instance

    @JvmField
    val shared: LogHolder.LogHub = LogHolder.LogHub.instance

    fun log(message: String, data: ConcurrentMap<String, String>?, level: Any?) = instance.log(message, data, level)

    /**
     * Both logException and error forward to report, so they behave the same.
     */
    fun logException(error: Throwable, level: Any?) = instance.report(error, level)

    fun error(error: Throwable, level: Any?) = instance.report(error, level)

    /**
     * Null until getQueue first runs.
     */
    private var queue: SessionState? = null

    private var dispatcher: ValueMatcher? = null

    /**
     * Runs on first access to the object and registers four appenders with HandlerRegistry.
     */
    init {
        val console = ConsoleAppender()
        val handler = HandlerRegistry
        handler.register(console)
        handler.register(FileAppender())
        handler.register(NetworkAppender())
        handler.register(MemoryAppender())
    }

    /**
     * Built once. A SessionFactory from AppSettings and StreamFactory builds a store, and the
     * CacheLoader holding that store is cached as the matcher.
     */
    private val getDispatcher: ValueMatcher
        get() {
            if (dispatcher == null) {
                val settings = AppSettings(3)
                val streams = StreamFactory(3)
                val loader = SessionFactory(settings, streams)
                val result = CacheLoader()
                result.store = loader.build()
                dispatcher = result
            }

            return dispatcher!!
        }

    /**
     * Created once with empty entry and pending lists. Its expiry is set 60 seconds after
     * creation, for example 10:00:00 becomes 10:01:00.
     */
    private val getQueue: SessionState
        get() {
            if (queue == null) {
                val loaded = SessionState()
                val pending = LinkedList<SessionEntry>()
                loaded.entries = pending
                val unresolved = LinkedList<PendingError>()
                loaded.pending = unresolved
                val expiry = Calendar.getInstance()
                loaded.expiry = expiry
                // The Calendar is already stored on the state, so this add moves the stored expiry
                // itself.
                expiry.add(Calendar.SECOND, 60)
                queue = loaded
            }

            return queue!!
        }

    /** The queue of what was logged before the hub was checked. */
    fun buffer(): SessionState = getQueue

    /** Decides which listener receives which level. */
    fun matcher(): ValueMatcher = getDispatcher

    override fun onStart(tag: String) {
        for ((_, value) in listeners) {
            value.onStart(tag)
        }
    }

    /**
     * Delivery happens only when the queue is checked, buffering only before expiry, and nothing
     * happens otherwise.
     */
    override fun onDispatch(tag: String, data: ConcurrentMap<String, String>?, level: LogLevel2) {
        if (getQueue.checked) {
            for ((key, value) in listeners) {
                // Each listener key is tested against the level, so a listener can be skipped for
                // levels it does not match.
                if (getDispatcher.matchesOther(key, level)) {
                    value.onDispatch(tag, data, level)
                }
            }
        } else if (!getQueue.checkExpiry()) {
            val entries = getQueue.entries
            val builder = StringBuilder()
            val key = KeySource.current()
            val text = TextJoiner.join(6, 4,
                if (key * 5 % key != 0) `HashSP800DRBG$1`.split("", 113) else "", tag, builder)
            // push adds to the front of the LinkedList, so the newest buffered entry comes first.
            entries.push(SessionEntry(text, data, level))
        }
    }

    override fun onResult(tag: String, message: String) {
        for ((_, value) in listeners) {
            value.onResult(tag, message)
        }
    }

    /**
     * Follows the same three cases as onDispatch, but uses matchesWith and LogLevel3 levels.
     */
    override fun onError(throwable: Throwable, level: LogLevel3) {
        if (getQueue.checked) {
            for ((key, value) in listeners) {
                if (getDispatcher.matchesWith(key, level)) {
                    value.onError(throwable, level)
                }
            }
        } else if (!getQueue.checkExpiry()) {
            val unresolved = getQueue.pending
            val key = `SignerLocation$1`.lastIndexOf()
            val prefix = `SignerLocation$1`.lastIndexOf(
                if (key * 2 % key != 0) `BodyPartReference$1`.startsWith(60, "") else "", 3)
            // Keeps the original throwable as the cause and prefixes its message. The error is
            // pushed to the front of the pending list.
            unresolved.push(PendingError(Throwable("${prefix}${throwable.message}", throwable), level))
        }
    }
}
