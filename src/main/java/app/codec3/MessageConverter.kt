/*
 * Turns protobuf bytes into a Document2 and also checks and resolves SSL socket classes by name.
 * The single target field holds whatever the constructors receive, and members that need it cast
 * it to the type they expect. Bytes go through parse into PrimeFinder.parseFrom and then
 * convertMessage. resolveSocketClass walks the socket's superclasses until one matches a decoded
 * name.
 */
package app.codec3

import app.codec6.DecryptingIdSource
import app.download.ProtoParser
import app.error2.BytesParser
import app.messaging3.Document2
import app.source.DataSource
import com.dorlevan.configuration.infrastructure.messaging.proto.PrimeFinder
import java.io.File
import javax.net.ssl.SSLSocket
import net.selladex.FocusableComponent
import net.selladex.ImageCallback
import net.selladex.SslExtensionSupport

class MessageConverter(
    val target: Any
) : BytesParser<Any>, FocusableComponent.ResultCode {

    /**
     * The secondary constructors widen File, ProtoParser and DataSource to Any, so one stored
     * field serves every input type.
     */
    constructor(target: File) : this(target as Any)
    constructor(target: ProtoParser) : this(target as Any)
    constructor(target: DataSource) : this(target as Any)

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Returns true when the socket's runtime class name begins with target read as a String.
        return socket.javaClass.name.startsWith((target as String) + "")
    }

    override fun resolveSocketClass(socket: SSLSocket): SslExtensionSupport {
        var currentClass: Class<in SSLSocket> = socket.javaClass
        val originalClass = currentClass

        // Walk up the class hierarchy until the expected implementation class is found.
        while (true) {
            val name = currentClass.simpleName

            // The loop ends at the first class, starting from the socket's own class, whose simple
            // name equals the decoded value.
            if (name == DecryptingIdSource.decode(96, 4, "")) {
                break
            }

            val next = currentClass.superclass
            // A null superclass means the hierarchy is used up without a match, so the error
            // message names the starting class.
            if (next == null) {
                val classString = DecryptingIdSource.decode(116, 3, "")
                throw AssertionError("$classString${originalClass}")
            }
            currentClass = next
        }

        return ImageCallback(currentClass)
    }

    override fun parse(bytes: ByteArray): Any {
        val message = PrimeFinder.parseFrom(bytes)
        return convertMessage(message)
    }

    fun convertMessage(message: PrimeFinder): Document2 {
        val attributesMap = message.attributesMap
        val elementsList = message.elementsList

        val protoParser = target as ProtoParser

        // Elements are converted one by one in list order, while the attributes map goes into
        // Document2 unchanged.
        val parsedElements = elementsList.map { ProtoParser.toAnnotation(it) }
        return Document2(attributesMap, parsedElements)
    }
}
