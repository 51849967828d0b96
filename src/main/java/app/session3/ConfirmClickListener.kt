package app.session3

import android.content.DialogInterface
import app.config5.AppContext
import app.config5.ServiceLocator
import app.device2.SessionHolder
import app.device2.SessionSyncJob
import app.ui5.AppController
import app.work.ParameterConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppController.getInstance().debug = true
        AppController.getInstance().finished = true
        AppContext.getInstance().tracker.update(5)
        val converter = ParameterConverter()
        ServiceLocator.getInstance()
        val core = SessionHolder(converter)
        val mainScope = CoroutineScope(Dispatchers.Main)
        val job = SessionSyncJob(core)
        mainScope.launch(block = job)
    }
}
