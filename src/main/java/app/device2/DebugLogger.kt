/*
 * Forwards debug events from the running program to the debug manager's singletons. Module add and
 * remove notices go to the context manager, and array and register snapshots go to history writers
 * when those writers exist. Each structured record is converted into its debug-interface model,
 * serialized to JSON and handed to the log manager's logger. Every save method first turns its
 * string type, level and source arguments into enums through the companion parsers, so callers
 * pass names rather than enum values. The class keeps no state of its own besides the enabled
 * flag.
 */
package app.device2

import app.dto.ExtendedTextRecord
import app.collections.ListEntry
import app.measurement.StringDecoder
import app.model3.ItemPair
import app.math.MathData
import app.service.ServiceData
import app.list.ItemList
import app.serialization.JsonSerializerBuilder
import app.dto.TextRecord
import app.model3.StringQuintet
import app.storage4.FunctionCallData
import app.storage4.FunctionParamData
import app.storage4.RegisterData

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import com.dorlevan.debug_interfaces.LogLevel
import com.dorlevan.debug_interfaces.LogSource
import com.dorlevan.debug_interfaces.LogType
import com.dorlevan.debug_interfaces.VTDebugManager
import com.dorlevan.debug_interfaces.array.VTArrayHistoryWriter
import com.dorlevan.debug_interfaces.models.FunctionCallLog
import com.dorlevan.debug_interfaces.models.FunctionParamLog
import com.dorlevan.debug_interfaces.models.RegisterLog
import com.dorlevan.debug_interfaces.models.StepLog
import com.dorlevan.debug_interfaces.models.branch.BranchConditionLog
import com.dorlevan.debug_interfaces.models.branch.BranchLog
import com.dorlevan.debug_interfaces.models.callapi.CallAPILog
import com.dorlevan.debug_interfaces.models.dump.DumpItemLog
import com.dorlevan.debug_interfaces.models.dump.DumpLog
import com.dorlevan.debug_interfaces.models.math.MathLog
import com.dorlevan.debug_interfaces.models.service.ServiceLog
import com.dorlevan.debug_interfaces.models.string.StringUtilsLog
import com.dorlevan.debug_interfaces.register.VTRegisterHistoryWriter

import java.util.Objects

class DebugLogger {
    /**
     * Argument order differs from the callee: the context manager takes name, type and then id.
     */
    fun addModule(moduleId: Int, moduleName: String, moduleType: String) {
        VTDebugManager.getDebugContextManager().onNewModule(moduleName, moduleType, moduleId);
    }

    /**
     * Tells the context manager to drop every module at once, with no per-module name, type or id.
     */
    fun clearAllModules() {
        VTDebugManager.getDebugContextManager().onAllModulesRemoved();
    }

    /**
     * Same reordering as addModule: name and type are passed before the id.
     */
    fun removeModule(moduleId: Int, moduleName: String, moduleType: String) {
        VTDebugManager.getDebugContextManager().onModuleRemoved(moduleName,
            moduleType, moduleId)
    }

    /**
     * Writes nothing and raises nothing when the array manager or its writer is absent; moduleType
     * may be null and is passed through unchanged.
     */
    fun saveArrayHistory(
        moduleType: String?,
        moduleName: String,
        iteration: Int,
        arrayHistory: Array<Array<String>>
    ) {
        // The ?. chain yields null instead of throwing when no array manager is registered.
        val debugArrayHistoryWriter: VTArrayHistoryWriter? =
            VTDebugManager.getDebugArrayManager()?.let { debugArrayManager ->
                debugArrayManager.getArrayHistoryWriter()
            }

        if (debugArrayHistoryWriter != null) {
            debugArrayHistoryWriter.saveArrayHistory(
                moduleType,
                moduleName,
                iteration,
                arrayHistory
            );
        }
    }

    /**
     * Title, subtitle, note and label copy straight across into BranchLog. Each child TextRecord
     * becomes one BranchConditionLog with label, code, description and extra in that order. The
     * record's code pair becomes a StepLog of its key and value, and a null children list stays
     * null in the log rather than becoming empty.
     */
    fun saveBranchLog(
        logType: String,
        logLevel: String,
        logSource: String,
        branchLog: ExtendedTextRecord,
        description: String
    ) {
        // A fresh serializer is built on every call, and the JSON text is stored as the log body
        // next to the description.
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                BranchLog(
                    branchLog.title,
                    branchLog.subtitle,
                    branchLog.note,
                    (branchLog.children as List<TextRecord>?)?.map {
                        BranchConditionLog(
                            it.label,
                            it.code,
                            it.description,
                            it.extra
                        )
                    },
                    branchLog.label,
                    branchLog.code.let { StepLog(it.key, it.value) }
                )
            ),
            description
        )
    }

    /**
     * Keys and values are both read as register lists: keys fill the first list of the CallAPILog
     * and values the second, each entry kept as a name/value RegisterLog. Either list may be null
     * and then stays null.
     */
    fun saveCallApiLog(
        logType: String,
        logLevel: String,
        logSource: String,
        callApiLog: ListEntry,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                CallAPILog(
                    (callApiLog.keys as List<RegisterData>?)?.map { RegisterLog(it.name, it.value) },
                    (callApiLog.values as List<RegisterData>?)?.map { RegisterLog(it.name, it.value) },
                    callApiLog.label,
                    callApiLog.code.let { StepLog(it.key, it.value) }
                )
            ),
            description
        )
    }

    /**
     * Each StringQuintet item becomes a DumpItemLog with its five parts kept in order, first to
     * fifth; a null items list is logged as null.
     */
    fun saveDumpLog(
        logType: String,
        logLevel: String,
        logSource: String,
        dumpLog: ItemPair,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                DumpLog(
                    (dumpLog.items as List<StringQuintet>?)?.map {
                        DumpItemLog(
                            it.first,
                            it.second,
                            it.third,
                            it.fourth,
                            it.fifth
                        )
                    },
                    dumpLog.label,
                    dumpLog.code.let { StepLog(it.key, it.value) }
                )
            ),
            description
        )
    }

    /**
     * Unlike the other save methods, nothing is serialized here: resultClass goes to the logger
     * verbatim as the body text. A null source is replaced by an empty string before parsing, so
     * parseLogSource always receives a non-null value from this path.
     */
    fun saveLog2(
        logType: String,
        logLevel: String,
        logSource: String?,
        resultClass: String,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource ?: ""),
            resultClass,
            description
        )
    }

    /**
     * Input and output are passed to MathLog unchanged; only the code pair is reshaped into a
     * StepLog.
     */
    fun saveMathLog(
        logType: String,
        logLevel: String,
        logSource: String,
        mathLog: MathData,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                MathLog(
                    mathLog.input,
                    mathLog.output,
                    mathLog.label,
                    mathLog.code.let { StepLog(it.key, it.value) }
                )
            ),
            description
        )
    }

    /**
     * Mirrors saveArrayHistory: with no register manager or no writer the call does nothing, and
     * historyType may be null.
     */
    fun saveRegisterHistory(historyType: String?, registerName: String, registerValue: String) {
        val debugRegisterHistoryWriter: VTRegisterHistoryWriter? =
            VTDebugManager.getDebugRegisterManager()?.let { debugRegisterManager ->
                debugRegisterManager.getRegisterHistoryWriter()
            }
        if (debugRegisterHistoryWriter != null) {
            debugRegisterHistoryWriter.saveRegisterHistory(
                historyType,
                registerName,
                registerValue
            );
        }
    }

    /**
     * The two register lists are converted to RegisterLog entries, with null staying null. The
     * input and output arrays, the async flag and asyncNext are copied as they are.
     */
    fun saveServiceLog(
        logType: String,
        logLevel: String,
        logSource: String,
        serviceLog: ServiceData,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                ServiceLog(
                    serviceLog.serviceCode,
                    serviceLog.isAsync,
                    serviceLog.asyncNext,
                    serviceLog.inputRegisters?.map { RegisterLog(it.name, it.value) },
                    serviceLog.outputRegisters?.map { RegisterLog(it.name, it.value) },
                    serviceLog.inputArrays,
                    serviceLog.outputArrays,
                    serviceLog.label,
                    serviceLog.code.let { StepLog(it.key, it.value) }
                )
            ),
            description
        )
    }

    /**
     * Builds a two-level structure: each FunctionCallData item becomes a FunctionCallLog with its
     * title and summary, and that item's entries become FunctionParamLog key/value pairs.
     */
    fun saveStringUtilsLog(
        logType: String,
        logLevel: String,
        logSource: String,
        stringUtilsLog: ItemList,
        description: String
    ) {
        VTDebugManager.getLogManager().getLogger().saveLog(
            parseLogType(logType),
            parseLogLevel(logLevel),
            parseLogSource(logSource),
            JsonSerializerBuilder().build().toJson(
                StringUtilsLog(
                    (stringUtilsLog.items as List<FunctionCallData>?)?.map {
                        // The entries cast targets a non-nullable list, so every item must carry
                        // an entries list; only the outer items list may be null.
                        FunctionCallLog(
                            it.title,
                            it.summary,
                            (it.entries as List<FunctionParamData>).map { param -> FunctionParamLog(param.key, param.value) }
                        )
                    },
                    stringUtilsLog.label,
                    stringUtilsLog.code.let {
                        StepLog(it.key, it.value)
                    }
                )
            ),
            description
        )
    }

    companion object {
        // Maps a level name to its LogLevel; anything else gives LogLevel.NULL
        @JvmStatic
        fun parseLogLevel(logLevel: String?): LogLevel {
            // Compares against the decoded level names in order, and the first match wins;
            // Objects.equals accepts a null input without throwing.
            return if (Objects.equals(
                    logLevel,
                    StringDecoder.decode(
                        41,
                        3,
                        ""
                    )
                )
            ) LogLevel.INFO else if (Objects.equals(
                    logLevel,
                    StringDecoder.decode(
                        86,
                        4,
                        ""
                    )
                )
            ) LogLevel.ERROR else LogLevel.NULL
        }

        // Maps a source name to its LogSource; anything else gives LogSource.NULL
        @JvmStatic
        fun parseLogSource(logSource: String?): LogSource {
            // Names are tried in the order PROCESS, EVENT, SCREEN, and each name is decoded afresh
            // on every call.
            return if (Objects.equals(
                    logSource,
                    StringDecoder.decode(
                        68,
                        5,
                        ""
                    )
                )
            ) LogSource.PROCESS else if (Objects.equals(
                    logSource,
                    StringDecoder.decode(
                        101,
                        2,
                        ""
                    )
                )
            ) LogSource.EVENT else if (Objects.equals(
                    logSource,
                    StringDecoder.decode(
                        90,
                        1,
                        ""
                    )
                )
            ) LogSource.SCREEN else LogSource.NULL
        }

        // Maps a type name to its LogType; anything else gives LogType.NULL
        @JvmStatic
        fun parseLogType(logType: String?): LogType {
            // Type names come from XorStrings rather than StringDecoder, and USER is checked
            // before RUNTIME.
            return if (Objects.equals(
                    logType,
                    XorStrings.valueOf("", 126, 4)
                )
            ) LogType.USER else if (Objects.equals(
                    logType, XorStrings.valueOf("", 101, 2)
                )
            ) LogType.RUNTIME else LogType.NULL
        }
    }

    @JvmField
    var enabled: Boolean = false
}
