package work.runtime

import android.app.Application
import androidx.annotation.RequiresApi

/** The name of this process as Android 9 and later tell it. */
@RequiresApi(28)
object ProcessNameApi28 {
    fun currentName(): String = Application.getProcessName()
}
