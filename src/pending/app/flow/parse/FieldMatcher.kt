/*
 * Turns a flat map of scan results into a JSON string for the first group whose key matches the
 * group entry in the results. Each tag of that group is copied by name, and date tags are
 * reformatted with their pattern. A missing required tag voids the whole group.
 */
package app.flow.parse

import app.scan.ConfigKeys
import app.match.format.DateFormatter
import app.match.format.PassthroughFormatter
import app.scan.model.Group
import app.scan.model.Tag
import org.json.JSONObject
import unnamed.StringDecoder

class FieldMatcher {

    companion object Keys {
        val requiredMarker = StringDecoder.decode(4, "")
        val fieldKey = StringDecoder.decode(3, "")
        val dateType = StringDecoder.decode(4, "")
    }

    fun buildJson(targetGroup: Group, results: Map<String, String>): String? {
        // If the results map has no group entry, or a different one, null is returned at once.
        if (results[ConfigKeys.groupKey] != targetGroup.key) return null

        val json = JSONObject()
        for (x in targetGroup.tags.indices) {
            // Absent optional tags are skipped, but absent required ones still reach putField so
            // that it can reject the group. For example, a group with a required A and an optional
            // B, where only B is present, yields null.
            if (!results.containsKey(targetGroup.tags[x].name) && targetGroup.tags[x].value != requiredMarker) continue
            if (!putField(results, targetGroup.tags[x], json)) return null
        }

        return json.toString()
    }

    fun putField(results: Map<String, String>, field: Tag, json: JSONObject): Boolean {
        val value = results[field.name]

        // Required field missing -> fail
        if (value.isNullOrEmpty()) {
            if (field.value == requiredMarker) return false
            return true
        }

        val formatted = try {
            // Date tags are reformatted with the tag's pattern, other values pass through
            val formatter = if (field.unit == dateType) DateFormatter(field.note) else PassthroughFormatter()
            formatter.format(value)
        } catch (e: Exception) {
            // If the formatter fails, the raw value is kept.
            value
        }

        json.put(field.name, formatted)
        return true
    }

    fun findFirstJson(groups: List<Group>, results: Map<String, String>): String? {
        for (i in groups.indices) {
            val json = buildJson(groups[i], results)
            if (json != null) return json
        }
        return null
    }


}
