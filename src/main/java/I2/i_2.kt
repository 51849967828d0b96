package I2

import com.google.android.gms.tasks.Task

/** Run with the value of a task that succeeded; gives the task to go on with. */
interface i_2 {
    fun then(o: Any?): Task<*>
}
