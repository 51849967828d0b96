package aliasing

import app.messaging3.EntryBatch
import app.messaging3.LabeledValue
import com.dorlevan.configuration.infrastructure.messaging.proto.Aliases
import com.dorlevan.configuration.infrastructure.messaging.proto.CacheMatch

/** Turns a module's alias message into its model: register aliases first, array aliases second. */
class AliasMapper {

    fun toEntryBatch(aliases: Aliases): EntryBatch =
        EntryBatch(
            primary = aliases.registersAliasesList.map(::toLabeledValue),
            secondary = aliases.arraysAliasesList.map(::toLabeledValue)
        )

    private fun toLabeledValue(alias: CacheMatch): LabeledValue = LabeledValue(alias.name, alias.value)
}
