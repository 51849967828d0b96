/*
 * Runs one of three jobs chosen by kind. Kind 0 dispatches an input field's pending value through
 * AppController. Kind 1 builds emoji metadata from a fetched font and passes it to w.h's onLoaded,
 * or passes the error to onFailed. Any other kind may queue a database refresh. target must match
 * what the kind casts to, or the cast throws ClassCastException.
 */
package app.screen

import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import app.continuations.Tracing
import app.db.wrapper.InvalidationTask
import app.parse.ChunkSource
import app.ui5.AppController
import fonts.FontBufferReader
import fonts.FontLoader

class TaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as InputFieldComponent.PendingDispatch
                val g = AppController.instance
                val owner = t.owner
                // pendingValue is read when the task runs, not when it was queued.
                g.dispatch(owner.createTranslator(), owner.pendingValue, false)
            }
            1 -> {
                val w = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                // This early return skips w.b().
                synchronized(w.d) { if (w.h == null) return }
                try {
                    val l = w.c()
                    val status = l.resultCode
                    if (status == 2) { synchronized(w.d) { } }
                    // Any non-zero resultCode, including 2, lands in the catch below and reaches
                    // onFailed.
                    if (status != 0) throw RuntimeException("fetchFonts result is not OK. ($status)")

                    // The finally blocks close each Tracing section even when creation or parsing
                    // throws.
                    val h = run {
                        try {
                            Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface = FontLoader.impl.createTypeface(w.a, arrayOf(l), 0)
                            val buffer = FontBufferReader.mapFile(w.a, l.uri)
                            if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                            try {
                                Tracing.Section.begin("EmojiCompat.MetadataRepo.create")
                                val metadata = ChunkSource.parseTable(buffer)
                                MetadataRepo(typeface, metadata)
                            } finally {
                                Tracing.Section.end()
                            }
                        } finally {
                            Tracing.Section.end()
                        }
                    }

                    // Re-reads w.h under w.d, so a callback cleared after the first check is not
                    // called.
                    synchronized(w.d) {
                        val callback = w.h
                        callback?.onLoaded(h)
                    }
                    // w.b() runs after both success and failure.
                    w.b()
                } catch (t: Throwable) {
                    // Catching Throwable routes errors as well as exceptions to onFailed.
                    synchronized(w.d) { w.h?.onFailed(t) }
                    w.b()
                }
            }
            else -> {
                val t = target as InvalidationTask
                val hasActiveObservers = t.observerCount > 0
                // pending is set even with no observers, but then nothing is queued. A run that
                // finds pending already true queues nothing. Inside a transaction the transaction
                // executor is used.
                if (t.pending.compareAndSet(false, true) && hasActiveObservers) {
                    (if (t.inTransaction) t.database.internalTransactionExecutor
                    else t.database.internalQueryExecutor).execute(t.refreshRunnable)
                }
            }
        }
    }
}
