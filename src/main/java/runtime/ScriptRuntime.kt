package runtime

import app.logging.LoggerSource
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.frontend.FrontendBridge
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.storage.StorageBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.NativeJavaObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.Context as JsContext

/**
 * The script runtime of a lambda: one JavaScript scope (Mozilla Rhino, interpreted) into which the bridges are
 * registered under the names the engine gives them, and in which the lambda's script and the bridges' calls run.
 */
class ScriptRuntime : LoggerSource {

    val engine = Engine()

    override fun registerCallApi(id: String, implementation: CallApiBridge) =
        engine.registerObject(id, CallApiBridge::class.java, implementation)

    override fun registerCache(id: String, implementation: CacheBridge) =
        engine.registerObject(id, CacheBridge::class.java, implementation)

    override fun registerCommand(id: String, implementation: CommandBridgeImplementation) =
        engine.registerObject(id, CommandBridgeImplementation::class.java, implementation)

    override fun registerConsole(id: String, implementation: ConsoleBridge) =
        engine.registerObject(id, ConsoleBridge::class.java, implementation)

    override fun registerContext(id: String, implementation: ContextBridgeImplementation) =
        engine.registerObject(id, ContextBridgeImplementation::class.java, implementation)

    override fun registerError(id: String, implementation: ErrorBridgeImplementation) =
        engine.registerObject(id, ErrorBridgeImplementation::class.java, implementation)

    override fun registerFrontend(id: String, implementation: FrontendBridge) =
        engine.registerObject(id, FrontendBridge::class.java, implementation)

    override fun registerService(id: String, implementation: ServiceBridgeImplementation) =
        engine.registerObject(id, ServiceBridgeImplementation::class.java, implementation)

    override fun registerStorage(id: String, implementation: StorageBridge) =
        engine.registerObject(id, StorageBridge::class.java, implementation)

    override fun registerTracking(id: String, implementation: TrackingBridgeImplementation) =
        engine.registerObject(id, TrackingBridgeImplementation::class.java, implementation)

    /** Runs the script in the runtime's scope. */
    override fun evaluate(script: String) {
        engine.evaluate(script)
    }

    /** The Rhino side: a scope of the standard objects; every call enters a Rhino context on the calling thread. */
    class Engine {

        private var scope: ScriptableObject? = null

        init {
            scope = enter { context -> context.initStandardObjects() }
        }

        /** Puts the object into the scope under the name, seen by scripts through the members of the type. */
        fun registerObject(name: String, type: Class<*>, value: Any) {
            enter { _ ->
                val target = openScope()
                ScriptableObject.putProperty(target, name, NativeJavaObject(target, value, type))
            }
        }

        /** Puts the value into the scope as a string variable under the key. */
        fun putString(value: String, key: String) {
            enter { _ -> ScriptableObject.putProperty(openScope(), key, value) }
        }

        /** Runs the script; returns its result as a Java value (null when the script leaves none). */
        fun evaluate(script: String): Any? = enter { context ->
            val result = context.evaluateString(openScope(), script, "lambda", 1, null)
            if (result is Undefined) null else JsContext.jsToJava(result, Any::class.java)
        }

        /** Releases the scope; the runtime cannot run scripts afterwards. */
        fun close() {
            scope = null
        }

        private fun openScope(): Scriptable = scope ?: throw IllegalStateException("closed")

        private fun <T> enter(block: (JsContext) -> T): T {
            val context = ContextFactory.getGlobal().enterContext()
            try {
                // Android cannot load generated classes: scripts are interpreted
                context.optimizationLevel = -1
                return block(context)
            } finally {
                JsContext.exit()
            }
        }
    }
}
