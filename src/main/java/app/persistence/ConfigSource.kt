package app.persistence

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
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

    fun getParameters(): List<ConfigurationParameter> = parameterList

    fun parameters(): List<ConfigurationParameter> = parameterList

    /** The parameter named [name] (names compare without case), null when the package has none. */
    fun getParameter(name: String?): ConfigurationParameter? =
        parameterList.firstOrNull { it.parameter.equals(name, ignoreCase = true) }

    fun find(name: String?): ConfigurationParameter? = getParameter(name)

    fun getSettings(): MutableMap<String, String> = settings

    fun getView(id: String?): ConfigurationView? = views[id]

    fun findResource(id: String?): ConfigurationResource? = resources[id]

    override fun getContext(): String = file.path

    override fun getName(): String = file.name

    override fun isEnabled(): Boolean = true

    override fun isReady(): Boolean = file.exists()
}
