/*
 * Holds one snapshot of an instance's identifiers, register values, string-table arrays with a
 * selected row index per array, lists of modified names, and optional alias, parameter and
 * constant maps. The nested Builder gathers these values through its setters or public fields and
 * pads ragged arrays as they come in. build() copies the current field values into a new Context,
 * so later setter calls affect only contexts built afterwards.
 */
package com.dorlevan.lambda

/**
 * The last four maps are nullable with empty defaults, but the Builder always passes them
 * non-null.
 */
data class Context(
    val id: String,
    val module: String,
    val instanceId: String,
    val type: String,
    val registers: Map<String, String>,
    val newRegisters: Map<String, String>,
    val arrays: Map<String, List<List<String>>>,
    val newArrays: Map<String, List<List<String>>>,
    val selectedRowIndex: Map<String, Int>,
    val modifiedRegisters: List<String>,
    val modifiedArrays: List<String>,
    val registersAlias: Map<String, String?>? = emptyMap<String, String?>(),
    val arraysAlias: Map<String, String?>? = emptyMap<String, String?>(),
    val parameters: Map<String, String?>? = emptyMap<String, String?>(),
    val constants: Map<String, String?>? = emptyMap<String, String?>()
) {
    /**
     * Every field starts empty, so build() with no setter calls yields a Context of empty strings
     * and empty collections.
     */
    class Builder {
        @JvmField var id: String = ""
        @JvmField var module: String = ""
        @JvmField var instanceId: String = ""
        @JvmField var type: String = ""
        @JvmField var registers: Map<String, String> = mapOf()
        @JvmField var newRegisters: Map<String, String> = mapOf()
        @JvmField var arrays: Map<String, List<List<String>>> = mapOf()
        @JvmField var newArrays: Map<String, List<List<String>>> = mapOf()
        @JvmField var selectedRowIndex: Map<String, Int> = mapOf()
        @JvmField var modifiedRegisters: List<String> = listOf()
        @JvmField var modifiedArrays: List<String> = listOf()
        @JvmField var registersAlias: Map<String, String?> = mapOf<String, String?>()
        @JvmField var arraysAlias: Map<String, String?> = mapOf<String, String?>()
        @JvmField var parameters: Map<String, String?> = mapOf<String, String?>()
        @JvmField var constants: Map<String, String?> = mapOf<String, String?>()

        fun setId(id: String) { this.id = id }
        fun setModule(module: String) { this.module = module }
        fun setInstanceId(instanceId: String) { this.instanceId = instanceId }
        fun setType(type: String) { this.type = type }
        fun setRegisters(registers: Map<String, String>) { this.registers = registers }
        /**
         * Only this setter normalizes; newArrays and directly assigned fields skip the padding.
         */
        fun setArrays(arrays: Map<String, List<List<String>>>) { this.arrays = normalizeArrays(arrays) }
        fun setSelectedRowIndex(selectedRowIndex: Map<String, Int>) { this.selectedRowIndex = selectedRowIndex }
        fun setNewRegisters(newRegisters: Map<String, String>) { this.newRegisters = newRegisters }
        fun setNewArrays(newArrays: Map<String, List<List<String>>>) { this.newArrays = newArrays }
        fun setModifiedRegisters(modifiedRegisters: List<String>) { this.modifiedRegisters = modifiedRegisters }
        fun setModifiedArrays(modifiedArrays: List<String>) { this.modifiedArrays = modifiedArrays }

        // Pads every row of each array with empty strings up to the length of its longest row.
        private fun normalizeArrays(arrays: Map<String, List<List<String>>>): MutableMap<String, List<List<String>>> {
            // The result is a new map, so the caller's map and its rows are left unchanged.
            val normalized = mutableMapOf<String, List<List<String>>>()
            arrays.forEach { (name, matrix) ->
                if (matrix.isNotEmpty()) {
                    // Example: rows ["a"] and ["b","c","d"] give maxSize 3, so the first row
                    // becomes ["a","",""] and the second is reused as is.
                    val maxSize = matrix.map { it.size }.maxOrNull() ?: 0
                    normalized[name] = matrix.map { row ->
                        if (row.size != maxSize) {
                            row + List(maxSize - row.size) { "" }
                        } else row
                    }
                } else {
                    // An array with no rows is stored unchanged.
                    normalized[name] = matrix
                }
            }
            return normalized
        }

        /**
         * Arguments are positional and must stay in the constructor's parameter order.
         */
        fun build(): Context {
            return Context(
                id, module, instanceId, type, registers, newRegisters, arrays, newArrays, selectedRowIndex, modifiedRegisters,
                modifiedArrays, registersAlias, arraysAlias, parameters, constants
            )
        }
    }

    companion object
}
