package activity

import android.content.Intent
import app.ui5.AppController
import app.ui5.MainActivity

/**
 * The main activity as the lifecycle hooks know it: it tells the hooks registered by the Application
 * (AppController.entries) that it got a result or a new intent (AppController's HookRunner launches them).
 */
open class BaseActivity : MainActivity() {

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
