package work.runtime

import androidx.work.impl.WorkDatabase
import app.measurement.WorkContextHolder
import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

private const val PREF_NEXT_JOB_ID = "next_job_scheduler_id"

/** Returns the next job scheduler id within 0..[jobIdOffset] and advances the stored counter. */
internal class NextJobIdCallable(
    private val holder: WorkContextHolder,
    private val jobIdOffset: Int
) : Callable<Int> {
    override fun call(): Int {
        val workDatabase = holder.`object` as WorkDatabase
        val preference = workDatabase.preferenceDao().getLongValue(PREF_NEXT_JOB_ID)
        val nextId = if (preference != null) preference.toInt() else 0
        val nextIdEntry = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
        workDatabase.preferenceDao().insertPreference(Preference(PREF_NEXT_JOB_ID, nextIdEntry.toLong()))
        // An out-of-range id yields 0 and restarts the stored counter at 1.
        val prevId = if (nextId in 0..jobIdOffset) {
            nextId
        } else {
            workDatabase.preferenceDao().insertPreference(Preference(PREF_NEXT_JOB_ID, 0 + 1L))
            0
        }
        return prevId
    }
}
