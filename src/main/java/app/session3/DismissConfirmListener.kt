package app.session3

import android.app.AlertDialog
import android.view.View
import app.config5.AppContext
import app.config5.ServiceLocator
import app.device2.SessionHolder
import app.device2.SessionSyncJob
import app.ui5.AppController
import app.work.ParameterConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Cancels the dialog, then flags the app controller and launches the session sync.
 */
class DismissConfirmListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.cancel()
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
