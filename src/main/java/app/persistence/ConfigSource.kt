package app.persistence

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationSequence
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView
import java.io.File

/**
 * The configuration of the imported package [file]: its parameters, views, resources and settings, as the package
 * import fills them. AppController makes one per loaded package and keeps it as AppContext.configSource; the
 * screens and caches look their parts up here.
 */
class ConfigSource(@JvmField val file: File) : app.config9.ConfigSource {

    @JvmField
    val parameterList: MutableList<ConfigurationParameter> = ArrayList()

    @JvmField
    val views: MutableMap<String, ConfigurationView> = LinkedHashMap()

    @JvmField
    val resources: MutableMap<String, ConfigurationResource> = LinkedHashMap()

    private val settings: MutableMap<String, String> = LinkedHashMap()

    /** The package's lambdas (scripts) by id. */
    @JvmField
    val lambdas: MutableMap<String, ConfigurationLambda> = LinkedHashMap()

    /**
     * The package's interfaces and themes by name, as the import fills them: ConfigurationInterface and
     * ConfigurationTheme values (classes of the loop; looked up in ConfigSourceLookups.kt).
     */
    @JvmField
    val interfaces: MutableMap<String, Any> = LinkedHashMap()

    @JvmField
    val themes: MutableMap<String, Any> = LinkedHashMap()

    /**
     * The visual components of each visual-area instance, by view id and then by the area and instance joined as
     * the view lists them: lists of ConfigurationVisualComponent (looked up in ConfigSourceLookups.kt).
     */
    @JvmField
    val areaInstances: MutableMap<String, MutableMap<String, Any>> = LinkedHashMap()

    /** The package's sequences, each under its name and its two keys joined (as ScriptLoader joins them). */
    @JvmField
    val sequences: MutableMap<String, ConfigurationSequence> = LinkedHashMap()

    fun getParameters(): List<ConfigurationParameter> = parameterList

    fun parameters(): List<ConfigurationParameter> = parameterList

    /** The parameter named [name] (names compare without case), null when the package has none. */
    fun getParameter(name: String?): ConfigurationParameter? =
        parameterList.firstOrNull { it.parameter.equals(name, ignoreCase = true) }

    fun find(name: String?): ConfigurationParameter? = getParameter(name)

    fun getSettings(): MutableMap<String, String> = settings

    fun getView(id: String?): ConfigurationView? = views[id]

    fun findResource(id: String?): ConfigurationResource? = resources[id]

    /** The sequence [name] for the keys [params] and [args]; an unknown sequence is an error. */
    fun findSequence(name: String, params: String, args: String): ConfigurationSequence =
        sequences[name + "" + params + "" + args] ?: throw NoSuchElementException(name)

    fun allLambdas(): Collection<ConfigurationLambda> = lambdas.values

    /** The package settings, which name the themes (ThemeApplier reads the default theme's name here). */
    fun getThemeMap(): Map<String, String> = settings

    /**
     * The instance [instanceId] of the visual area [areaId] in the view [viewId], as the view lists it (area and
     * instance joined as ConfigCache joins them); null when the view or the instance is unknown.
     */
    fun findVisualAreaInstance(viewId: String?, areaId: String?, instanceId: String?): String? {
        val key = areaId + "" + instanceId
        return getView(viewId)?.allVisualAreaInstances?.firstOrNull { it == key }
    }

    override fun getContext(): String = file.path

    override fun getName(): String = file.name

    override fun isEnabled(): Boolean = true

    override fun isReady(): Boolean = file.exists()
}
