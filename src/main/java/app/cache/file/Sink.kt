package app.cache.file

/** Keeps the lookup that the config loader stores: locale -> category name -> that category's entry keys, in order. */
class Sink {
    var lookup: Map<String, Map<String, List<EntryKey>>> = emptyMap()
        private set

    fun store(lookup: Map<String, Map<String, List<EntryKey>>>) {
        this.lookup = lookup
    }
}
