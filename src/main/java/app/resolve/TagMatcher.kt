package app.resolve

import app.consent.ConsentEntry
import app.consent.ConsentRegistry
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a logging policy, a JSON object: a key holding a list of level names grants those levels to that key; a key
 * holding an object is an entry whose own keys hold lists of names.
 */
class TagMatcher : Resolver {

    override fun resolve(policy: String): ConsentRegistry {
        val json = JSONObject(policy)
        val namesByKey = HashMap<String, List<String>>()
        val entries = ArrayList<ConsentEntry>()
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is JSONObject) {
                val values = HashMap<String, List<String>>()
                for (name in value.keys()) {
                    values[name] = names(value.getJSONArray(name))
                }
                entries.add(ConsentEntry(key, values))
            } else {
                namesByKey[key] = names(json.getJSONArray(key))
            }
        }
        return ConsentRegistry(namesByKey, entries)
    }

    private fun names(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
