package app.persistence

import app.codec.CmacProfileParser
import app.dispatch.ComponentFactory
import app.codec6.DecryptingIdSource
import app.codec6.TextDecoder
import app.config.NamedSettings
import app.session3.RequestDispatcher
import app.codec.StringParser
import app.wiring.ServiceContainer
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppComponents(nameIn: String, val config: RequestDispatcher) {

    val name: String
    val settings: NamedSettings
    val provider: SerialFileReader
    val tagDao: WorkTagDao
    val cacheStore: SerialKeyRequest
    val notifier: TimeoutLogger
    val sessionStore: WriteThreadRunnable
    val clock: ClockSource
    val jobScheduler: JobQueue
    val configBinding: ConfigBinding
    val descriptionProvider: DescriptionSource
    val resultStore: ResultStore
    val registry: ComponentRegistry
    val mapper: ComponentMapper
    val workRepository: WorkRepository
    val holder: ServiceHolder
    val logger: ComponentLogger

    init {
        name = if (nameIn.isNotEmpty()) nameIn else config.findDefault().code
        settings = NamedSettings().also {
            it.name = name
            it.config = config
        }

        val reader = SerialFileReader(0)
        val dataStore = (config.delegate as ServiceContainer).settingsListReader
        val keySeed = DecryptingIdSource.seed()
        reader.tokenStore = dataStore.execute(mapOf(DecryptingIdSource.decode(105, 5,
                if (keySeed * 3 % keySeed != 0) XorStrings.valueOf("", 15, 91) else "") to name))
        provider = reader

        tagDao = WorkTagDao().also {
            it.target = name
            it.subject = config
        }
        cacheStore = SerialKeyRequest().also {
            it.name = name
            it.config = config
        }
        notifier = TimeoutLogger().also {
            it.name = name
            it.config = config
        }
        sessionStore = WriteThreadRunnable().also {
            it.name = name
            it.config = config
        }
        clock = ClockSource().also {
            it.name = name
            it.config = config
        }
        jobScheduler = JobQueue().also {
            it.name = name
            it.config = config
        }
        val factory = ComponentFactory(1)
        configBinding = ConfigBinding(0).also {
            it.config = config
        }
        descriptionProvider = DescriptionSource().also {
            it.name = name
            it.config = config
        }
        val parser = CmacProfileParser(0)
        resultStore = ResultStore().also {
            it.name = name
            it.config = config
        }
        registry = ComponentRegistry().also {
            it.name = name
            it.config = config
        }
        mapper = ComponentMapper(0).also {
            it.name = name
            it.config = config
        }
        workRepository = WorkRepository().also {
            it.handle = config.findByKey(name)
        }
        holder = ServiceHolder().also {
            it.context = config
            it.helper = name
        }
        logger = ComponentLogger().also {
            it.name = name
            it.config = config
        }

        // Components keyed by runtime-decoded names; the table is built here and not retained.
        val map = HashMap<String, Any>()
        var seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 4 % seed == 0) ""
                else `DVCSConstructionException$1`.toString(43, ""), 5, 57), provider)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) ""
                else StringParser.decode(118, 58, ""), 5, 85), cacheStore)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 36) else "", 6, 89), notifier)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                TextDecoder.decode(98, 68, "") else "", 2, 64), sessionStore)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 2 % seed == 0) ""
                else StringParser.decode(44, 10, ""), 4, 7), clock)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 2 % seed == 0) ""
                else StringParser.decode(74, 22, ""), 4, 27), jobScheduler)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                DecryptingIdSource.decode(6, 74, "") else "", 5, 76), factory)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 5 % seed == 0) ""
                else TextDecoder.decode(106, 35, ""), 3, 69), descriptionProvider)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 67) else "", 3, 6), parser)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) ""
                else TextDecoder.decode(54, 49, ""), 2, 72), resultStore)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 3 % seed != 0)
                `HashSP800DRBG$1`.split("", 117) else "", 2, 61), registry)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 2 % seed != 0)
                `SignerLocation$1`.lastIndexOf("", 121) else "", 5, 47), mapper)
        seed = `SecP192K1Field$1`.endsWith()
        map.put(`SecP192K1Field$1`.endsWith(if (seed * 3 % seed == 0) ""
                else TextDecoder.decode(15, 105, ""), 1, 33), holder)
    }
}
