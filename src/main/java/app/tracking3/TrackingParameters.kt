/*
 * Holds a named set of tracking values in two maps, fixed and dynamic, plus configuration
 * parameters grouped by title. The allValues method merges both value maps into a new map, with
 * dynamic values overriding fixed ones that share a key.
 */
package app.tracking3

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter

class TrackingParameters(
    var name: String = "",
    var fixedValues: ConcurrentMap<String, String> = ConcurrentHashMap(),
    var parametersByKey: ConcurrentMap<String, MutableList<ConfigurationTrackingGeneralParameter>> = ConcurrentHashMap(),
    var dynamicValues: ConcurrentMap<String, String> = ConcurrentHashMap()
) {

    /**
     * Groups by title and appends, so duplicate titles collect in one list.
     */
    fun addParameter(parameter: ConfigurationTrackingGeneralParameter) {
        if (this.parametersByKey[parameter.data.title] == null) {
            this.parametersByKey[parameter.data.title] = mutableListOf()
        }

        this.parametersByKey[parameter.data.title]?.add(parameter)
    }

    /**
     * Writes only fixed values; dynamic values are set through the property.
     */
    fun setValue(key: String, value: String) {
        this.fixedValues[key] = value
    }

    fun allValues(): ConcurrentMap<String, String> {
        // A fresh map is returned, so edits to it leave the stored maps untouched.
        val aggregated = ConcurrentHashMap<String, String>()
        this.fixedValues.forEach { aggregated[it.key] = it.value }
        // Applied second, so for a shared key the dynamic value replaces the fixed one.
        this.dynamicValues.forEach { aggregated[it.key] = it.value }
        return aggregated
    }
}
