/*
 * Indexes a tracking configuration into lookup maps, all filled once in the constructor. Event
 * parameters are keyed by event title, event titles by a component key, and user properties by the
 * name of each event that triggers them. The companion builds the component key by concatenating
 * seven fields and upper-casing the result. Its other helper turns a parameter map into a string,
 * appending any sequence value that the Tracker singleton's configuration holds for each entry.
 */
package app.tracking3

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

import app.config.lookup.Tracker
import com.google.common.collect.Lists

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEventAssociatedComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingEventParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingTriggerEvent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingUserProperty

class TrackingConfigIndex(tracking: ConfigurationTracking) {
    /**
     * Lists.transform gives a lazy view, so the transformer runs again on each access rather than
     * once here.
     */
    var generalParameters: List<ConfigurationTrackingGeneralParameter> = ArrayList()
    /**
     * Keyed by event title; if two events share a title, the one processed later replaces the
     * earlier list.
     */
    var eventParameters: ConcurrentMap<String, List<ConfigurationTrackingEventParameter>> = ConcurrentHashMap()
    /**
     * Maps a buildKey result to an event title; when two components yield the same key, the last
     * event processed wins.
     */
    var eventNamesByKey: ConcurrentMap<String, String> = ConcurrentHashMap()
    /**
     * A property is added once per trigger item, so a property listing the same event twice
     * appears twice in that event's list.
     */
    var userPropertiesByTrigger: ConcurrentMap<String, MutableList<ConfigurationTrackingUserProperty>> = ConcurrentHashMap()

    companion object KeyBuilder {
        // Concatenates each entry with the value of its configured sequence, if one exists.
        fun joinParameters(key: String, parameters: Map<String, String>?): String {
            var value = ""

            // A null map skips the loop, so the initial value is returned unchanged.
            parameters?.forEach { (paramKey, paramValue) ->
                if (value != "") {
                    value += ""
                }
                val joinedValue = value + paramKey + "" + paramValue + ""

                // The sequence is looked up per entry using the outer key plus that entry's key
                // and value.
                val valuesSequence = Tracker.getInstance().configuration.findSequence(key, paramKey, paramValue)
                // If there is no sequence or no value, nothing extra is appended; entries follow
                // the map's own iteration order.
                value = joinedValue + (valuesSequence?.sequence?.value ?: "")
            }

            return value
        }


        // Builds the lookup key of a component, upper-cased with the default locale.
        fun buildKey(
            application: String,
            process: String,
            screen: String,
            accessibilityConstants: String,
            componentId: String,
            type: String,
            behaviour: String
        ): String {
            val key = "$application$process$screen$accessibilityConstants$componentId$type$behaviour"
            // The result depends on the device locale, so any lookup key must be built through
            // this method to match stored keys.
            return key.uppercase(Locale.getDefault())
        }
    }

    init {
        this.generalParameters = Lists.transform(tracking.data.generalParameters, ConfigurationTrackingGeneralParameter.Transformer)
        Lists.transform(tracking.data.events, ConfigurationTrackingEvent.Transformer).forEach { event ->
            this.eventParameters[event.data.title] =
                Lists.transform(event.data.items, ConfigurationTrackingEventParameter.Transformer)

            // Group fields are passed positionally: label, description, author, publisher,
            // language, format and source fill the seven key parts in that order.
            Lists.transform(event.data.groups, ConfigurationTrackingEventAssociatedComponent.Transformer).forEach { group ->
                val key = KeyBuilder.buildKey(
                    group.data.label,
                    group.data.description,
                    group.data.author,
                    group.data.publisher,
                    group.data.language,
                    group.data.format,
                    group.data.source
                )

                this.eventNamesByKey[key] = event.data.title
            }
        }

        Lists.transform(tracking.data.userProperties, ConfigurationTrackingUserProperty.Transformer).forEach { userProperty ->
            Lists.transform(userProperty.data.items, ConfigurationTrackingTriggerEvent.Transformer).forEach { tiggerEvent ->
                if (this.userPropertiesByTrigger[tiggerEvent.data.eventName] == null) {
                    this.userPropertiesByTrigger[tiggerEvent.data.eventName] = mutableListOf()
                }

                this.userPropertiesByTrigger[tiggerEvent.data.eventName]?.add(userProperty)
            }
        }
    }
}
