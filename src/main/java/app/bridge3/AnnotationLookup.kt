package app.bridge3

import app.config9.ConfigSource
import app.screen.BaseComponent
import app.ui5.AppController
import app.ui5.MainActivity
import com.dorlevan.lambda.Context
import handlers.FrontendHandler

/**
 * The lambdas' frontend of the screen of [config]: reads and sets the attributes of the components of the layout
 * shown (by component id) and runs the actions a lambda names as the screen's links.
 */
class AnnotationLookup(private val config: ConfigSource) : FrontendHandler {

    private fun findComponent(componentId: String): BaseComponent? {
        val activity = AppController.getInstance().getActivity() as? MainActivity ?: return null
        return activity.layoutRenderer.components.firstOrNull { it.key == componentId }
    }

    override fun getAttributeValue(attrName: String, componentId: String, context: Context): String? =
        findComponent(componentId)?.component?.getAttribute(attrName)

    override fun setAttributeValue(attrName: String, attrValue: String, componentId: String, context: Context) {
        val target = findComponent(componentId) ?: return
        AppController.getInstance().runOnMainThread {
            target.component?.putAttribute(attrName, attrValue)
            target.initialize(target.state)
            target.applyLayout()
        }
    }

    override fun execute(action: String, context: Context): Context {
        AppController.getInstance().runOnMainThread {
            AppController.getInstance().flowController?.handleUrl(config, action, false)
        }
        return Context.createContext(config)
    }
}
