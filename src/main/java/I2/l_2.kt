package I2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks that are already done: [e] gives one that succeeded with [result]. */
object l_2 {
    @JvmStatic
    fun <T> e(result: T): Task<T> = Tasks.forResult(result)
}
