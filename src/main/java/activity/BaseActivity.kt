package activity

import android.content.Intent
import android.os.Bundle
import app.ui5.AppController
import app.ui5.MainActivity

/**
 * The main activity as the lifecycle hooks know it: it tells the hooks registered by the Application
 * (AppController.entries) that it was launched, got a result or a new intent.
 */
open class BaseActivity : MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (hook in AppController.getInstance().entries ?: emptyList()) {
            hook.onLaunch(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (hook in AppController.getInstance().entries ?: emptyList()) {
            hook.onResult(this, requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        for (hook in AppController.getInstance().entries ?: emptyList()) {
            hook.onMessage(this, intent)
        }
    }
}
