package app.bridge3

import app.bridge4.AppSession
import app.config.lookup.Tracker
import app.request2.ConfigSource
import com.dorlevan.lambda.Context
import kotlin.math.max
import unnamed.StringDecoder

class ContextBridge2(val configuration: ConfigSource) {

    /**
     * Extracts all the information given by a Context object. This information is then used by the App
     * in order to update the model that holds the current state of all the application.
     *
     * @param context Context being applied to the current model
     * @param appSession The session whose registers and arrays are updated
     */
    fun applyModifiedValues(context: Context, appSession: AppSession?) {
        for (registerId in context.modifiedRegisters) {
            val id = registerId.toInt()
            val newValue = context.registers[registerId]
            val oldValue = Tracker.getInstance().getValue(appSession, id)
            if (newValue != null && newValue != oldValue) {
                Tracker.getInstance().setValue(appSession, id, newValue)
            }
        }

        for (arrayId in context.modifiedArrays) {
            val newArray = context.arrays[arrayId] as List<List<String>>
            val selectedRowIndexMap = context.selectedRowIndex

            val outerSize = newArray.size
            var maxInnerSize = 0
            for (row in newArray) {
                maxInnerSize = max(row.size, maxInnerSize)
            }

            Tracker.getInstance().allocateCells(appSession, arrayId.toInt(), maxInnerSize)
            for (i in 0 until outerSize) {
                Tracker.getInstance().addRow(appSession, arrayId.toInt())
            }

            val record = Tracker.getInstance().dataManager.findRecord(appSession, arrayId.toInt())
            val indexKey = record.number.toString()
            if (selectedRowIndexMap.isNotEmpty() && selectedRowIndexMap.containsKey(indexKey)) {
                val selectedRow = selectedRowIndexMap[indexKey]!!
                record.selectRow(selectedRow)
            }

            for (i in newArray.indices) {
                val row = newArray[i]
                for (j in row.indices) {
                    val cell = row[j]
                    record.setCellByKey(i, j+1, cell)
                }
            }

            Tracker.getInstance().dataManager.saveRecord(appSession, record)
        }
    }

    /**
     * Builds a Context holding the registers, arrays, selected rows, aliases and parameters of the
     * given app session. Register and array keys are the String representations of their numbers.
     *
     * @param appSession The session where all information comes from
     * @return A context containing the values of every register accessible to this app session
     */
    fun buildContext(appSession: AppSession?): Context {
        val registerMap: MutableMap<String, String> = HashMap()
        val arrayMap: MutableMap<String, List<List<String>>> = HashMap()
        for (i in Tracker.getInstance().dataManager.getEventIds(appSession) + HashSet(Tracker.getInstance().dataManager.eventCache.eventStore.getKeys())) {
            registerMap[i.toString() + ""] = Tracker.getInstance().getValue(appSession, i)
        }

        val appendSelectedRowIndexMap: MutableMap<String, Int> = HashMap()

        for (i in Tracker.getInstance().dataManager.getIds(appSession) + HashSet(Tracker.getInstance().dataManager.itemCache.itemStore.getKeys())) {
             val record = Tracker.getInstance().dataManager.findRecord(appSession, i)
            val appendCells: MutableList<List<String>> =
                ArrayList()
            for (cell in record.toMatrix()) {
                appendCells.add(cell.asList())
            }

            arrayMap[i.toString() + ""] = appendCells
            val appendSelectedRow: Int = record.selectedRow
            appendSelectedRowIndexMap[i.toString() + ""] = appendSelectedRow
        }

        return  Context.Builder()
            .setId(if (appSession != null) appSession.key else StringDecoder.decode(43, 5, ""))
            .setInstanceId(if (appSession != null) appSession.id.toString() else StringDecoder.decode(19, 1, ""))
            .setModule(if (appSession != null) appSession.name else StringDecoder.decode(24, 1, ""))
            .setType(if (appSession != null) appSession.tag else StringDecoder.decode(67, 5, ""))
            .setRegisters(registerMap)
            .setArrays(arrayMap)
            .setSelectedRowIndex(appendSelectedRowIndexMap)
            .setRegistersAlias(configuration.getRegistersAliasMap())
            .setArraysAlias(configuration.getArraysAliasMap())
            .setParameters(
                configuration.getParameters()
                    .associateBy(
                        { it.getParameter() },
                        { it.parameter.value ?: "" }
                    )
            )
            .build()
    }



}
