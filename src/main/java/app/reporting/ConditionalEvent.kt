package app.reporting

import app.reportcore.ReportCore

/** The crash reporter's entry point: one [core] that keeps what the app logs, its results and its errors. */
class ConditionalEvent private constructor(@JvmField val core: ReportCore) {

    companion object {
        @Volatile
        private var instance: ConditionalEvent? = null

        @JvmStatic
        fun get(): ConditionalEvent = instance ?: synchronized(this) {
            instance ?: ConditionalEvent(ReportCore()).also { instance = it }
        }
    }
}
