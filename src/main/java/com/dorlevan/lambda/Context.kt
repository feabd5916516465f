/*
 * Holds a context snapshot of string registers, named arrays of string rows, selected row indices,
 * lists of modified names, alias maps and parameters. The nested Builder gathers values through
 * chainable setters, and build() copies its current fields into a new Context. Only setArrays
 * transforms its input, padding every array so its rows share one length; the other setters store
 * values as given.
 */
package com.dorlevan.lambda

data class Context(
    val id: String,
    val module: String,
    val instanceId: String,
    val type: String,
    val registers: Map<String, String>,
    val arrays: Map<String, List<List<String>>>,
    val selectedRowIndex: Map<String, Int>,
    val modifiedRegisters: List<String>,
    val modifiedArrays: List<String>,
    val registersAlias: Map<String, String>? = emptyMap(),
    val arraysAlias: Map<String, String>? = emptyMap(),
    val parameters: Map<String, String>? = emptyMap()
) {
    /**
     * Each field starts as an empty string or empty collection, so build() works whichever setters
     * were called.
     */
    class Builder {
        var id: String = ""
        var module: String = ""
        var instanceId: String = ""
        var type: String = ""
        var registers: Map<String, String> = emptyMap()
        var arrays: Map<String, List<List<String>>> = emptyMap()
        var selectedRowIndex: Map<String, Int> = emptyMap()
        var modifiedRegisters: List<String> = emptyList()
        var modifiedArrays: List<String> = emptyList()
        var registersAlias: Map<String, String> = emptyMap()
        var arraysAlias: Map<String, String> = emptyMap()
        var parameters: Map<String, String> = emptyMap()

        /**
         * Each setter returns this Builder through apply, so calls can be chained before build().
         */
        fun setId(id: String) = apply { this.id = id }
        fun setModule(module: String) = apply { this.module = module }
        fun setInstanceId(instanceId: String) = apply { this.instanceId = instanceId }
        fun setType(type: String) = apply { this.type = type }
        fun setRegisters(registers: Map<String, String>) = apply { this.registers = registers }
        fun setSelectedRowIndex(selectedRowIndex: Map<String, Int>) = apply { this.selectedRowIndex = selectedRowIndex }
        fun setRegistersAlias(registersAlias: Map<String, String>) = apply { this.registersAlias = registersAlias }
        fun setArraysAlias(arraysAlias: Map<String, String>) = apply { this.arraysAlias = arraysAlias }
        fun setParameters(parameters: Map<String, String>) = apply { this.parameters = parameters }

        // Pads every row with empty strings up to the length of the longest row.
        fun padRows(rows: List<List<String>>): List<List<String>> {
            // An empty list is returned early because maxOf throws on an empty collection.
            if (rows.isEmpty()) return rows
            val maxSize = rows.maxOf { it.size }
            // With rows [["a","b","c"],["d"]], maxSize is 3 and the second row becomes
            // ["d","",""], while full-length rows are reused unchanged.
            return rows.map { row ->
                if (row.size == maxSize) row
                else row + MutableList(maxSize - row.size) { "" }
            }
        }

        /**
         * Each array is padded on its own, so two arrays can end up with different widths.
         */
        fun normalizeArrays(raw: Map<String, List<List<String>>>): Map<String, List<List<String>>> =
            raw.mapValues { (_, rows) -> padRows(rows) }

        /**
         * Padding happens only here, and assigning the arrays var directly skips it.
         */
        fun setArrays(arrays: Map<String, List<List<String>>>) = apply { this.arrays = normalizeArrays(arrays) }

        /**
         * The nullable alias and parameter properties receive the Builder's non-null maps, so a
         * Context from build() never holds null there.
         */
        fun build() = Context(
            id = id,
            module = module,
            instanceId = instanceId,
            type = type,
            registers = registers,
            arrays = arrays,
            selectedRowIndex = selectedRowIndex,
            modifiedRegisters = modifiedRegisters,
            modifiedArrays = modifiedArrays,
            registersAlias = registersAlias,
            arraysAlias = arraysAlias,
            parameters = parameters
        )
    }

    companion object
}
