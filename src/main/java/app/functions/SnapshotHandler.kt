package app.functions

import com.dorlevan.lambda.Context

/** Saves or sends a snapshot of a lambda's context (SnapshotExporter: the debug console's handler). */
interface SnapshotHandler {
    fun saveSnapshot(context: Context, name: String)
    fun sendSnapshot(context: Context, name: String)
}
