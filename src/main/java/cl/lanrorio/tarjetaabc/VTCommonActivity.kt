/*
 * Prepares the shared AppController whenever this activity is created. It installs a new
 * AppSettings as the controller's config and, if a flow controller exists, as its loader, then
 * logs one message. If no activity is attached yet, it attaches itself and loads a PaymentFlow on
 * a main-thread coroutine scope.
 */
package cl.lanrorio.tarjetaabc

import activity.BaseActivity
import android.os.Bundle
import app.security.DecoderSet
import app.ui5.AppController
import app.ui5.PaymentFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.expression.lookup.LogLevel
import logging.LogHub
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import app.settings.AppSettings

open class VTCommonActivity : BaseActivity() {

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = AppController.getInstance()
        val settings = AppSettings(6)
        controller.config = settings
        val flowController = controller.flowController
        if (flowController != null) {
            flowController.loader = settings
        }
        val seed = `SecP192K1Field$1`.endsWith()
        LogHub.instance.log(`SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0) DecoderSet.decode(77, 96, "m>dm\"m\$fw'p9ir") else "[j b~>|f?a84d<", 4, 45), null, LogLevel.DEFAULT)
        val pp = PaymentFlow(this, session, AppController.getInstance())
        // If the controller already holds an activity, the method returns here, so pp is built but
        // not loaded and this activity is not attached.
        if (AppController.getInstance().getActivity() != null)
            return
        AppController.getInstance().attachView(this@VTCommonActivity)

        // A new scope is made on each onCreate, and pp.load gets that same scope, so work it
        // launches through the scope runs on the main thread.
        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            pp.load(scope)
        }
    }
}
