package app.runtime

import app.persistence.ConfigSource
import app.persistence.bindings
import app.messaging3.ConfigItem
import app.messaging3.TreeNode
import app.session3.RequestDispatcher
import app.wiring.ServiceContainer
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLibrary
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

/**
 * The loaded configuration packages (modules): one ConfigurationLibrary per module, each holding the module's
 * configuration manager (ConfigSource). Screens look a module's manager up here by the module's name.
 */
class ConfigurationRepository private constructor() {

    /** The libraries of the loaded modules by module name. */
    inner class Libraries {
        private val libraries = LinkedHashMap<String, ConfigurationLibrary>()

        fun add(name: String, library: ConfigurationLibrary) {
            libraries[name] = library
        }

        /** The name of the module whose configuration manager is [source]; null when no loaded module has it. */
        fun nameOf(source: ConfigSource): String? =
            libraries.entries.firstOrNull { it.value.configurationManager === source }?.key

        /** The library of module [name]; a module that was not loaded is an error. */
        fun getConfiguration(name: String?): ConfigurationLibrary =
            libraries[name] ?: throw NoSuchElementException(name)

        /**
         * The components of the instance [instanceId] of the visual area [areaId] in the view [viewId] of module
         * [module], read from the stored package: the item's children, each as a component node (its label is the
         * component's name, its tag the component's type).
         */
        fun buildComponents(module: String, viewId: String, areaId: String, instanceId: String): List<ConfigurationVisualComponent> {
            val item = dispatcher!!.createRequest(module, viewId, areaId, instanceId) ?: return emptyList()
            return item.children.map { ConfigurationVisualComponent.Transformer.apply(toNode(it)) }
        }

        private fun toNode(item: ConfigItem): TreeNode =
            TreeNode(item.label, item.attributes, item.tag, item.children.map { toNode(it) })
    }

    @JvmField
    val configurations = Libraries()

    /** The reader of the stored packages (over ServiceContainer's readers). */
    @JvmField
    var dispatcher: RequestDispatcher? = null

    /**
     * Registers the package [source] that the program loaded (AppController.load): its reader becomes the
     * dispatcher, and each module that the reader lists gets a library over [source].
     */
    fun register(source: ConfigSource) {
        val reader = source.bindings.languageBinding.dao
        dispatcher = reader
        for (module in (reader.delegate as ServiceContainer).requestListReader.execute(mapOf())) {
            configurations.add(module.code, ConfigurationLibrary(module.code, module, source))
        }
    }

    /** The manager of the default module: the first enabled package the dispatcher finds. */
    val defaultSource: ConfigSource
        get() = configurations.getConfiguration(dispatcher!!.findDefault().code).getConfigurationManager()

    companion object {
        private var instance: ConfigurationRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ConfigurationRepository {
            if (instance == null) {
                instance = ConfigurationRepository()
            }
            return instance!!
        }
    }
}
