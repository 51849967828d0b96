package app.measurement

import app.textmodel.AttributeDefinition
import app.textmodel.ElementDefinition
import app.webview2.WidgetConfig
import org.xmlpull.v1.XmlPullParser

/** Reads the parts of a web widget's configuration file (see app.webview2.WebViewWidget.loadWidgetConfig). */
object WidgetXmlParser {

    /** The source type named by [text] (LOCAL or REMOTE, any case); LOCAL when it names none. */
    @JvmStatic
    fun parseSourceType(text: String?): WidgetConfig.SourceType =
        WidgetConfig.SourceType.entries.firstOrNull { it.name.equals(text?.trim(), ignoreCase = true) } ?: WidgetConfig.SourceType.LOCAL

    /** An attribute element: its "name" and "type" children; a type that names no kind is TEXT. */
    @JvmStatic
    fun parseAttribute(parser: XmlPullParser): AttributeDefinition {
        val children = readChildren(parser)
        val kind = AttributeDefinition.Kind.entries.firstOrNull { it.name.equals(children["type"]?.trim(), ignoreCase = true) }
        return AttributeDefinition(children["name"]?.trim() ?: "", kind ?: AttributeDefinition.Kind.TEXT)
    }

    /** An event element: its "name" child. */
    @JvmStatic
    fun parseEvent(parser: XmlPullParser): ElementDefinition = ElementDefinition(readChildren(parser)["name"]?.trim() ?: "")

    /** A function element: its "name" child. */
    @JvmStatic
    fun parseFunction(parser: XmlPullParser): ElementDefinition = ElementDefinition(readChildren(parser)["name"]?.trim() ?: "")

    /** The text of each child element of the element the parser stands on, by tag name; leaves the parser at its end. */
    private fun readChildren(parser: XmlPullParser): Map<String, String> {
        val children = HashMap<String, String>()
        val depth = parser.depth
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG && parser.depth == depth) break
            if (parser.eventType == XmlPullParser.START_TAG && parser.depth == depth + 1) {
                children[parser.name] = parser.nextText()
            }
        }
        return children
    }
}
