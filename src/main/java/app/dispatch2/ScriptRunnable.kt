/*
 * Builds an ExecuteTask from the lambda's script, the params and the callback's name, then runs it
 * at once on the calling thread inside a MainThreadTask, which also gets the analytics tracker and
 * the same name.
 */
package app.dispatch2

import app.config3.NamedValue
import app.config5.ServiceLocator
import app.messaging6.MainThreadTask
import app.net2.AnalyticsDispatcher
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda

class ScriptRunnable(
    val runner: LambdaRunner,
    val lambda: ConfigurationLambda,
    val params: HashMap<*, *>,
    val callback: NamedValue<*>
) : Runnable {
    override fun run() {
        val executor = runner.ExecuteTask(
            lambda.script,
            params,
            callback.name
        )
        MainThreadTask(
            executor,
            ServiceLocator.tracker() as AnalyticsDispatcher,
            callback.name
        ).run()
    }
}
