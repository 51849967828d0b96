/*
 * Decodes a serialized module configuration and turns it into a ConfigRequest. Plain fields and
 * the properties map are copied across under new names, and the sdks list is converted entry by
 * entry. The four optional sub-messages each go through their injected mapper, but only when the
 * message reports them as present. Each absent sub-message becomes null.
 */
package app.config6

import aliasing.AliasMapper
import com.dorlevan.configuration.infrastructure.messaging.proto.ModuleConfig
import app.persistence.CategoryConverter
import app.measurement.MessageDecoder
import app.measurement.ValueParser
import app.messaging3.ConfigRequest
import app.error2.BytesParser

class AppConfigParser(
    val sdkMapper: ValueParser,
    val errorBranchMapper: CategoryConverter,
    val aliasMapper: AliasMapper,
    val trackingMapper: RemoteConfigParser,
    val breakpointMapper: MessageDecoder
) : BytesParser<Any> {
    override fun parse(bytes: ByteArray): Any {
        // A malformed byte array makes parseFrom throw, and nothing here catches it, so the
        // failure reaches the caller.
        val module = ModuleConfig.parseFrom(bytes)

        val name = module.name
        val version = module.version
        val isMainModule = module.isMainModule
        val institutionCode = module.institutionCode
        val applicationTheme = module.applicationTheme
        val startView = module.startView
        val pushStartView = module.pushStartView
        val properties = module.propertiesMap
        // Entry order is kept, and an empty sdks list gives an empty items list.
        val sdks = module.sdksList.map { ValueParser.toValue(it) }

        // A protobuf getter on an absent message field returns a default instance, so the
        // has-check is what turns absence into null rather than a converted default.
        val errorBranch = if (module.hasErrorBranch()) {
            errorBranchMapper.toErrorBranchData(module.errorBranch)
        } else null

        val aliases = if (module.hasAliases()) {
            aliasMapper.toEntryBatch(module.aliases)
        } else null

        val tracking = if (module.hasTrackingMetadata()) {
            trackingMapper.convert(module.trackingMetadata)
        } else null

        val breakpoints = if (module.hasBreakpoints()) {
            breakpointMapper.toDomain(module.breakpoints)
        } else null

        // Names change on the way out: version becomes label, isMainModule becomes enabled,
        // institutionCode becomes url, and errorBranch becomes filter.
        return ConfigRequest(
            code = name,
            label = version,
            enabled = isMainModule,
            url = institutionCode,
            token = applicationTheme,
            region = startView,
            locale = pushStartView,
            params = properties,
            items = sdks,
            filter = errorBranch,
            options = aliases,
            limits = tracking,
            meta = breakpoints
        )
    }
}
