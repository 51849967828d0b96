package net.dorlevan.android.implementation.push_fcm

import android.content.Context
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Job

/** The push module: holds the job delivering the scheduled local notifications while it runs. */
class PushModuleImplementation(@JvmField val context: Context) {
    var job: Job? = null

    /** The Firebase app initialised under the given name, null when none is. */
    fun findRegistry(name: String): FirebaseApp? =
        FirebaseApp.getApps(context).firstOrNull { it.name == name }
}
