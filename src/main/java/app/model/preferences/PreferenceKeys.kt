package app.model.preferences

/** The user's stored preferences that other parts read by key; a key is the entry's name. */
enum class PreferenceKeys {
    Name,
    Note;

    val key: String get() = name
}
