package app.session.repository

/**
 * Which part of the event log a load asks for: the default, the first load, the oldest or the latest entries.
 */
enum class LoadMode {
    DEFAULT,
    INITIAL,
    OLDEST,
    LATEST,
}
