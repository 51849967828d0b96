/*
 * Builds a Context from the screen record resolved from a ConfigSource, and writes a Context's
 * changes back through AppContext. readContext gathers register and array keys, reads each value,
 * then adds identity fields, parameters, constants and aliases from the store. writeContext writes
 * changed and new registers, then hands each changed or new array to writeArrays, which recreates
 * the array row by row, fills its cells and saves it. Every entry point resolves the screen record
 * with the same enabled and ready checks, and a null record is passed to AppContext unchanged.
 */
package app.bridge3

import app.config9.ConfigSource
import app.config5.AppContext
import app.screen2.ScreenRecord
import app.session3.NavigationStack
import app.persistence.ConfigSource as ParameterStore
import app.strings.StringDecoder
import app.display.ConcatIterator
import com.dorlevan.lambda.Context
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Arrays

/**
 * Reads the registers, arrays, parameters and constants of the screen resolved from a
 * [ConfigSource] into a [Context], and writes modified or new values of a [Context] back.
 *
 * @param store Source of the configuration parameters copied into the context.
 */
class ContextRepository(
    val store: ParameterStore
) {
    /**
     * Register and array keys are read in two passes, numeric keys first and non-numeric keys
     * after, and each value is stored under the key's string form.
     */
    fun readContext(screen: ConfigSource?): Context {
        val registers = HashMap<String, String>()
        val arrays = HashMap<String, List<List<String>>>()

        var source = screen
        // A record is looked up only for a non-null source that is not enabled. A ready source is
        // swapped for NavigationStack.currentContext, and any other case leaves the record null.
        val record = if (source != null && !source.isEnabled()) {
            if (source.isReady()) {
                source = NavigationStack.currentContext
            }
            ScreenRecord.findScreen(source?.getName())
        } else null

        val globalRegisters = AppContext.getInstance().storage.registers
        // Numeric keys are parsed to Int and later turned back into strings, so a key such as
        // "007" is read as "7". Keys that do not parse are dropped here and added back after the
        // numeric ones.
        var registerKeys: Set<Any?> = HashSet<Any?>(globalRegisters.keys.mapNotNull { it.toIntOrNull() })
        if (record != null) {
            // With a screen, the set is rebuilt from the screen's own numeric keys. The HashSet
            // collapses a key present in both, so 5 from the screen and from global is read once,
            // while global 1500 is dropped.
            val merged = ArrayList<Any?>(AppContext.getInstance().registerKeys(record).mapNotNull { it.toIntOrNull() })
            // Global keys between -1 and 999 are added to the screen's own keys.
            for (key in registerKeys) {
                val number = key as Int
                if (number < 1000 && number > -2) {
                    merged.add(number)
                }
            }
            registerKeys = HashSet<Any?>(merged)
        }
        val registerKeyIterator = registerKeys.iterator()
        val registerStorage = AppContext.getInstance().storage
        // Non-numeric keys always come from the global storage, even when a screen is resolved.
        val registerIndex = registerStorage.registers.keys.filter { it.toIntOrNull() == null }
        val registerIterator = ConcatIterator<Any?>(
            Arrays.asList(registerKeyIterator, HashSet<Any?>(registerIndex).iterator())
        )
        while (registerIterator.hasNext()) {
            val key = registerIterator.next().toString()
            // Each value is read through AppContext with the possibly null record, so global and
            // screen registers end up in one map keyed by string.
            registers[key] = AppContext.getInstance().getRegister(record, key)
        }

        val selectedRows = HashMap<String, Int>()
        val globalArrays = AppContext.getInstance().arrayKeys(null)
        // Array keys follow the same numeric, range and non-numeric rules as registers, with
        // arrayKeys(null) as the global list.
        var arrayKeys: Set<Any?> = HashSet<Any?>(globalArrays.mapNotNull { it.toIntOrNull() })
        if (record != null) {
            val merged = ArrayList<Any?>(AppContext.getInstance().arrayKeys(record).mapNotNull { it.toIntOrNull() })
            for (key in arrayKeys) {
                val number = key as Int
                if (number < 1000 && number > -2) {
                    merged.add(number)
                }
            }
            arrayKeys = HashSet<Any?>(merged)
        }
        val arrayKeyIterator = arrayKeys.iterator()
        val arrayStorage = AppContext.getInstance()
        val arrayIndex = arrayStorage.arrayKeys(null).filter { it.toIntOrNull() == null }
        val arrayIterator = ConcatIterator<Any?>(
            Arrays.asList(arrayKeyIterator, HashSet<Any?>(arrayIndex).iterator())
        )
        while (arrayIterator.hasNext()) {
            val key = arrayIterator.next().toString()
            // Every collected key must yield a document. A null result throws NullPointerException
            // and aborts the whole read.
            val array = AppContext.getInstance().findDocument(record, key)!!
            val rows = ArrayList<List<String>>()
            for (row in array.toMatrix()) {
                rows.add(row.asList())
            }
            arrays[key] = rows
            // The cursor of each array is kept under the same key as its rows.
            selectedRows[key] = array.selectedIndex
        }

        val builder = Context.Builder()
        // Without a record, the id, instance id, module and type come from fallback strings rather
        // than from a screen.
        val id = if (record != null) {
            record.getKey()
        } else {
            val seed = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(3, if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 50, 42))
        }
        builder.setId(id)
        val instanceId = if (record != null) {
            record.counter.toString()
        } else {
            val seed = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(3, if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(121, "") else "")
        }
        builder.setInstanceId(instanceId)
        val module = if (record != null) {
            record.name
        } else {
            val seed = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(5, if (seed * 3 % seed != 0) StringDecoder.decode(27, 67, "") else "")
        }
        builder.setModule(module)
        val type = if (record != null) {
            // A record without a configuration gives an empty type string.
            record.configuration?.type ?: ""
        } else {
            val seed = `BodyPartReference$1`.startsWith()
            `BodyPartReference$1`.startsWith(5, if (seed * 4 % seed != 0) StringDecoder.decode(40, 29, "") else "")
        }
        builder.setType(type)
        builder.setRegisters(registers)
        builder.setArrays(arrays)
        builder.setSelectedRowIndex(selectedRows)

        val parameterValues = record?.values
        // Parameters become an empty map when no record is resolved, whereas constants fall back
        // to the global values of AppContext.
        builder.parameters = if (parameterValues == null) HashMap() else parameterValues.parameters

        val constantContext = AppContext.getInstance()
        builder.constants = if (record != null) record.values.constants else constantContext.globalValues

        val aliases = HashMap<String, String>()
        // Each store parameter maps its name to its value, and a repeated name keeps the last
        // value seen.
        for (parameter in store.parameters()) {
            aliases[parameter.parameter] = parameter.value
        }
        builder.registersAlias = aliases

        return builder.build()
    }

    companion object {
        @JvmStatic
        fun writeArrays(
            screen: ConfigSource?,
            key: String,
            data: List<List<String>>,
            selectedIndex: Map<String, Int>
        ) {
            val maxRow = data.size
            // maxCol is the width of the widest row, so ragged data gets a column count that fits
            // every row. Empty data gives 0 rows and 0 columns.
            val maxCol = data.maxOfOrNull { it.size } ?: 0

            var source = screen
            val record = if (source != null && !source.isEnabled()) {
                if (source.isReady()) {
                    source = NavigationStack.currentContext
                }
                ScreenRecord.findScreen(source?.getName())
            } else null

            // The array is created first and then grows by one addRow call per data row, before
            // any cell is written.
            AppContext.getInstance().createArray(record, key, maxCol)
            var i = 0
            while (i < maxRow) {
                AppContext.getInstance().addRow(record, key)
                i++
            }
            // If the array cannot be found after creation, nothing is written or saved.
            val array = AppContext.getInstance().findDocument(record, key) ?: return
            // The cursor is looked up by the array's id, not by the key argument. It is left
            // unchanged when the map has no entry for that id.
            selectedIndex[array.id.toString()]?.let {
                array.shiftCursor(it)
            }
            // Rows are numbered from 0, so a first row ["a","b"] fills cells (0,1) and (0,2).
            var rowIndex = 0
            for (row in data) {
                // Columns are numbered from 1.
                var colIndex = 0
                for (s in row) {
                    colIndex++
                    array.setCell(rowIndex, colIndex, s)
                }
                rowIndex++
            }
            // Cell changes are persisted only by this final save.
            AppContext.getInstance().saveDocument(record, array)
        }

    }

        fun writeContext(
            context: Context,
            screen: ConfigSource?
        ) {
            // The record is resolved with the same enabled and ready checks as readContext.
            val record = if (screen == null || screen.isEnabled()) {
                null
            } else {
                val name = if (screen.isReady()) {
                    NavigationStack.currentContext
                } else screen
                ScreenRecord.findScreen(name?.getName())
            }

            // A modified register is written only when it has a non-null value that differs from
            // the stored one, so a register cleared to null is left as stored.
            for (key in context.modifiedRegisters) {
                val value = context.registers[key] as String?
                val current = AppContext.getInstance().getRegister(record, key)
                if (value != null) {
                    if (value != current) {
                        AppContext.getInstance().setRegister(record, key, value)
                    }
                }
            }

            val newRegisters = context.newRegisters
            // The record is resolved a second time, with the same checks, for the new registers.
            val newRecord = if (screen == null || screen.isEnabled()) {
                null
            } else {
                val name2 = if (screen.isReady()) {
                    NavigationStack.currentContext
                } else screen
                ScreenRecord.findScreen(name2?.getName())
            }

            val iterator = newRegisters.keys.iterator()
            while (iterator.hasNext()) {
                val key2 = iterator.next()
                val value3 = newRegisters[key2]
                // New registers are written without comparing against the stored value, and a
                // missing map value is passed on as null.
                AppContext.getInstance().setRegister(newRecord, key2, value3)
            }

            val selectedRowIndex = context.selectedRowIndex
            // A modified array key with no entry in context.arrays is skipped.
            for (key3 in context.modifiedArrays) {
                context.arrays[key3]?.let { list ->
                    writeArrays(screen, key3, list, selectedRowIndex)
                }
            }

            val newArrays = context.newArrays
            val selectedRowIndex2 = context.selectedRowIndex
            val it2 = newArrays.entries.iterator()
            while (it2.hasNext()) {
                val next4 = it2.next()
                // New arrays are rebuilt through writeArrays exactly like modified ones and use
                // the same selected-row map.
                writeArrays(screen, next4.key, next4.value, selectedRowIndex2)
            }
        }
}
