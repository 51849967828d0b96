package net.dorlevan.android.implementation.push_fcm

import kotlinx.coroutines.Job

/** The push module: holds the job delivering the scheduled local notifications while it runs. */
class PushModuleImplementation {
    var job: Job? = null
}
