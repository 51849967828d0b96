package app.webview2

import app.textmodel.AttributeDefinition
import app.textmodel.ElementDefinition

/**
 * The configuration file of a web widget's package: where its page comes from ([sourceType], [url]) and the
 * attributes, events ([elements]) and functions it declares, each by its upper-case name.
 */
class WidgetConfig {
    @JvmField
    var sourceType = SourceType.LOCAL

    @JvmField
    var url: String? = null

    @JvmField
    val attributeDefinitions = LinkedHashMap<String, AttributeDefinition>()

    @JvmField
    val elements = LinkedHashMap<String, ElementDefinition>()

    @JvmField
    val functions = LinkedHashMap<String, ElementDefinition>()

    fun addAttribute(attribute: AttributeDefinition) {
        attributeDefinitions[attribute.name.uppercase()] = attribute
    }

    /** LOCAL: the page is in the package, served on this device; REMOTE: [url] is the page. */
    enum class SourceType {
        LOCAL,
        REMOTE
    }
}
