/*
 * Builds, once at construction, the graph of parsers, codecs, mappers and clocks behind a set of
 * typed readers, and exposes those readers plus a settings store as read-only properties. The init
 * block creates leaf objects first, fills holder objects through property setters, composes them
 * into mappers, and assigns the public fields only at the end. Every reader gets the same storage
 * pair and the same id generator, so all of them read through one file location and share one id
 * source. Construction fails unless the converter's target is a File.
 */
package app.wiring

import app.adapter.TypeAdapter
import app.builder.ClientFactory
import app.builder.EntryListFactory
import app.builder.EnvelopeFactory
import app.builder.TextFactory
import app.codec.BaseCodec
import app.codec3.MessageConverter
import app.config.KeyFactory
import app.decoding.MapperWrapper
import app.decoding.ParserChain
import app.encoding.Encoder
import app.encoding.EncoderHolder
import app.format.DataFormat
import app.mapper.ChecksumMapper
import app.mapper.CompositeMapper
import app.mapper.ConfigRequestMapper
import app.mapper.InterfaceDefinitionMapper
import app.mapper.ResourceMapper
import app.mapper.TaskResultMapper
import app.mapper.TextPairMapper
import app.mapper.ValueMapperHolder
import app.mapping.AdapterHolder
import app.measurement.EntryConverter
import app.measurement.EntryMapper
import app.measurement.EnvelopeMapper
import app.measurement.ErrorHandler
import app.measurement.ErrorMapper
import app.measurement.EventMapper
import app.measurement.FieldMapper
import app.measurement.FormatMapper
import app.measurement.IdMapper
import app.measurement.InterfaceMapper
import app.measurement.KeyConverter
import app.measurement.KeyMapper
import app.measurement.ListMapper
import app.measurement.RequestMapper
import app.measurement.ResourceConverter
import app.measurement.ResponseParser
import app.measurement.SchemaMapper
import app.measurement.SettingsConverter
import app.measurement.SettingsStore
import app.measurement.StatusMapper
import app.measurement.TaskMapper
import app.measurement.TextMapper
import app.measurement.TypeMapper
import app.measurement.ValueMapper
import app.measurement.ValueParser
import app.messaging3.AttributedText
import app.messaging3.ChecksumModel
import app.messaging3.ClientMessage
import app.messaging3.ConfigEntry
import app.messaging3.ConfigItem
import app.messaging3.ConfigPayload
import app.messaging3.ConfigRequest
import app.messaging3.ConfigSection
import app.messaging3.InterfaceDefinition
import app.messaging3.MessageEnvelope
import app.messaging3.ProcessData
import app.messaging3.Record
import app.messaging3.Settings2
import persistence.SingleValueReader
import persistence.ValueListReader
import app.resource.ResourceLoader
import app.state.StateHolder
import app.storage.FileStore
import app.time.Clock
import app.work.SectionConverter
import com.google.android.gms.internal.measurement.Q2_2
import java.io.File

/**
 * Only the converter's target is read from the constructor arguments, and it is cast to File
 * below.
 */
class ServiceContainer(measurement: Q2_2, converter: MessageConverter) {
    /**
     * Wraps a FileStore built over the same storage pair and id generator that every reader below
     * receives.
     */
    val settingsStore: SettingsStore
    /**
     * Single and list readers for one model come in pairs built from the same key mapper and
     * converter instances, so checksums, requests, settings, clients and sections are decoded
     * identically in both views.
     */
    val checksumReader: SingleValueReader<ChecksumModel>
    val checksumListReader: ValueListReader<ChecksumModel>
    val processDataReader: SingleValueReader<ProcessData>
    val recordReader: SingleValueReader<Record>
    val configEntryListReader: ValueListReader<ConfigEntry>
    val payloadReader: SingleValueReader<ConfigPayload>
    val requestReader: SingleValueReader<ConfigRequest>
    val requestListReader: ValueListReader<ConfigRequest>
    val itemReader: SingleValueReader<ConfigItem>
    val interfaceReader: SingleValueReader<InterfaceDefinition>
    val settingsReader: SingleValueReader<Settings2>
    val settingsListReader: ValueListReader<Settings2>
    val attributedReader: SingleValueReader<AttributedText>
    val clientReader: SingleValueReader<ClientMessage>
    val clientListReader: ValueListReader<ClientMessage>
    val envelopeReader: SingleValueReader<MessageEnvelope>
    val sectionReader: SingleValueReader<ConfigSection>
    val sectionListReader: ValueListReader<ConfigSection>

    /**
     * Each local is declared before any constructor that takes it, and each public val must be
     * assigned exactly once here, which is why the field assignments are grouped at the end.
     */
    init {
        val responseParser = ResponseParser(2)
        val valueParser = ValueParser(5)
        val parserChain = ParserChain(valueParser, 0.toByte())
        val baseCodec = BaseCodec(0)
        val stateHolder = StateHolder(0)
        // The holder is filled by setter right after creation, before it is handed to
        // ChecksumMapper.
        stateHolder.codec = baseCodec
        val statusMapper = StatusMapper(0)
        val typeMapper = TypeMapper(3)
        val formatMapper = FormatMapper(5)
        val componentFactory = ComponentFactory(typeMapper, formatMapper)
        val typeAdapter = TypeAdapter(5)
        val adapterHolder = AdapterHolder()
        adapterHolder.adapter = typeAdapter
        // Combines the status mapper, the factory built from the type and format mappers, and the
        // adapter holder, which already carries its TypeAdapter.
        val compositeMapper = CompositeMapper(statusMapper, componentFactory, adapterHolder)
        val errorMapper = ErrorMapper(2)
        val errorHandler = ErrorHandler(errorMapper)
        // The most deeply composed mapper in the graph; this one instance serves both checksum
        // readers.
        val checksumMapper = ChecksumMapper(responseParser, parserChain, stateHolder, compositeMapper, errorHandler)
        val fieldMapper = FieldMapper(3)
        val valueMapper = ValueMapper(4)
        val valueMapperHolder = ValueMapperHolder()
        valueMapperHolder.mapper = valueMapper
        // Two levels of wrapping: the ValueMapper sits in a ValueMapperHolder, which in turn is
        // set on this MapperWrapper.
        val mapperWrapper = MapperWrapper(0)
        mapperWrapper.mapper = valueMapperHolder
        val listMapper = ListMapper(5)
        // Bundles the wrapper and the list mapper into one ComponentPair so recordReader can take
        // them as a single converter argument.
        val recordMappers = ComponentPair()
        recordMappers.first = mapperWrapper
        recordMappers.second = listMapper
        val entryListFactory = EntryListFactory(4)
        val entryMapper = EntryMapper(4)
        val entryConverter = EntryConverter(entryMapper)
        val resourceLoader = ResourceLoader(6)
        val resourceConverter = ResourceConverter(resourceLoader)
        val encoder = Encoder(4)
        val encoderHolder = EncoderHolder()
        encoderHolder.encoder = encoder
        // The encoder reaches ResourceMapper only through its holder, and ResourceMapper is then
        // wrapped again by ConfigRequestMapper.
        val resourceMapper = ResourceMapper(resourceConverter, encoderHolder)
        val requestMapper = ConfigRequestMapper(resourceMapper)
        val keyMapper = KeyMapper(3)
        // A second KeyMapper instance, so the id generator and the key converter do not share one
        // mapper object.
        val converterKeyMapper = KeyMapper(3)
        val keyConverter = KeyConverter(converterKeyMapper)
        // IdGenerator is built in two ways here: from a key mapper and key converter for interface
        // definitions, and from a clock for storage ids further down.
        val interfaceIdGenerator = IdGenerator(keyMapper, keyConverter)
        val interfaceMapper = InterfaceDefinitionMapper()
        interfaceMapper.generator = interfaceIdGenerator
        // converterClock, taskClock and idClock are three separate Clock instances, each created
        // with the same argument.
        val converterClock = Clock(0)
        val taskConverter = MessageConverter(converterClock)
        val taskClock = Clock(0)
        val taskResultMapper = TaskResultMapper(taskConverter, taskClock)
        val settingsConverter = SettingsConverter(3)
        val textMapper = TextMapper(3)
        val textFactory = TextFactory(3)
        val textPairMapper = TextPairMapper(textMapper, textFactory)
        val clientFactory = ClientFactory(0)
        val envelopeFactory = EnvelopeFactory(4)
        val sectionConverter = SectionConverter(4)
        val idMapper = IdMapper(3)
        val idClock = Clock(0)
        // Hex digit alphabet; the result is not used
        CharRange('0', '9') + CharRange('a', 'f')
        val idGenerator = IdGenerator(idClock)
        // Precondition: converter.target must be a File, or this cast throws ClassCastException
        // and no container is created.
        val storageFile = converter.target as File
        // The format comes from a static default on FormatMapper, not from any FormatMapper
        // instance created in this block.
        val format: DataFormat = FormatMapper.defaultFormat
        // The same ComponentPair type that grouped the record mappers here holds the file and its
        // format; this one object goes to FileStore and to all eighteen readers.
        val storage = ComponentPair()
        storage.first = storageFile
        storage.second = format
        // FileStore and the readers share idGenerator, so ids come from one clock-based source.
        val fileStore = FileStore(storage, idGenerator)
        val keyFactory = KeyFactory(3)
        val schemaMapper = SchemaMapper(7)
        // A separate EntryMapper with a different argument from the one used inside
        // entryConverter.
        val recordEntryMapper = EntryMapper(3)
        val listStatusMapper = StatusMapper(0)
        val payloadFormatMapper = FormatMapper(2)
        // One RequestMapper instance keys both requestReader and requestListReader.
        val requestKeyMapper = RequestMapper(4)
        val interfaceKeyMapper = InterfaceMapper(4)
        val taskMapper = TaskMapper(2)
        val eventMapper = EventMapper(2)
        val settingsFieldMapper = FieldMapper(2)
        val textTypeMapper = TypeMapper(2)
        val clientAdapter = TypeAdapter(3)
        val envelopeMapper = EnvelopeMapper(4)
        // sectionKey is a freshly built Q2_2 instance, not the measurement argument passed to the
        // constructor.
        val sectionKey = Q2_2(4)
        settingsStore = SettingsStore(fileStore)
        // Every reader takes the same four-part shape: a key mapper, a converter, the shared
        // storage pair and the shared id generator.
        checksumReader = SingleValueReader(keyFactory, checksumMapper, storage, idGenerator)
        checksumListReader = ValueListReader(keyFactory, checksumMapper, storage, idGenerator)
        processDataReader = SingleValueReader(schemaMapper, fieldMapper, storage, idGenerator)
        recordReader = SingleValueReader(recordEntryMapper, recordMappers, storage, idGenerator)
        configEntryListReader = ValueListReader(listStatusMapper, entryListFactory, storage, idGenerator)
        payloadReader = SingleValueReader(payloadFormatMapper, entryConverter, storage, idGenerator)
        requestReader = SingleValueReader(requestKeyMapper, requestMapper, storage, idGenerator)
        requestListReader = ValueListReader(requestKeyMapper, requestMapper, storage, idGenerator)
        // ElementMapper is created inline, so itemReader holds the only reference to its instance.
        itemReader = SingleValueReader(idMapper, ElementMapper(), storage, idGenerator)
        interfaceReader = SingleValueReader(interfaceKeyMapper, interfaceMapper, storage, idGenerator)
        settingsReader = SingleValueReader(settingsFieldMapper, settingsConverter, storage, idGenerator)
        settingsListReader = ValueListReader(settingsFieldMapper, settingsConverter, storage, idGenerator)
        attributedReader = SingleValueReader(textTypeMapper, textPairMapper, storage, idGenerator)
        // clientAdapter is a second TypeAdapter, separate from the one placed in adapterHolder.
        clientReader = SingleValueReader(clientAdapter, clientFactory, storage, idGenerator)
        clientListReader = ValueListReader(clientAdapter, clientFactory, storage, idGenerator)
        envelopeReader = SingleValueReader(envelopeMapper, envelopeFactory, storage, idGenerator)
        sectionReader = SingleValueReader(sectionKey, sectionConverter, storage, idGenerator)
        // The last assignment, which leaves every public field initialised before the container is
        // usable.
        sectionListReader = ValueListReader(sectionKey, sectionConverter, storage, idGenerator)
    }
}
