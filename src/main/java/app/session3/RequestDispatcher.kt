package app.session3

import app.hash.HashHolder
import app.enums.EnumKeys
import app.enums.HashFactory
import app.measurement.StringDecoder
import app.messaging3.ConfigItem
import app.messaging3.ConfigPayload
import app.messaging3.ConfigRequest
import app.messaging3.MessageEnvelope
import app.messaging3.ProcessData
import app.wiring.ServiceContainer
import transform.ByteTransform
import java.util.LinkedHashMap
import persistence.SingleValueReader
import java.util.NoSuchElementException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

/**
 * RequestDispatcher
 * ──────────────────
 * Wraps either a HashHolder or a ServiceContainer; each method casts the
 * delegate to the type it needs.
 */
class RequestDispatcher(val delegate: Any)
{

    constructor(holder: HashHolder) : this(holder as Any)

    /** Executa transform(bytes) via objeto em cache, criando-o na primeira chamada. */
    fun execute(bytes: ByteArray): ByteArray {
        val key = EnumKeys.DEFAULT
        val factory = (delegate as HashHolder).provider as HashFactory
        @Suppress("UNCHECKED_CAST")
        val cache = factory.cache as LinkedHashMap<EnumKeys, Any?>
        var transform = cache[key]
        if (transform == null) {
            transform = factory.create(key)
            cache[key] = transform
        }
        return (transform as ByteTransform).transform(bytes)
    }

    /**
     * Return the first enabled ConfigRequest.
     *
     * Throws NoSuchElementException if no enabled entity is available.
     */
    fun findDefault(): ConfigRequest {
        @Suppress("UNCHECKED_CAST")
        val requests = (delegate as ServiceContainer).requestListReader.execute(mapOf()) as ArrayList<ConfigRequest>
        for (request in requests) {
            if (request.enabled) return request
        }
        throw NoSuchElementException(StringDecoder.decode(34, 2, ""))
    }

    /** The reader of the stored layouts (by module and layout name). */
    val layoutQuery: SingleValueReader<MessageEnvelope>
        get() = (delegate as ServiceContainer).envelopeReader

    /** The stored process [processId]; null when the package has none. */
    fun findProcess(processId: String): ProcessData? =
        (delegate as ServiceContainer).processDataReader.execute(mapOf("processId" to processId))

    /** Busca o ConfigRequest pela chave. */
    fun findByKey(key1: String): ConfigRequest? =
        (delegate as ServiceContainer).requestReader.execute(mapOf(`SecP192K1Field$1`.endsWith("", 2, 45) to key1))

    /** Carrega o ConfigItem pelas quatro chaves. */
    fun createRequest(
        key1: String,
        key2: String,
        key3: String,
        data1: String
    ): ConfigItem? =
        (delegate as ServiceContainer).itemReader.execute(mapOf(
            StringDecoder.decode(49, 2, "")  to key1,
            StringDecoder.decode(34, 3, "")  to key2,
            StringDecoder.decode(107, 3, "") to key3,
            StringDecoder.decode(46, 3, "")  to data1
        ))

    /** Busca ConfigPayload pelo par key1+value4. */
    fun findByCodes(key1: String, value4: String): ConfigPayload? =
        (delegate as ServiceContainer).payloadReader.execute(mapOf(
            `SecP192K1Field$1`.endsWith("", 5, 28) to key1,
            `SecP192K1Field$1`.endsWith("", 5, 106) to value4
        ))
}
